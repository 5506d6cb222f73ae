/*
 * Binds new-arrival product cards with a name, a current price, a struck-through second price, a
 * picture, a tag image and an add button. An optional style object, fixed at construction, can
 * override the text colours, border and title background, and it supplies the tag and add-button
 * images. Each colour is applied only when it is non-empty and passes the hex check, so malformed
 * values are skipped instead of parsed. Taps on the card go through onTapClick, which forwards to
 * the item listener only for products whose cart flag is 1 and shows a toast otherwise.
 */
package com.solrito.xcloud.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.adapter.BaseListAdapter;
import com.solrito.commons.adapter.base.CommonViewHolder;
import com.solrito.commons.bean.homebean.HomeNewProductStyleBean;
import com.solrito.commons.bean.homebean.NewarrivalsBean;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.utils.HexColorValidator;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.GradientDrawables;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

//新品上市
public class NewArrivalsAdapter extends BaseListAdapter<NewarrivalsBean> {

    /**
     * When this is null, the whole style block in convert is skipped: no colour overrides are
     * applied and the tag and add images are not loaded.
     */
    private HomeNewProductStyleBean style;

    public NewArrivalsAdapter(Context mContext,List<NewarrivalsBean> newarrivalsBeans, HomeNewProductStyleBean bean) {
        super(mContext, R.layout.item_new_detail,newarrivalsBeans);
        this.style = bean;
    }

    @SensorsDataInstrumented
    private void onTapClick(NewarrivalsBean bean, CommonViewHolder holder, int position, View v) {
        if (bean.getCartCd() == 1) {
            mOnItemClickListener.onItemClick(v,holder,position);
        } else {
            ToastUtils.showShort(mContext.getString(R.string.home_new_item_toast));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void convert(CommonViewHolder holder, final NewarrivalsBean bean, int position) {
        LinearLayout llTap = holder.getView(R.id.ll_tap);
        LinearLayout llCardView = holder.getView(R.id.ll_card_view);
        ImageView imageView = holder.getView(R.id.iv_picture);
        ImageView ivTag = holder.getView(R.id.home_iv_tag);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        TextView tvPrice = holder.getView(R.id.tv_product_price);
        TextView tvTitle = holder.getView(R.id.tv_product_name);
        TextView tvInfo = holder.getView(R.id.tv_tip);
        TextView tvContent = holder.getView(R.id.tv_product_content);
        if(style != null) {
            // Each check runs before Color.parseColor because parseColor throws on text it cannot
            // read as a colour.
            if (StringUtils.hasText(style.getTitleTxColor()) && HexColorValidator.isHexColor(style.getTitleTxColor())) {
                tvTitle.setTextColor(Color.parseColor(style.getTitleTxColor()));
            }
            if (StringUtils.hasText(style.getActivityPriceTxColor()) && HexColorValidator.isHexColor(style.getActivityPriceTxColor())) {
                tvInfo.setTextColor(Color.parseColor(style.getActivityPriceTxColor()));

            }
            if (StringUtils.hasText(style.getPriceTxColor()) && HexColorValidator.isHexColor(style.getPriceTxColor())) {
                tvContent.setTextColor(Color.parseColor(style.getPriceTxColor()));
            }
            // The struck-through price shares the price colour with the current-price text.
            if (StringUtils.hasText(style.getPriceTxColor()) && HexColorValidator.isHexColor(style.getPriceTxColor())) {
                tvPrice.setTextColor(Color.parseColor(style.getPriceTxColor()));
            }
            // The add-button image comes from the style, fit-centred with a zero corner radius,
            // and the bundled add drawable is passed as the default.
            ImageLoader.getInstance().loadImageWithTransform(
                    mContext,                            // Context
                    style.getPlusImg(),                      // 图片URL
                    ivAdd,                                  // ImageView
                    new MultiTransformation<>(
                            new FitCenter(), // FitCenter 他不会对图像进行裁剪，只会缩放图像以适应目标视图的尺寸，同时保持图像的宽高比
                            new GlideRoundTransform(mContext, 0)), // 图片变换
                    R.drawable.home_iv_add
            );
            ImageLoader.getInstance().loadImageWithTransform(
                    mContext,                            // Context
                    style.getSaleLabelImg(),                      // 图片URL
                    ivTag,                                  // ImageView
                    new MultiTransformation<>(
                            new FitCenter(), // FitCenter 他不会对图像进行裁剪，只会缩放图像以适应目标视图的尺寸，同时保持图像的宽高比
                            new GlideRoundTransform(mContext, 0)), // 图片变换
                    R.drawable.home_new_detail
            );
            if (StringUtils.hasText(style.getGoodBorderColor()) && HexColorValidator.isHexColor(style.getGoodBorderColor())) {
                // The card border is built from the 9 dp and 1 dp dimensions, the style's border
                // colour and white.
                llTap.setBackground(GradientDrawables.createStrokedDrawable(mContext.getResources().getDimensionPixelOffset(R.dimen.dp9), mContext.getResources().getDimensionPixelOffset(R.dimen.dp1),
                        style.getGoodBorderColor(), mContext.getResources().getColor(R.color.white)));
            }
            if (StringUtils.hasText(style.getTitleBgColor()) && HexColorValidator.isHexColor(style.getTitleBgColor())) {
                //商品标题背景色
                GradientDrawable testBg = new GradientDrawable();
                // Corner radii come in x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so the top corners stay square and only the bottom two are rounded
                // at 9 dp.
                testBg.setCornerRadii(new float[]{0, 0,0,0,llCardView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp9),llCardView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp9),llCardView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp9),llCardView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp9)});
                testBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                testBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                // Stroke and fill use the same title colour, so the 1 dp border blends into the
                // background.
                testBg.setStroke(llCardView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp1), Color.parseColor(style.getTitleBgColor()));
                testBg.setColor(Color.parseColor(style.getTitleBgColor()));
                llCardView.setBackground(testBg);
            }
        }
        // A blank price is shown as ¥0.0. The click listener is set on every bind so that it
        // captures this row's bean and position.
        holder.setText(R.id.tv_product_name, "" + bean.getProductName())
                .setText(R.id.tv_product_content, StringUtils.isBlank(bean.getPrice()) ? "¥0.0":"¥"+bean.getPrice())
                .setVisible(R.id.iv_add, bean.getCartCd()== 1)
                .setOnClickListener(R.id.ll_tap, v -> onTapClick(bean, holder, position, v));
        // The strike-through flag is OR-ed into the existing flags, so repeated binds keep it set
        // without clearing the paint's other flags.
        tvPrice.setText("¥" + bean.getPrice() + "");
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The picture is requested at the view's current width and a fixed 172 dp height, with
        // default_new as the default image.
        ImageLoader.getInstance().loadImageWithOverride(mContext,bean.getPicUrl(),imageView,R.drawable.default_new,imageView.getWidth(),mContext.getResources().getDimensionPixelOffset(R.dimen.dp172));
    }
}
