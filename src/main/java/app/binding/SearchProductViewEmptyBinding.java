/*
 * Binds the search_product_view_empty layout, which has no child ids to look up, so the binding
 * holds only its root view. The private root and the public rootView field refer to the same
 * object, and bind only checks that the view is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class SearchProductViewEmptyBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final View rootView;

    /**
     * bind always passes the same view for both parameters, so the two fields are always
     * identical.
     */
    private SearchProductViewEmptyBinding(@NonNull View rootView, @NonNull View rootView_) {
        this.root = rootView;
        this.rootView = rootView_;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SearchProductViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchProductViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_product_view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchProductViewEmptyBinding bind(@NonNull View rootView) {
        // Checked explicitly because nothing below touches rootView and would fail on null; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View rootView_ = (View) rootView;
        return new SearchProductViewEmptyBinding(rootView, rootView_);
    }
}
