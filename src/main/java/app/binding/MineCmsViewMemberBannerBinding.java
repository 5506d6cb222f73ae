/*
 * Wraps the member-banner layout, whose root is a ConstraintLayout, and exposes seventeen of its
 * views as final public fields so callers do not repeat lookups. Callers either call inflate,
 * which inflates R.layout.mine_cms_view_member_banner and passes the result to bind, or call bind
 * on a view tree they already have. bind looks up every required child by id in a fixed order and
 * stops at the first one that is missing, throwing with that id's resource name. No field is
 * reassigned after construction, so a binding refers to the same view tree for its whole lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineCmsViewMemberBannerBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object as the public container field.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView containerMiddle;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivPic3;

    @NonNull
    public final ImageView ivToSeeBtn;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlFirst;

    @NonNull
    public final RelativeLayout rlSecond;

    @NonNull
    public final RelativeLayout rlThird;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null.
     */
    private MineCmsViewMemberBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull CardView containerMiddle,
            @NonNull ImageView ivButton, @NonNull ImageView ivPic, @NonNull ImageView ivPic2,
            @NonNull ImageView ivPic3, @NonNull ImageView ivToSeeBtn,
            @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlFirst,
            @NonNull RelativeLayout rlSecond, @NonNull RelativeLayout rlThird,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvDesc, @NonNull TextView tvHeadTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.root = rootView;
        this.container = container;
        this.containerMiddle = containerMiddle;
        this.ivButton = ivButton;
        this.ivPic = ivPic;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.ivToSeeBtn = ivToSeeBtn;
        this.llBottom = llBottom;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rlTop = rlTop;
        this.tvDesc = tvDesc;
        this.tvHeadTitle = tvHeadTitle;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument overload with no parent and no attach, so the root's layout_
     * attributes are not turned into LayoutParams by a parent.
     */
    @NonNull
    public static MineCmsViewMemberBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineCmsViewMemberBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams from the
        // parent without adding the view; the add happens below, and only when asked.
        View root = inflater.inflate(R.layout.mine_cms_view_member_banner, parent, false);
        // attachToParent true requires a non-null parent, since parent.addView runs without a null
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineCmsViewMemberBannerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it; the
        // return at the end is reached only when all lookups succeed.
        missingId: {
            // Throws ClassCastException before any lookup if the given root is not a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.container_middle;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when no view there carries the id.
            CardView containerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }

            id = R.id.iv_button;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_pic2;
            ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = R.id.iv_pic3;
            ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic3 == null) {
                break missingId;
            }

            id = R.id.iv_to_see_btn;
            ImageView ivToSeeBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivToSeeBtn == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rl_first;
            RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
            if (rlFirst == null) {
                break missingId;
            }

            id = R.id.rl_second;
            RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
            if (rlSecond == null) {
                break missingId;
            }

            id = R.id.rl_third;
            RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
            if (rlThird == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            // Unlike the other ids, this one comes from com.solrito.cmb.R. The lookup finds the view
            // only if the layout's TextView carries that same id value.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            return new MineCmsViewMemberBannerBinding((ConstraintLayout) rootView, container,
                    containerMiddle, ivButton, ivPic, ivPic2, ivPic3, ivToSeeBtn, llBottom,
                    rlFirst, rlSecond, rlThird, rlTop, tvDesc, tvHeadTitle, tvTitle, tvTitle2,
                    tvTitle3);
        }
        // Turns the numeric id into a name of the form package:type/entry. For example, a layout
        // lacking iv_pic2 breaks out with id = R.id.iv_pic2, so the message names iv_pic2 and
        // iv_pic3 and later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
