/*
 * Gives typed access to an inflated RelativeLayout holding an ImageView and a TextView. inflate
 * builds the view and passes its root to bind, which looks up iv_replenishment_press and then
 * tv_replenishment_press among the root's descendants. At the first lookup that returns null, bind
 * throws NullPointerException naming that id; otherwise it returns a binding holding the root and
 * both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * ViewBinding for {@code takeout_replenishment_product_press.xml}.
 */
public final class TakeoutReplenishmentProductPressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView pressIcon;

    @NonNull
    public final TextView pressText;

    private TakeoutReplenishmentProductPressBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView pressIcon,
            @NonNull TextView pressText) {
        this.root = root;
        this.pressIcon = pressIcon;
        this.pressText = pressText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TakeoutReplenishmentProductPressBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutReplenishmentProductPressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent supplies LayoutParams only and this call returns the
        // inflated root; attaching is done below when asked for.
        View root = inflater.inflate(R.layout.takeout_replenishment_product_press, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutReplenishmentProductPressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image first, then text; a null result breaks out to the error report, so the
        // return runs only when both are found.
        missingId: {
            id = R.id.iv_replenishment_press;
            ImageView pressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pressIcon == null) { break missingId; }
            id = R.id.tv_replenishment_press;
            TextView pressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pressText == null) { break missingId; }
            // The root is cast only after both lookups succeed, so a root that isn't a
            // RelativeLayout throws ClassCastException here.
            return new TakeoutReplenishmentProductPressBinding(
                    (RelativeLayout) rootView,
                    pressIcon,
                    pressText);
        }
        // id holds the lookup that failed: if the image is found but the text is not, the name
        // reported is that of tv_replenishment_press; if both are absent, only
        // iv_replenishment_press is reported.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
