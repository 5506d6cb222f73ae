/*
 * SortableItem whose sort key is always the literal this constructor passes.
 */
package app.sortindex;

public class BlankSortableItem extends SortableItem {
    public BlankSortableItem(String subtitle, String searchKey, String displayName) {
        super(subtitle, searchKey, "", displayName);
    }
}
