/*
 * Binds item_recommend_list_products, whose root is itself a ListProductsView, so there are no
 * children to find. bind checks the root for null, casts it and stores the same object in both
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.ListProductsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RecommendListProductsBinding implements ViewBinding {
    @NonNull
    public final ListProductsView listProducts;
    @NonNull
    private final ListProductsView rootView;

    private RecommendListProductsBinding(@NonNull ListProductsView rootView,
            @NonNull ListProductsView listProducts) {
        this.rootView = rootView;
        this.listProducts = listProducts;
    }

    @Override
    @NonNull
    public ListProductsView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendListProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendListProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_list_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendListProductsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here; the second cast below, on the
        // same object, then always succeeds.
        ListProductsView listProducts = (ListProductsView) rootView;

        return new RecommendListProductsBinding((ListProductsView) rootView, listProducts);
    }
}
