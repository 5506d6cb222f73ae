/*
 * Binds special-price product cards: an image loaded with fit-center and a placeholder, the
 * product name, a row of tags built from a comma-separated string, and the formatted price. The
 * tag row is rebuilt from scratch on every bind.
 */
package com.solrito.xcloud.app.adapter.special;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.SpecialProduct;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 特价商品适配器
 *
 */
public class SpecialProductAdapter extends BaseQuickAdapter<SpecialProduct, BaseViewHolder> {

    public SpecialProductAdapter(int layoutResId, List<SpecialProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpecialProduct item) {
        ImageView imageView = helper.getView(R.id.iv_special_product);
        EditText tv = helper.getView(R.id.tv_special_product_name);
        ImageLoader.getInstance().loadImageWithTransform(getContext(), item.getPicUrl(),
                imageView, new MultiTransformation<>(new FitCenter(), new GlideRoundTransform(getContext(), 0)), R.drawable.default_new);
        helper.setText(R.id.tv_special_product_name, item.getProducName());
        // The name sits in an EditText with a scrolling movement method, so a long name can be
        // scrolled inside its box.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        LinearLayout layout = helper.getView(R.id.rc_tag);
        // Clearing first keeps a recycled row from showing this product's tags after the previous
        // product's.
        layout.removeAllViews();
        LinearLayout.LayoutParams lilp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //标签
        if (TextUtils.isEmpty(item.getName())) {
            helper.setGone(R.id.rc_tag, true);
        } else {
            helper.setVisible(R.id.rc_tag, true);
            // Splitting on commas gives one TextView per tag: "a,b" makes two tags. String.split
            // drops trailing empty strings, so "a," makes one tag, but "a,,b" keeps an empty tag
            // in the middle.
            List<String> tags = new ArrayList<String>(Arrays.asList(item.getName().split(",")));
            for (String tag : tags) {
                TextView textView = new TextView(getContext());
                textView.setTextSize(10);
                textView.setBackgroundResource(R.drawable.tag_bg);
                textView.setTextColor(getContext().getResources().getColor(R.color.blue__d7));
                textView.setText(tag + "");
                textView.setGravity(Gravity.CENTER);
                // Every tag in the row is given the same wrap-content params object.
                textView.setLayoutParams(lilp);
                layout.addView(textView);
            }
        }

        // The price is formatted through the amount_normal template with Locale.CHINA, so number
        // formatting does not follow the device locale.
        helper.setText(R.id.tv_special_product_price, String.format(Locale.CHINA, getContext().getString(R.string.amount_normal), item.getPrice()));
    }
}
