/*
 * Wraps a layout whose root element is itself a MemberTaskView and exposes it both as the root and
 * as taskView. No child lookups happen, so bind only rejects a null view and casts. inflate builds
 * the view unattached and adds it to the parent only when attachToParent is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberTaskView;

public final class MemberBaseTaskBinding implements ViewBinding {
    @NonNull
    private final MemberTaskView root;

    @NonNull
    public final MemberTaskView taskView;

    private MemberBaseTaskBinding(@NonNull MemberTaskView root, @NonNull MemberTaskView taskView) {
        this.root = root;
        this.taskView = taskView;
    }

    @Override
    @NonNull
    public MemberTaskView getRoot() {
        return root;
    }

    @NonNull
    public static MemberBaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberBaseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_base_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberBaseTaskBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, so without this check a binding holding
        // null would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // taskView and root are the same object; a root of any other class fails this cast with
        // ClassCastException.
        MemberTaskView taskView = (MemberTaskView) rootView;

        return new MemberBaseTaskBinding((MemberTaskView) rootView, taskView);
    }
}
