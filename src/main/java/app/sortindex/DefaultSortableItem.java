/*
 * Same shape as BlankSortableItem: three strings given, sort key fixed.
 */
package app.sortindex;

public class DefaultSortableItem extends SortableItem {
    public DefaultSortableItem(String subtitle, String searchKey, String displayName) {
        super(subtitle, searchKey, "", displayName);
    }
}
