/*
 * Binds the item_order_refund_check layout, which exposes no child views. bind only checks the
 * root and casts it to ConstraintLayout, and getRoot hands that same view back. inflate and bind
 * therefore fail only on a null or wrongly typed root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class OrderRefundCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private OrderRefundCheckBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderRefundCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderRefundCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_refund_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderRefundCheckBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time, so this check turns it into an
        // exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new OrderRefundCheckBinding((ConstraintLayout) rootView);
    }
}
