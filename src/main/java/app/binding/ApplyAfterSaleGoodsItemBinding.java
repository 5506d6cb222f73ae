/*
 * Wraps one inflated after-sale goods item and exposes its product icon, count, name and refund
 * price views as typed fields. Callers either use inflate or inflateWithParent, which inflate the
 * item layout and pass its root to bind, or call bind directly on a view they already hold. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Binding item_apply_for_after_sale_goods layout, 售后申请页面的 商品项
 */
public final class ApplyAfterSaleGoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final TextView tvProductCount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRefundPrice;


    private ApplyAfterSaleGoodsItemBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView ivProductIcon,
            @NonNull TextView tvProductCount, @NonNull TextView tvProductName, @NonNull TextView tvRefundPrice
    ) {
        this.rootLayout = rootView;
        this.ivProductIcon = ivProductIcon;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
        this.tvRefundPrice = tvRefundPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ApplyAfterSaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the item is not attached and its layout params are
        // not generated from any parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ApplyAfterSaleGoodsItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item root itself rather than parent,
        // while a non-null parent still supplies layout params. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_apply_for_after_sale_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyAfterSaleGoodsItemBinding bind(@NonNull View rootView) {

        // id of the view currently looked up, reported if it is missing
        int id = R.id.iv_product_icon;
        // Each failed lookup breaks out of this block past the return to the throw below, with id
        // still holding the id that failed. For example, a missing tv_product_name reaches the
        // throw with id equal to R.id.tv_product_name.
        missingId:
        {
            ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.tv_product_count;
            TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCount == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_refund_price;
            TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPrice == null) {
                break missingId;
            }


            return new ApplyAfterSaleGoodsItemBinding(
                    (LinearLayout)rootView, ivProductIcon,
                    tvProductCount, tvProductName, tvRefundPrice
            );
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
