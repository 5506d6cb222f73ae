/*
 * Holds typed references to the views of layout_mine_open_card, a LinearLayout-rooted hierarchy.
 * inflate creates the hierarchy and forwards it to bind, which looks up each required child by id
 * in a fixed order and casts it to its field type. The first id that finds nothing aborts the
 * lookup and becomes the message of a NullPointerException. The constructor only stores what bind
 * found, so every public field is non-null once an instance exists. llContainer is not looked up:
 * it is the root itself, the same object getRoot returns.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.card.CardMineSlideView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 绑定layout_mine_open_card视图
 *
 */
public final class MineOpenCardBinding implements ViewBinding {

    /**
     * 此界面所包含的根布局
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iv;

    /**
     * Bound to R.id.iv_edit_no; most field names here drop the _no suffix their ids carry, so
     * search the layout by id rather than by field name.
     */
    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout ll11;

    @NonNull
    public final LinearLayout ll22;

    @NonNull
    public final LinearLayout llJjf;

    /**
     * A child found under R.id.ll_root_no, a different view from the layout's root, which is held
     * in root and llContainer.
     */
    @NonNull
    public final LinearLayout llRoot;

    /**
     * 大布局
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * bind casts the view with id rl_privacy to LinearLayout, so giving it another class in the
     * layout breaks binding with ClassCastException.
     */
    @NonNull
    public final LinearLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlTvText;

    /**
     * Looked up by R.id.slide_view; the layout must use CardMineSlideView or a subclass for the
     * cast in bind to succeed.
     */
    @NonNull
    public final CardMineSlideView slideView;

    /**
     * tvOne through tvFour map to R.id.tv1_no through R.id.tv4_no in that order.
     */
    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvEditNickName;

    @NonNull
    public final TextView tvMili;

    @NonNull
    public final TextView tvProvinceJf;

    @NonNull
    public final TextView tvProvinceMoney;

    @NonNull
    public final TextView tvQjScore;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvYhjNum;

    /**
     * Private so instances come only from bind after every view has been found; the argument order
     * must match the call in bind, because many neighbouring parameters share a type and a swap
     * would still compile.
     */
    private MineOpenCardBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView iv,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivLogo,
            @NonNull ImageView ivPicture,
            @NonNull LinearLayout ll11,
            @NonNull LinearLayout ll22,
            @NonNull LinearLayout llJjf,
            @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llContainer,
            @NonNull LinearLayout rlPrivacy,
            @NonNull RelativeLayout rlTvText,
            @NonNull CardMineSlideView slideView,
            @NonNull TextView tvOne,
            @NonNull TextView tvTwo,
            @NonNull TextView tvThree,
            @NonNull TextView tvFour,
            @NonNull TextView tvEditNickName,
            @NonNull TextView tvMili,
            @NonNull TextView tvProvinceJf,
            @NonNull TextView tvProvinceMoney,
            @NonNull TextView tvQjScore,
            @NonNull TextView tvScore,
            @NonNull TextView tvText,
            @NonNull TextView tvYhjNum
    ) {
        this.root = root;
        this.iv = iv;
        this.ivEdit = ivEdit;
        this.ivLogo = ivLogo;
        this.ivPicture = ivPicture;
        this.ll11 = ll11;
        this.ll22 = ll22;
        this.llJjf = llJjf;
        this.llRoot = llRoot;
        this.llContainer = llContainer;
        this.rlPrivacy = rlPrivacy;
        this.rlTvText = rlTvText;
        this.slideView = slideView;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvEditNickName = tvEditNickName;
        this.tvMili = tvMili;
        this.tvProvinceJf = tvProvinceJf;
        this.tvProvinceMoney = tvProvinceMoney;
        this.tvQjScore = tvQjScore;
        this.tvScore = tvScore;
        this.tvText = tvText;
        this.tvYhjNum = tvYhjNum;
    }

    /**
     * 获取此界面所包含的根布局
     *
     * @return 此界面所包含的根布局
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MineOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout_width and layout_height attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * 获取 MineOpenCardBinding 的实例
     *
     * @param inflater The inflater to use
     * @param parent The parent to inflate into, if {@code attachToParent} is true
     * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}
     */
    @NonNull
    public static MineOpenCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the root gets the parent's layout parameters
        // while adding stays in this method; a true attachToParent with a null parent fails at
        // addView.
        View view = inflater.inflate(R.layout.layout_mine_open_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);

    }

    /**
     * Public, so it can bind a hierarchy inflated elsewhere from this layout, not only one
     * produced by inflate.
     */
    @NonNull
    public static MineOpenCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing
        int id;
        // Each step stores the id before the lookup, so when a lookup returns null the break
        // leaves id naming that view; for example, if iv and iv_edit_no are found but iv_logo_no
        // is absent, id holds R.id.iv_logo_no when control reaches the throw.
        missingId: {
            id = R.id.iv;
            // findChildViewById searches only below rootView, so the root's own id would not match
            // here; a found view of the wrong class throws ClassCastException at the cast.
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_edit_no;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_logo_no;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_picture_no;
            ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.ll11_no;
            LinearLayout ll11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll11 == null) {
                break missingId;
            }

            id = R.id.ll22_no;
            LinearLayout ll22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll22 == null) {
                break missingId;
            }

            id = R.id.ll_jjf_no;
            LinearLayout llJjf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llJjf == null) {
                break missingId;
            }

            id = R.id.ll_root_no;
            LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for, because the child lookup never
            // returns rootView itself; this step sets no id and cannot take the missing-view path.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.rl_privacy;
            LinearLayout rlPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacy == null) {
                break missingId;
            }

            id = R.id.rl_tv_text;
            RelativeLayout rlTvText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTvText == null) {
                break missingId;
            }

            id = R.id.slide_view;
            CardMineSlideView slideView = (CardMineSlideView) ViewBindings.findChildViewById(rootView, id);
            if (slideView == null) {
                break missingId;
            }

            id = R.id.tv1_no;
            TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv2_no;
            TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv3_no;
            TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv4_no;
            TextView tvFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_editNickName_no;
            TextView tvEditNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditNickName == null) {
                break missingId;
            }

            id = R.id.tv_mili_no;
            TextView tvMili = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMili == null) {
                break missingId;
            }

            id = R.id.tv_province_jf_no;
            TextView tvProvinceJf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceJf == null) {
                break missingId;
            }

            id = R.id.tv_province_money_no;
            TextView tvProvinceMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceMoney == null) {
                break missingId;
            }

            id = R.id.tv_qj_score_no;
            TextView tvQjScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQjScore == null) {
                break missingId;
            }

            id = R.id.tv_score_no;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // This id comes from com.solrito.cmb.R rather than the app's R, so the lookup depends on
            // the id defined there.
            id = com.solrito.cmb.R.id.tv_text;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_yhj_num_no;
            TextView tvYhjNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYhjNum == null) {
                break missingId;
            }

            // rootView is cast once more for the root field, so root and llContainer end up
            // holding the same LinearLayout.
            return new MineOpenCardBinding((LinearLayout) rootView, iv, ivEdit, ivLogo,
                    ivPicture, ll11, ll22, llJjf,
                    llRoot, llContainer, rlPrivacy, rlTvText,
                    slideView, tvOne, tvTwo, tvThree,
                    tvFour, tvEditNickName, tvMili, tvProvinceJf,
                    tvProvinceMoney, tvQjScore, tvScore, tvText,
                    tvYhjNum);
        }
        // Reached only through a break; getResourceName turns the stored id into a
        // package:type/entry string, such as package:id/iv_logo_no, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout lacking any listed id fails at bind time instead of later,
        // when one of the fields is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
