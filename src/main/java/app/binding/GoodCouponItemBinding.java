/*
 * Binds the recycle_item_member_good_coupon layout to nine typed fields. inflate creates the view
 * tree, and bind resolves the required children by id one after another. It returns a complete
 * binding or throws with the resource name of the first id that is missing. The CardView root is
 * kept twice, as the private root returned by getRoot and as the public container. Ids are drawn
 * from two R classes, so the constant used in each lookup decides which view is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

/**
 * Binds recycle_item_member_good_coupon. The imported R here is com.solrito.cmb.R, so every
 * unqualified R refers to that package, and app resources are written fully qualified.
 */
public final class GoodCouponItemBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivTag1;

    @NonNull
    public final ImageView ivZx;

    @NonNull
    public final CardView container;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private GoodCouponItemBinding(@NonNull CardView root, @NonNull ImageView ivImage,
            @NonNull ImageView ivTag1, @NonNull ImageView ivZx, @NonNull CardView container,
            @NonNull TextView tvExchange, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivImage = ivImage;
        this.ivTag1 = ivTag1;
        this.ivZx = ivZx;
        this.container = container;
        this.tvExchange = tvExchange;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static GoodCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the layout_ attributes on the root are dropped and the card is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodCouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the fully qualified app R because unqualified R here is the
        // other package's class.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.recycle_item_member_good_coupon,
                parent, false);
        // The view is added by hand only when asked, so attachToParent true with a null parent
        // fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodCouponItemBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps out of the labeled block past the return and lands on the throw below. id
        // always holds the constant of the lookup that failed.
        missingId: {
            // iv_image and tv_title are read from the imported com.solrito.cmb.R, and the rest from
            // the app R. Each constant must match the id in the layout.
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_tag1;
            ImageView ivTag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTag1 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_zx;
            ImageView ivZx = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZx == null) {
                break missingId;
            }

            // The root itself becomes container. This cast runs only after iv_image, iv_tag1 and
            // iv_zx are found, so a root that is not a CardView shows up as ClassCastException
            // only in that case.
            CardView container = (CardView) rootView;

            id = com.solrito.xcloud.app.R.id.tv_exchange;
            TextView tvExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_number;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to CardView a second time here, so root and container refer to the
            // same object.
            return new GoodCouponItemBinding((CardView) rootView, ivImage, ivTag1, ivZx, container,
                    tvExchange, tvNumber, tvPrice, tvTitle);
        }
        // For example, a missing tv_price gives a message ending in :id/tv_price, because
        // getResourceName returns package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
