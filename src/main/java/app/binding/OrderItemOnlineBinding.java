/*
 * Wraps the item_list_order_item_online layout so callers can reach its eighteen named children
 * without repeated lookups. inflate builds the layout and passes the root to bind, which resolves
 * each child in the order of the fields, from fl1 to tv_type. Only when all eighteen are found
 * does bind call the private constructor. The root must be a LinearLayout, and once a binding
 * exists every field is final and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class OrderItemOnlineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView singleProductImage;
    @NonNull
    public final LinearLayout orderBottomLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout singleLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RecyclerView productRecyclerView;
    @NonNull
    public final TextView billText;
    @NonNull
    public final TextView cancelPayText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView singleProductText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeText;
    /**
     * Typed as LinearLayout because bind casts the root to it; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so instances come only from bind, after all eighteen lookups succeeded; many
     * neighbouring parameters share a type, so a swapped argument in bind would still compile but
     * fill the wrong field.
     */
    private OrderItemOnlineBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView iconImage,
            @NonNull ImageView singleProductImage,
            @NonNull LinearLayout orderBottomLayout,
            @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout singleLayout,
            @NonNull RelativeLayout topLayout,
            @NonNull RecyclerView productRecyclerView,
            @NonNull TextView billText,
            @NonNull TextView cancelPayText,
            @NonNull TextView numberText,
            @NonNull TextView priceText,
            @NonNull TextView rightText,
            @NonNull TextView singleProductText,
            @NonNull TextView statusText,
            @NonNull TextView timeText,
            @NonNull TextView typeText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.singleProductImage = singleProductImage;
        this.orderBottomLayout = orderBottomLayout;
        this.priceLayout = priceLayout;
        this.singleLayout = singleLayout;
        this.topLayout = topLayout;
        this.productRecyclerView = productRecyclerView;
        this.billText = billText;
        this.cancelPayText = cancelPayText;
        this.numberText = numberText;
        this.priceText = priceText;
        this.rightText = rightText;
        this.singleProductText = singleProductText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // adding the view; the manual addView then needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_list_order_item_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOnlineBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // id is overwritten before every lookup, so whichever break fires leaves it holding the id
        // that was not found; when all lookups succeed, the return leaves the method before the
        // throw is reached.
        missingId: {
            id = R.id.fl1;
            // The search walks the root's children and their subtrees in order and returns the
            // first match, so if two descendants share an id the earlier one wins.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // This id and tv_right below come from a different package's resources than the rest;
            // the match is by integer value only.
            id = com.solrito.cmb.R.id.iv_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iv_single_product;
            ImageView singleProductImage = ViewBindings.findChildViewById(rootView, id);
            if (singleProductImage == null) {
                break missingId;
            }

            id = R.id.ll_order_bottom;
            LinearLayout orderBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.ll_single;
            LinearLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.rv_product;
            // The generic lookup result is cast on assignment, so a view with this id that is not
            // a RecyclerView throws ClassCastException here instead of taking the missing-id path.
            RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_bill;
            TextView billText = ViewBindings.findChildViewById(rootView, id);
            if (billText == null) {
                break missingId;
            }

            id = R.id.tv_cancel_pay;
            TextView cancelPayText = ViewBindings.findChildViewById(rootView, id);
            if (cancelPayText == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = com.solrito.cmb.R.id.tv_right;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.tv_single_product;
            TextView singleProductText = ViewBindings.findChildViewById(rootView, id);
            if (singleProductText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // The root itself is never searched, so its type is checked only by this cast, which
            // throws ClassCastException if the layout's root is not a LinearLayout.
            return new OrderItemOnlineBinding((LinearLayout) rootView, frameLayout, imageView, iconImage, singleProductImage, orderBottomLayout, priceLayout,
                    singleLayout, topLayout, productRecyclerView, billText, cancelPayText,
                    numberText, priceText, rightText, singleProductText, statusText, timeText,
                    typeText);
        }
        // Example: if the first thirteen lookups succeed and tv_right is absent, id holds the
        // tv_right id and getResourceName yields a name ending in id/tv_right for the message; an
        // id with no resource entry would instead make getResourceName throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
