/*
 * Holds references to the views of one member item card, made by inflating
 * recycle_item_member_mili or by binding a view that is already inflated. bind looks up each child
 * by ID, mixing IDs from two R classes, and throws if any child is absent. Otherwise it passes the
 * children and the CardView root to the private constructor, so all eleven fields of a returned
 * binding are set.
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
 * 会员列表项（recycle_item_member_mili）
 */
public final class MemberMiliItemBinding implements ViewBinding {
    /**
     * This is the same CardView as rootCard and is what getRoot returns.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivTag1;
    @NonNull
    public final ImageView ivZx;
    /**
     * This is not a child: bind assigns the root itself here.
     */
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView tvExchange;    // 兑换
    @NonNull
    public final TextView tvJx;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSold;    // 销量
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZx;

    /**
     * Reached only from bind, after every lookup has returned a view.
     */
    private MemberMiliItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
                                  @NonNull ImageView ivTag1, @NonNull ImageView ivZx,
                                  @NonNull CardView rootCard, @NonNull TextView tvExchange,
                                  @NonNull TextView tvJx, @NonNull TextView tvNumber,
                                  @NonNull TextView tvSold, @NonNull TextView tvTitle, @NonNull TextView tvZx) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivTag1 = ivTag1;
        this.ivZx = ivZx;
        this.rootCard = rootCard;
        this.tvExchange = tvExchange;
        this.tvJx = tvJx;
        this.tvNumber = tvNumber;
        this.tvSold = tvSold;
        this.tvTitle = tvTitle;
        this.tvZx = tvZx;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * There is no parent, so nothing is attached and the caller adds the returned root itself.
     */
    @NonNull
    public static MemberMiliItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberMiliItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app's R class, while the unqualified R imported in this file
        // is com.solrito.cmb.R.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.recycle_item_member_mili, parent, false);
        // The view was inflated with attachToRoot false, so root stays the item's own CardView.
        // Adding it by hand here keeps that reference for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberMiliItemBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so the error after a break names the first missing view
        // in this order.
        int id;
        // 任一必需视图缺失时跳出，按缺失的 ID 抛出异常
        missingId:
        {
            // Unqualified R here is com.solrito.cmb.R, so iv_image and tv_title use that package's
            // IDs and the rest use the app's.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_tag1;
            ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTag1 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_zx;
            ImageView ivZx = ViewBindings.findChildViewById(rootView, id);
            if (ivZx == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView. This comes after the first
            // three lookups, so a missing iv_image, iv_tag1 or iv_zx is reported first.
            CardView rootCard = (CardView) rootView;

            id = com.solrito.xcloud.app.R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_jx;
            TextView tvJx = ViewBindings.findChildViewById(rootView, id);
            if (tvJx == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_sold;
            TextView tvSold = ViewBindings.findChildViewById(rootView, id);
            if (tvSold == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_zx;
            TextView tvZx = ViewBindings.findChildViewById(rootView, id);
            if (tvZx == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so it and rootCard are the same
            // object.
            return new MemberMiliItemBinding((CardView) rootView, ivImage, ivTag1, ivZx, rootCard,
                    tvExchange, tvJx, tvNumber, tvSold, tvTitle, tvZx);
        }
        // Converts the last ID tried, which is the missing one, into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
