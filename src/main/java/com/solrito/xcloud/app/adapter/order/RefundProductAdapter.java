/*
 * Binds one OrderProduct row of a refund, in plain or gift mode as fixed at construction. In gift
 * mode the orderType picks one of three sections inside the same item view: 3 shows only a
 * promotion title, 4 only a tag text, and any other value a product row with a struck-through
 * original price. Title and tag rows return early. Product rows in both modes then load a fitted,
 * rounded product picture, the name, the quantity, the price text and an optional price image.
 */
package com.solrito.xcloud.app.adapter.order;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.order.OrderProduct;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RefundProductAdapter extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {
    /**
     * RefundListAdapter passes false for refunded products and true for its flattened promotion
     * list.
     */
    private boolean giftMode = false;
    public RefundProductAdapter(@Nullable List<OrderProduct> data,boolean giftMode) {
        super(R.layout.item_order_refund_product, data);
        this.giftMode = giftMode;
    }

    /**
     * "¥" plus the price, with the first character at firstSize and the rest at restSize. An empty
     * price or "0.00" clears the text view.
     */
    private void setPriceText(String price, int firstSize, int restSize, TextView textView ) {
        if (!TextUtils.isEmpty(price) && !TextUtils.equals("0.00", price) && price != null) {
            String sPrice = "¥" + price;
            SpannableString sp = new SpannableString(sPrice);
            // The first span covers only the "¥" at index 0 and the second covers index 1 to the
            // end, so "12.50" becomes "¥12.50" with 1 and 5 characters sized separately; sizes are
            // pixels because dip is false.
            sp.setSpan(new AbsoluteSizeSpan(firstSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(restSize, false), 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        } else {
            textView.setText("");
        }

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderProduct item) {

        // Each gift-mode branch sets the visibility of all three sections, because a recycled view
        // may last have shown a different orderType.
        if(giftMode){
            baseViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorE5F3));
            if(item.getOrderType()==3){
                baseViewHolder.setVisible(R.id.rl_title, true);
                baseViewHolder.setGone(R.id.ll_tag, true);
                baseViewHolder.setGone(R.id.rl_order_item, true);
                baseViewHolder.setText(R.id.tv_gift_name, item.getPromotionTitle());
                // Title and tag rows skip the product binding below, since their product section
                // is gone.
                return;
            }else if(item.getOrderType()==4){
                baseViewHolder.setVisible(R.id.ll_tag, true);
                baseViewHolder.setGone(R.id.rl_title, true);
                baseViewHolder.setGone(R.id.rl_order_item, true);
                baseViewHolder.setText(R.id.tv_tag, item.getPromotionDesc());
                return;
            }else {
                baseViewHolder.setVisible(R.id.rl_order_item, true);
                baseViewHolder.setGone(R.id.rl_title, true);
                baseViewHolder.setGone(R.id.ll_tag, true);
                baseViewHolder.setTextColor(R.id.tv_order_refund_money, ContextCompat.getColor(getContext(), R.color.color121));
                baseViewHolder.setVisible(R.id.tv_orign_price, true);
                // The original price uses 10dp for both the symbol and the digits; an empty price
                // or 0.00 clears the text, so no stale price remains.
                setPriceText(item.getProductOrgPrice(),getContext().getResources().getDimensionPixelOffset(R.dimen.dp10),getContext().getResources().getDimensionPixelOffset(R.dimen.dp10), baseViewHolder.getView(R.id.tv_orign_price));
                TextView textView2 = baseViewHolder.getView(R.id.tv_orign_price);
                // ORs the strike-through bit into the existing paint flags, keeping the other
                // flags.
                textView2.getPaint().setFlags(textView2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else {
            baseViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            // Plain rows hide the original price and use colorEB26 for the amount, where gift
            // product rows use color121.
            baseViewHolder.setGone(R.id.tv_orign_price, true);
            baseViewHolder.setTextColor(R.id.tv_order_refund_money, ContextCompat.getColor(getContext(), R.color.colorEB26));
        }
        // MultiTransformation applies FitCenter first, then the rounding, in that order.
        ImageLoader.getInstance().loadTransformedImage(getContext(),item.getProductPicUrl(),baseViewHolder.getView(R.id.iv_picture),new MultiTransformation<Bitmap>(

                new FitCenter(),
                new GlideRoundTransform(getContext(), 4)),-1);
        baseViewHolder.setText(R.id.tv_order_name, item.getProductName())
                .setText(R.id.tv_order_refund_num, "x" + item.getProductNum());
        TextView tvMoney = baseViewHolder.getView(R.id.tv_order_refund_money);
        tvMoney.setText(item.getPriceStr());
        // The optional price image is hidden when its URL is blank; otherwise it is loaded at a
        // 30dp square override.
        if (StringUtils.isBlank(item.getPricePicUrl())) {
            baseViewHolder.getView(R.id.image_view).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.image_view).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageWithOverride(getContext(), item.getPricePicUrl(), baseViewHolder.getView(R.id.image_view)
                    ,R.drawable.default_new ,getContext().getResources().getDimensionPixelOffset(R.dimen.dp30),getContext().getResources().getDimensionPixelOffset(R.dimen.dp30)
            );
        }
    }
}
