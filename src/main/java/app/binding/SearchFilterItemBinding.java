/*
 * Binds a list item with a ConstraintLayout root, two icons, an item container, a text label and a
 * bottom view. Both inflate forms create the view without attaching it, add it to the parent only
 * when attachToParent is true, and pass it to bind. bind resolves the five children one after
 * another. It throws, naming the first absent id, before any binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SearchFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView iconTop;

    /**
     * Like every field here, assigned once in the constructor and never reassigned; all refer to
     * views of one inflated tree.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final View bottomDivider;

    private SearchFilterItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconRight,
            @NonNull ImageView iconTop, @NonNull LinearLayout itemContainer,
            @NonNull TextView filterText, @NonNull View bottomDivider) {
        this.root = root;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.itemContainer = itemContainer;
        this.filterText = filterText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // adding the view; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.recycle_item_search_filter_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFilterItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        // Five lookups run in the order iv_right, iv_top, ll_item_container, tv_filter,
        // view_bottom; e.g. if tv_filter and view_bottom are both missing, the exception names
        // tv_filter.
        missingId: {
            id = R.id.iv_right;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
            if (iconTop == null) {
                break missingId;
            }

            id = R.id.ll_item_container;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView filterText = ViewBindings.findChildViewById(rootView, id);
            if (filterText == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // Kept as a plain View; only its presence is checked.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a missing
            // child is reported before a wrong root type would be.
            return new SearchFilterItemBinding((ConstraintLayout) rootView, iconRight, iconTop,
                    itemContainer, filterText, bottomDivider);
        }
        // id is the value set right before the lookup that returned null, turned into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
