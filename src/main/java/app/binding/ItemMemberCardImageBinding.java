/*
 * Binds a ConstraintLayout item that wraps one image, exposing the root both through getRoot and
 * as contentLayout. inflate creates the item detached, adds it to a parent when asked and calls
 * bind, which finds the image or throws naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemberCardImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivImage;
    private ItemMemberCardImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberCardImageBinding bind(@NonNull View view) {
        // This cast runs before the child lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the image is searched for.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        int id;
        missingId: {
            // The field is ivImage but the id is iv; the layout's image must carry exactly that
            // id.
            id = R.id.iv;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivImage == null) {
                break missingId;
            }
            return new ItemMemberCardImageBinding((ConstraintLayout) view, contentLayout, ivImage);
        }
        // With a single lookup, id can only be iv when this line is reached.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemMemberCardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberCardImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
