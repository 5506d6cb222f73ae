/*
 * Wraps the recommend footer layout, whose only bound view is its LinearLayout root; no child ids
 * are looked up, so bind accepts any LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

import java.util.Objects;

/**
 * View binding for home_cms_recommend_footer.xml.
 */
public final class HomeCmsRecommendFooterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    private HomeCmsRecommendFooterBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeCmsRecommendFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCmsRecommendFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root, not parent, as the return value; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.home_cms_recommend_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCmsRecommendFooterBinding bind(@NonNull View rootView) {
        // A null rootView fails with a NullPointerException whose message is rootView, and a root
        // that is not a LinearLayout fails the cast.
        return new HomeCmsRecommendFooterBinding((LinearLayout) Objects.requireNonNull(rootView, "rootView"));
    }
}
