/*
 * Binds a LinearLayout row holding a coupon-name text and two images, looking each up once by id
 * so callers use the fields. inflate creates the row detached from any parent, adds it when asked
 * and passes it to bind. bind returns the binding or throws, naming the first id not found.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final ImageView ivPicture2;
    @NonNull
    public final LinearLayout contentLayout;
    private ItemCardMineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponName,
            @NonNull ImageView ivPicture, @NonNull ImageView ivPicture2,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.tvCouponName = tvCouponName;
        this.ivPicture = ivPicture;
        this.ivPicture2 = ivPicture2;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardMineBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The field is named tvCouponName but the id is coupon_name, so changing that id in
            // the layout without changing it here breaks this lookup.
            id = R.id.coupon_name;
            TextView tvCouponName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCouponName == null) {
                break missingId;
            }
            id = R.id.iv_picture;
            ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivPicture == null) {
                break missingId;
            }
            // iv_picture2 is checked last, so a layout missing both images reports iv_picture, not
            // iv_picture2.
            id = R.id.iv_picture2;
            ImageView ivPicture2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivPicture2 == null) {
                break missingId;
            }
            // contentLayout is the root itself, cast only after all three lookups succeed; a root
            // of another class throws ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) view;
            return new ItemCardMineBinding((LinearLayout) view, tvCouponName, ivPicture, ivPicture2,
                    contentLayout);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCardMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached whatever attachToParent says, so when a parent is given the
        // returned root takes its layout params from it without being added yet.
        View root = inflater.inflate(R.layout.item_card_mine2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
