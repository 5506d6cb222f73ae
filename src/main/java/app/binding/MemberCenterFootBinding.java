/*
 * Wraps the member_center_footview layout, whose root is a LinearLayout; the binding exposes no
 * child views. The inflate methods inflate the layout, optionally attach it, and pass the root to
 * bind, which only null-checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/** member_center_footview 布局绑定。 */
public final class MemberCenterFootBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private MemberCenterFootBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static MemberCenterFootBinding bind(@NonNull View view) {
        // A null view fails here with a message naming rootView, before the cast is reached.
        Objects.requireNonNull(view, "rootView");
        // Any root that is not a LinearLayout throws ClassCastException.
        return new MemberCenterFootBinding((LinearLayout) view);
    }

    @NonNull
    public static MemberCenterFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MemberCenterFootBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root rather than parent;
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.member_center_footview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
