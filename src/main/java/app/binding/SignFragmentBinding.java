/*
 * Binds the sign layout, rooted at a ConstraintLayout, to sixteen child views: a coordinator
 * layout, background and sign containers, two recycler views of different custom classes, an
 * empty-state view and several sign and tip texts. Both inflate overloads end in bind, which looks
 * up each id below the root in a fixed order and passes the views to the private constructor that
 * stores them. Two ids, iv_icon and recyclerView, come from com.solrito.cmb.R rather than the
 * app's R. The first id not found stops binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.ScrollRecyclerView;

import me.jingbin.library.ByRecyclerView;

/**
 * View binding for activity_sign_fragment.xml.
 */
public final class SignFragmentBinding implements ViewBinding {

    /**
     * Typed ConstraintLayout to match the cast in bind, so getRoot returns it narrowed and callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from the id cl_view and must be a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout clView;

    /**
     * Filled from the id fl_bg and must be a LinearLayout, unlike flSign and flSignBottom, which
     * must be FrameLayouts.
     */
    @NonNull
    public final LinearLayout flBg;

    @NonNull
    public final FrameLayout flSign;

    @NonNull
    public final FrameLayout flSignBottom;

    @NonNull
    public final ImageView ivBgBottom;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Filled from the id llEmptys; the layout must use the EmptyLayout class there.
     */
    @NonNull
    public final EmptyLayout emptyLayout;

    /**
     * A ByRecyclerView looked up with com.solrito.cmb.R.id.recyclerView; a view of another class
     * under that id fails the cast in bind.
     */
    @NonNull
    public final ByRecyclerView recyclerView;

    /**
     * Filled from rv_sign and must be the app's ScrollRecyclerView.
     */
    @NonNull
    public final ScrollRecyclerView rvSign;

    @NonNull
    public final TextView tvSignConfirm;

    @NonNull
    public final TextView tvSignDay;

    @NonNull
    public final TextView tvSignDayDesc;

    @NonNull
    public final TextView tvSignRewardInstruction;

    @NonNull
    public final TextView tvSignRewardRule;

    /**
     * Declared as plain View, so bind accepts any view class under tv_tips, unlike tvTipsTitle,
     * which must be a TextView.
     */
    @NonNull
    public final View tvTips;

    @NonNull
    public final TextView tvTipsTitle;

