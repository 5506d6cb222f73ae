/*
 * Shows each image URL as an image as wide as the screen, with a height that keeps the picture's
 * aspect ratio. Glide first fetches the bitmap at original size only to learn its dimensions. The
 * ready callback then resizes the ImageView and passes the same URL to ImageLoader for the load
 * that is actually displayed. The URL stored as the view's tag links each asynchronous result back
 * to the row that requested it.
 */
package com.solrito.xcloud.app.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform;

import java.util.List;

public class ExchangeProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExchangeProductAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        final ImageView imageView = helper.findView(R.id.iv_exchange);
        // Tags the view with this row's URL so the callback can tell whether a recycled view was
        // rebound to another item while the bitmap was loading.
        imageView.setTag(R.id.iv_exchange, item);
        Glide.with(getContext())
                .asBitmap()
                .load(item)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // This is a reference comparison: if the view now carries a different
                        // item, the result is stale and must not resize the view.
                        if (imageView.getTag(R.id.iv_exchange) != item) {
                            return;
                        }
                        float width = resource.getWidth();
                        float height = resource.getHeight();
                        // 获取ImageView的布局参数
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth(getContext());  // 设置宽度为屏幕宽度
                        // Height is the screen width scaled by the bitmap's ratio; for example, a
                        // 1000x500 bitmap on a 1080 px wide screen gives 500/1000*1080 = 540 px.
                        params.height = (int) (height / width * params.width); // 根据比例设置高度
                        imageView.setLayoutParams(params);

                        // The second load draws the picture into the already-resized view,
                        // fit-centred with zero corner radius, and passes the exchange drawable as
                        // the default image.
                        ImageLoader.getInstance().loadTransformedPlainImage(
                                getContext(),                            // Context
                                item,                      // 图片URL
                                imageView,                                  // ImageView
                                new MultiTransformation<>(new FitCenter(), new RoundedCornersTransform(0.0f, 0.0f, 0.0f, 0.0f)), // 图片变换
                                R.drawable.bg_exchange_product_image
                        );
                    }
                });

    }
}
