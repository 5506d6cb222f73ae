/*
 * Gives typed access to an inflated ConstraintLayout that contains one ImageView. inflate builds
 * the view and passes its root to bind, which looks up payment_method_tag among the root's
 * descendants. If that lookup returns null, bind throws NullPointerException naming the id;
 * otherwise it returns a binding holding the root and the image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * ViewBinding for {@code recycle_item_payment_method_child_image.xml}.
 */
public final class RecycleItemPaymentMethodChildImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * The one view bind looks up; when the lookup returns null, payment_method_tag is the id named
     * in the error.
     */
    @NonNull
    public final ImageView paymentMethodTag;

    private RecycleItemPaymentMethodChildImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView paymentMethodTag) {
        this.root = root;
        this.paymentMethodTag = paymentMethodTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecycleItemPaymentMethodChildImageBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemPaymentMethodChildImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent supplies LayoutParams only and this call returns the
        // inflated root; attaching is done below when asked for.
        View root = inflater.inflate(R.layout.recycle_item_payment_method_child_image, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemPaymentMethodChildImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.payment_method_tag;
            ImageView paymentMethodTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTag == null) { break missingId; }
            // The root is cast only after the lookup succeeds, so a wrong root type shows up as
            // ClassCastException here.
            return new RecycleItemPaymentMethodChildImageBinding(
                    (ConstraintLayout) rootView,
                    paymentMethodTag);
        }
        // Reached only when the single lookup misses, so id is always R.id.payment_method_tag at
        // this point.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
