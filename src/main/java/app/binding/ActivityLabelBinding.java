/*
 * Holds direct references to the views of the activity_label layout: a LinearLayout root with a
 * tag flow layout and two text views. Both inflate overloads build the tree and hand its root to
 * bind. bind finds each child by ID in a fixed order and passes them with the root to the private
 * constructor, so every instance has all four views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for activity_label.xml layout file
 */
public final class ActivityLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final TextView tvLogin;

    private ActivityLabelBinding(@NonNull LinearLayout rootLayout, @NonNull TagFlowLayout flowLayout,
            @NonNull TextView tvJump, @NonNull TextView tvLogin) {
        this.rootLayout = rootLayout;
        this.flowLayout = flowLayout;
        this.tvJump = tvJump;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attach) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // while the call still returns the layout's own root. The addView below then attaches it,
        // so bind always receives that root.
        View root = inflater.inflate(R.layout.activity_label, group, false);
        if (attach) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabelBinding bind(@NonNull View root) {
        int id;
        // A failed lookup breaks out of this block with id still holding the ID just tried; if
        // tv_jump is absent, the message names tv_jump and tv_login is never searched.
        missingId: {
            id = R.id.flowlayout;
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(root, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(root, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(root, id);
            if (tvLogin == null) {
                break missingId;
            }

            return new ActivityLabelBinding((LinearLayout) root, flowLayout, tvJump, tvLogin);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
