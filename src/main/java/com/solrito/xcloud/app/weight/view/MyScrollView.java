/*
 * A ScrollView subclass that adds no behaviour: each of its three constructors passes straight to
 * the matching ScrollView constructor, so it scrolls exactly as a ScrollView does.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroller of the exchange and bill pages.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
