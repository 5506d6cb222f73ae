/*
 * Wraps the views of the item_select_single_goods_after_sale layout, whose root is a LinearLayout,
 * in one object with typed fields. Both inflate overloads build the view tree and then hand its
 * root to bind. bind finds seven required children by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. The constructor is private and every
 * field is final, so instances come only from bind and never change after creation.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.CountView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view inside the root's tree and is set once from bind, so callers
 * read the fields directly instead of calling findViewById.
 */
public final class ItemSelectSingleGoodsAfterSaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * CountView is a project widget from the takeout view package; bind requires the view under
     * count_view to be of that type.
     */
    @NonNull
    public final CountView countView;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRefundPrice;

    private ItemSelectSingleGoodsAfterSaleBinding(@NonNull LinearLayout root,
            @NonNull CountView countView, @NonNull ImageView ivProductIcon,
            @NonNull ImageView ivSelect, @NonNull LinearLayout llContent,
            @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
            @NonNull TextView tvRefundPrice) {
        this.root = root;
        this.countView = countView;
        this.ivProductIcon = ivProductIcon;
        this.ivSelect = ivSelect;
        this.llContent = llContent;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
        this.tvRefundPrice = tvRefundPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attachment, so the inflater has no parent against which to
     * resolve the root's layout parameters from the XML.
     */
    @NonNull
    public static ItemSelectSingleGoodsAfterSaleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectSingleGoodsAfterSaleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attachment, when wanted, is done by the addView call below.
        View root = inflater.inflate(R.layout.item_select_single_goods_after_sale, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSingleGoodsAfterSaleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by id.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding that lookup's
        // resource id, which skips the constructor and reaches the throw below.
        missingId: {
            id = R.id.count_view;
            CountView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.iv_product_icon;
            ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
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

            // The root is cast to LinearLayout, so binding a root of another type fails with
            // ClassCastException even after all seven children were found.
            return new ItemSelectSingleGoodsAfterSaleBinding((LinearLayout) rootView, countView,
                    ivProductIcon, ivSelect, llContent, tvProductDesc, tvProductName,
                    tvRefundPrice);
        }
        // getResourceName turns the numeric id into its package:type/entry name so that the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
