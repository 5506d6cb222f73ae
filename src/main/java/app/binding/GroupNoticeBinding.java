/*
 * Wraps the group-notice layout in typed references to its root RelativeLayout, an EditText and a
 * TextView. Both inflate overloads end in bind, which is the only place an instance is built, so
 * each returned object holds views that were found and are non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class GroupNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView tvNum;

    private GroupNoticeBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
            @NonNull TextView tvNum) {
        this.root = root;
        this.editText = editText;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built for the root, so its XML layout_
        // attributes have no effect until a container assigns some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is left to addView below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupNoticeBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.et;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other root
            // type throws ClassCastException.
            return new GroupNoticeBinding((RelativeLayout) rootView, editText, tvNum);}
        // Reached only through a break, so id names the failed lookup; a missing tv_num gives a
        // message ending in "<package>:id/tv_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
