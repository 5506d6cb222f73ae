package com.solrito.xcloud.app.weight.tablayout.listener;

/** Told when a tab of a tab row is tapped: a newly selected one, or the selected one again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
