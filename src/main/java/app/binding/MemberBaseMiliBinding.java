/*
 * Wraps the member_base_mili layout, whose root is itself a MemberMiliView, so getRoot and
 * miliView return the same object. inflate builds the hierarchy and passes it to bind, which does
 * no child lookup, only a null check and a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberMiliView;

import androidx.viewbinding.ViewBinding;

public final class MemberBaseMiliBinding implements ViewBinding {

    @NonNull
    private final MemberMiliView rootView;

    @NonNull
    public final MemberMiliView miliView;

    private MemberBaseMiliBinding(@NonNull MemberMiliView rootView, @NonNull MemberMiliView miliView) {
        this.rootView = rootView;
        this.miliView = miliView;
    }

    @Override
    @NonNull
    public MemberMiliView getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberBaseMiliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberBaseMiliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater give the root the parent's
        // layout parameters; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.member_base_mili, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberBaseMiliBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root class fails here with ClassCastException.
        MemberMiliView miliView = (MemberMiliView) rootView;

        return new MemberBaseMiliBinding((MemberMiliView) rootView, miliView);
    }
}
