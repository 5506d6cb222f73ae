/*
 * Binds the mine_number_view_parent layout, whose root is itself a MineNumberView. bind exposes
 * that one view twice: as the private root returned by getRoot and as the public container field.
 * Both refer to the same object, and there are no child lookups that can fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineNumberView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/** mine_number_view_parent 布局绑定。 */
public final class MineNumberViewBinding implements ViewBinding {

    @NonNull
    private final MineNumberView rootView;

    @NonNull
    public final MineNumberView container;

    private MineNumberViewBinding(
            @NonNull MineNumberView rootView,
            @NonNull MineNumberView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static MineNumberViewBinding bind(@NonNull View view) {
        // Null input fails here with the message rootView instead of at the cast.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the inflated root is any other view type.
        MineNumberView container = (MineNumberView) view;
        return new MineNumberViewBinding(container, container);
    }

    @NonNull
    public static MineNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineNumberViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_number_view_parent, parent, false);
        if (attachToParent) {
            // parent must be non-null here. Only the view returned by the inflater, not parent, is
            // passed to bind.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public MineNumberView getRoot() {
        return rootView;
    }
}
