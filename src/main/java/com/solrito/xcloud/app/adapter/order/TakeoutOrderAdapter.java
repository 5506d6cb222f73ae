/*
 * Binds each takeout OrderItem to a list row, with paging support through LoadMoreModule. convert
 * fills the time, status, type icon and name, item count and a styled paid-amount line. It then
 * builds two nested horizontal lists: sub-item thumbnails via MerchantSubItemAdapter and action
 * buttons via OrderButtonAdapter. Thumbnail taps become clicks on the whole row. Button taps go to
 * the OnButtonClickListener registered with setOnButtonClickListener, along with the order and its
 * layout position.
 */
package com.solrito.xcloud.app.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.OrderButtonInfo;
import com.solrito.commons.bean.takeout.OrderItem;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class TakeoutOrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * Receives button taps from every row. It must be set before any button can be tapped, because
     * the tap handler calls it directly.
     */
    private OnButtonClickListener buttonClickListener;
    /**
     * Orders buttons by ascending sort value, e.g. sorts 1 and 3 compare as -2, so the button with
     * sort 1 comes first.
     */
    private static final Comparator<OrderButtonInfo> BUTTON_SORT = new Comparator<OrderButtonInfo>() {
        @Override public int compare(OrderButtonInfo p1, OrderButtonInfo p2) {
            return p1.getSort() - p2.getSort();
        }
    };
    public TakeoutOrderAdapter(@Nullable List<OrderItem> data) {
        super(R.layout.item_list_order_item_new, data);
    }

    /**
     * Forwards a sub-item tap as a click on the outer row, using the holder's current layout
     * position.
     */
    private void handleItemClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int pos) {
        setOnItemClick(view, helper.getLayoutPosition());
    }

    /**
    * 此方法用于初始化数据
    */
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final OrderItem item) {
        helper.setText(R.id.tv_time, item.getCreatedTime());
        helper.setText(R.id.tv_status, item.getOrderStatusName());

        // requireNonNull throws if the sub-item list is null. An empty list clears rv_product.
        if (!Objects.requireNonNull(item.getMerchantOrderSubItemList()).isEmpty()) {
            // A new adapter and layout manager are built on every bind, and setList below hands
            // the same list to the adapter again.
            BaseQuickAdapter adapter = new MerchantSubItemAdapter(item.getMerchantOrderSubItemList());
            RecyclerView recyclerView = helper.getView(R.id.rv_product);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setList(item.getMerchantOrderSubItemList());
            adapter.setOnItemClickListener((adapter1, view, position) -> handleItemClick(helper, adapter1, view, position));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_product)).setAdapter(null);
        }

        // Loads the order type icon into a 16dp square, with default_new as the placeholder.
        ImageLoader.getInstance().loadImageWithOverride(getContext(), item.getOrderTypeIcon(), helper.getView(R.id.iv_icon),
            R.drawable.default_new, getContext().getResources().getDimensionPixelOffset(R.dimen.dp16), getContext().getResources().getDimensionPixelOffset(R.dimen.dp16));
        helper.setText(R.id.tv_type, item.getOrderTypeName());

        // For example, a product count of 2 gives 共2件>.
        helper.setText(R.id.tv_number, "共" + item.getProductNum() + "件" + ">");
        List<OrderButtonInfo> dataList = item.getOrderButtonInfoList();

        TextView tvActualPrice = helper.getView(R.id.tv_actual_price);
        // Builds the paid line as a plain label, a bold yen sign and the bold amount. SpanUtils
        // applies setFontSize(16, true) to the last appended span, so only the amount is 16sp.
        SpanUtils.with(tvActualPrice)
                .append("实付: ")
                .append("\u00A5 ").setBold()
                .append(item.getPayOnlineAmount() + "").setBold()
                .setFontSize(16,true)
                .create();
        // A null or empty button list clears rv_button for this row.
        if (dataList != null && dataList.size() > 0){
            // Each row gets its own OrderButtonAdapter, filled with the order's button list in the
            // order the list gives.
            BaseQuickAdapter<OrderButtonInfo, BaseViewHolder> buttonAdapter = new OrderButtonAdapter();
            RecyclerView recyclerView = helper.getView(R.id.rv_button);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(buttonAdapter);
            buttonAdapter.setList(dataList);
            buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Looks up the tapped button in the nested adapter's data and reports it with
                    // the outer order. The row position is read at tap time, not at bind time.
                    OrderButtonInfo bean = (OrderButtonInfo) adapter.getData().get(position);
                    buttonClickListener.onButtonClick(bean,item,helper.getLayoutPosition());
                }
            });
        } else {
            ((RecyclerView) helper.getView(R.id.rv_button)).setAdapter(null);
        }

    }

    /**
     * Callback for action button taps, receiving the button, the order it belongs to and the row's
     * layout position.
     */
    public interface OnButtonClickListener{
        public void onButtonClick(OrderButtonInfo btn ,OrderItem item,int position);
    }

    /**
     * Replaces any earlier listener, and this one listener serves the buttons of all rows.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener){
        this.buttonClickListener = listener;
    }
}
