/*
 * Binds the takeout_markup_product_view layout, whose root is a RelativeLayout, to twenty typed
 * child views plus the root. inflate builds the view tree and passes its root to bind. bind
 * resolves the children one by one by id, in alphabetical order of the id names, and stops at the
 * first that is absent. It then throws with that id's resource name, so a layout missing several
 * views reports only the earliest in that order. All ids and the layout come from the imported app
 * R. No field refers to the root besides root itself: cardView is a separate child looked up by
 * card_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.CountView2;

public final class TakeoutMarkupProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * A RelativeLayout found by the id card_view, not the root. Despite the name it is not a
     * CardView.
     */
    @NonNull
    public final RelativeLayout cardView;

    /**
     * The view with id cv_num must be a CountView2. Any other class fails the cast in bind with
     * ClassCastException.
     */
    @NonNull
    public final CountView2 cvNum;

    @NonNull
    public final ImageView ivLeftBottom;

    @NonNull
    public final ImageView ivLeftTop;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final ImageView ivRightBottom;

    @NonNull
    public final ImageView ivRightTop;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final RelativeLayout rlOrder;

    /**
     * The view with id tag_layout must be a TagFlowLayout, and it is checked after ll_tag_layout
     * and rl_order.
     */
    @NonNull
    public final TagFlowLayout tagLayout;

    @NonNull
    public final TextView tvMemberPrice;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductAlreadySale;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvReplenishment;

    /**
     * The only child kept as a plain View, so its lookup needs no cast and accepts any view type.
     */
    @NonNull
    public final View viewReplenishment;

    /**
     * Takes twenty-one views by position. Many share a type (six ImageViews, seven TextViews), so
     * two swapped arguments of the same type would still compile while fields point at the wrong
     * views. The order here must match the call in bind.
     */
    private TakeoutMarkupProductBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout cardView, @NonNull CountView2 cvNum,
            @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop,
            @NonNull ImageView ivOrder, @NonNull ImageView ivProductIcon,
            @NonNull ImageView ivRightBottom, @NonNull ImageView ivRightTop,
            @NonNull LinearLayout llDesc, @NonNull LinearLayout llTagLayout,
            @NonNull RelativeLayout rlOrder, @NonNull TagFlowLayout tagLayout,
            @NonNull TextView tvMemberPrice, @NonNull TextView tvOrder, @NonNull TextView tvPrice,
            @NonNull TextView tvProductAlreadySale, @NonNull TextView tvProductDesc,
            @NonNull TextView tvProductName, @NonNull TextView tvReplenishment,
            @NonNull View viewReplenishment) {
        this.root = root;
        this.cardView = cardView;
        this.cvNum = cvNum;
        this.ivLeftBottom = ivLeftBottom;
        this.ivLeftTop = ivLeftTop;
        this.ivOrder = ivOrder;
        this.ivProductIcon = ivProductIcon;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
        this.llDesc = llDesc;
        this.llTagLayout = llTagLayout;
        this.rlOrder = rlOrder;
        this.tagLayout = tagLayout;
        this.tvMemberPrice = tvMemberPrice;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvProductAlreadySale = tvProductAlreadySale;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
        this.tvReplenishment = tvReplenishment;
        this.viewReplenishment = viewReplenishment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TakeoutMarkupProductBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as LayoutParams, and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutMarkupProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only lets the root's layout_ attributes
        // become LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.takeout_markup_product_view, parent, false);
        // The manual attach dereferences parent, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutMarkupProductBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the return and reach the throw. id holds
        // the constant set just before that lookup, so it always names the view that failed.
        missingId: {
            // Lookups run in alphabetical order of the id names. If both iv_order and tv_price are
            // missing, only iv_order is reported, because its check comes first.
            id = R.id.card_view;
            RelativeLayout cardView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cv_num;
            CountView2 cvNum = (CountView2) ViewBindings.findChildViewById(rootView, id);
            if (cvNum == null) {
                break missingId;
            }

            id = R.id.iv_left_bottom;
            ImageView ivLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBottom == null) {
                break missingId;
            }

            id = R.id.iv_left_top;
            ImageView ivLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTop == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.iv_product_icon;
            ImageView ivProductIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_bottom;
            ImageView ivRightBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightBottom == null) {
                break missingId;
            }

            id = R.id.iv_right_top;
            ImageView ivRightTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightTop == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_tag_layout;
            LinearLayout llTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTagLayout == null) {
                break missingId;
            }

            id = R.id.rl_order;
            RelativeLayout rlOrder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrder == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            // A view with id tag_layout of another type throws ClassCastException here rather than
            // the missing-view exception.
            TagFlowLayout tagLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tv_member_price;
            TextView tvMemberPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPrice == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_already_sale;
            TextView tvProductAlreadySale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductAlreadySale == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_replenishment;
            TextView tvReplenishment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReplenishment == null) {
                break missingId;
            }

            id = R.id.view_replenishment;
            // No cast here, so any kind of view with id view_replenishment satisfies the check.
            View viewReplenishment = ViewBindings.findChildViewById(rootView, id);
            if (viewReplenishment == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only at this point, after all twenty lookups
            // succeed. A root of another type surfaces only when every child was found.
            return new TakeoutMarkupProductBinding((RelativeLayout) rootView, cardView, cvNum,
                    ivLeftBottom, ivLeftTop, ivOrder, ivProductIcon, ivRightBottom, ivRightTop,
                    llDesc, llTagLayout, rlOrder, tagLayout, tvMemberPrice, tvOrder, tvPrice,
                    tvProductAlreadySale, tvProductDesc, tvProductName, tvReplenishment,
                    viewReplenishment);
        }
        // getResourceName returns package:type/entry, so a missing tv_replenishment gives a
        // message ending in :id/tv_replenishment. The failure is a NullPointerException, never a
        // partially filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