    private SignFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull CoordinatorLayout clView,
            @NonNull LinearLayout flBg,
            @NonNull FrameLayout flSign,
            @NonNull FrameLayout flSignBottom,
            @NonNull ImageView ivBgBottom,
            @NonNull ImageView ivIcon,
            @NonNull EmptyLayout emptyLayout,
            @NonNull ByRecyclerView recyclerView,
            @NonNull ScrollRecyclerView rvSign,
            @NonNull TextView tvSignConfirm,
            @NonNull TextView tvSignDay,
            @NonNull TextView tvSignDayDesc,
            @NonNull TextView tvSignRewardInstruction,
            @NonNull TextView tvSignRewardRule,
            @NonNull View tvTips,
            @NonNull TextView tvTipsTitle) {
        this.root = root;
        this.clView = clView;
        this.flBg = flBg;
        this.flSign = flSign;
        this.flSignBottom = flSignBottom;
        this.ivBgBottom = ivBgBottom;
        this.ivIcon = ivIcon;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.rvSign = rvSign;
        this.tvSignConfirm = tvSignConfirm;
        this.tvSignDay = tvSignDay;
        this.tvSignDayDesc = tvSignDayDesc;
        this.tvSignRewardInstruction = tvSignRewardInstruction;
        this.tvSignRewardRule = tvSignRewardRule;
        this.tvTips = tvTips;
        this.tvTipsTitle = tvTipsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes LayoutInflater return this layout's root rather than parent; a non-null
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_sign_fragment, parent, false);
        if (attachToParent) {
            // Attaching happens by hand; a true attachToParent with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignFragmentBinding bind(@NonNull View rootView) {
        // id tracks the resource being looked up so missing can report it; checks run top to
        // bottom, so only the earliest absent id appears in the message.
        int id;
        id = R.id.cl_view;
        CoordinatorLayout clView = ViewBindings.findChildViewById(rootView, R.id.cl_view);
        if (clView == null) { throw missing(rootView, id); }
        id = R.id.fl_bg;
        LinearLayout flBg = ViewBindings.findChildViewById(rootView, R.id.fl_bg);
        if (flBg == null) { throw missing(rootView, id); }
        id = R.id.fl_sign;
        FrameLayout flSign = ViewBindings.findChildViewById(rootView, R.id.fl_sign);
        if (flSign == null) { throw missing(rootView, id); }
        id = R.id.fl_sign_bottom;
        FrameLayout flSignBottom = ViewBindings.findChildViewById(rootView, R.id.fl_sign_bottom);
        if (flSignBottom == null) { throw missing(rootView, id); }
        id = R.id.iv_bg_bottom;
        ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bg_bottom);
        if (ivBgBottom == null) { throw missing(rootView, id); }
        // This id comes from com.solrito.cmb.R, not the app's R, but the inflated layout must still
        // contain it.
        id = com.solrito.cmb.R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_icon);
        if (ivIcon == null) { throw missing(rootView, id); }
        id = R.id.llEmptys;
        EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.llEmptys);
        if (emptyLayout == null) { throw missing(rootView, id); }
        id = com.solrito.cmb.R.id.recyclerView;
        // The lookup casts to ByRecyclerView, so a plain RecyclerView under this id throws
        // ClassCastException rather than NullPointerException.
        ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.recyclerView);
        if (recyclerView == null) { throw missing(rootView, id); }
        id = R.id.rv_sign;
        ScrollRecyclerView rvSign = ViewBindings.findChildViewById(rootView, R.id.rv_sign);
        if (rvSign == null) { throw missing(rootView, id); }
        id = R.id.tv_sign_confirm;
        TextView tvSignConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_sign_confirm);
        if (tvSignConfirm == null) { throw missing(rootView, id); }
        id = R.id.tv_sign_day;
        TextView tvSignDay = ViewBindings.findChildViewById(rootView, R.id.tv_sign_day);
        if (tvSignDay == null) { throw missing(rootView, id); }
        id = R.id.tv_sign_day_desc;
        TextView tvSignDayDesc = ViewBindings.findChildViewById(rootView, R.id.tv_sign_day_desc);
        if (tvSignDayDesc == null) { throw missing(rootView, id); }
        id = R.id.tv_sign_reward_instruction;
        TextView tvSignRewardInstruction = ViewBindings.findChildViewById(rootView, R.id.tv_sign_reward_instruction);
        if (tvSignRewardInstruction == null) { throw missing(rootView, id); }
        id = R.id.tv_sign_reward_rule;
        TextView tvSignRewardRule = ViewBindings.findChildViewById(rootView, R.id.tv_sign_reward_rule);
        if (tvSignRewardRule == null) { throw missing(rootView, id); }
        id = R.id.tv_tips;
        View tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
        if (tvTips == null) { throw missing(rootView, id); }
        id = R.id.tv_tips_title;
        TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tips_title);
        if (tvTipsTitle == null) { throw missing(rootView, id); }

        // The top view must be a ConstraintLayout; any other root class throws ClassCastException
        // here, after every child was found.
        return new SignFragmentBinding(
            (ConstraintLayout) rootView,
            clView,
            flBg,
            flSign,
            flSignBottom,
            ivBgBottom,
            ivIcon,
            emptyLayout,
            recyclerView,
            rvSign,
            tvSignConfirm,
            tvSignDay,
            tvSignDayDesc,
            tvSignRewardInstruction,
            tvSignRewardRule,
            tvTips,
            tvTipsTitle
        );
    }

    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // getResourceName gives the package:id/name form for the message and throws
        // Resources.NotFoundException for an id these resources do not know.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
