/*
 * Binds the selection image, the product RecyclerView and two text views of
 * item_select_promotion_goods_after_sale, with a LinearLayout root. Inflation and binding share
 * one route: each inflate overload ends in bind, which resolves the four children in a set order.
 * The holder is built only when all four are present. Otherwise bind throws with the name of the
 * first missing ID, so the fields never hold null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemSelectPromotionGoodsAfterSaleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvPromotionDesc;

    @NonNull
    public final TextView tvRefundPrice;

    /**
     * Private and called only from bind, with views that have already been checked.
     */
    private ItemSelectPromotionGoodsAfterSaleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelect, @NonNull RecyclerView rvProduct,
            @NonNull TextView tvPromotionDesc, @NonNull TextView tvRefundPrice) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rvProduct = rvProduct;
        this.tvPromotionDesc = tvPromotionDesc;
        this.tvRefundPrice = tvRefundPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPromotionGoodsAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPromotionGoodsAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params that suit the
        // parent, while this method controls the attach step. A true attachToParent with a null
        // parent fails at addView.
        View view = inflater.inflate(R.layout.item_select_promotion_goods_after_sale, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelectPromotionGoodsAfterSaleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_promotion_desc;
            TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionDesc == null) {
                break missingId;
            }

            // This is the last lookup; after it, id is no longer read, since it is used only on
            // the failure path.
            id = R.id.tv_refund_price;
            TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even when all
            // children exist.
            return new ItemSelectPromotionGoodsAfterSaleBinding((LinearLayout) rootView, ivSelect,
                    rvProduct, tvPromotionDesc, tvRefundPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
