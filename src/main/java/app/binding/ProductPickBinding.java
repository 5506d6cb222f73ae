/*
 * Binds the search_product_view_fm_pick1 layout, a LinearLayout root holding one RecyclerViewIn
 * list. bind looks up that single child by id and either returns the binding or throws, naming the
 * missing id; inflate only creates the view and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class ProductPickBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerViewIn recyclerView;

    private ProductPickBinding(@NonNull LinearLayout rootView, @NonNull RecyclerViewIn recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductPickBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes layout params only. With attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.search_product_view_fm_pick1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductPickBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.rv_pick1;
            // The cast to RecyclerViewIn fails if the view with rv_pick1 is of a different type.
            RecyclerViewIn recyclerView = (RecyclerViewIn) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the list is a child of it, not the root.
            return new ProductPickBinding((LinearLayout) rootView, recyclerView);
        }
        // With a single lookup, the id reported here is always rv_pick1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
