/*
 * Binds a list item whose LinearLayout root holds a top RelativeLayout, five text views, two
 * images and a RecyclerView of buttons. bind resolves the nine children in a fixed order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first id that failed. inflate creates the item detached from any parent, attaches it only on
 * request and then relies on bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListAfterSaleBinding implements ViewBinding {
    /**
     * The root is not among the looked-up children; bind takes it by a cast once every child has
     * been found.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivProductIcon;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvButton;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRefundPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    private ItemListAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivProductIcon, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvButton, @NonNull TextView tvProductName,
            @NonNull TextView tvRefundPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivProductIcon = ivProductIcon;
        this.rlTop = rlTop;
        this.rvButton = rvButton;
        this.tvProductName = tvProductName;
        this.tvRefundPrice = tvRefundPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListAfterSaleBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception names the first child ViewBindings.a
        // returned null for. Reordering the lookups changes which id is reported.
        int id;
        missingId: {
            // This id comes from com.solrito.cmb.R, while the remaining ids and the layout come from
            // com.solrito.xcloud.app.R.
            id = R.id.iv_icon;
            // A child found under this id but of another class fails with ClassCastException, not
            // with the missing-view message.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.iv_product_icon;
            ImageView ivProductIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivProductIcon == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlTop == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.rv_button;
            // The button list is bound as a RecyclerView, and this binding sets no adapter or
            // layout manager on it.
            RecyclerView rvButton = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvButton == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.tv_product_name;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvProductName == null) {
                break missingId;
            }
            // For example, if the layout lacks tv_refund_price, the lookups from iv_icon through
            // tv_product_name succeed, the block breaks here, and the tv_status, tv_time and
            // tv_type lookups never run.
            id = com.solrito.xcloud.app.R.id.tv_refund_price;
            TextView tvRefundPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRefundPrice == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.tv_type;
            TextView tvType = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvType == null) {
                break missingId;
            }
            // A root that is not a LinearLayout is detected only here, after all nine lookups, as
            // a ClassCastException.
            return new ItemListAfterSaleBinding((LinearLayout) view, ivIcon, ivProductIcon, rlTop,
                    rvButton, tvProductName, tvRefundPrice, tvStatus, tvTime, tvType);
        }
        // This is reached only by a break, so id is always one of the nine child ids, never the
        // root's.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemListAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case, so inflate returns the item root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_list_after_sale, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, after the
            // inflation has already run.
            parent.addView(root);
        }
        return bind(root);
    }
}
