/*
 * Gives typed access to a layout whose only view is a ZunxiangOpenCardView. inflate builds that
 * view and hands it to bind, which casts it and stores the same object as both the ViewBinding
 * root and openCardView. No child views are looked up, so bind fails only on a null view or a view
 * of another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.ZunxiangOpenCardView;

import java.util.Objects;

/** ViewBinding for {@code mine_cms_view_zunxiang_open_card_parent.xml}. */
public final class ZunxiangOpenCardParentBinding implements ViewBinding {
    @NonNull
    private final ZunxiangOpenCardView root;

    /**
     * Refers to the same object as root, exposed publicly under the layout view's own name.
     */
    @NonNull
    public final ZunxiangOpenCardView openCardView;

    private ZunxiangOpenCardParentBinding(@NonNull ZunxiangOpenCardView root,
            @NonNull ZunxiangOpenCardView openCardView) {
        this.root = root;
        this.openCardView = openCardView;
    }

    @Override
    @NonNull
    public ZunxiangOpenCardView getRoot() {
        return root;
    }

    @NonNull
    public static ZunxiangOpenCardParentBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZunxiangOpenCardParentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so this call returns the inflated view itself, which bind needs to
        // cast; the parent supplies only LayoutParams.
        View root = inflater.inflate(R.layout.mine_cms_view_zunxiang_open_card_parent, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZunxiangOpenCardParentBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView; a view of any other
        // type fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ZunxiangOpenCardView openCardView = (ZunxiangOpenCardView) rootView;
        return new ZunxiangOpenCardParentBinding(openCardView, openCardView);
    }
}
