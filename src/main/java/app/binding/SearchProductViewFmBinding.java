/*
 * Binds the search_product_view_fm layout, a LinearLayout root with fourteen required children: a
 * frame, image views, a title row, a tag flow layout, several text views and a top view. inflate
 * builds the tree and hands its root to bind. bind looks the children up in a fixed order and
 * either passes them all to the private constructor or throws, naming the first id it did not
 * find. Fields are final and set once, so a binding always holds every child.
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

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for search_product_view_fm with thirteen required children. The ids for ivIcon,
 * tvConfirm and tvTitle come from com.solrito.cmb.R; the rest come from the app's R.
 */
public final class SearchProductViewFmBinding implements ViewBinding {
    /**
     * This field holds the inflated LinearLayout root that getRoot returns; unlike the children,
     * it is not found by id.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout flLeft;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * TagFlowLayout comes from the commons flow package, and bind requires the view under
     * tag_layout to be of that type or a subclass.
     */
    @NonNull
    public final TagFlowLayout tagLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewTop is typed as plain View, so any widget under the view_top id satisfies its lookup.
     */
    @NonNull
    public final View viewTop;

    /**
     * The parameters follow the same order as the lookups in bind and the call at its end; because
     * many TextView parameters sit next to each other, a swap in that call would still compile.
     */
    private SearchProductViewFmBinding(@NonNull LinearLayout root, @NonNull FrameLayout flLeft,
            @NonNull ImageView ivConfirm, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llTitle, @NonNull TagFlowLayout tagLayout,
            @NonNull TextView tv1, @NonNull TextView tvAddress, @NonNull TextView tvConfirm,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTip2,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewTop) {
        this.root = root;
        this.flLeft = flLeft;
        this.ivConfirm = ivConfirm;
        this.ivIcon = ivIcon;
        this.llTitle = llTitle;
        this.tagLayout = tagLayout;
        this.tv1 = tv1;
        this.tvAddress = tvAddress;
        this.tvConfirm = tvConfirm;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTip2 = tvTip2;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchProductViewFmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchProductViewFmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added afterwards only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.search_product_view_fm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind also accepts a root that inflate did not create, as long as it is a LinearLayout
     * containing all fourteen ids.
     */
    @NonNull
    public static SearchProductViewFmBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by id.
        int id;
        // Each null lookup breaks out of this block with id set to that lookup's resource id, and
        // the lookups after it are skipped.
        missingId: {
            // The lookup order affects only which view is reported: if both fl_left and tv_price
            // are absent, fl_left is reported because it is checked first.
            id = R.id.fl_left;
            FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
            if (flLeft == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            // This id comes from com.solrito.cmb.R, not the app's R.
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

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // This id comes from com.solrito.cmb.R, not the app's R.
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

            // This id comes from com.solrito.cmb.R and is spelled tvTitle there, not tv_title.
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

            // This line is reached only when all fourteen lookups succeed; the cast requires the
            // root to be a LinearLayout and throws ClassCastException otherwise.
            return new SearchProductViewFmBinding((LinearLayout) rootView, flLeft, ivConfirm,
                    ivIcon, llTitle, tagLayout, tv1, tvAddress, tvConfirm, tvOriginalPrice, tvPrice,
                    tvTip2, tvTips, tvTitle, viewTop);
        }
        // getResourceName converts the failed id to its package:type/entry name, so the
        // NullPointerException message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
