/*
 * Wraps a layout whose root element is a MineTaskView and exposes that one view as both root and
 * taskView. bind rejects null, casts and wraps, with no child lookups. inflate creates the view
 * unattached and adds it to the parent only on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineTaskView;

public final class MineGoodviewBinding implements ViewBinding {
    @NonNull
    private final MineTaskView root;

    @NonNull
    public final MineTaskView taskView;

    private MineGoodviewBinding(@NonNull MineTaskView root, @NonNull MineTaskView taskView) {
        this.root = root;
        this.taskView = taskView;
    }

    @Override
    @NonNull
    public MineTaskView getRoot() {
        return root;
    }

    @NonNull
    public static MineGoodviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineGoodviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_goodview_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineGoodviewBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check is what stops a binding with a null root
        // from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; any other root class throws ClassCastException here.
        MineTaskView taskView = (MineTaskView) rootView;

        return new MineGoodviewBinding((MineTaskView) rootView, taskView);
    }
}
