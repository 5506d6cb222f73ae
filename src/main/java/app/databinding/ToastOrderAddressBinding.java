/*
 * Binds the toast_order_address layout, whose root is a single TextView exposed both through
 * getRoot and as text. inflate creates the view and attaches it only when asked, and bind then
 * wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;

public final class ToastOrderAddressBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private ToastOrderAddressBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent.
        // addView then attaches it only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.toast_order_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastOrderAddressBinding bind(@NonNull View rootView) {
        // A null root is rejected here because the annotation does not stop null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView view = (TextView) rootView;

        // Both constructor arguments are the same TextView, so any change made through text also
        // changes the root.
        return new ToastOrderAddressBinding((TextView) rootView, view);
    }
}
