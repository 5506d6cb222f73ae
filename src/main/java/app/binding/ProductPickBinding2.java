/*
 * Binds search_product_view_fm_pick2, a layout with a LinearLayout root, to seven child fields
 * plus the root. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first that is absent, then throws with that id's
 * resource name. The binding is built only if all seven are found. Unlike most of the bindings
 * here, it has no container field, and the root is reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

/**
 * Binds search_product_view_fm_pick2. Unqualified R here is com.solrito.cmb.R, and the layout and
 * most ids come from the app R.
 */
public final class ProductPickBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as ConstraintLayout even though the name starts with rv. It is filled from the view
     * with id rv_pick1.
     */
    @NonNull
    public final ConstraintLayout rvPick;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final View viewTop;

    private ProductPickBinding2(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout rvPick, @NonNull RecyclerView rvProduct,
            @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvTop,
            @NonNull View viewTop) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.rvPick = rvPick;
        this.rvProduct = rvProduct;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvTop = tvTop;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductPickBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as LayoutParams and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductPickBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is referenced through the qualified app R because the imported R belongs to
        // the other package.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.search_product_view_fm_pick2,
                parent, false);
        // Inflation above never attaches. This step adds the view itself, and it needs parent to
        // be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductPickBinding2 bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break id identifies the failing view for
        // the message below.
        missingId: {
            // iv_icon is the only id read from the imported com.solrito.cmb.R. It must match the id
            // the layout assigns.
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rv_pick1;
            // The view with id rv_pick1 must be a ConstraintLayout. Another type throws
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout rvPick = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rvPick == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rv_product;
            RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_distance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_top;
            TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.view_top;
            // viewTop is kept as a plain View with no cast, so any view type with id view_top is
            // accepted.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all seven lookups succeed, so a
            // root of another type surfaces only when every id was found.
            return new ProductPickBinding2((LinearLayout) rootView, ivIcon, rvPick, rvProduct,
                    tvAddress, tvDistance, tvTop, viewTop);
        }
        // A missing tv_distance, for example, yields a message ending in :id/tv_distance, since
        // getResourceName returns package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
