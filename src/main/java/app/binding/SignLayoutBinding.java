/*
 * Collects the views of a layout with a FrameLayout root, also exposed as frameRoot. Its children
 * are a background container, a bottom area with its image, an icon, a ScrollRecyclerView, six
 * text views and a plain tips view. inflate produces the tree unattached and optionally adds it to
 * the parent, then bind resolves twelve children by id in a fixed order. Lookup stops at the first
 * absent child and throws with its resource name, so either every field is filled or no binding
 * exists.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ScrollRecyclerView;

public final class SignLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Typed LinearLayout; the generic lookup in bind returns whatever view holds fl_bg, so a view
     * of another class there fails with ClassCastException on assignment.
     */
    @NonNull
    public final LinearLayout flBg;

    /**
     * Same object as root, not a separate child.
     */
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final FrameLayout signBottom;

    @NonNull
    public final ImageView bgBottomImage;

    @NonNull
    public final ImageView iconImage;

    /**
     * The lookup's implicit cast requires the layout to declare this class or a subclass at
     * rv_sign.
     */
    @NonNull
    public final ScrollRecyclerView signRecycler;

    @NonNull
    public final TextView signConfirm;

    @NonNull
    public final TextView signDay;

    @NonNull
    public final TextView signDayDesc;

    @NonNull
    public final TextView rewardInstruction;

    @NonNull
    public final TextView rewardRule;

    /**
     * Typed only as View while its sibling tipsTitle is a TextView, so callers get no text methods
     * through this field.
     */
    @NonNull
    public final View tips;

    @NonNull
    public final TextView tipsTitle;

    private SignLayoutBinding(@NonNull FrameLayout root, @NonNull LinearLayout flBg,
            @NonNull FrameLayout frameRoot, @NonNull FrameLayout signBottom,
            @NonNull ImageView bgBottomImage, @NonNull ImageView iconImage,
            @NonNull ScrollRecyclerView signRecycler, @NonNull TextView signConfirm,
            @NonNull TextView signDay, @NonNull TextView signDayDesc,
            @NonNull TextView rewardInstruction, @NonNull TextView rewardRule, @NonNull View tips,
            @NonNull TextView tipsTitle) {
        this.root = root;
        this.flBg = flBg;
        this.frameRoot = frameRoot;
        this.signBottom = signBottom;
        this.bgBottomImage = bgBottomImage;
        this.iconImage = iconImage;
        this.signRecycler = signRecycler;
        this.signConfirm = signConfirm;
        this.signDay = signDay;
        this.signDayDesc = signDayDesc;
        this.rewardInstruction = rewardInstruction;
        this.rewardRule = rewardRule;
        this.tips = tips;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        // Order matters for the report: of the twelve lookups, a layout missing both rv_sign and
        // tv_tips names rv_sign.
        missingId: {
            id = R.id.fl_bg;
            LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            // Sits between lookups but is only the root cast, so it never breaks out; a
            // non-FrameLayout root throws ClassCastException here, before the later children are
            // checked.
            FrameLayout frameRoot = (FrameLayout) rootView;

            id = R.id.fl_sign_bottom;
            FrameLayout signBottom = ViewBindings.findChildViewById(rootView, id);
            if (signBottom == null) {
                break missingId;
            }

            id = R.id.iv_bg_bottom;
            ImageView bgBottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bgBottomImage == null) {
                break missingId;
            }

            // The icon id is resolved through the fully qualified resource class instead of the
            // imported one used by its neighbours.
            id = com.solrito.cmb.R.id.iv_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.rv_sign;
            ScrollRecyclerView signRecycler = ViewBindings.findChildViewById(rootView, id);
            if (signRecycler == null) {
                break missingId;
            }

            id = R.id.tv_sign_confirm;
            TextView signConfirm = ViewBindings.findChildViewById(rootView, id);
            if (signConfirm == null) {
                break missingId;
            }

            id = R.id.tv_sign_day;
            TextView signDay = ViewBindings.findChildViewById(rootView, id);
            if (signDay == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_desc;
            TextView signDayDesc = ViewBindings.findChildViewById(rootView, id);
            if (signDayDesc == null) {
                break missingId;
            }

            id = R.id.tv_sign_reward_instruction;
            TextView rewardInstruction = ViewBindings.findChildViewById(rootView, id);
            if (rewardInstruction == null) {
                break missingId;
            }

            id = R.id.tv_sign_reward_rule;
            TextView rewardRule = ViewBindings.findChildViewById(rootView, id);
            if (rewardRule == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            View tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_tips_title;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // root and frameRoot receive the same view.
            return new SignLayoutBinding((FrameLayout) rootView, flBg, frameRoot, signBottom,
                    bgBottomImage, iconImage, signRecycler, signConfirm, signDay, signDayDesc,
                    rewardInstruction, rewardRule, tips, tipsTitle);
        }
        // id holds the last assigned value, which is the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
