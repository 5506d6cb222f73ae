/*
 * Binds the popup_assure_order_product_detail layout, a RelativeLayout root holding a close icon,
 * a product RecyclerView, a title and a plain View. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id in order, throws on the first one that is absent, and
 * stores fixed references to the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAssureOrderProductDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as the root; bind takes it by cast rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    private PopupAssureOrderProductDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull RelativeLayout container,
            @NonNull RecyclerView rvProduct, @NonNull TextView tvTitle, @NonNull View view) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.container = container;
        this.rvProduct = rvProduct;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupAssureOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static PopupAssureOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_assure_order_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAssureOrderProductDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the error path, with id still holding the id
        // that failed.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a RelativeLayout fails with
            // ClassCastException only after iv_close was found.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            // This id comes from com.solrito.cmb.R, not the app's R, and must match the id on the
            // layout's title view.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed as plain View, so any view class carrying this id satisfies the lookup.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new PopupAssureOrderProductDetailBinding((RelativeLayout) rootView, ivClose,
                    container, rvProduct, tvTitle, view);
        }
        // Reports the resource name of the missing view; for example, a layout without rv_product
        // fails here naming rv_product, and the title and view lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
