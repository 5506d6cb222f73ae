/*
 * Binds the item_pre_package_layout layout: a LinearLayout root with a required ImageView
 * indicator and a TextView title. bind looks up the indicator first and then the title, building
 * the binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id. The root is stored as both rootLayout and container, and the inflate methods funnel
 * into bind.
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

/** item_pre_package_layout 布局绑定。 */
public final class PrePackageItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvTitle;

    private PrePackageItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView ivIndicator,
            @NonNull LinearLayout container,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivIndicator = ivIndicator;
        this.container = container;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PrePackageItemBinding bind(@NonNull View view) {
        // id starts as the indicator id, so if the indicator lookup returns null the throw below
        // names it with no further assignment.
        int id = R.id.iv_indicator;
        ImageView ivIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_indicator);
        if (ivIndicator != null) {
            // The root cast happens only after the indicator is found.
            LinearLayout container = (LinearLayout) view;
            // The title id comes from the com.solrito.cmb R class, not the app one.
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.solrito.cmb.R.id.tv_title);
            if (tvTitle != null) {
                // The same root is passed for rootLayout and container.
                return new PrePackageItemBinding(container, ivIndicator, container, tvTitle);
            }
            // Reached only when the title lookup failed. For example, indicator found and title
            // missing leaves id equal to tv_title for the message.
            id = com.solrito.cmb.R.id.tv_title;
        }
        // Both failure paths end here, with id set to the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PrePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PrePackageItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The returned view stays the item root because attaching is done separately below.
        View view = inflater.inflate(R.layout.item_pre_package_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
