/*
 * Binds the item_sign_one_image layout: a ConstraintLayout root with one required ImageView. bind
 * casts the root first, then finds the image and throws a NullPointerException naming the id if it
 * is absent. The root is kept as both rootLayout and container. inflate and inflateAndAttach
 * inflate the layout, optionally attach it, and pass the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** item_sign_one_image 布局绑定。 */
public final class SignOneImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivImage;

    private SignOneImageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container,
            @NonNull ImageView ivImage) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.ivImage = ivImage;
    }

    /**
     * The child id comes from com.solrito.cmb.R, while the layout comes from the app R class.
     */
    @NonNull
    public static SignOneImageBinding bind(@NonNull View view) {
        // Cast before the lookup, so a root of the wrong type throws ClassCastException before the
        // image check runs.
        ConstraintLayout container = (ConstraintLayout) view;
        // Only views below the root are searched, so the image id must sit on a descendant, not on
        // the root itself.
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (ivImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.iv_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // container is passed twice, filling both stored root references.
        return new SignOneImageBinding(container, container, ivImage);
    }

    @NonNull
    public static SignOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SignOneImageBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind receives this layout's root rather than parent.
        View view = inflater.inflate(com.solrito.xcloud.app.R.layout.item_sign_one_image, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
