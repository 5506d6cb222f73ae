/*
 * Gives typed access to an inflated LinearLayout that holds one RecyclerView. inflate builds the
 * view and passes its root to bind, which looks up rv_full_gift_for_entire_venue among the root's
 * descendants. If that view is absent, bind throws NullPointerException naming the id; otherwise
 * it returns a binding holding the root and the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * ViewBinding for {@code shopping_cart_entire_venue_full_gift.xml}.
 */
public final class ShoppingCartEntireVenueFullGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The one view bind looks up; the list is only bound here and gets no adapter or layout
     * manager in this class.
     */
    @NonNull
    public final RecyclerView fullGiftList;

    private ShoppingCartEntireVenueFullGiftBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView fullGiftList) {
        this.root = root;
        this.fullGiftList = fullGiftList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShoppingCartEntireVenueFullGiftBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingCartEntireVenueFullGiftBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent supplies LayoutParams only and this call returns the
        // inflated root; attaching is done below when asked for.
        View root = inflater.inflate(R.layout.shopping_cart_entire_venue_full_gift, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingCartEntireVenueFullGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_full_gift_for_entire_venue;
            // A view found under this id but of another type throws ClassCastException instead of
            // reaching the missing-view report.
            RecyclerView fullGiftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fullGiftList == null) { break missingId; }
            return new ShoppingCartEntireVenueFullGiftBinding(
                    (LinearLayout) rootView,
                    fullGiftList);
        }
        // Reached only when the single lookup misses, so the reported name is always that of
        // rv_full_gift_for_entire_venue.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
