/*
 * Holds three caller-supplied lists (entries, keys and values) and returns each one unchanged
 * through its getter; nothing ties their lengths or contents together.
 */
package com.telriren.android.apimonitor;

import androidx.annotation.NonNull;

import java.util.List;

public class ListGroup {
    private final List entries;
    private final List keys;
    private final List values;

    /**
     * The given references are stored as they are, so later changes made through them show through
     * the getters.
     */
    public ListGroup(@NonNull List entries, @NonNull List keys, @NonNull List values) {
        this.entries = entries;
        this.keys = keys;
        this.values = values;
    }

    public List getKeys() {
        return keys;
    }

    public List getValues() {
        return values;
    }

    public List getEntries() {
        return entries;
    }
}
