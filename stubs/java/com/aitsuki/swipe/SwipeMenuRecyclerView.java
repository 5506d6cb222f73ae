/*
 * Stand-in for com.aitsuki.swipe.SwipeMenuRecyclerView (SwipeMenuRecyclerView 2.1.5, JitPack only,
 * not served by the registry): a RecyclerView whose rows are SwipeLayouts; each row opens and
 * closes its own menu.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
