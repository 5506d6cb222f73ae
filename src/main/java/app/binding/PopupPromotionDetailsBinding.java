/*
 * Binds the popup_promotion_details layout, a RelativeLayout holding an image view, a
 * RecyclerView, two text views and two plain views. bind finds each child by id in order and stops
 * at the first absent one, throwing with that id's resource name. The root itself is not searched
 * for but cast, and it fills both the rootView and rlRoot fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPromotionDetailsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RecyclerView rvPromotionInfo;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewFirst and viewSecond are typed as plain View, so bind does no cast for them and accepts
     * any view class under view and view2.
     */
    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    private PopupPromotionDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvPromotionInfo,
                                         @NonNull TextView tvDiscountPrice, @NonNull TextView tvTitle, @NonNull View viewFirst, @NonNull View viewSecond) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlRoot = rlRoot;
        this.rvPromotionInfo = rvPromotionInfo;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvTitle = tvTitle;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.popup_promotion_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPromotionDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing
        int id;
        // id is updated before each lookup so that after a break it names the failing view; if
        // iv_close and rv_promotion_info are present but tv_discount_price is not, the message
        // names tv_discount_price.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // findChildViewById only searches descendants, so the root is cast directly; this
            // fails with ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rv_promotion_info;
            // The layout must declare an AndroidX RecyclerView, or a subclass, under this id for
            // the cast to hold.
            RecyclerView rvPromotionInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionInfo == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            // tvTitle's id comes from com.solrito.cmb.R, not the app's R.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            id = R.id.view2;
            View viewSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSecond == null) {
                break missingId;
            }

            return new PopupPromotionDetailsBinding((RelativeLayout) rootView, ivClose, rlRoot,
                    rvPromotionInfo, tvDiscountPrice, tvTitle, viewFirst, viewSecond);
        }
        // getResourceName gives the full package:id/name form of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
