/*
 * Inflates or wraps the activity_card layout and resolves its ten required descendant views into
 * final fields, so callers reach them without repeated lookups. Both inflate overloads produce the
 * view tree and hand it to bind. bind can also be called directly on a tree inflated elsewhere; it
 * performs every lookup and only then builds the instance through the private constructor. Because
 * construction happens after all lookups succeed, no field of a binding is ever null. When a view
 * is absent, bind throws a NullPointerException whose message carries the resource name of the
 * first id it failed to find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is assigned once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityCardBinding implements ViewBinding {

    /**
     * The top-level LinearLayout itself, taken from the view handed to bind by a cast rather than
     * found by an id lookup.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivInputRedemptionCode;
    @NonNull
    public final EmptyLayout llEmptys;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final NoScrollViewPager noScrollViewPager;
    @NonNull
    public final RecyclerView rvBagCoupon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvMyCard;
    @NonNull
    public final View viewLeft;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ActivityCardBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBarLayout,
                                @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivInputRedemptionCode,
                                @NonNull EmptyLayout llEmptys, @NonNull LinearLayout llHead,
                                @NonNull NoScrollViewPager noScrollViewPager, @NonNull RecyclerView rvBagCoupon,
                                @NonNull TabLayout tabLayout, @NonNull TextView tvMyCard, @NonNull View viewLeft) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivInputRedemptionCode = ivInputRedemptionCode;
        this.llEmptys = llEmptys;
        this.llHead = llHead;
        this.noScrollViewPager = noScrollViewPager;
        this.rvBagCoupon = rvBagCoupon;
        this.tabLayout = tabLayout;
        this.tvMyCard = tvMyCard;
        this.viewLeft = viewLeft;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, leaving the root detached for the caller to
     * place.
     */
    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToParent false, so it is used only for layout
        // params, and attachment is done separately by addView; attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping construction and falling to
        // the throw below; checks run in the order written, so only the first gap is reported,
        // e.g. with both tab_layout and tv_my_card absent the message names tab_layout.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.iv_input_redemption_code;
            ImageView ivInputRedemptionCode = ViewBindings.findChildViewById(rootView, id);
            if (ivInputRedemptionCode == null) {
                break missingId;
            }

            id = R.id.ll_emptys;
            EmptyLayout llEmptys = ViewBindings.findChildViewById(rootView, id);
            if (llEmptys == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.noScrollViewPager;
            NoScrollViewPager noScrollViewPager = ViewBindings.findChildViewById(rootView, id);
            if (noScrollViewPager == null) {
                break missingId;
            }

            id = R.id.rv_bag_coupon;
            RecyclerView rvBagCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvBagCoupon == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_my_card;
            TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCard == null) {
                break missingId;
            }

            id = R.id.view_left;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top-level view is not a
            // LinearLayout, even when every child was found.
            return new ActivityCardBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout,
                    ivInputRedemptionCode, llEmptys, llHead, noScrollViewPager, rvBagCoupon, tabLayout,
                    tvMyCard, viewLeft);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
