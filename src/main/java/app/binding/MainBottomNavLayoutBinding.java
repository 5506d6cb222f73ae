/*
 * Holds the views of main_bottom_nav_layout, a LinearLayout containing tab containers, icons and
 * labels. Its IDs come from two R classes: the imported com.solrito.cmb.R and the fully qualified
 * app R, which also supplies the layout itself. inflate builds the tree and hands it to bind. bind
 * resolves sixteen children in a fixed order and then either builds the holder or throws with the
 * name of the first missing ID. The constructor is private, so every instance has all its fields
 * set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class MainBottomNavLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the ID iv1. The field names and the IDs differ throughout, so follow the lookups
     * in bind when editing the layout.
     */
    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final ImageView ivFifth;

    /**
     * Typed as a TextView, so the view with ID iv_image must be a TextView. Any other view type
     * fails with a ClassCastException during bind.
     */
    @NonNull
    public final TextView ivImage;

    /**
     * ivStar is bound from the ID star_im, and rlStar from star_rl.
     */
    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final RelativeLayout rlStar;

    @NonNull
    public final RelativeLayout rlTabIm;

    @NonNull
    public final RelativeLayout rlTabMain;

    @NonNull
    public final RelativeLayout rlTabMember;

    @NonNull
    public final RelativeLayout rlTabMine;

    /**
     * Unlike the other tab fields, which are RelativeLayouts, the tab under ID tab_btn_work is
     * held as a TextView.
     */
    @NonNull
    public final TextView tvTabWork;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvFifth;

    /**
     * Parameters follow the lookup order in bind. Many share a type, so swapping two arguments
     * still compiles but binds the wrong view to a field.
     */
    private MainBottomNavLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirst,
            @NonNull ImageView ivSecond, @NonNull ImageView ivFourth, @NonNull ImageView ivFifth,
            @NonNull TextView ivImage, @NonNull ImageView ivStar, @NonNull RelativeLayout rlStar,
            @NonNull RelativeLayout rlTabIm, @NonNull RelativeLayout rlTabMain,
            @NonNull RelativeLayout rlTabMember, @NonNull RelativeLayout rlTabMine,
            @NonNull TextView tvTabWork, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
            @NonNull TextView tvFourth, @NonNull TextView tvFifth) {
        this.rootView = rootView;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.ivImage = ivImage;
        this.ivStar = ivStar;
        this.rlStar = rlStar;
        this.rlTabIm = rlTabIm;
        this.rlTabMain = rlTabMain;
        this.rlTabMember = rlTabMember;
        this.rlTabMine = rlTabMine;
        this.tvTabWork = tvTabWork;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app R, not the com.solrito.cmb.R imported above. A given parent
        // only supplies layout params; attaching is handled below.
        View view = inflater.inflate(com.solrito.xcloud.app.R.layout.main_bottom_nav_layout, parent, false);
        // attachToParent true needs a non-null parent, because the view is attached here with
        // addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainBottomNavLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // Unqualified R in this file is com.solrito.cmb.R. Only iv1, iv2 and iv_image resolve
            // from it; every other ID is qualified with the app R.
            id = R.id.iv1;
            // findChildViewById searches inside rootView's children, so an ID placed on the root
            // itself would not match.
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            // From here on, IDs are qualified with the app R. Dropping the qualifier would resolve
            // them against com.solrito.cmb.R instead.
            id = com.solrito.xcloud.app.R.id.iv4;
            ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
            if (ivFourth == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv5;
            ImageView ivFifth = ViewBindings.findChildViewById(rootView, id);
            if (ivFifth == null) {
                break missingId;
            }

            id = R.id.iv_image;
            TextView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.star_im;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.star_rl;
            RelativeLayout rlStar = ViewBindings.findChildViewById(rootView, id);
            if (rlStar == null) {
                break missingId;
            }

            // The four tab containers come next, then the work tab and the four labels. This order
            // decides which missing ID is reported when several are absent.
            id = com.solrito.xcloud.app.R.id.tab_btn_im;
            RelativeLayout rlTabIm = ViewBindings.findChildViewById(rootView, id);
            if (rlTabIm == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tab_btn_main;
            RelativeLayout rlTabMain = ViewBindings.findChildViewById(rootView, id);
            if (rlTabMain == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tab_btn_member;
            RelativeLayout rlTabMember = ViewBindings.findChildViewById(rootView, id);
            if (rlTabMember == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tab_btn_mine;
            RelativeLayout rlTabMine = ViewBindings.findChildViewById(rootView, id);
            if (rlTabMine == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tab_btn_work;
            TextView tvTabWork = ViewBindings.findChildViewById(rootView, id);
            if (tvTabWork == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv1;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv2;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv4;
            TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
            if (tvFourth == null) {
                break missingId;
            }

            // This is the last lookup. If only tv5 is missing, all fifteen earlier views are found
            // first and the message names tv5.
            id = com.solrito.xcloud.app.R.id.tv5;
            TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
            if (tvFifth == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MainBottomNavLayoutBinding((LinearLayout) rootView, ivFirst, ivSecond,
                    ivFourth, ivFifth, ivImage, ivStar, rlStar, rlTabIm, rlTabMain, rlTabMember,
                    rlTabMine, tvTabWork, tvFirst, tvSecond, tvFourth, tvFifth);
        }
        // getResourceName gives the package:type/entry name, so the message also shows which R
        // package the missing ID belongs to.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
