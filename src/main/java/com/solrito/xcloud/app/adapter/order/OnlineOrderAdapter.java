/*
 * Binds each online OrderDetailsBean to a list row and exposes its action buttons as item-child
 * clicks. convert first resets the status colour and hides the action, cancel and invoice buttons.
 * It then shows them again according to status code, order source and invoice flag, so a recycled
 * row never keeps another order's buttons. Products appear either as one inline image and name, or
 * as a nested horizontal list built by OrderProductAdapter3. Button taps go through
 * setOnItemChildClick and nested product taps through setOnItemClick, each with the row's layout
 * position, so the hosting screen handles every action through the adapter's own listeners.
 */
package com.solrito.xcloud.app.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class OnlineOrderAdapter extends BaseQuickAdapter<OrderDetailsBean, BaseViewHolder> {
    public OnlineOrderAdapter(@Nullable List<OrderDetailsBean> data) {
        super(R.layout.item_list_order_item_online, data);
    }

    /**
     * Each button handler forwards the tapped view and the holder's current layout position to the
     * child-click listener, then reports the click to Sensors Data. The handlers differ only in
     * which button they are wired to.
     */
    @SensorsDataInstrumented
    private void onCancelOrderClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPayClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPickupClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmDeliveryClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Turns a tap on a nested product into a click on the whole outer row at the outer holder's
     * layout position. The nested adapter and position are ignored.
     */
    private void onSubProductClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        setOnItemClick(view, helper.getLayoutPosition());
    }

    @SensorsDataInstrumented
    private void onBillClick(BaseViewHolder helper, View view) {

        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 此方法用于初始化数据
     */
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final OrderDetailsBean item) {
        // These defaults are set before the status switch because holders are recycled and each
        // case only turns on what its status needs.
        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
        helper.setGone(R.id.tv_right, true);
        helper.setText(R.id.tv_right, "");
        helper.setGone(R.id.tv_cancel_pay, true);
        helper.setGone(R.id.tv_bill, true);
        helper.setText(R.id.tv_time, item.getOrderSubmitTime());
        helper.setText(R.id.tv_status, item.getStatusName());
        //更改状态的颜色
        switch (item.getStatusCd()) {
            // These codes only recolour the status grey. A code not listed at all also stays grey
            // from the reset above.
            case 0:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                break;
            // Status 1 shows both buttons, cancel order and go to pay, each with its own click
            // handler.
            case 1:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorEA54));
                helper.setVisible(R.id.tv_cancel_pay, true);
                helper.setVisible(R.id.tv_right, true);
                helper.setText(R.id.tv_right, "去支付");
                helper.setText(R.id.tv_cancel_pay, "取消订单");
                // Listeners are set again on every bind, replacing those from the row's previous
                // order, so each lambda captures the current holder.
                helper.getView(R.id.tv_cancel_pay).setOnClickListener(v -> onCancelOrderClick(helper, v));
                helper.getView(R.id.tv_right).setOnClickListener(v -> onPayClick(helper, v));
                break;
            case 5:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorff8c00));
                break;
            // Status 20 offers confirm pickup and status 23 offers confirm receipt on tv_right.
            // Both keep the cancel button hidden.
            case 20:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.tv_right, true);
                helper.setGone(R.id.tv_cancel_pay, true);
                helper.setText(R.id.tv_right, "确认提货");
                helper.getView(R.id.tv_right).setOnClickListener(v -> onPickupClick(helper, v));
                break;
            case 23:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.tv_right, true);
                helper.setGone(R.id.tv_cancel_pay, true);
                helper.setText(R.id.tv_right, "确认收货");
                helper.getView(R.id.tv_right).setOnClickListener(v -> onConfirmDeliveryClick(helper, v));
                break;
        }

        // An empty product list hides both ll_single and rv_product.
        if (!item.getOrderProductList().isEmpty()) {
            // Exactly one product uses the inline single-product views. Two or more switch to the
            // nested horizontal list.
            if (item.getOrderProductList().size() == 1) {
                helper.setVisible(R.id.ll_single, true);
                helper.setGone(R.id.rv_product, true);
                //加载图片
                ImageLoader.getInstance().loadRoundedImageWithOverride(getContext(), item.getOrderProductList().get(0).getProductPicUrl(), helper.getView(R.id.iv_single_product),
                    R.drawable.default_new, getContext().getResources().getDimensionPixelOffset(R.dimen.dp60), getContext().getResources().getDimensionPixelOffset(R.dimen.dp60),
                    getContext().getResources().getDimensionPixelOffset(R.dimen.dp4));
                //赋值 名字
                helper.setText(R.id.tv_single_product, item.getOrderProductList().get(0).getProductName());
            } else {
                helper.setVisible(R.id.rv_product, true);
                helper.setGone(R.id.ll_single, true);
                // A new nested adapter and layout manager are created every time a multi-product
                // row is bound.
                BaseQuickAdapter adapter = new OrderProductAdapter3(item.getOrderProductList());
                RecyclerView recyclerView = helper.getView(R.id.rv_product);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> onSubProductClick(helper, adapter1, view, position));
            }
        } else {
            helper.setGone(R.id.ll_single, true);
            helper.setGone(R.id.rv_product, true);
        }
        //设置logo
        if (StringUtils.hasText(item.getIconUrl())) {
            // The logo is shown only when the icon URL has text. Otherwise iv_icon is hidden so a
            // recycled logo does not linger.
            helper.setVisible(R.id.iv_icon, true);
            ImageLoader.getInstance().loadImage(getContext(), item.getIconUrl(), helper.getView(R.id.iv_icon));
        } else
            helper.setGone(R.id.iv_icon, true);

        //设置订单类型
        helper.setText(R.id.tv_type, item.getIconName());
        LinearLayout ll = helper.getView(R.id.ll_price);
        TextView price = helper.getView(R.id.tv_price);
        ll.setVisibility(View.VISIBLE);
        price.setText(item.getTotalPriceStr());
        // image_view shows an optional picture beside the total price, loaded at 23dp square, and
        // is hidden when its URL is blank.
        if (StringUtils.isBlank(item.getPricePicUrl())) {
            //GONE状态
            helper.getView(R.id.image_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.image_view).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageWithOverride(getContext(), item.getPricePicUrl(), helper.getView(R.id.image_view),
                R.drawable.default_new, getContext().getResources().getDimensionPixelOffset(R.dimen.dp23), getContext().getResources().getDimensionPixelOffset(R.dimen.dp23));
        }

        // Any order source other than the string "1", including null, hides the action and cancel
        // buttons even if the status switch showed them.
        if (!("1").equals(item.getOrderSource())) {
            helper.setGone(R.id.tv_right, true);
            helper.setGone(R.id.tv_cancel_pay, true);
        }
        // 判断订单是否可以开发票
        if (item.getShowBillCd() == 0) {
            // showBillCd 0 hides the invoice button and 1 shows it with a click handler. Any other
            // value leaves it hidden from the reset at the top.
            helper.setGone(R.id.tv_bill, true);
        } else if (item.getShowBillCd() == 1) {
            helper.setVisible(R.id.tv_bill, true);
            helper.getView(R.id.tv_bill).setOnClickListener(v -> onBillClick(helper, v));
        }
        // Builds the count label, e.g. getOrderNum of 2 gives 共2件.
        helper.setText(R.id.tv_number, "共" + item.getOrderNum() + "件");
    }
}
