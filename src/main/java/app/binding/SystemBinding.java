/*
 * Binds the system screen's layout, a LinearLayout root, to a title bar, a RecyclerView and the
 * rl_login_out RelativeLayout, and exposes the root a second time as content. inflate passes the
 * tree to bind, which checks the three children in order and throws NullPointerException naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

public final class SystemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Same object as the private root, so content and getRoot return one LinearLayout.
     */
    @NonNull
    public final LinearLayout content;

    /**
     * Bound from R.id.ntb, so an error for this field names ntb.
     */
    @NonNull
    public final NormalTitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlLoginOut;

    private SystemBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
            @NonNull NormalTitleBar titleBar, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlLoginOut) {
        this.root = root;
        this.content = content;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.rlLoginOut = rlLoginOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; bind runs after the attach.
        View root = inflater.inflate(R.layout.activity_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemBinding bind(@NonNull View rootView) {
        // The root view itself also serves as the content layout.
        LinearLayout content = (LinearLayout) rootView;

        // The cast above happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when children are missing; id is set before each search so a
        // break leaves the failing id.
        int id;
        missingId: {
            id = R.id.ntb;
            NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // This id comes from the com.solrito.cmb R class, not the app's own R.
            id = com.solrito.cmb.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_login_out;
            RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginOut == null) {
                break missingId;
            }

            // content is passed twice, filling both the root and content fields.
            return new SystemBinding(content, content, titleBar, recyclerView, rlLoginOut);}
        // For example, a missing rl_login_out gives "Missing required view with ID:
        // <package>:id/rl_login_out".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
