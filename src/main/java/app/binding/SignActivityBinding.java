/*
 * Binds a screen layout with a LinearLayout root and sixteen required child views: a frame, an
 * image, an EmptyLayout, a NestedScrollView, two ScrollRecyclerView lists and ten text views.
 * inflate creates the layout and sends its root to bind, which resolves the sixteen ids one after
 * another, each check nested inside the previous one, and builds the binding only when all are
 * present. On the first missing id the nesting unwinds to a single throw that names that id, so
 * one failure reports one view. Each field points at a view inside the tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.ScrollRecyclerView;

public final class SignActivityBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot as a LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final ImageView ivImage;
    /**
     * Typed as EmptyLayout; the lookup's generic return is assigned without a check, so a view of
     * another class under ll_emptys throws ClassCastException in bind.
     */
    @NonNull
    public final EmptyLayout llEmptys;
    @NonNull
    public final NestedScrollView nsv;
    /**
     * Both lists are ScrollRecyclerView rather than plain RecyclerView, and the same unchecked
     * assignment applies when bind finds them.
     */
    @NonNull
    public final ScrollRecyclerView rvGift;
    @NonNull
    public final ScrollRecyclerView rvSign;
    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvSignConfirm;
    @NonNull
    public final TextView tvSignDayDesc;
    @NonNull
    public final TextView tvSignDayNum;
    @NonNull
    public final TextView tvSignRewardInstruction;
    @NonNull
    public final TextView tvSignRewardRule;
    @NonNull
    public final TextView tvSignType;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvValidDate;

    /**
     * Takes the root plus sixteen children in the order bind finds them; all are non-null by the
     * time bind calls this, because each was checked first.
     */
    private SignActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flBg,
            @NonNull ImageView ivImage,
            @NonNull EmptyLayout llEmptys,
            @NonNull NestedScrollView nsv,
            @NonNull ScrollRecyclerView rvGift,
            @NonNull ScrollRecyclerView rvSign,
            @NonNull TextView tvCalendar,
            @NonNull TextView tvMore,
            @NonNull TextView tvSignConfirm,
            @NonNull TextView tvSignDayDesc,
            @NonNull TextView tvSignDayNum,
            @NonNull TextView tvSignRewardInstruction,
            @NonNull TextView tvSignRewardRule,
            @NonNull TextView tvSignType,
            @NonNull TextView tvTip,
            @NonNull TextView tvValidDate
    ) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivImage = ivImage;
        this.llEmptys = llEmptys;
        this.nsv = nsv;
        this.rvGift = rvGift;
        this.rvSign = rvSign;
        this.tvCalendar = tvCalendar;
        this.tvMore = tvMore;
        this.tvSignConfirm = tvSignConfirm;
        this.tvSignDayDesc = tvSignDayDesc;
        this.tvSignDayNum = tvSignDayNum;
        this.tvSignRewardInstruction = tvSignRewardInstruction;
        this.tvSignRewardRule = tvSignRewardRule;
        this.tvSignType = tvSignType;
        this.tvTip = tvTip;
        this.tvValidDate = tvValidDate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no container layout params, and the caller
        // must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates unattached and attaches below; with attachToParent true, parent must be
        // non-null or addView is called on null. The root is added before bind, so a bind failure
        // leaves it in the parent.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignActivityBinding bind(@NonNull View root) {
        // id is overwritten before each lookup and read only on the failure path, where it names
        // the view that was not found.
        int id;
        // fl_bg is checked first, so a tree that lacks fl_bg always fails on it, whatever else is
        // missing.
        id = R.id.fl_bg;
        FrameLayout flBg = ViewBindings.findChildViewById(root, id);
        if (flBg != null) {
            // iv_image is the only id here taken from com.solrito.cmb.R; the rest use
            // com.solrito.xcloud.app.R, imported as R. If either constant does not match the
            // layout, that view is reported as missing.
            id = com.solrito.cmb.R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(root, id);
            if (ivImage != null) {
                id = R.id.ll_emptys;
                EmptyLayout llEmptys = ViewBindings.findChildViewById(root, id);
                if (llEmptys != null) {
                    id = R.id.nsv;
                    NestedScrollView nsv = ViewBindings.findChildViewById(root, id);
                    if (nsv != null) {
                        id = R.id.rv_gift;
                        ScrollRecyclerView rvGift = ViewBindings.findChildViewById(root, id);
                        if (rvGift != null) {
                            id = R.id.rv_sign;
                            ScrollRecyclerView rvSign = ViewBindings.findChildViewById(root, id);
                            if (rvSign != null) {
                                id = R.id.tv_calendar;
                                TextView tvCalendar = ViewBindings.findChildViewById(root, id);
                                if (tvCalendar != null) {
                                    id = R.id.tv_more;
                                    TextView tvMore = ViewBindings.findChildViewById(root, id);
                                    if (tvMore != null) {
                                        id = R.id.tv_sign_confirm;
                                        TextView tvSignConfirm = ViewBindings.findChildViewById(root, id);
                                        if (tvSignConfirm != null) {
                                            id = R.id.tv_sign_day_desc;
                                            TextView tvSignDayDesc = ViewBindings.findChildViewById(root, id);
                                            if (tvSignDayDesc != null) {
                                                id = R.id.tv_sign_day_num;
                                                TextView tvSignDayNum = ViewBindings.findChildViewById(root, id);
                                                // Each required view adds one nesting level; a null
                                                // at any level skips every remaining lookup and
                                                // drops straight to the throw at the end.
                                                if (tvSignDayNum != null) {
                                                    id = R.id.tv_sign_reward_instruction;
                                                    TextView tvSignRewardInstruction = ViewBindings.findChildViewById(root, id);
                                                    if (tvSignRewardInstruction != null) {
                                                        id = R.id.tv_sign_reward_rule;
                                                        TextView tvSignRewardRule = ViewBindings.findChildViewById(root, id);
                                                        if (tvSignRewardRule != null) {
                                                            id = R.id.tv_sign_type;
                                                            TextView tvSignType = ViewBindings.findChildViewById(root, id);
                                                            if (tvSignType != null) {
                                                                id = R.id.tv_tip;
                                                                TextView tvTip = ViewBindings.findChildViewById(root, id);
                                                                if (tvTip != null) {
                                                                    id = R.id.tv_valid_date;
                                                                    TextView tvValidDate = ViewBindings.findChildViewById(root, id);
                                                                    if (tvValidDate != null) {
                                                                        // Reached only after all sixteen checks pass; the
                                                                        // root cast is unchecked, so a root that is not a
                                                                        // LinearLayout throws ClassCastException here.
                                                                        return new SignActivityBinding(
                                                                                (LinearLayout) root,
                                                                                flBg,
                                                                                ivImage,
                                                                                llEmptys,
                                                                                nsv,
                                                                                rvGift,
                                                                                rvSign,
                                                                                tvCalendar,
                                                                                tvMore,
                                                                                tvSignConfirm,
                                                                                tvSignDayDesc,
                                                                                tvSignDayNum,
                                                                                tvSignRewardInstruction,
                                                                                tvSignRewardRule,
                                                                                tvSignType,
                                                                                tvTip,
                                                                                tvValidDate
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_sign_day_num is absent, the first ten lookups succeed and id is
        // R.id.tv_sign_day_num. The message is the prefix plus that entry's
        // package:id/tv_sign_day_num name, even if tv_tip is missing too. getResourceName throws
        // Resources.NotFoundException instead if the int is not a known resource.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
