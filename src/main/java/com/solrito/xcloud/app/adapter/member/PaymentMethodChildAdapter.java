/*
 * Binds the sub-methods listed under a type 6 or type 4 row of PaymentMethodAdapter. Each row
 * shows a name, an optional recommend badge and a tag strip, then either a selection radio when
 * the method counts as signed or a not-open hint with a jump arrow. Signed type 7 rows also get a
 * recharge link that opens the item's URL in a web page. The parent passes the selected pay type,
 * its own item count and its layout position + 1, and the last two decide whether the final
 * divider of this list is hidden.
 */
package com.solrito.xcloud.app.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.ThemeNewCode;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.ColorUtils;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PaymentMethodChildAdapter extends BaseQuickAdapter<PaymentMethodBean, BaseViewHolder> {

    /**
     * A snapshot taken at construction; it stays current because the parent recreates this adapter
     * every time it binds the row.
     */
    private String selectedPayType = "";
    private String chooseBtnPic = "";
    private String jumpPic = "";
    private Context context;
    @ColorInt
    private int nameColor; 
    @ColorInt 
    private int integralColor;
    /**
     * Equals parentPosition only when the parent row is the last in the parent list; see the
     * divider check at the end of convert.
     */
    private int totalCount;
    private int parentPosition;
    
    public PaymentMethodChildAdapter(int count, int parentPosition, List<PaymentMethodBean> payMethods, ThemeNewCode theme, Context context, String selectedPayType) {
        super(R.layout.recycle_item_payment_method_child, payMethods);
        this.totalCount = count;
        this.parentPosition = parentPosition;
        this.context = context;
        this.selectedPayType = selectedPayType;

        applyTheme(theme);
    }

    private void applyTheme(ThemeNewCode theme) {
        //默认文字颜色
        nameColor = context.getResources().getColor(R.color.color33);
        //默认积分/等值金额文字颜色
        integralColor = context.getResources().getColor(R.color.color33);

        if (theme != null) {
            //设置文字颜色
            nameColor = ColorUtils.parseColorOrDefault(theme.getPayTypeColor(), nameColor);
            //设置积分/等值金额文字颜色
            integralColor = ColorUtils.parseColorOrDefault(theme.getIntegralColor(), integralColor);
            //选中后的图标 
            chooseBtnPic = theme.getChooseBtnPic();
            //跳转图标
            jumpPic = theme.getJumpPic();
        }
    }

    @DrawableRes
    private int iconForPayType(int payType) {
        switch (payType) {
            case 1:
                //支付宝
                return R.drawable.memeber_store_ali;
            case 2:
                //微信
                return R.drawable.memeber_store_wechat;
            case 3:
                //快捷支付
                return R.drawable.cloud_quickpass;
            case 4:
                //招行
            case 6:
                //钱包
                return R.drawable.cmb;
            case 5:
                //积分
                return R.drawable.member_integral;
            case 7:
                return R.drawable.cmb;
        }
        return -1;
    }

    /**
     * With no URL the click is still tracked but nothing opens; otherwise the URL opens in a web
     * page with an empty title, and then the click is tracked.
     */
    @SensorsDataInstrumented
    private void openPayUrl(PaymentMethodBean item, View view) {
        if(TextUtils.isEmpty(item.getUrl())){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ActivityNavigator.openWebPage(getContext(), "", item.getUrl());
        //自动埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PaymentMethodBean item) {
        TextView name = baseViewHolder.getView(R.id.payment_method_name);
        name.setText(item.getPayName());
        name.setTextColor(nameColor);
        ImageView recommend = baseViewHolder.getView(R.id.payment_method_recommend);
        RecyclerViewIn tagRecycler = baseViewHolder.getView(R.id.rv_image);
        ImageView gotoIcon = baseViewHolder.getView(R.id.payment_method_go_to);
        TextView notOpen = baseViewHolder.getView(R.id.payment_method_not_open);
        TextView china_recharge = baseViewHolder.getView(R.id.payment_method_china_recharge);

        if (item.getRecommend()){
            String recommendUrl = item.getRecommendUrl();
            if (!TextUtils.isEmpty(recommendUrl)){
                recommend.setVisibility(View.VISIBLE);
                Glide.with(recommend).load(recommendUrl).into(recommend);
            } else {
                recommend.setVisibility(View.INVISIBLE);
            }
        } else {
            recommend.setVisibility(View.INVISIBLE);
        }
        if (item.getTag()){
            List<String> tagUrls = item.getTagUrls();
            if (tagUrls == null || tagUrls.isEmpty()){
                tagRecycler.setVisibility(View.INVISIBLE);
            } else {
                tagRecycler.setVisibility(View.VISIBLE);
                PaymentMethodAdapter2 tagAdapter = new PaymentMethodAdapter2(tagUrls);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                tagRecycler.setLayoutManager(manager);
                tagRecycler.setAdapter(tagAdapter);
            }
        } else {
            tagRecycler.setVisibility(View.INVISIBLE);
        }

        // Marks the selected method as signed by writing to the bean itself, so the flag stays
        // true on later binds even after the selection moves elsewhere.
        if(String.valueOf(item.getPayType()).equals(selectedPayType)){
            //选中的支付方式按已签约处理
            item.setJxWalletSigned(true);
        }

        // Signed rows show a 20dp radio, selected when the type string equals selectedPayType;
        // unsigned rows show the not-open hint and a 14dp jump arrow loaded from jumpPic.
        if(item.getJxWalletSigned()){
            // Only type 7 shows the recharge link, and its listener is set again on each bind so
            // that it refers to the current item.
            if(item.getPayType() == 7){
                china_recharge.setVisibility(View.VISIBLE);
                china_recharge.setOnClickListener(v -> {
                    openPayUrl(item, v);
                });
            } else {
                china_recharge.setVisibility(View.GONE);
            }
            notOpen.setVisibility(View.GONE);
            // The icon size is set in both branches, because recycled holders keep the last size
            // they were given.
            ViewGroup.LayoutParams layoutParams = gotoIcon.getLayoutParams();
            //把跳转按钮设置为选择按钮
            layoutParams.height = layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.dp20);
            gotoIcon.setLayoutParams(layoutParams);
            if(String.valueOf(item.getPayType()).equals(selectedPayType)){
                ImageLoader.getInstance().loadImageWithOverride(context, chooseBtnPic, gotoIcon, R.drawable.member_paymethod_select, layoutParams.width, layoutParams.height);
            } else{
                ImageLoader.getInstance().loadImageWithOverride(context, R.drawable.member_paymethod_unselect, gotoIcon, R.drawable.member_paymethod_unselect,layoutParams.width,layoutParams.height);
            }
        } else {
            china_recharge.setVisibility(View.GONE);
            
            notOpen.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams4 = gotoIcon.getLayoutParams();
            layoutParams4.width = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
            layoutParams4.height = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
            gotoIcon.setLayoutParams(layoutParams4);
            ImageLoader.getInstance().loadImageWithOverride(context, jumpPic, gotoIcon, R.drawable.member_allow_right,layoutParams4.width,layoutParams4.height);
        }

        View line = baseViewHolder.getView(R.id.payment_method_line);
        // Example: in a parent list of 3, the list under position 2 gets 3 == 3, so its last
        // child's divider is GONE; lists under any other parent keep all their dividers.
        if (totalCount == parentPosition) {
            if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
