/*
 * Wraps the shopping_cart_settlement layout, whose root is a RelativeLayout, and exposes its
 * required children as final public fields. These are two ImageViews, a LinearLayout, two
 * RelativeLayouts and six TextViews. The two inflate methods inflate the layout and pass its root
 * to bind. bind finds each child in a fixed order and builds the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * @Description 购物车结算界面
 *
 */
public final class ShoppingCartSettlementBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * 全选按钮
     */
    @NonNull
    public final ImageView checkAllIcon;
    /**
     * 提示信息箭头
     */
    @NonNull
    public final ImageView tipArrowDownIcon;
    /**
     * 价格布局
     */
    @NonNull
    public final LinearLayout priceLayout;
    /**
     * 全选布局
     */
    @NonNull
    public final RelativeLayout checkAllLayout;
    /**
     * 起送费和配送费描述
     */
    @NonNull
    public final RelativeLayout startingDescLayout;
    /**
     * 总价格
     */
    @NonNull
    public final TextView allPriceText;
    /**
     * 删除按钮
     */
    @NonNull
    public final TextView deleteText;
    /**
     * 优惠信息
     */
    @NonNull
    public final TextView discountText;
    /**
     * 去凑单
     */
    @NonNull
    public final TextView makeUpBillText;
    /**
     * 结算按钮
     */
    @NonNull
    public final TextView settlementText;
    /**
     * 起送费和配送费提示
     */
    @NonNull
    public final TextView startingDescText;

    /**
     * Private and called only from bind once every view is found, so each final field is non-null
     * for any instance.
     */
    private ShoppingCartSettlementBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView checkAllIcon, @NonNull ImageView tipArrowDownIcon,
            @NonNull LinearLayout priceLayout, @NonNull RelativeLayout checkAllLayout,
            @NonNull RelativeLayout startingDescLayout, @NonNull TextView allPriceText,
            @NonNull TextView deleteText, @NonNull TextView discountText,
            @NonNull TextView makeUpBillText, @NonNull TextView settlementText,
            @NonNull TextView startingDescText) {
        this.rootView = rootView;
        this.checkAllIcon = checkAllIcon;
        this.tipArrowDownIcon = tipArrowDownIcon;
        this.priceLayout = priceLayout;
        this.checkAllLayout = checkAllLayout;
        this.startingDescLayout = startingDescLayout;
        this.allPriceText = allPriceText;
        this.deleteText = deleteText;
        this.discountText = discountText;
        this.makeUpBillText = makeUpBillText;
        this.settlementText = settlementText;
        this.startingDescText = startingDescText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): nothing is attached and no parent supplies
     * layout params.
     */
    @NonNull
    public static ShoppingCartSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ShoppingCartSettlementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's RelativeLayout root, which bind
        // requires. The addView below performs the attach separately.
        View root = inflater.inflate(R.layout.shopping_cart_settlement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout or the cast in the constructor call throws
     * ClassCastException, which happens only after all lookups succeed.
     */
    @NonNull
    public static ShoppingCartSettlementBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and reports its ID.
        int id;
        // The search order fixes which ID is reported. If iv_check_all, iv_tip_arrow_down and
        // ll_price exist but rl_check_all does not, the block exits with id equal to
        // R.id.rl_check_all, and rl_starting_and_sending_desc onward is not searched.
        missingId: {
            id = R.id.iv_check_all;
            // The typed local forces a cast, so a view of another class under this ID throws
            // ClassCastException here instead of reaching the missing-view message.
            ImageView checkAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkAllIcon == null) {
                break missingId;
            }

            id = R.id.iv_tip_arrow_down;
            ImageView tipArrowDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipArrowDownIcon == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.rl_check_all;
            RelativeLayout checkAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkAllLayout == null) {
                break missingId;
            }

            id = R.id.rl_starting_and_sending_desc;
            // The ID rl_starting_and_sending_desc is bound to the field startingDescLayout; its
            // TextView counterpart below follows the same pattern.
            RelativeLayout startingDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (startingDescLayout == null) {
                break missingId;
            }

            id = R.id.tv_all_price;
            TextView allPriceText = ViewBindings.findChildViewById(rootView, id);
            if (allPriceText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.tv_go_and_make_up_bill;
            TextView makeUpBillText = ViewBindings.findChildViewById(rootView, id);
            if (makeUpBillText == null) {
                break missingId;
            }

            id = R.id.tv_settlement;
            TextView settlementText = ViewBindings.findChildViewById(rootView, id);
            if (settlementText == null) {
                break missingId;
            }

            id = R.id.tv_starting_and_sending_desc;
            TextView startingDescText = ViewBindings.findChildViewById(rootView, id);
            if (startingDescText == null) {
                break missingId;
            }

            // Argument order must match the constructor. Six of the parameters are TextViews and
            // two are ImageViews, so a swap would still compile but bind the wrong view.
            return new ShoppingCartSettlementBinding((RelativeLayout) rootView, checkAllIcon,
                    tipArrowDownIcon, priceLayout, checkAllLayout, startingDescLayout,
                    allPriceText, deleteText, discountText, makeUpBillText, settlementText,
                    startingDescText);
        }
        // Reached only through a break. The message carries the missing ID in package:id/name
        // form, and getResourceName throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
