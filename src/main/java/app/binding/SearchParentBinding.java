/*
 * Binds a layout whose root is itself a SearchView, so bind performs no child lookups. It checks
 * the root for null, casts it, and stores the same object as both the root and searchRoot. The
 * inflate overloads inflate the layout without attaching it, optionally add it to parent, and then
 * call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.search.SearchView;

import java.util.Objects;

public final class SearchParentBinding implements ViewBinding{
    @NonNull
    private final SearchView searchView;
    @NonNull
    public final SearchView searchRoot;
    private SearchParentBinding(@NonNull SearchView searchView, @NonNull SearchView searchRoot){
        this.searchView = searchView;
        this.searchRoot = searchRoot;
    }

    @NonNull
    @Override
    public SearchView getRoot() {
        return searchView;
    }

    @NonNull
    public static SearchParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_cms_view_search_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchParentBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView. A root
        // that is not a SearchView fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        SearchView searchView = (SearchView)rootView;
        return new SearchParentBinding(searchView, searchView);
    }
}
