/*
 * Binds after-sale records to item_list_after_sale rows. Each row shows the time, status, icon,
 * product image, type, name and refund amount, plus a horizontal strip of action buttons drawn by
 * a nested OrderButtonAdapter. A tap on a button is passed to the OnButtonClickListener with three
 * things: the button, the record and the row's layout position. That listener has to be set with
 * setOnButtonClickListener before any button can be tapped, because the click handler calls it
 * directly.
 */
package com.solrito.xcloud.app.adapter.takeout;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.AfterSaleItem;
import com.solrito.commons.bean.takeout.OrderButtonInfo;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.order.OrderButtonAdapter;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AfterSaleAdapter extends BaseQuickAdapter<AfterSaleItem, BaseViewHolder> {

    private OnButtonClickListener buttonClickListener;

    public AfterSaleAdapter() {
        super(R.layout.item_list_after_sale);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener){
        this.buttonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final AfterSaleItem item) {

        holder.setText(R.id.tv_time,item.getCreatedTime());
        holder.setText(R.id.tv_status, item.getStatusAliasName());

        // The status icon is loaded at a 16dp square in pixels, with default_new as the
        // placeholder. The dimension is looked up again on every bind.
        ImageLoader.getInstance().loadImageWithOverride(this.getContext(),item.getIconUrl(),holder.getView(R.id.iv_icon),R.drawable.default_new, this.getContext().getResources().getDimensionPixelOffset(R.dimen.dp16), this.getContext().getResources().getDimensionPixelOffset(R.dimen.dp16));
        ImageLoader.getInstance().loadImage(this.getContext(), item.getMainImg(),holder.getView(R.id.iv_product_icon));

        holder.setText(R.id.tv_type,item.getOrderTypeName());
        holder.setText(R.id.tv_product_name,item.getProductName());
        // The refund amount follows "退款:¥" in its string form, so 8.5 shows as "退款:¥8.5".
        holder.setText(R.id.tv_refund_price,"退款:¥"+item.getRefundAmount());

        List<OrderButtonInfo> list = item.getButtonList();

        // With a null or empty button list, rv_button is cleared.
        if (list != null && list.size() > 0) {

            // A fresh button adapter and horizontal layout manager are built on every bind. As a
            // result, a recycled row never shows the buttons of the record it held before.
            BaseQuickAdapter<OrderButtonInfo, BaseViewHolder> adapter = new OrderButtonAdapter();
            RecyclerView rvbutton = holder.getView(R.id.rv_button);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvbutton.setLayoutManager(layoutManager);
            rvbutton.setAdapter(adapter);

            adapter.setList(list);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                    // Here position indexes the nested button list, not the outer list of
                    // after-sale records.
                    OrderButtonInfo button = (OrderButtonInfo) adapter.getData().get(position);
                    // The row position is read when the tap happens, not when the row is bound, so
                    // it reflects where the row is at that moment.
                    buttonClickListener.onButtonClick(button,item,holder.getLayoutPosition());
                }
            });
        } else {
            ((RecyclerView) holder.getView(R.id.rv_button)).setAdapter(null);
        }

    }

    /**
     * Implemented by the screen that handles after-sale actions. It receives the tapped button,
     * the record it belongs to and the row position.
     */
    public interface OnButtonClickListener{
        void onButtonClick(OrderButtonInfo buttonInfo,AfterSaleItem item,int position);
    }
}
