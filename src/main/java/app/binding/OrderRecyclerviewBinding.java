/*
 * Binds a list layout rooted at a CoordinatorLayout with a RecyclerView, a SmartRefreshLayout and
 * an EmptyLayout. inflate builds the layout and hands its root to bind, which finds the three ids
 * in order and either returns a binding or throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class OrderRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyLayout tvEmpty;

    private OrderRecyclerviewBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull EmptyLayout tvEmpty
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller must place getRoot in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so that attaching is a separate step; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderRecyclerviewBinding bind(@NonNull View root) {
        // Lookup order is recyclerView, refreshLayout, tv_empty, and id holds the one being tried
        // so the failure message can name it.
        int id;
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            // This id comes from com.solrito.xcloud.app.R, while the other two come from
            // com.solrito.cmb.R, imported here as R.
            id = com.solrito.xcloud.app.R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout != null) {
                id = R.id.tv_empty;
                EmptyLayout tvEmpty = ViewBindings.findChildViewById(root, id);
                if (tvEmpty != null) {
                    // The cast of root is unchecked; a root other than a CoordinatorLayout fails
                    // with ClassCastException.
                    return new OrderRecyclerviewBinding(
                            (CoordinatorLayout) root,
                            recyclerView,
                            refreshLayout,
                            tvEmpty
                    );
                }
            }
        }
        // Example: if only tv_empty is missing, the first two checks pass, id is R.id.tv_empty,
        // and the exception message names that entry.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
