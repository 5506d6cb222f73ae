/*
 * Binds a layout whose root view is itself a MemberInfoOldView, so there are no children to look
 * up and both fields refer to that one root object. inflate creates the layout detached,
 * optionally adds it to the parent and then casts it in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.MemberInfoOldView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsMemberInfoOldParentBinding implements ViewBinding {
    @NonNull
    private final MemberInfoOldView rootView;
    @NonNull
    public final MemberInfoOldView memberInfoOldView;
    private HomeCmsMemberInfoOldParentBinding(@NonNull MemberInfoOldView rootView,
            @NonNull MemberInfoOldView memberInfoOldView) {
        this.rootView = rootView;
        this.memberInfoOldView = memberInfoOldView;
    }

    @Override
    @NonNull
    public MemberInfoOldView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCmsMemberInfoOldParentBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView, and a non-null
        // root of another class throws ClassCastException on the next line. There is no id lookup,
        // so the missing-view path of the other bindings cannot arise here.
        Objects.requireNonNull(rootView, "rootView");
        MemberInfoOldView memberInfoOldView = (MemberInfoOldView) rootView;
        return new HomeCmsMemberInfoOldParentBinding((MemberInfoOldView) rootView, memberInfoOldView);
    }

    @NonNull
    public static HomeCmsMemberInfoOldParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCmsMemberInfoOldParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_cms_view_member_info_old_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
