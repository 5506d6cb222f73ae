/*
 * Binds a list-item layout whose RelativeLayout root holds one image view, ivDt. bind checks for
 * that single child and builds the binding, while inflate first inflates recycle_item_cms_dt_image
 * and may add it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecycleItemCmsDtImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Alias of the root view, not a separate child.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivDt;

    private RecycleItemCmsDtImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull ImageView ivDt) {
        this.root = rootView;
        this.container = container;
        this.ivDt = ivDt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecycleItemCmsDtImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemCmsDtImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; the add is done here rather than by the
        // inflater.
        View root = inflater.inflate(R.layout.recycle_item_cms_dt_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemCmsDtImageBinding bind(@NonNull View rootView) {
        // Fails with ClassCastException if the root is not a RelativeLayout, before the lookup
        // runs.
        RelativeLayout container = (RelativeLayout) rootView;

        int id = R.id.iv_dt;
        ImageView ivDt = ViewBindings.findChildViewById(rootView, id);
        // With a single required child no labeled block is needed, so the error is thrown in place
        // with that child's resource name.
        if (ivDt == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RecycleItemCmsDtImageBinding((RelativeLayout) rootView, container, ivDt);
    }
}
