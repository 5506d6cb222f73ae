/*
 * Binds the item_search_promotion_big_tag_wrap layout: a LinearLayout root holding one required
 * TextView under tv_tag. Callers either call bind on a view they already inflated, or use inflate
 * or inflateAndAttach, which both end in bind. bind checks that the child exists and wraps the
 * root, so every instance holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** item_search_promotion_big_tag_wrap 布局绑定。 */
public final class BigTagWrapItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTag;

    private BigTagWrapItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvTag) {
        this.rootLayout = rootLayout;
        this.tvTag = tvTag;
    }

    @NonNull
    public static BigTagWrapItemBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches only below the root's children, so tv_tag must
        // be on a descendant, not on the root itself.
        TextView tvTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag);
        if (tvTag == null) {
            // The message carries the resource name rather than the raw int, so a failure names
            // the missing id.
            String resourceName = view.getResources().getResourceName(R.id.tv_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new BigTagWrapItemBinding((LinearLayout) view, tvTag);
    }

    @NonNull
    public static BigTagWrapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static BigTagWrapItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching is done by hand below, so bind gets the inflated root
        // rather than parent.
        View view = inflater.inflate(R.layout.item_search_promotion_big_tag_wrap, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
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
