/*
 * Binds the activity_order_evaluate_success screen: a RelativeLayout root holding a back icon, a
 * top bar and three text views. inflate creates the view tree and passes it to bind. bind finds
 * the five children by id in a fixed order and returns a binding only when all are present.
 * Otherwise it throws, naming the first missing id.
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

public final class OrderEvaluateSuccessBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    /**
     * Private, so bind is the only way to get an instance, and only after every lookup has
     * returned non-null.
     */
    private OrderEvaluateSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
                                        @NonNull RelativeLayout topLayout, @NonNull TextView descText,
                                        @NonNull TextView leftText, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.topLayout = topLayout;
        this.descText = descText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, typed as RelativeLayout instead of the View declared by
        // ViewBinding.
        return rootView;
    }

    @NonNull
    public static OrderEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only drives layout params. When attachToParent is true the view is added
        // afterward, which needs a non-null parent.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_evaluate_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderEvaluateSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Order matters for the error: if both rl_top and tv_left are absent, rl_top is reported
        // because it is checked first.
        missingId: {
            // iv_back and tv_right come from the imported com.solrito.cmb.R. The other ids come from
            // com.solrito.xcloud.app.R.
            id = R.id.iv_back;
            ImageView backIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_top;
            RelativeLayout topLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_desc;
            TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_left;
            TextView leftText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            // This is the last lookup, so its failure means the four before it all succeeded.
            id = R.id.tv_right;
            TextView rightText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout. It is separate from topLayout, which is a
            // child found by rl_top.
            return new OrderEvaluateSuccessBinding((RelativeLayout) rootView, backIcon, topLayout, descText,
                    leftText, rightText);
        }
        // Reached only through a break, with id holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
