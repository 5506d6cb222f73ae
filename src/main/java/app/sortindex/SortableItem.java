/*
 * Plain mutable holder of four strings; getIndexLetter derives a grouping label from the sort key.
 */
package app.sortindex;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortableItem {

    private String subtitle;
    private String searchKey;
    private String sortKey;
    private String displayName;


    public SortableItem(String subtitle, String searchKey, String sortKey, String displayName) {
        this.subtitle = subtitle;
        this.searchKey = searchKey;
        this.sortKey = sortKey;
        this.displayName = displayName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    // First letter of the sort key for the index bar, "#" when it cannot be used
    public String getIndexLetter() {
        // Null and empty both stop here, which also keeps substring(0, 1) below from failing.
        if (TextUtils.isEmpty(sortKey)) {
            return "#";
        }
        String c = sortKey.substring(0, 1);
        String reg = "";
        // The pattern is compiled on every call and matched against only the first character.
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(c);
        if (m.matches()) {
            return c.toUpperCase();
        } else if (TextUtils.equals(c, "") ||
                TextUtils.equals(c, "")) {
            // These two cases return the whole sort key rather than one character, so the label
            // can be longer than one letter.
            return sortKey;
        } else {
            return "#";
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
