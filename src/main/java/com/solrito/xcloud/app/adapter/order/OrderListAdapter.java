/*
 * Binds order rows: the status name and colour, the bottom action buttons, a product preview, a
 * type icon, the price and the item count. statusCd decides which of tv_cancel_pay, tv_right and
 * tv_right_address show, what they say and which click handler each gets, and typeCd narrows that
 * choice for some statuses. Each button handler reports a child click of this row to
 * BaseQuickAdapter's listener at the holder's current layout position, so the host tells the
 * buttons apart by view id. Clicks in the nested product list are reported as clicks on the whole
 * row.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderListAdapter extends BaseQuickAdapter<OrderDetailsBean, BaseViewHolder> {

    /**
     * Every row uses item_list_order_item, and the data list goes straight to BaseQuickAdapter.
     */
    public OrderListAdapter(@Nullable List<OrderDetailsBean> data) {
        super(R.layout.item_list_order_item, data);
    }

    /**
     * Each click handler passes the view and the holder's layout position, read at click time, to
     * setOnItemChildClick, then records the click with SensorsDataAutoTrackHelper. The handlers differ only in
     * which button triggers them.
     */
    @SensorsDataInstrumented
    private void onCancelClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPayClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCouponClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRemoveOrderClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDeleteOrderClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onModifyAddressClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectAddressClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Ignores the nested adapter and its position and reports an item click on this order row, so
     * the host's item listener sees the outer row's position rather than the product's.
     */
    private void onProductClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        setOnItemClick(view, helper.getLayoutPosition());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderDetailsBean item) {

        helper.setText(R.id.tv_time, item.getOrderSubmitTime());
        helper.setText(R.id.tv_status, item.getStatusName());
        // Each setOnClickListener below replaces the listener an earlier bind left on that view. A
        // view that a case does not touch keeps the state the recycled row already had.
        switch (item.getStatusCd()) {
            // Status 1 shows cancel and pay buttons, with tv_right styled as the pay button, and
            // hides the address button.
            case 1:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorEA54));
                helper.setVisible(R.id.ll_order_bottom, true);
                helper.setVisible(R.id.tv_cancel_pay, true);
                helper.setVisible(R.id.tv_right, true);
                helper.setGone(R.id.tv_right_address, true);
                helper.setBackgroundResource(R.id.tv_right, R.drawable.shap_order_item_pay);
                helper.setText(R.id.tv_right, "去支付");
                helper.setTextColor(R.id.tv_right, ContextCompat.getColor(getContext(), R.color.white));
                helper.setText(R.id.tv_cancel_pay, "取消订单");
                helper.getView(R.id.tv_cancel_pay).setOnClickListener(v -> onCancelClick(helper, v));
                helper.getView(R.id.tv_right).setOnClickListener(v -> onPayClick(helper, v));
                break;
            // Status 2 makes tv_cancel_pay the remove-order button and tv_right the coupon button.
            case 2:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.ll_order_bottom, true);
                // The five listed type codes hide tv_right, and any other non-blank code shows it.
                // A blank code leaves its visibility untouched, while its text, colour and
                // listener are set in every case.
                if (StringUtils.hasText(item.getTypeCd())) {
                    switch (item.getTypeCd()) {
                        case "100100":
                        case "100107":
                        case "100109":
                        case "200101":
                        case "200105":
                            helper.setGone(R.id.tv_right, true);
                            break;
                        default:
                            helper.setVisible(R.id.tv_right, true);
                            break;
                    }
                }

                helper.setVisible(R.id.tv_cancel_pay, true);
                helper.setGone(R.id.tv_right_address, true);
                helper.setBackgroundResource(R.id.tv_right, R.drawable.shap_order_item_use);
                helper.setText(R.id.tv_right, "查看卡券");
                helper.setTextColor(R.id.tv_right, ContextCompat.getColor(getContext(), R.color.color018c));
                helper.getView(R.id.tv_right).setOnClickListener(v -> onCouponClick(helper, v));

                helper.setText(R.id.tv_cancel_pay, "删除订单");
                helper.getView(R.id.tv_cancel_pay).setOnClickListener(v -> onRemoveOrderClick(helper, v));
                break;
            // Statuses 3 and 4 share one branch that shows only the delete button. It is wired to
            // onDeleteOrderClick, not the onRemoveOrderClick used for status 2.
            case 3:
            case 4:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.ll_order_bottom, true);
                helper.setGone(R.id.tv_right, true);

                helper.setGone(R.id.tv_right_address, true);

                helper.setVisible(R.id.tv_cancel_pay, true);
                helper.setText(R.id.tv_cancel_pay, "删除订单");
                helper.getView(R.id.tv_cancel_pay).setOnClickListener(v -> onDeleteOrderClick(helper, v));
                break;
            // Status 5, like status 7, hides the whole bottom bar and differs only in status
            // colour.
            case 5:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorff8c00));
                helper.setGone(R.id.ll_order_bottom, true);
                break;
            // Status 6 shows only the address button. For types 100107, 200101 and 200105 it is
            // labelled by needAuthFlag, where flag 1 gives "待实名" and any other value gives "修改地址",
            // and it is wired to onModifyAddressClick. Other types show it without new text or a
            // listener.
            case 6:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.ll_order_bottom, true);
                helper.setGone(R.id.tv_right, true);
                helper.setGone(R.id.tv_cancel_pay, true);
                helper.setVisible(R.id.tv_right_address, true);
                if (StringUtils.hasText(item.getTypeCd())) {
                    switch (item.getTypeCd()) {
                        case "100107":
                        case "200101":
                        case "200105":
                            if (item.getNeedAuthFlag() == 1) {                                      //1是,需要实名
                                helper.setText(R.id.tv_right_address, "待实名");
                            } else {
                                helper.setText(R.id.tv_right_address, "修改地址");
                            }

                            helper.setTextColor(R.id.tv_right_address, ContextCompat.getColor(getContext(), R.color.color018c));
                            helper.setBackgroundResource(R.id.tv_right_address, R.drawable.shap_order_item_use);
                            helper.getView(R.id.tv_right_address).setOnClickListener(v -> onModifyAddressClick(helper, v));
                            break;
                    }
                }
                break;
            case 7:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setGone(R.id.ll_order_bottom, true);
                break;
            // Status 8 follows status 6 but uses "选择地址" and onSelectAddressClick, and only for
            // types 100107 and 200101, since 200105 is not matched here.
            case 8:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.ll_order_bottom, true);
                helper.setGone(R.id.tv_right, true);
                helper.setGone(R.id.tv_cancel_pay, true);
                helper.setVisible(R.id.tv_right_address, true);
                if (StringUtils.hasText(item.getTypeCd())) {
                    switch (item.getTypeCd()) {
                        case "100107":
                        case "200101":
                            if (item.getNeedAuthFlag() == 1) {                                      //1是,需要实名
                                helper.setText(R.id.tv_right_address, "待实名");
                            } else {
                                helper.setText(R.id.tv_right_address, "选择地址");
                            }

                            helper.setTextColor(R.id.tv_right_address, ContextCompat.getColor(getContext(), R.color.color018c));
                            helper.setBackgroundResource(R.id.tv_right_address, R.drawable.shap_order_item_use);
                            helper.getView(R.id.tv_right_address).setOnClickListener(v -> onSelectAddressClick(helper, v));
                            break;
                    }
                }
                break;
            // Status 9 keeps the bottom bar visible with all three buttons hidden.
            case 9:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                helper.setVisible(R.id.ll_order_bottom, true);
                helper.setGone(R.id.tv_right, true);
                helper.setGone(R.id.tv_cancel_pay, true);
                helper.setGone(R.id.tv_right_address, true);
                break;
            // Statuses 10, 11 and 12 only set the status colour.
            case 10:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                break;
            // default sits before cases 11 and 12, but Java still matches those by value, so only
            // unlisted codes reach it. It hides the bottom bar and leaves the status colour
            // unchanged.
            default:
                helper.setGone(R.id.ll_order_bottom, true);
                break;
            case 11:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                break;
            case 12:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                break;
        }


        // getOrderProductList() must not be null. One product uses the single row and more use a
        // horizontal list. An empty list hides both views.
        if (!item.getOrderProductList().isEmpty()) {
            // A single product loads its picture as a 60dp square with 4dp corners and shows its
            // name beside it.
            if (item.getOrderProductList().size() == 1) {
                helper.setVisible(R.id.ll_single, true);
                helper.setGone(R.id.rv_product, true);
                ImageLoader.getInstance().loadRoundedImageWithOverride(getContext(), item.getOrderProductList().get(0).getProductPicUrl(), helper.getView(R.id.iv_single_product),
                        R.drawable.default_new, getContext().getResources().getDimensionPixelOffset(R.dimen.dp60), getContext().getResources().getDimensionPixelOffset(R.dimen.dp60), getContext().getResources().getDimensionPixelOffset(R.dimen.dp4));
                helper.setText(R.id.tv_single_product, item.getOrderProductList().get(0).getProductName());
            } else {
                helper.setVisible(R.id.rv_product, true);
                helper.setGone(R.id.ll_single, true);
                // A new adapter and horizontal layout manager are built on each bind from this
                // order's products. The nested item listener forwards to onProductClick.
                OrderProductAdapter3 orderProductAdapter = new OrderProductAdapter3(item.getOrderProductList());
                RecyclerView productRecyclerView = helper.getView(R.id.rv_product);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                productRecyclerView.setLayoutManager(linearLayoutManager);
                productRecyclerView.setAdapter(orderProductAdapter);
                orderProductAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(helper, adapter, view, position));
            }
        } else {
            helper.setGone(R.id.ll_single, true);
            helper.setGone(R.id.rv_product, true);
        }

        // The type icon is loaded at a fixed 16dp size.
        ImageLoader.getInstance().loadImageWithOverride(getContext(), item.getIconUrl(), helper.getView(R.id.iv_icon),
                R.drawable.default_new, getContext().getResources().getDimensionPixelOffset(R.dimen.dp16), getContext().getResources().getDimensionPixelOffset(R.dimen.dp16));
        helper.setText(R.id.tv_type, item.getIconName());

        LinearLayout ll_price = helper.getView(R.id.ll_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        // Type 200103 hides the bottom bar after the status switch, so it overrides whatever the
        // status case made visible. A blank type code skips this check.
        if (!StringUtils.isBlank(item.getTypeCd())) {
            if (item.getTypeCd().equals("200103")) {
                helper.setGone(R.id.ll_order_bottom,true);
            }
        }
        // The price block is always shown. The price picture is hidden when its URL is blank and
        // otherwise loaded at 23dp.
        ll_price.setVisibility(View.VISIBLE);
        tv_price.setText(item.getTotalPriceStr());
        if (StringUtils.isBlank(item.getPricePicUrl())) {
            helper.getView(R.id.image_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.image_view).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageWithOverride(getContext(), item.getPricePicUrl(), helper.getView(R.id.image_view),
                    R.drawable.default_new, getContext().getResources().getDimensionPixelOffset(R.dimen.dp23), getContext().getResources().getDimensionPixelOffset(R.dimen.dp23));
        }
        // Formats the item count, for example orderNum 3 gives "共3件".
        helper.setText(R.id.tv_number, "共" + item.getOrderNum() + "件");
    }
}
