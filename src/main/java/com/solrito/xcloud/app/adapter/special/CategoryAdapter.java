/*
 * Binds first-level category rows whose look depends on each category's selected flag. A selected
 * row gets bold dark text, a visible tag, a white background and the selected icon; any other row
 * gets normal grey text, no tag, a grey background and the unselected icon. Categories with group
 * flag 1 use fixed bundled icons, while others use the category's own two icon addresses: the
 * first when selected and the second when not.
 */
package com.solrito.xcloud.app.adapter.special;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.Category;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

/**
 * 特价页面 一级分类适配器
 */
public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    public CategoryAdapter(int layoutResId, @androidx.annotation.Nullable List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@androidx.annotation.NonNull BaseViewHolder holder, Category item) {
        // Both branches set the same five properties, so a recycled row never keeps the previous
        // category's state.
        boolean isSelected = item.isSelected();
        TextView textView = holder.getView(R.id.tv_category_name);
        holder.setText(R.id.tv_category_name, item.getCategoryName());
        ImageView imageView = holder.getView(R.id.iv_category);
        if (isSelected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.setTextColor(R.id.tv_category_name, getContext().getResources().getColor(R.color.color018c));
            holder.setVisible(R.id.iv_tag, true);
            // Group flag 1 ignores the category's icon addresses and uses the bundled combination
            // icon for the current state.
            if (item.getGroupFlag() == 1) {
                ImageLoader.getInstance().loadImageWithTransform(getContext(), R.drawable.today_zuhe_select,
                        imageView, new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(getContext(), 0)), -1);
            } else {
                // getCategoryIcon1 serves as the selected-state icon; the unselected branch below
                // uses getCategoryIcon2.
                ImageLoader.getInstance().loadImageWithTransform(getContext(), item.getCategoryIcon1(),
                        imageView, new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(getContext(), 0)), -1);
            }

            holder.itemView.setBackgroundResource(R.color.white);
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.setTextColor(R.id.tv_category_name, getContext().getResources().getColor(R.color.gray_66));
            holder.setVisible(R.id.iv_tag, false);
            if (item.getGroupFlag() == 1) {
                ImageLoader.getInstance().loadImageWithTransform(getContext(), R.drawable.today_zuhe_unselect,
                        imageView, new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(getContext(), 0)), -1);
            } else {
                ImageLoader.getInstance().loadImageWithTransform(getContext(), item.getCategoryIcon2(),
                        imageView, new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(getContext(), 0)), -1);
            }
            holder.itemView.setBackgroundResource(R.color.gray_f9);
        }
    }
}
