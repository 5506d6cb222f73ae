/*
 * Wraps the item_product_detail_fix layout under a LinearLayout root and exposes an icon ImageView
 * and two TextViews. inflate forwards to inflateAndAttach without a parent. That method inflates
 * without attaching, adds to parent only when asked, and passes the view to bind. bind resolves
 * all three children before the constructor runs, so each public field is non-null once the
 * binding exists.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailFixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    // views
    @NonNull
    public final ImageView ivProductIcon;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductName;

    private ProductDetailFixBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView ivProductIcon,
            @NonNull TextView tvProductCount,
            @NonNull TextView tvProductName
    ) {
        this.rootLayout = rootLayout;
        this.ivProductIcon = ivProductIcon;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProductDetailFixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ProductDetailFixBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false even when attachToParent is true, so the view is
        // added exactly once, by the addView below. Parent must then be non-null.
        android.view.View rootView = inflater.inflate(R.layout.item_product_detail_fix, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ProductDetailFixBinding bind(@NonNull View rootView) {
        // Kept in one variable so the exception text reports the last ID looked up, which is the
        // one that was missing.
        int id;

        id = R.id.iv_product_icon;
        // A view with this ID that is not an ImageView fails here with ClassCastException instead
        // of the descriptive NullPointerException.
        ImageView ivProductIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivProductIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_product_count;
        TextView tvProductCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvProductCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_product_name;
        TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes last, after the three lookups have succeeded.
        return new ProductDetailFixBinding((LinearLayout) rootView, ivProductIcon, tvProductCount, tvProductName);
    }
}
