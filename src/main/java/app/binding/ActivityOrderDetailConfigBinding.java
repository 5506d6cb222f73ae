/*
 * Wraps the activity_order_deatil_config layout, whose root is a LinearLayout, and exposes its
 * required children as final public fields. These are a banner, three RecyclerViews, a scroll
 * container, an empty-state view and several TextViews. The inflate overloads inflate that layout
 * and pass its root to bind. bind searches for each child in a fixed order and calls the private
 * constructor only once all are present. The first absent child ends the search and is reported by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.RecyclerScrollView;
import com.solrito.xcloud.lib_xbanner.XBanner;

/**
 * @Description 订单详情配置界面
 */
public final class ActivityOrderDetailConfigBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * 广告
     */
    @NonNull
    public final XBanner adBanner;
    /**
     * 订单标题
     */
    @NonNull
    public final RelativeLayout rlOrderTitle;
    /**
     * 优惠信息
     */
    @NonNull
    public final RecyclerView rvDiscount;
    /**
     * 支付信息
     */
    @NonNull
    public final RecyclerView rvPay;
    /**
     * 商品列表
     */
    @NonNull
    public final RecyclerView rvProduct;
    /**
     * 主内容
     */
    @NonNull
    public final RecyclerScrollView recyclerScrollView;
    /**
     * 电子发票
     */
    @NonNull
    public final TextView tvElectronicInvoice;
    /**
     * 空布局
     */
    @NonNull
    public final EmptyLayout emptyLayout;
    /**
     * 订单门店
     */
    @NonNull
    public final TextView tvOrderStore;
    /**
     * 订单时间
     */
    @NonNull
    public final TextView tvOrderTime;
    /**
     * 实付商品总价
     */
    @NonNull
    public final TextView tvPayAmount;
    /**
     * 订单商品总价
     */
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Only bind calls this, after confirming each argument was found, which keeps every final
     * field non-null.
     */
    private ActivityOrderDetailConfigBinding(@NonNull LinearLayout rootView,
            @NonNull XBanner adBanner, @NonNull RelativeLayout rlOrderTitle,
            @NonNull RecyclerView rvDiscount, @NonNull RecyclerView rvPay,
            @NonNull RecyclerView rvProduct, @NonNull RecyclerScrollView recyclerScrollView,
            @NonNull TextView tvElectronicInvoice, @NonNull EmptyLayout emptyLayout,
            @NonNull TextView tvOrderStore, @NonNull TextView tvOrderTime,
            @NonNull TextView tvPayAmount, @NonNull TextView tvTotalAmount) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.rlOrderTitle = rlOrderTitle;
        this.rvDiscount = rvDiscount;
        this.rvPay = rvPay;
        this.rvProduct = rvProduct;
        this.recyclerScrollView = recyclerScrollView;
        this.tvElectronicInvoice = tvElectronicInvoice;
        this.emptyLayout = emptyLayout;
        this.tvOrderStore = tvOrderStore;
        this.tvOrderTime = tvOrderTime;
        this.tvPayAmount = tvPayAmount;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
     * parent-derived layout params.
     */
    @NonNull
    public static ActivityOrderDetailConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called without a
     * null check.
     */
    @NonNull
    public static ActivityOrderDetailConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's LinearLayout root rather than
        // parent. bind needs that root, and the explicit addView below attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.activity_order_deatil_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast is applied in the final constructor call, after
     * every lookup has passed.
     */
    @NonNull
    public static ActivityOrderDetailConfigBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and reports its ID.
        int id;
        // Lookups run top to bottom, and id always holds the ID being sought, so a break leaves
        // the first missing one in id. For instance, a layout that has ad_banner through
        // rv_discount but lacks rv_pay exits with id equal to R.id.rv_pay, and rv_product onward
        // is never searched.
        missingId: {
            id = R.id.ad_banner;
            // XBanner, RecyclerScrollView and EmptyLayout must match the classes the layout
            // declares under these IDs, because a mismatch throws ClassCastException on
            // assignment.
            XBanner adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.rl_order_title;
            RelativeLayout rlOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderTitle == null) {
                break missingId;
            }

            id = R.id.rv_discount;
            RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscount == null) {
                break missingId;
            }

            id = R.id.rv_pay;
            RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.sv;
            // The ID here is sv while the field is recyclerScrollView, so searching the layout for
            // the field name will not find this view.
            RecyclerScrollView recyclerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerScrollView == null) {
                break missingId;
            }

            id = R.id.tv_electronic_invoice;
            TextView tvElectronicInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvElectronicInvoice == null) {
                break missingId;
            }

            // tv_empty is read from com.solrito.cmb.R and must belong to an EmptyLayout in this
            // layout.
            id = com.solrito.cmb.R.id.tv_empty;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.tv_order_store;
            TextView tvOrderStore = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStore == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The three RecyclerViews and five
            // TextViews share types, so swapping any two would compile and silently bind the wrong
            // view.
            return new ActivityOrderDetailConfigBinding((LinearLayout) rootView, adBanner,
                    rlOrderTitle, rvDiscount, rvPay, rvProduct, recyclerScrollView,
                    tvElectronicInvoice, emptyLayout, tvOrderStore, tvOrderTime, tvPayAmount,
                    tvTotalAmount);
        }
        // getResourceName gives the package:id/name form of the missing ID for the message. It
        // throws Resources.NotFoundException instead if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
