/*
 * Binds the mine-order layout, a LinearLayout root, to fourteen typed child references: three
 * image views, four linear layouts, three text views, a title bar, a tab layout, a divider view
 * and a view pager. inflate builds the view tree and always hands it to bind. bind looks up every
 * child in a fixed order, throws on the first one absent, and only then calls the private
 * constructor. Callers therefore get either a fully populated binding or an exception, never a
 * partly filled one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.OrderTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

/**
 * All fields are final and set once by the constructor, so a binding records the views found at
 * bind time.
 */
public final class MineOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivOrderThirdLeft;

    @NonNull
    public final ImageView ivOrderThirdOne;

    @NonNull
    public final ImageView ivOrderThirdRight;

    @NonNull
    public final LinearLayout llOrderThirdLeft;

    @NonNull
    public final LinearLayout llOrderThirdOne;

    @NonNull
    public final LinearLayout llOrderThirdRight;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Looked up under R.id.ntb rather than a name matching the field, so an error for this view
     * mentions ntb.
     */
    @NonNull
    public final OrderTitleBar titleBar;

    @NonNull
    public final SlidingTabLayout tabOrder;

    @NonNull
    public final TextView tvOrderThirdLeft;

    @NonNull
    public final TextView tvOrderThirdOne;

    @NonNull
    public final TextView tvOrderThirdRight;

    /**
     * Bound from R.id.view as a plain View, so any widget type carrying that id satisfies it.
     */
    @NonNull
    public final View divider;

    /**
     * Comes from R.id.vp_order, so a missing pager is reported as vp_order.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private; its only caller is bind, which has already null-checked every argument and passes
     * them in field order.
     */
    private MineOrderBinding(@NonNull LinearLayout root, @NonNull ImageView ivOrderThirdLeft,
            @NonNull ImageView ivOrderThirdOne, @NonNull ImageView ivOrderThirdRight,
            @NonNull LinearLayout llOrderThirdLeft, @NonNull LinearLayout llOrderThirdOne,
            @NonNull LinearLayout llOrderThirdRight, @NonNull LinearLayout llTop,
            @NonNull OrderTitleBar titleBar, @NonNull SlidingTabLayout tabOrder,
            @NonNull TextView tvOrderThirdLeft, @NonNull TextView tvOrderThirdOne,
            @NonNull TextView tvOrderThirdRight, @NonNull View divider,
            @NonNull NoScrollViewPager viewPager) {
        this.root = root;
        this.ivOrderThirdLeft = ivOrderThirdLeft;
        this.ivOrderThirdOne = ivOrderThirdOne;
        this.ivOrderThirdRight = ivOrderThirdRight;
        this.llOrderThirdLeft = llOrderThirdLeft;
        this.llOrderThirdOne = llOrderThirdOne;
        this.llOrderThirdRight = llOrderThirdRight;
        this.llTop = llTop;
        this.titleBar = titleBar;
        this.tabOrder = tabOrder;
        this.tvOrderThirdLeft = tvOrderThirdLeft;
        this.tvOrderThirdOne = tvOrderThirdOne;
        this.tvOrderThirdRight = tvOrderThirdRight;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false leaves
        // attaching to the addView below; attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the root is already inside parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static MineOrderBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Each step sets id before searching, so a break leaves id equal to the missing view's id;
        // the checks run top to bottom, so with both ntb and vp_order missing only ntb is
        // reported.
        missingId: {
            id = R.id.iv_order_third_left;
            ImageView ivOrderThirdLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderThirdLeft == null) {
                break missingId;
            }

            id = R.id.iv_order_third_one;
            ImageView ivOrderThirdOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderThirdOne == null) {
                break missingId;
            }

            id = R.id.iv_order_third_right;
            ImageView ivOrderThirdRight = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderThirdRight == null) {
                break missingId;
            }

            id = R.id.ll_order_third_left;
            LinearLayout llOrderThirdLeft = ViewBindings.findChildViewById(rootView, id);
            if (llOrderThirdLeft == null) {
                break missingId;
            }

            id = R.id.ll_order_third_one;
            LinearLayout llOrderThirdOne = ViewBindings.findChildViewById(rootView, id);
            if (llOrderThirdOne == null) {
                break missingId;
            }

            id = R.id.ll_order_third_right;
            LinearLayout llOrderThirdRight = ViewBindings.findChildViewById(rootView, id);
            if (llOrderThirdRight == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ntb;
            OrderTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tab_order;
            SlidingTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_third_left;
            TextView tvOrderThirdLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderThirdLeft == null) {
                break missingId;
            }

            id = R.id.tv_order_third_one;
            TextView tvOrderThirdOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderThirdOne == null) {
                break missingId;
            }

            id = R.id.tv_order_third_right;
            TextView tvOrderThirdRight = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderThirdRight == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.vp_order;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every local is non-null here; the LinearLayout cast throws ClassCastException if the
            // layout's root is some other type.
            return new MineOrderBinding((LinearLayout) rootView, ivOrderThirdLeft, ivOrderThirdOne,
                    ivOrderThirdRight, llOrderThirdLeft, llOrderThirdOne, llOrderThirdRight, llTop, titleBar, tabOrder, tvOrderThirdLeft, tvOrderThirdOne, tvOrderThirdRight, divider, viewPager);}
        // getResourceName gives the package:id/name form, e.g. "<package>:id/view" for a missing
        // divider.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so callers that want to catch a missing view must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
