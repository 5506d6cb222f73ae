/*
 * Supplies ViewPager pages from a list of drawables: instantiateItem creates one ImageView per
 * position, stretches the drawable to fill it, adds it to the container and returns the view
 * itself as the page key. Because the key is the view, isViewFromObject can compare by identity
 * and destroyItem can remove the key directly.
 */
package com.solrito.xcloud.app.adapter.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private OnImageClickListener listener;
    private List<Drawable> drawables;

    public ImagePagerAdapter(List<Drawable> drawables, OnImageClickListener listener) {
        this.drawables = drawables;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return drawables.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        imageView.setImageDrawable(drawables.get(position));

        // -1 is MATCH_PARENT for both width and height, so each page fills the pager.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
