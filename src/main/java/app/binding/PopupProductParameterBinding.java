/*
 * Gives typed access to an inflated RelativeLayout holding a close icon, a RecyclerView and a
 * title text. inflate builds the view tree and passes its root to bind, which looks up three
 * descendants by id in a fixed order and stores the root itself as both root and container. At the
 * first lookup that returns null, bind throws NullPointerException with that id's resource name.
 * The title's id comes from a different R class than the other two.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * ViewBinding for {@code popup_product_parameter.xml}.
 */
public final class PopupProductParameterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Not looked up by id: bind assigns the root view itself, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView parameterList;

    @NonNull
    public final TextView titleText;

    private PopupProductParameterBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView closeIcon,
            @NonNull RelativeLayout container,
            @NonNull RecyclerView parameterList,
            @NonNull TextView titleText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.container = container;
        this.parameterList = parameterList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupProductParameterBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProductParameterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent supplies LayoutParams only and this call returns the
        // inflated root; attaching is done below when asked for.
        View root = inflater.inflate(R.layout.popup_product_parameter, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProductParameterBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the error report; the return runs only when all three views
        // are found.
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) { break missingId; }
            // The root is cast directly, without a lookup, so a root that isn't a RelativeLayout
            // throws ClassCastException rather than the missing-view error.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.rv_parameter;
            RecyclerView parameterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (parameterList == null) { break missingId; }
            // the title id comes from the cmb module's resources
            id = com.solrito.cmb.R.id.tv_title;
            // The search compares the integer value of that module's id, so the layout's title
            // view must carry exactly that id to be found.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) { break missingId; }
            return new PopupProductParameterBinding(
                    container,
                    closeIcon,
                    container,
                    parameterList,
                    titleText);
        }
        // id still holds the failed lookup; if iv_close and rv_parameter are found but the title
        // is missing, the reported name is the cmb module's tv_title entry.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
