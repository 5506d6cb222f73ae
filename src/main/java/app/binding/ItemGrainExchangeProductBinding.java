/*
 * Inflates or wraps the item_grain_exchange_product layout and exposes fifteen required descendant
 * views plus its ConstraintLayout root as final fields. inflate produces the tree and passes it to
 * bind; bind looks up each id in a fixed order, fills the container field from the root itself,
 * and only then calls the private constructor. A missing view makes bind throw a
 * NullPointerException naming the first id not found, so a binding that exists always has every
 * field set. No state is shared between instances; each binding belongs to the one tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGrainExchangeProductBinding implements ViewBinding {

    /**
     * The top-level ConstraintLayout the tree was inflated to; it is the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final FrameLayout flLogo;
    @NonNull
    public final FrameLayout itemFl;
    @NonNull
    public final ImageView ivEnjoy;
    @NonNull
    public final ImageView ivLimit;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivSoldOut;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Refers to the same object as root: bind assigns it from the cast root view rather than from
     * an id lookup, so changes through either field affect the one layout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView tvExchangePrice;
    /**
     * The generic lookup is assigned straight to this custom type, so a view with this id of
     * another class would fail with ClassCastException at that assignment.
     */
    @NonNull
    public final ToggleEllipsizeTextView tvExchangeTime;
    @NonNull
    public final TextView tvMemberHonourTag;
    @NonNull
    public final TextView tvMemberJxTag;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductSoldSize;
    @NonNull
    public final TextView tvProductStatus;

    /**
     * Private so that instances come only from bind, after every lookup has returned a non-null
     * view.
     */
    private ItemGrainExchangeProductBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flLogo,
                                            @NonNull FrameLayout itemFl, @NonNull ImageView ivEnjoy,
                                            @NonNull ImageView ivLimit, @NonNull ImageView ivProduct,
                                            @NonNull ImageView ivSoldOut, @NonNull LinearLayout llContent,
                                            @NonNull ConstraintLayout container, @NonNull TextView tvExchangePrice,
                                            @NonNull ToggleEllipsizeTextView tvExchangeTime,
                                            @NonNull TextView tvMemberHonourTag, @NonNull TextView tvMemberJxTag,
                                            @NonNull TextView tvProductName, @NonNull TextView tvProductSoldSize,
                                            @NonNull TextView tvProductStatus) {
        this.root = root;
        this.flLogo = flLogo;
        this.itemFl = itemFl;
        this.ivEnjoy = ivEnjoy;
        this.ivLimit = ivLimit;
        this.ivProduct = ivProduct;
        this.ivSoldOut = ivSoldOut;
        this.llContent = llContent;
        this.container = container;
        this.tvExchangePrice = tvExchangePrice;
        this.tvExchangeTime = tvExchangeTime;
        this.tvMemberHonourTag = tvMemberHonourTag;
        this.tvMemberJxTag = tvMemberJxTag;
        this.tvProductName = tvProductName;
        this.tvProductSoldSize = tvProductSoldSize;
        this.tvProductStatus = tvProductStatus;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment; the caller decides where the root goes.
     */
    @NonNull
    public static ItemGrainExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrainExchangeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing the parent with attachToParent false lets the inflater build layout params from
        // it while attachment is done by the explicit addView; attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_grain_exchange_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrainExchangeProductBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it identifies exactly which view was
        // missing.
        int id;
        // Each null lookup breaks out of this labeled block to the throw below; checks run top to
        // bottom, so with both iv_limit and tv_product_name absent the message names iv_limit
        // only.
        missingId:
        {
            id = R.id.fl_logo;
            FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
            if (flLogo == null) {
                break missingId;
            }

            id = R.id.item_fl;
            FrameLayout itemFl = ViewBindings.findChildViewById(rootView, id);
            if (itemFl == null) {
                break missingId;
            }

            id = R.id.iv_enjoy;
            ImageView ivEnjoy = ViewBindings.findChildViewById(rootView, id);
            if (ivEnjoy == null) {
                break missingId;
            }

            id = R.id.iv_limit;
            ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
            if (ivLimit == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_sold_out;
            ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (ivSoldOut == null) {
                break missingId;
            }

            // The id searched is ll, which does not follow the field name; keep the two in step by
            // hand when renaming either.
            id = R.id.ll;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Done between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException here before the remaining ids are even checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv_exchange_price;
            TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangePrice == null) {
                break missingId;
            }

            id = R.id.tv_exchange_time;
            ToggleEllipsizeTextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTime == null) {
                break missingId;
            }

            id = R.id.tv_member_honour_tag;
            TextView tvMemberHonourTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberHonourTag == null) {
                break missingId;
            }

            id = R.id.tv_member_jx_tag;
            TextView tvMemberJxTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberJxTag == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_sold_size;
            TextView tvProductSoldSize = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSoldSize == null) {
                break missingId;
            }

            id = R.id.tv_product_status;
            TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProductStatus == null) {
                break missingId;
            }

            // The root is cast again for the root field; it is the same object already held in
            // container.
            return new ItemGrainExchangeProductBinding((ConstraintLayout) rootView, flLogo, itemFl, ivEnjoy,
                    ivLimit, ivProduct, ivSoldOut, llContent, container, tvExchangePrice, tvExchangeTime,
                    tvMemberHonourTag, tvMemberJxTag, tvProductName, tvProductSoldSize, tvProductStatus);
        }
        // Reached only via a break; the numeric id is turned into its package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
