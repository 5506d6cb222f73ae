/*
 * Holds typed references for item_sign_goods: inflate builds the layout and passes its root to
 * bind. bind resolves sixteen children in the order of the fields and only then constructs the
 * binding. container, image and tv_name come from the imported package's resources, while the
 * layout and the other ids are named in full from another, and each has to equal the id actually
 * in the layout. A missing child stops bind with an exception naming that id, and a root that is
 * not a ConstraintLayout fails at the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

public final class SignGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout containerTopLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView enjoyIcon;
    @NonNull
    public final ImageView soldOutIcon;
    @NonNull
    public final TextView exchangePriceText;
    /**
     * Declared with its own view class, so tv_exchange_time in the layout must be that class or
     * bind throws ClassCastException at the lookup.
     */
    @NonNull
    public final ToggleEllipsizeTextView exchangeTimeText;
    @NonNull
    public final TextView jxPriceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView productSoldSizeText;
    @NonNull
    public final TextView productStatusText;
    @NonNull
    public final TextView vicePriceText;
    @NonNull
    public final TextView zxPriceText;
    /**
     * Typed only as View, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Returned by getRoot; every other field's view lies inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so instances come only from bind; many parameters share TextView, so a reordered
     * argument in bind still compiles but fills the wrong field.
     */
    private SignGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ConstraintLayout containerTopLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView enjoyIcon,
            @NonNull ImageView soldOutIcon,
            @NonNull TextView exchangePriceText,
            @NonNull ToggleEllipsizeTextView exchangeTimeText,
            @NonNull TextView jxPriceText,
            @NonNull TextView nameText,
            @NonNull TextView priceText,
            @NonNull TextView productSoldSizeText,
            @NonNull TextView productStatusText,
            @NonNull TextView vicePriceText,
            @NonNull TextView zxPriceText,
            @NonNull View topDivider,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.containerTopLayout = containerTopLayout;
        this.imageView = imageView;
        this.enjoyIcon = enjoyIcon;
        this.soldOutIcon = soldOutIcon;
        this.exchangePriceText = exchangePriceText;
        this.exchangeTimeText = exchangeTimeText;
        this.jxPriceText = jxPriceText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.productSoldSizeText = productSoldSizeText;
        this.productStatusText = productStatusText;
        this.vicePriceText = vicePriceText;
        this.zxPriceText = zxPriceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is taken from a different package than the one imported at the top; parent
        // only provides layout params, and attaching is done below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_sign_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignGoodsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // Every step writes id before searching, so a break leaves id set to the child that
        // failed, and the throw after the block can name it.
        missingId: {
            id = R.id.container;
            // The search descends through each child subtree in order and returns the first view
            // with the id, so a later duplicate of the id is never chosen.
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.container_top;
            ConstraintLayout containerTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerTopLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_enjoy;
            ImageView enjoyIcon = ViewBindings.findChildViewById(rootView, id);
            if (enjoyIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_sold_out;
            ImageView soldOutIcon = ViewBindings.findChildViewById(rootView, id);
            if (soldOutIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_exchange_price;
            TextView exchangePriceText = ViewBindings.findChildViewById(rootView, id);
            if (exchangePriceText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_exchange_time;
            ToggleEllipsizeTextView exchangeTimeText = ViewBindings.findChildViewById(rootView, id);
            if (exchangeTimeText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_jx_price;
            TextView jxPriceText = ViewBindings.findChildViewById(rootView, id);
            if (jxPriceText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_product_sold_size;
            TextView productSoldSizeText = ViewBindings.findChildViewById(rootView, id);
            if (productSoldSizeText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_product_status;
            TextView productStatusText = ViewBindings.findChildViewById(rootView, id);
            if (productStatusText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_vicePrice;
            TextView vicePriceText = ViewBindings.findChildViewById(rootView, id);
            if (vicePriceText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_zx_price;
            TextView zxPriceText = ViewBindings.findChildViewById(rootView, id);
            if (zxPriceText == null) {
                break missingId;
            }

            // Both of the last two lookups accept a plain View, so they fail only when the id is
            // absent, never on type.
            id = com.solrito.xcloud.app.R.id.view;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.view_bottom;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Casts the root, which no lookup examines; a root that is not a ConstraintLayout
            // throws ClassCastException even after all sixteen children were found.
            return new SignGoodsBinding((ConstraintLayout) rootView, containerLayout, containerTopLayout, imageView, enjoyIcon, soldOutIcon, exchangePriceText, exchangeTimeText, jxPriceText, nameText, priceText, productSoldSizeText, productStatusText, vicePriceText, zxPriceText, topDivider, bottomDivider);
        }
        // Example: with the first eight lookups passing and tv_name absent, id holds the tv_name
        // id and the message ends with a resource name of the form package:id/tv_name;
        // getResourceName itself throws if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
