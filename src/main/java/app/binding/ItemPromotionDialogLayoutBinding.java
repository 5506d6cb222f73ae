/*
 * Binds the icon image and the description RecyclerView of item_promotion_dialog_layout, under a
 * LinearLayout root. inflate creates the views and passes them to bind. bind checks both children
 * in order and then either wraps them with the root or throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemPromotionDialogLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPromotionIcon;

    @NonNull
    public final RecyclerView rvPromotionDesc;

    /**
     * Reached only from bind, once both children are known to be non-null.
     */
    private ItemPromotionDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPromotionIcon, @NonNull RecyclerView rvPromotionDesc) {
        this.rootView = rootView;
        this.ivPromotionIcon = ivPromotionIcon;
        this.rvPromotionDesc = rvPromotionDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Adding to it is done explicitly below when
        // attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.item_promotion_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemPromotionDialogLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.iv_promotion_icon;
            ImageView ivPromotionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionIcon == null) {
                break missingId;
            }

            // Reached only when the icon was found, so if both children are missing the message
            // names only iv_promotion_icon.
            id = R.id.rv_promotion_desc;
            RecyclerView rvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionDesc == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to hold.
            return new ItemPromotionDialogLayoutBinding((LinearLayout) rootView, ivPromotionIcon,
                    rvPromotionDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
