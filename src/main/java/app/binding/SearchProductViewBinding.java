/*
 * Holds references to the views of the search product layout: prices, tips, a tag flow and a
 * confirm control. inflate builds search_product_view_market and hands the root to bind. bind
 * resolves each child by ID, throws if any child is absent, and casts the root to LinearLayout.
 * The root can be reached only through getRoot, because no public field aliases it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

/**
 * @desc 搜索商品视图：价格、标签等
 */
public final class SearchProductViewBinding implements ViewBinding {
    /**
     * Set from the cast root in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLeft;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * bind only locates this view; it adds no tags, so filling it is left to callers.
     */
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceZx;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so the lookup for view_top accepts a widget of any class.
     */
    @NonNull
    public final View viewTop;

    /**
     * Private, and only bind calls it, after every lookup has returned a view.
     */
    private SearchProductViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeft,
                                     @NonNull ImageView ivConfirm, @NonNull ImageView ivIcon,
                                     @NonNull LinearLayout llTitle, @NonNull TagFlowLayout tagLayout,
                                     @NonNull TextView tvConfirm, @NonNull TextView tvOriginalPrice,
                                     @NonNull TextView tvPrice, @NonNull TextView tvPriceZx,
                                     @NonNull TextView tvTip2, @NonNull TextView tvTips,
                                     @NonNull TextView tvTitle, @NonNull View viewTop) {
        this.rootView = rootView;
        this.flLeft = flLeft;
        this.ivConfirm = ivConfirm;
        this.ivIcon = ivIcon;
        this.llTitle = llTitle;
        this.tagLayout = tagLayout;
        this.tvConfirm = tvConfirm;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvPriceZx = tvPriceZx;
        this.tvTip2 = tvTip2;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller places the returned root.
     */
    @NonNull
    public static SearchProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchProductViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which bind needs.
        // A given parent still supplies layout params, and the manual addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.search_product_view_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchProductViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. A break leaves it on the first missing view,
        // which the code after the block reports.
        int id;
        // 任一必需视图缺失时跳出，按缺失的 ID 抛出异常
        missingId:
        {
            id = R.id.fl_left;
            // The generic lookup is cast to the declared type at this assignment. A view with this
            // ID but of another class throws ClassCastException instead of the missing-view error.
            FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
            if (flLeft == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            // This ID comes from com.solrito.cmb.R, as do tv_confirm and tvTitle. The layout must
            // use that package's IDs for these three views.
            id = com.solrito.cmb.R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = com.solrito.cmb.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_zx;
            TextView tvPriceZx = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceZx == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The lookup uses this exact camel-case entry name, unlike the snake-case IDs around
            // it. A view in the layout under any other ID makes bind throw here.
            id = com.solrito.cmb.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups. So a missing child is
            // reported before a root of the wrong type fails the cast.
            return new SearchProductViewBinding((LinearLayout) rootView, flLeft, ivConfirm, ivIcon,
                    llTitle, tagLayout, tvConfirm, tvOriginalPrice, tvPrice, tvPriceZx, tvTip2,
                    tvTips, tvTitle, viewTop);
        }
        // Maps the numeric ID left in id to a resource name. For example, if only view_top is
        // missing, the message ends in id/view_top.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes out of bind and both inflate methods with no
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
