/*
 * Binds the Mine page header layout: its ConstraintLayout root, three card containers, two
 * guidelines, a Group, image views, a top-nav LinearLayout, a rating bar, text views and two plain
 * views, all held as final typed fields. inflate delegates to inflateWithParent with no parent;
 * that method inflates the header, optionally adds it to parent and calls bind. bind casts the
 * root and then looks up 26 children by id in a fixed order. It either builds the binding from all
 * of them or throws a NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.rating_bar.RatingBarView;

/**
 * 我的界面头部 View binding
 */
public final class MineHeadInfoBinding2 implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerJxCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerYear;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerZxCard;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Group iconGroup;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivZxCardBg;

    @NonNull
    public final LinearLayout llTopnav;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final TextView tvCardRulesText;

    @NonNull
    public final TextView tvCardValue;

    @NonNull
    public final TextView tvCardYearName;

    @NonNull
    public final TextView tvCardYearNum;

    @NonNull
    public final TextView tvCardZxName;

    @NonNull
    public final TextView tvCardZxValue;

    @NonNull
    public final TextView tvEditNickName;

    @NonNull
    public final TextView tvInter;

    @NonNull
    public final TextView tvStars;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    private MineHeadInfoBinding2(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerRoot,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerJxCard,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerYear,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerZxCard, @NonNull Guideline guide,
            @NonNull Guideline guideline, @NonNull Group iconGroup, @NonNull ImageView ivCenter,
            @NonNull ImageView ivLevel, @NonNull ImageView ivLogo, @NonNull ImageView ivOpen,
            @NonNull ImageView ivPicture, @NonNull ImageView ivRight, @NonNull ImageView ivZxCardBg,
            @NonNull LinearLayout llTopnav, @NonNull RatingBarView ratingBar,
            @NonNull TextView tvCardRulesText, @NonNull TextView tvCardValue,
            @NonNull TextView tvCardYearName, @NonNull TextView tvCardYearNum,
            @NonNull TextView tvCardZxName, @NonNull TextView tvCardZxValue,
            @NonNull TextView tvEditNickName, @NonNull TextView tvInter, @NonNull TextView tvStars,
            @NonNull View view, @NonNull View view2) {
        this.rootLayout = rootView;
        this.containerRoot = containerRoot;
        this.containerJxCard = containerJxCard;
        this.containerYear = containerYear;
        this.containerZxCard = containerZxCard;
        this.guide = guide;
        this.guideline = guideline;
        this.iconGroup = iconGroup;
        this.ivCenter = ivCenter;
        this.ivLevel = ivLevel;
        this.ivLogo = ivLogo;
        this.ivOpen = ivOpen;
        this.ivPicture = ivPicture;
        this.ivRight = ivRight;
        this.ivZxCardBg = ivZxCardBg;
        this.llTopnav = llTopnav;
        this.ratingBar = ratingBar;
        this.tvCardRulesText = tvCardRulesText;
        this.tvCardValue = tvCardValue;
        this.tvCardYearName = tvCardYearName;
        this.tvCardYearNum = tvCardYearNum;
        this.tvCardZxName = tvCardZxName;
        this.tvCardZxValue = tvCardZxValue;
        this.tvEditNickName = tvEditNickName;
        this.tvInter = tvInter;
        this.tvStars = tvStars;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineHeadInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the header's layout params are not generated from any
        // container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MineHeadInfoBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the header root instead of parent, and bind then
        // casts that root. parent still supplies layout params when present, and it must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine_head_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHeadInfoBinding2 bind(@NonNull View rootView) {

        // The cast happens before the first lookup, so a root that is not a ConstraintLayout
        // throws a ClassCastException and never reaches the missing-id message.
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        // id of the view currently looked up, reported if it is missing
        int id = R.id.container_jx_card;
        // All twenty-six lookups share one id variable, and each break exits here with id set to
        // the failing lookup. If both iv_logo and tv_stars were missing, only iv_logo is reported,
        // because it is checked first.
        missingId:
        {
            // findChildViewById searches rootView's children for the id and returns null when none
            // matches; that null is the only condition bind checks.
            androidx.constraintlayout.widget.ConstraintLayout containerJxCard = ViewBindings.findChildViewById(rootView, id);
            if (containerJxCard == null) {
                break missingId;
            }
            id = R.id.container_year;
            androidx.constraintlayout.widget.ConstraintLayout containerYear = ViewBindings.findChildViewById(rootView, id);
            if (containerYear == null) {
                break missingId;
            }
            id = R.id.container_zx_card;
            androidx.constraintlayout.widget.ConstraintLayout containerZxCard = ViewBindings.findChildViewById(rootView, id);
            if (containerZxCard == null) {
                break missingId;
            }
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }
            // This id comes from the com.solrito.cmb R class rather than the app's R, so the
            // lookup matches whichever child carries that integer id.
            id = com.solrito.cmb.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            // Likewise taken from the coil.base R class rather than the app's R.
            id = coil.base.R.id.icon_group;
            Group iconGroup = ViewBindings.findChildViewById(rootView, id);
            if (iconGroup == null) {
                break missingId;
            }
            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }
            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.iv_open;
            ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.iv_zx_card_bg;
            ImageView ivZxCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivZxCardBg == null) {
                break missingId;
            }
            id = R.id.ll_topnav;
            LinearLayout llTopnav = ViewBindings.findChildViewById(rootView, id);
            if (llTopnav == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            // findChildViewById is generic, so the found view is cast to the declared type at this
            // assignment. A rating_bar of another class fails here with a ClassCastException
            // rather than with the missing-id error.
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.tv_card_rules_text;
            TextView tvCardRulesText = ViewBindings.findChildViewById(rootView, id);
            if (tvCardRulesText == null) {
                break missingId;
            }
            id = R.id.tv_card_value;
            TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCardValue == null) {
                break missingId;
            }
            id = R.id.tv_card_year_name;
            TextView tvCardYearName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardYearName == null) {
                break missingId;
            }
            id = R.id.tv_card_year_num;
            TextView tvCardYearNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardYearNum == null) {
                break missingId;
            }
            id = R.id.tv_card_zx_name;
            TextView tvCardZxName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardZxName == null) {
                break missingId;
            }
            id = R.id.tv_card_zx_value;
            TextView tvCardZxValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCardZxValue == null) {
                break missingId;
            }
            id = R.id.tv_editNickName;
            TextView tvEditNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvEditNickName == null) {
                break missingId;
            }
            id = R.id.tv_inter;
            TextView tvInter = ViewBindings.findChildViewById(rootView, id);
            if (tvInter == null) {
                break missingId;
            }
            id = R.id.tv_stars;
            TextView tvStars = ViewBindings.findChildViewById(rootView, id);
            if (tvStars == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            // rootLayout is passed twice, filling both the root and the containerRoot parameters;
            // the remaining arguments follow the constructor's declared order.
            return new MineHeadInfoBinding2(
                    rootLayout, rootLayout, containerJxCard,
                    containerYear, containerZxCard,
                    guide, guideline,
                    iconGroup, ivCenter,
                    ivLevel, ivLogo,
                    ivOpen, ivPicture,
                    ivRight, ivZxCardBg, llTopnav, ratingBar,
                    tvCardRulesText, tvCardValue,
                    tvCardYearName, tvCardYearNum,
                    tvCardZxName, tvCardZxValue,
                    tvEditNickName, tvInter,
                    tvStars, view, view2);
        }

        // getResourceName turns the integer id into its package:type/entry name for the message.
        // This line is reached only through a break, never after all lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
