/*
 * Holds direct references to every view of the points-use popup layout, so callers can read and
 * set its inputs, amounts and buttons without repeated lookups. Either inflate method inflates
 * popup_integral, may add the root to a parent, and then passes the root to bind. bind looks up
 * each required child by ID in a fixed order and builds the instance through the private
 * constructor. If the root lacks any listed child, bind throws, so every returned binding has all
 * twenty fields set. The root must be a RelativeLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * 积分使用弹窗
 * 包含可用积分、抵扣金额、积分抵扣输入等功能
 */
public final class IntegralPopupBinding implements ViewBinding {
    /**
     * This is the same object as rootLayout. It is kept private and exposed through getRoot to
     * satisfy the ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etInputIntegral;  // 输入积分数量
    @NonNull
    public final ImageView ivAllUse;  // 全部积分使用
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCustomUse;  // 自定义积分
    @NonNull
    public final LinearLayout llAllUse;
    @NonNull
    public final LinearLayout llCanUse;
    @NonNull
    public final LinearLayout llCustomUse;
    @NonNull
    public final LinearLayout llInputIntegral;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * This is not a child view: bind fills it by casting rootView, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDeduction;
    @NonNull
    public final TextView tvIntegralAmount;
    @NonNull
    public final TextView tvIntegralCount;
    @NonNull
    public final TextView tvIntegralDeduction;  // 积分可抵扣金额
    @NonNull
    public final TextView tvNotCanDesc;  // 不可用描述
    @NonNull
    public final TextView tvSure;  // 确认按钮
    @NonNull
    public final TextView tvTitle;
    /**
     * It is bound from the layout ID view, not from an ID named after the field.
     */
    @NonNull
    public final View divider;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. The constructor stores the references without further checks.
     */
    private IntegralPopupBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputIntegral,
                                 @NonNull ImageView ivAllUse, @NonNull ImageView ivClose, @NonNull ImageView ivCustomUse,
                                 @NonNull LinearLayout llAllUse, @NonNull LinearLayout llCanUse,
                                 @NonNull LinearLayout llCustomUse, @NonNull LinearLayout llInputIntegral,
                                 @NonNull LinearLayout llIntegral,@NonNull RelativeLayout rlBottom,
                                 @NonNull RelativeLayout rootLayout, @NonNull TextView tvDeduction,
                                 @NonNull TextView tvIntegralAmount, @NonNull TextView tvIntegralCount,
                                 @NonNull TextView tvIntegralDeduction, @NonNull TextView tvNotCanDesc,
                                 @NonNull TextView tvSure, @NonNull TextView tvTitle,
                                 @NonNull View divider) {
        this.rootView = rootView;
        this.etInputIntegral = etInputIntegral;
        this.ivAllUse = ivAllUse;
        this.ivClose = ivClose;
        this.ivCustomUse = ivCustomUse;
        this.llAllUse = llAllUse;
        this.llCanUse = llCanUse;
        this.llCustomUse = llCustomUse;
        this.llInputIntegral = llInputIntegral;
        this.llIntegral = llIntegral;
        this.rlBottom = rlBottom;
        this.rootLayout = rootLayout;
        this.tvDeduction = tvDeduction;
        this.tvIntegralAmount = tvIntegralAmount;
        this.tvIntegralCount = tvIntegralCount;
        this.tvIntegralDeduction = tvIntegralDeduction;
        this.tvNotCanDesc = tvNotCanDesc;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

    /**
     * Returns the root that was passed to bind, typed as RelativeLayout instead of View so callers
     * need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static IntegralPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegralPopupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false even when attaching, so the parent only supplies the root's layout
        // params. The add is done by hand below, and bind then receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.popup_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child view is missing, this throws after the root has already been added to the
        // parent when attachToParent is true.
        return bind(root);
    }

    @NonNull
    public static IntegralPopupBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // 任一必需视图缺失时跳出，按缺失的 ID 抛出异常
        missingId:
        {
            // The checks run in declaration order. If several views are missing, only the first
            // one in this order is reported; here that would be et_input_integral.
            id = R.id.et_input_integral;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none matches, which is what each check below tests.
            EditText etInputIntegral = ViewBindings.findChildViewById(rootView, id);
            if (etInputIntegral == null) {
                break missingId;
            }

            id = R.id.iv_all_use;
            ImageView ivAllUse = ViewBindings.findChildViewById(rootView, id);
            if (ivAllUse == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_custom_use;
            ImageView ivCustomUse = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomUse == null) {
                break missingId;
            }

            id = R.id.ll_all_use;
            LinearLayout llAllUse = ViewBindings.findChildViewById(rootView, id);
            if (llAllUse == null) {
                break missingId;
            }

            id = R.id.ll_can_use;
            LinearLayout llCanUse = ViewBindings.findChildViewById(rootView, id);
            if (llCanUse == null) {
                break missingId;
            }

            id = R.id.ll_custom_use;
            LinearLayout llCustomUse = ViewBindings.findChildViewById(rootView, id);
            if (llCustomUse == null) {
                break missingId;
            }

            id = R.id.ll_input_integral;
            LinearLayout llInputIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llInputIntegral == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // The root itself is this view, so it is cast with no lookup. A root of another type
            // fails here with ClassCastException instead of the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_deduction;
            TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
            if (tvDeduction == null) {
                break missingId;
            }

            id = R.id.tv_integral_amount;
            TextView tvIntegralAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralAmount == null) {
                break missingId;
            }

            id = R.id.tv_integral_count;
            TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralCount == null) {
                break missingId;
            }

            id = R.id.tv_integral_deduction;
            TextView tvIntegralDeduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralDeduction == null) {
                break missingId;
            }

            id = R.id.tv_not_can_desc;
            TextView tvNotCanDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNotCanDesc == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // This ID comes from the com.solrito.cmb R class, not the app's own. The title view in
            // popup_integral must use that ID.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. rootView is cast again for the
            // private field, so that field and rootLayout hold the same object.
            return new IntegralPopupBinding((RelativeLayout) rootView, etInputIntegral,
                    ivAllUse, ivClose, ivCustomUse, llAllUse, llCanUse, llCustomUse,
                    llInputIntegral, llIntegral, rlBottom, rootLayout,
                    tvDeduction, tvIntegralAmount, tvIntegralCount, tvIntegralDeduction,
                    tvNotCanDesc, tvSure, tvTitle, divider);
        }
        // Turns the numeric ID left by the last assignment into a readable resource name. For
        // example, if only tv_sure is absent, the message ends in id/tv_sure.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it propagates out of bind and both inflate methods with
        // no throws clause. It fails at binding time, not on later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
