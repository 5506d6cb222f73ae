package com.solrito.xcloud.app.weight.card;

/** Told which card a CardSlideView or CardMineSlideView has settled on. */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
