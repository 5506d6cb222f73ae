/*
 * Binds each refund record to a list row with its text fields, a copy action for the after-sale
 * number, an optional price image, a status colour and finish time, and two nested vertical lists.
 * Refunded products go straight to a plain RefundProductAdapter. Promotions are first flattened
 * into one OrderProduct list whose orderType values (3 title, 4 description, 2 product) tell a
 * gift-mode RefundProductAdapter which section of its row to show. The list given to the
 * constructor is kept so that the last row can hide its divider.
 */
package com.solrito.xcloud.app.adapter.order;

import android.content.ClipboardManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.order.OrderProduct;
import com.solrito.commons.bean.order.RefundItem;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RefundListAdapter extends BaseQuickAdapter<RefundItem, BaseViewHolder> {
    /**
     * Kept from the constructor argument; convert reads only its size to find the last row.
     */
    private List<RefundItem> refundItems;

    public RefundListAdapter(@Nullable List<RefundItem> data) {
        super(R.layout.item_refund_list_item, data);
        this.refundItems = data;
    }

    private void setPriceText(String price, int firstSize, int restSize, TextView textView ) {
        if (!TextUtils.isEmpty(price) && !TextUtils.equals("0.00", price) && price != null) {
            String sPrice = "¥" + price;
            SpannableString sp = new SpannableString(sPrice);
            sp.setSpan(new AbsoluteSizeSpan(firstSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(restSize, false), 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RefundItem item) {
        View view = baseViewHolder.getView(R.id.view);
        // Rows are recycled, so every field is set on every bind; ll_refund_detail stays visible
        // only when the type code equals one of the two literals.
        baseViewHolder.setText(R.id.tv_statusName, item.getStatusCdName())
                .setText(R.id.tv_num, item.getNum() + "")
                .setText(R.id.tv_order_code, item.getAfterNo())
                .setText(R.id.tv_order_pull_date, item.getApplyTime())
                .setText(R.id.tv_order_zf, item.getPayTypeDesc())
                .setText(R.id.tv_order_refund_reason, item.getRemark())
                .setGone(R.id.ll_refund_detail,
                        !"100105".equals(item.getTypeCd()) && !"100205".equals(item.getTypeCd()));

        // A new listener replaces the one left by the view's previous item, so a click always
        // copies the number of the row now shown.
        baseViewHolder.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is copied or toasted when the after-sale number has no text.
                if (StringUtils.hasText(item.getAfterNo())) {
                    // The listener is registered before copyText so it catches the change that
                    // copyText makes; it removes itself on its first callback, so the short toast
                    // shows once per copy.
                    ClipboardUtils.addChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                        @Override
                        public void onPrimaryClipChanged() {
                            ClipboardUtils.removeChangedListener(this);
                            ToastUtils.showShort("复制成功");

                        }
                    });
                    ClipboardUtils.copyText(item.getAfterNo());
                }
            }
        });

        TextView tvMoney = baseViewHolder.getView(R.id.tv_money);
        tvMoney.setText(item.getTotalPriceStr());
        // A blank price picture URL hides the image; otherwise it is shown and loaded at a fixed
        // 30dp square with default_new as placeholder. Both branches set visibility because the
        // view may be reused.
        if (StringUtils.isBlank(item.getPricePicUrl())) {
            baseViewHolder.getView(R.id.image_view).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.image_view).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageWithOverride(getContext(), item.getPricePicUrl(), baseViewHolder.getView(R.id.image_view)
                    ,R.drawable.default_new
                    ,getContext().getResources().getDimensionPixelOffset(R.dimen.dp30),getContext().getResources().getDimensionPixelOffset(R.dimen.dp30)
            );
        }

        String statusCd = item.getStatusCd();
        // Only status code 200300 shows the finish-time row and colours the status name with
        // color121; every other code hides that row and uses color009F.
        switch (statusCd){
            case "200300":
                baseViewHolder.setVisible(R.id.ll_order_push_date, true);
                baseViewHolder.setText(R.id.tv_order_push_date, item.getFinishTime());
                baseViewHolder.setTextColor(R.id.tv_statusName, ContextCompat.getColor(getContext(), R.color.color121));
                break;
            default:
                baseViewHolder.setGone(R.id.ll_order_push_date, true);
                baseViewHolder.setTextColor(R.id.tv_statusName, ContextCompat.getColor(getContext(), R.color.color009F));
                break;

        }
        // A new RefundProductAdapter and LinearLayoutManager are built on each bind, with gift
        // mode off for the refunded products.
        if(item.getOrderProductList().isEmpty()){
            baseViewHolder.setGone(R.id.rv_refund_product, true);
        }else {
            baseViewHolder.setVisible(R.id.rv_refund_product, true);
            RefundProductAdapter refundProductAdapter = new RefundProductAdapter(item.getOrderProductList(),false);
        RecyclerView rvRefundProduct = baseViewHolder.getView(R.id.rv_refund_product);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRefundProduct.setLayoutManager(linearLayoutManager);
        rvRefundProduct.setAdapter(refundProductAdapter);
        }
        // Flattening example: promotions A (2 products) and B (1 product) give title A,
        // description A, 2 products, description B, 1 product, which is 6 rows; only the first
        // promotion adds a title row.
        List<OrderProduct> orderProducts = new ArrayList<>();
        if(item.getPromote()==null||item.getPromote().isEmpty()){
            baseViewHolder.setGone(R.id.rv_refund_gift, true);
        }else {
            baseViewHolder.setVisible(R.id.rv_refund_gift, true);

            for (int i = 0; i < item.getPromote().size(); i++) {
                if(i==0){
                    OrderProduct orderProduct = new OrderProduct();
                    orderProduct.setOrderType(3);
                    orderProduct.setPromotionTitle(item.getPromote().get(i).getPromotionTitle());
                    orderProducts.add(orderProduct);
                }
                OrderProduct orderProduct = new OrderProduct();
                orderProduct.setOrderType(4);
                orderProduct.setPromotionDesc(item.getPromote().get(i).getPromotionDesc());
                orderProducts.add(orderProduct);
                // The promotion's own product objects are retyped to 2 in place and added, not new
                // copies.
                for (OrderProduct promotionProduct : item.getPromote().get(i).getPromotionProductList()) {
                    promotionProduct.setOrderType(2);
                    orderProducts.add(promotionProduct);
                }
            }
            RefundProductAdapter refundProductAdapter = new RefundProductAdapter(orderProducts,true);
            RecyclerView rvRefundProduct = baseViewHolder.getView(R.id.rv_refund_gift);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvRefundProduct.setLayoutManager(linearLayoutManager);
            rvRefundProduct.setAdapter(refundProductAdapter);
        }

        // The divider is hidden only on the last row: with 3 items, the row at layout position 2
        // gives 3 == 2+1 and hides it.
        if (refundItems.size() == baseViewHolder.getLayoutPosition()+1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
