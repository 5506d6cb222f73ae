/*
 * Keeps non-empty results and picks one to report. Results with a strong identifier go to the
 * front, newest first, and once any such result arrives, selection looks for an oaid instead of a
 * secondaryId.
 */
package com.telriren.android.collector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResultQueue {

    private List<CollectResult> items;

    // whether any result with data has been added
    private boolean priority;

    public ResultQueue() {
        items = new ArrayList<>();
        priority = false;
    }

    public boolean isPriority() {
        return priority;
    }

    /**
     * Returns null if nothing was added and an empty object if no item matches. Example: adding A
     * with only a secondaryId and then B with an oaid gives [B, A] and priority true, so B is
     * returned.
     */
    public JSONObject selectJson() {
        if (!items.isEmpty()) {
            CollectResult matched = null;
            for (CollectResult current: items) {
                if (current == null) {
                    continue;
                } else if (isPriority() && current.oaid != null
                        || !isPriority() && current.secondaryId != null) {
                    matched = current;
                    break; // Found match, break
                }
            }
            if (matched != null) {
                return matched.toJson();
            } else {
                return new JSONObject();
            }
        }
        return null;
    }

    void add(final CollectResult current) {
        if (current != null)
        {
            if (!current.isEmpty()) {
                if (current.hasData()) {
                    // Results with data go to the front
                    items.add(0, current);
                } else {
                    items.add(current);
                }
                // Once set, priority never goes back to false.
                this.priority |= current.hasData();
            }
        }
    }
}
