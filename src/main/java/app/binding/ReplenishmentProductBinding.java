/*
 * Binds the takeout replenishment product view, rooted in a RelativeLayout, to twenty-one typed
 * child references: images, text fields, layout containers, a RecyclerView, a TagFlowLayout and
 * two plain Views. The inflate overloads produce a view tree and pass it to bind. bind searches
 * for each child in declaration order, stops at the first absent one with a NullPointerException
 * naming that id, and otherwise builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

/**
 * Each public field is final and non-null once constructed, so callers can use them without null
 * checks; the root stays private and is read through getRoot.
 */
public final class ReplenishmentProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final ImageView ivArrowRight;

    /**
     * Declared as TextView, so the layout element with iv_image must be a TextView or subclass;
     * the same holds for ivImage2 below.
     */
    @NonNull
    public final TextView ivImage;

    @NonNull
    public final TextView ivImage2;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final RelativeLayout rlOrder;

    @NonNull
    public final RecyclerView rvTag;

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
    public final TextView tvShortInsuranceDesc;

    /**
     * viewLocation and viewLocation2 are bound as plain View, so any widget type with those ids
     * matches.
     */
    @NonNull
    public final View viewLocation;

    @NonNull
    public final View viewLocation2;

    /**
     * Takes twenty-two arguments in field order; bind passes them by position, so reordering one
     * list without the other silently swaps views of matching type.
     */
    private ReplenishmentProductBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout cardView, @NonNull ImageView ivArrowRight,
            @NonNull TextView ivImage, @NonNull TextView ivImage2, @NonNull ImageView ivOrder,
            @NonNull ImageView ivProductIcon, @NonNull LinearLayout llDesc,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llTagLayout,
            @NonNull RelativeLayout rlOrder, @NonNull RecyclerView rvTag,
            @NonNull TagFlowLayout tagLayout, @NonNull TextView tvMemberPrice,
            @NonNull TextView tvOrder, @NonNull TextView tvPrice,
            @NonNull TextView tvProductAlreadySale, @NonNull TextView tvProductDesc,
            @NonNull TextView tvProductName, @NonNull TextView tvShortInsuranceDesc,
            @NonNull View viewLocation, @NonNull View viewLocation2) {
        this.root = root;
        this.cardView = cardView;
        this.ivArrowRight = ivArrowRight;
        this.ivImage = ivImage;
        this.ivImage2 = ivImage2;
        this.ivOrder = ivOrder;
        this.ivProductIcon = ivProductIcon;
        this.llDesc = llDesc;
        this.llPrice = llPrice;
        this.llTagLayout = llTagLayout;
        this.rlOrder = rlOrder;
        this.rvTag = rvTag;
        this.tagLayout = tagLayout;
        this.tvMemberPrice = tvMemberPrice;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvProductAlreadySale = tvProductAlreadySale;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
        this.tvShortInsuranceDesc = tvShortInsuranceDesc;
        this.viewLocation = viewLocation;
        this.viewLocation2 = viewLocation2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout passed to the constructor, the top-level view of the inflated
        // layout.
        return root;
    }

    @NonNull
    public static ReplenishmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplenishmentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false yields layout params for that parent
        // without attaching; the addView below throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.takeout_replenishment_product_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ReplenishmentProductBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Twenty-one lookups run in the order below, and id is overwritten before each search so a
        // break leaves the failing id behind. findChildViewById is generic, so a found view of the
        // wrong class throws ClassCastException at its assignment instead of breaking out.
        missingId: {
            id = R.id.card_view;
            RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            // This id comes from the com.solrito.cmb R class, while the others use the app's own R.
            id = com.solrito.cmb.R.id.iv_image;
            TextView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            TextView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.iv_product_icon;
            ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_tag_layout;
            LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTagLayout == null) {
                break missingId;
            }

            id = R.id.rl_order;
            RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlOrder == null) {
                break missingId;
            }

            // The RecyclerView and the TagFlowLayout that follow are both required; either one
            // missing aborts the bind.
            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tv_member_price;
            TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPrice == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_already_sale;
            TextView tvProductAlreadySale = ViewBindings.findChildViewById(rootView, id);
            if (tvProductAlreadySale == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_short_insurance_desc;
            TextView tvShortInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShortInsuranceDesc == null) {
                break missingId;
            }

            id = R.id.view_location;
            View viewLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLocation == null) {
                break missingId;
            }

            id = R.id.view_location2;
            View viewLocation2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLocation2 == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the RelativeLayout cast then
            // checks the root element's type.
            return new ReplenishmentProductBinding((RelativeLayout) rootView, cardView,
                    ivArrowRight, ivImage, ivImage2, ivOrder, ivProductIcon, llDesc, llPrice, llTagLayout, rlOrder, rvTag, tagLayout, tvMemberPrice, tvOrder, tvPrice, tvProductAlreadySale, tvProductDesc, tvProductName, tvShortInsuranceDesc, viewLocation, viewLocation2);}
        // id here is the failed lookup, e.g. a missing tv_price gives "Missing required view with
        // ID: <package>:id/tv_price".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than a dedicated type, so callers must catch that
        // class to detect an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
