/*
 * Binds a layout whose root is a RelativeLayout holding two images and a discount text view,
 * resolving them once so callers use the fields directly. inflate builds the tree without
 * attaching it, optionally adds it to a parent and passes the root to bind. bind then either
 * returns a binding or throws, naming the first missing id.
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

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatWindowViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final TextView tvDiscountDesc;
    private FloatWindowViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivOpen, @NonNull RelativeLayout rlLayout,
            @NonNull TextView tvDiscountDesc) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivOpen = ivOpen;
        this.rlLayout = rlLayout;
        this.tvDiscountDesc = tvDiscountDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The iv_icon id comes from the imported R class, while iv_open, tv_discount_desc and
            // the layout come from the fully qualified one, so the layout must carry views for ids
            // from both.
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.iv_open;
            ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivOpen == null) {
                break missingId;
            }
            // rlLayout and rootView are the same root object. The cast throws ClassCastException
            // if the root is not a RelativeLayout, and it runs only after iv_icon and iv_open have
            // been found.
            RelativeLayout rlLayout = (RelativeLayout) view;
            id = com.solrito.xcloud.app.R.id.tv_discount_desc;
            TextView tvDiscountDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDiscountDesc == null) {
                break missingId;
            }
            return new FloatWindowViewBinding((RelativeLayout) view, ivIcon, ivOpen, rlLayout,
                    tvDiscountDesc);
        }
        // This runs only after a break, with id still set to the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.float_window_view, parent, false);
        // If parent is null and attachToParent is true, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
