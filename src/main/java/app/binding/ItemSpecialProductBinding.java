/*
 * Gives typed access to the views of the item_special_product layout, a LinearLayout root with
 * five required children. inflate builds the tree and passes its root to bind. bind resolves each
 * child by id, using ids from both the app's R and com.solrito.cmb.R, and either constructs the
 * binding or throws, naming the id it could not find. Instances are immutable, and only bind
 * creates them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivSpecialProduct;

    @NonNull
    public final LinearLayout rcTag;

    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * This field is typed EditText, and the generic lookup casts on assignment, so a plain
     * TextView under tv_special_product_name would make bind throw ClassCastException.
     */
    @NonNull
    public final EditText tvSpecialProductName;

    @NonNull
    public final TextView tvSpecialProductPrice;

    private ItemSpecialProductBinding(@NonNull LinearLayout root,
            @NonNull ImageView ivSpecialProduct, @NonNull LinearLayout rcTag,
            @NonNull HorizontalScrollView scrollView, @NonNull EditText tvSpecialProductName,
            @NonNull TextView tvSpecialProductPrice) {
        this.root = root;
        this.ivSpecialProduct = ivSpecialProduct;
        this.rcTag = rcTag;
        this.scrollView = scrollView;
        this.tvSpecialProductName = tvSpecialProductName;
        this.tvSpecialProductPrice = tvSpecialProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false here; when attachment is requested, the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_special_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialProductBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by id.
        int id;
        // A null lookup breaks out of this block and leaves id set to the id that failed, which
        // the code after the block uses for the message.
        missingId: {
            id = R.id.iv_special_product;
            ImageView ivSpecialProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialProduct == null) {
                break missingId;
            }

            id = R.id.rc_tag;
            LinearLayout rcTag = ViewBindings.findChildViewById(rootView, id);
            if (rcTag == null) {
                break missingId;
            }

            // This id is resolved from com.solrito.cmb.R, not the app's R. Renaming it in that
            // module changes which view is found here.
            id = com.solrito.cmb.R.id.scrollView;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_special_product_name;
            EditText tvSpecialProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialProductName == null) {
                break missingId;
            }

            id = R.id.tv_special_product_price;
            TextView tvSpecialProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialProductPrice == null) {
                break missingId;
            }

            // This line is reached only when all five lookups succeed, and the cast requires the
            // root to be a LinearLayout.
            return new ItemSpecialProductBinding((LinearLayout) rootView, ivSpecialProduct, rcTag,
                    scrollView, tvSpecialProductName, tvSpecialProductPrice);
        }
        // The message carries the resource name in package:type/entry form rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
