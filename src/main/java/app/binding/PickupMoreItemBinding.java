/*
 * Binds the recycle_item_search_pickup_more layout: a ConstraintLayout root with one required
 * LinearLayout child exposed as ivIcon. bind finds that child and throws a NullPointerException
 * naming the id if it is absent. It then stores the root twice, as rootView and as container. The
 * inflate methods inflate the layout, attach it if asked, and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** recycle_item_search_pickup_more 布局绑定。 */
public final class PickupMoreItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ivIcon;

    @NonNull
    public final ConstraintLayout container;

    private PickupMoreItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ivIcon,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.container = container;
    }

    /**
     * iv_icon is looked up with the com.solrito.cmb R id, while the layout comes from the app R
     * class.
     */
    @NonNull
    public static PickupMoreItemBinding bind(@NonNull View view) {
        // The child must be a LinearLayout; a different widget under this id throws
        // ClassCastException.
        LinearLayout ivIcon = (LinearLayout) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (ivIcon == null) {
            // The message includes the full resource name of the missing id, as resolved by the
            // view's resources.
            String resourceName = view.getResources().getResourceName(R.id.iv_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast only after the child is found, so a missing child is reported before a
        // wrong root type.
        ConstraintLayout container = (ConstraintLayout) view;
        // The same object is passed for both rootView and container.
        return new PickupMoreItemBinding(container, ivIcon, container);
    }

    @NonNull
    public static PickupMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PickupMoreItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root, which bind casts.
        View view = inflater.inflate(com.solrito.xcloud.app.R.layout.recycle_item_search_pickup_more, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
