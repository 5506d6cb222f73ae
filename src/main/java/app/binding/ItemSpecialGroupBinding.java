/*
 * Binds the group image and the group and price text views of item_special_group, under a
 * LinearLayout root. inflate produces the view tree and passes it to bind, which fetches each
 * child by ID. bind returns a holder only when all three exist and throws otherwise.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemSpecialGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvPrice;

    /**
     * Called only by bind, with non-null views, which keeps every public field set for the
     * holder's lifetime.
     */
    private ItemSpecialGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroup,
            @NonNull TextView tvGroup, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivGroup = ivGroup;
        this.tvGroup = tvGroup;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and is never attached here. That leaves
        // addView below as the single attach point, and it needs a non-null parent.
        View view = inflater.inflate(R.layout.item_special_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSpecialGroupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookups run iv_group, tv_group, tv_price. If tv_group and tv_price are both absent, id
        // still holds tv_group at the break, and that is the name reported.
        missingId: {
            id = R.id.iv_group;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout.
            return new ItemSpecialGroupBinding((LinearLayout) rootView, ivGroup, tvGroup, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
