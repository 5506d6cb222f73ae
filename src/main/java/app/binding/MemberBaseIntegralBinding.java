/*
 * Gives typed access to a layout whose only view is a MemberIntegralExchangeView. inflate builds
 * that view and hands it to bind, which casts it and returns a binding holding the same object as
 * both the ViewBinding root and exchangeView. No child views are looked up, so bind fails only
 * when the view is null or of another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberIntegralExchangeView;

import java.util.Objects;

/**
 * ViewBinding for {@code member_base_integral.xml}, whose root is a
 * {@link MemberIntegralExchangeView}.
 */
public final class MemberBaseIntegralBinding implements ViewBinding {
    @NonNull
    private final MemberIntegralExchangeView root;

    /**
     * Refers to the same object as root, exposed publicly under the layout view's own name.
     */
    @NonNull
    public final MemberIntegralExchangeView exchangeView;

    private MemberBaseIntegralBinding(
            @NonNull MemberIntegralExchangeView root,
            @NonNull MemberIntegralExchangeView exchangeView) {
        this.root = root;
        this.exchangeView = exchangeView;
    }

    @Override
    @NonNull
    public MemberIntegralExchangeView getRoot() {
        return root;
    }

    @NonNull
    public static MemberBaseIntegralBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned view has no parent and no LayoutParams
        // taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberBaseIntegralBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply LayoutParams only, so this call
        // returns the inflated view rather than the parent, and bind gets the view it expects.
        View root = inflater.inflate(R.layout.member_base_integral, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberBaseIntegralBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView; a view of any other
        // type fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        MemberIntegralExchangeView exchangeView = (MemberIntegralExchangeView) rootView;
        return new MemberBaseIntegralBinding(exchangeView, exchangeView);
    }
}
