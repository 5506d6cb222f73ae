/*
 * Binds the popup_takeout_optional_combo layout: a RelativeLayout root holding image, layout, text
 * and RecyclerView children, a ProductDetailOptionalComboView, and a plain View under view2. bind
 * looks up nineteen children in a fixed order and builds the binding only when all are present.
 * The first missing one stops the chain, and its id is reported in a NullPointerException. The
 * inflate methods inflate the layout, optionally attach it, then hand the root to bind, so every
 * instance holds non-null final references.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** popup_takeout_optional_combo 布局绑定。 */
public final class OptionalComboPopupBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind stores the same RelativeLayout here and in container.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Bound to R.id.card_view, the first child bind looks for, so its absence is what gets
     * reported when the layout lacks several views.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLeftBottom;

    @NonNull
    public final ImageView ivLeftTop;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final ImageView ivRightBottom;

    @NonNull
    public final ImageView ivRightTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Custom view bound to R.id.product_detail_optional_comboView. The cast requires a
     * ProductDetailOptionalComboView under that id, or bind throws ClassCastException.
     */
    @NonNull
    public final ProductDetailOptionalComboView comboView;

    @NonNull
    public final RelativeLayout rlProduct;

    @NonNull
    public final RelativeLayout rlProductName;

    /**
     * Same object as root: bind casts the passed view itself rather than looking up a child, so no
     * lookup can fail for this field.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Bound to R.id.rv_tag; the binding only holds the view and sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvMemberPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSelectCombo;

    /**
     * Bound to R.id.view2 as a plain View, so any view type under that id is accepted without a
     * cast.
     */
    @NonNull
    public final View divider;

    /**
     * Private so that instances come only from bind, which checks each argument before calling
     * this.
     */
    private OptionalComboPopupBinding(
            @NonNull RelativeLayout root,
            @NonNull CardView cardView,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivLeftBottom,
            @NonNull ImageView ivLeftTop,
            @NonNull ImageView ivProductIcon,
            @NonNull ImageView ivRightBottom,
            @NonNull ImageView ivRightTop,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llPrice,
            @NonNull ProductDetailOptionalComboView comboView,
            @NonNull RelativeLayout rlProduct,
            @NonNull RelativeLayout rlProductName,
            @NonNull RelativeLayout container,
            @NonNull RecyclerView rvTag,
            @NonNull TextView tvAddCart,
            @NonNull TextView tvMemberPrice,
            @NonNull TextView tvPrice,
            @NonNull TextView tvProductName,
            @NonNull TextView tvSelectCombo,
            @NonNull View divider) {
        this.root = root;
        this.cardView = cardView;
        this.ivClose = ivClose;
        this.ivLeftBottom = ivLeftBottom;
        this.ivLeftTop = ivLeftTop;
        this.ivProductIcon = ivProductIcon;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
        this.llBottom = llBottom;
        this.llPrice = llPrice;
        this.comboView = comboView;
        this.rlProduct = rlProduct;
        this.rlProductName = rlProductName;
        // Receives the same argument that bind also passes as root.
        this.container = container;
        this.rvTag = rvTag;
        this.tvAddCart = tvAddCart;
        this.tvMemberPrice = tvMemberPrice;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvSelectCombo = tvSelectCombo;
        this.divider = divider;
    }

    @NonNull
    public static OptionalComboPopupBinding bind(@NonNull View view) {
        // id always holds the id of the lookup under way. When a lookup returns null, the nested
        // ifs fall through to the throw with that id still set. For example, if card_view and
        // iv_close are found but iv_left_bottom is not, id is R.id.iv_left_bottom and the message
        // names that resource.
        int id = R.id.card_view;
        // Lookups run top-down, so when several views are missing only the first in this order is
        // reported.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.iv_left_bottom;
                ImageView ivLeftBottom = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_left_bottom);
                if (ivLeftBottom != null) {
                    id = R.id.iv_left_top;
                    ImageView ivLeftTop = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_left_top);
                    if (ivLeftTop != null) {
                        id = R.id.iv_product_icon;
                        ImageView ivProductIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_product_icon);
                        if (ivProductIcon != null) {
                            id = R.id.iv_right_bottom;
                            ImageView ivRightBottom = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_right_bottom);
                            if (ivRightBottom != null) {
                                id = R.id.iv_right_top;
                                ImageView ivRightTop = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_right_top);
                                if (ivRightTop != null) {
                                    id = R.id.ll_bottom;
                                    LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom);
                                    if (llBottom != null) {
                                        id = R.id.ll_price;
                                        LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_price);
                                        if (llPrice != null) {
                                            id = R.id.product_detail_optional_comboView;
                                            // The custom view is cast like the stock widgets. A
                                            // view of another class under this id throws
                                            // ClassCastException instead of the missing-view
                                            // NullPointerException.
                                            ProductDetailOptionalComboView comboView = (ProductDetailOptionalComboView) ViewBindings.findChildViewById(view, R.id.product_detail_optional_comboView);
                                            if (comboView != null) {
                                                id = R.id.rl_product;
                                                RelativeLayout rlProduct = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_product);
                                                if (rlProduct != null) {
                                                    id = R.id.rl_product_name;
                                                    RelativeLayout rlProductName = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_product_name);
                                                    if (rlProductName != null) {
                                                        // The root cast happens only after twelve successful
                                                        // lookups, so a root that is not a RelativeLayout is
                                                        // detected only once those views are found.
                                                        RelativeLayout container = (RelativeLayout) view;
                                                        id = R.id.rv_tag;
                                                        RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tag);
                                                        if (rvTag != null) {
                                                            id = R.id.tv_add_cart;
                                                            TextView tvAddCart = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_cart);
                                                            if (tvAddCart != null) {
                                                                id = R.id.tv_member_price;
                                                                TextView tvMemberPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_member_price);
                                                                if (tvMemberPrice != null) {
                                                                    id = R.id.tv_price;
                                                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                                                                    if (tvPrice != null) {
                                                                        id = R.id.tv_product_name;
                                                                        TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_name);
                                                                        if (tvProductName != null) {
                                                                            id = R.id.tv_select_combo;
                                                                            TextView tvSelectCombo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_combo);
                                                                            if (tvSelectCombo != null) {
                                                                                id = R.id.view2;
                                                                                // The last lookup has no cast, matching the
                                                                                // View-typed divider field.
                                                                                View divider = ViewBindings.findChildViewById(view, R.id.view2);
                                                                                if (divider != null) {
                                                                                    // container is passed twice, once for root and once
                                                                                    // for the container field.
                                                                                    return new OptionalComboPopupBinding(
                                                                                            container,
                                                                                            cardView,
                                                                                            ivClose,
                                                                                            ivLeftBottom,
                                                                                            ivLeftTop,
                                                                                            ivProductIcon,
                                                                                            ivRightBottom,
                                                                                            ivRightTop,
                                                                                            llBottom,
                                                                                            llPrice,
                                                                                            comboView,
                                                                                            rlProduct,
                                                                                            rlProductName,
                                                                                            container,
                                                                                            rvTag,
                                                                                            tvAddCart,
                                                                                            tvMemberPrice,
                                                                                            tvPrice,
                                                                                            tvProductName,
                                                                                            tvSelectCombo,
                                                                                            divider);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name using the view's resources.
        String resourceName = view.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException, the type
        // thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OptionalComboPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the view is created without parent layout params and left
        // unattached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OptionalComboPopupBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the popup root rather than parent, which
        // is what bind's root cast needs.
        View view = inflater.inflate(R.layout.popup_takeout_optional_combo, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, after
            // inflation has run.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
