/*
 * Binds the refund detail screen layout, whose root is a RelativeLayout, to thirty-four typed
 * child views: images, linear and relative layouts, a RecyclerView, an EmptyLayout, a
 * CountdownView and many TextViews. Both inflate overloads build the view tree and pass it
 * straight to bind, which resolves each child in the order the fields are declared. bind returns a
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find. Screen code then reads the public final fields
 * directly instead of searching the tree itself.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_order_refund_detail.xml
 */
public final class OrderRefundDetailBinding implements ViewBinding {
    /**
     * The inflated top-level view, returned by getRoot; it is taken from the argument to bind and
     * never looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout llShowCheck;

    /**
     * This name also appears in the order dialog binding, but each binding resolves it against its
     * own inflated tree, so the two fields refer to different views.
     */
    @NonNull
    public final LinearLayout llShowPay;

    @NonNull
    public final LinearLayout llShowRefundGoods;

    @NonNull
    public final LinearLayout llShowYugou;

    @NonNull
    public final LinearLayout llTelePhone;

    @NonNull
    public final RelativeLayout rlAssureTakeDelivery;

    @NonNull
    public final RelativeLayout rlEditRemark;

    @NonNull
    public final RelativeLayout rlFillInAddress;

    @NonNull
    public final RelativeLayout rlOrderCheck;

    @NonNull
    public final RelativeLayout rlOrderClose;

    @NonNull
    public final RelativeLayout rlOrderDelete;

    @NonNull
    public final RelativeLayout rlOrderPay;

    @NonNull
    public final RelativeLayout rlOrderRefund;

    @NonNull
    public final RelativeLayout rlOrderRefundGoods;

    @NonNull
    public final RelativeLayout rlViewLogistics;

    /**
     * rlViewLogistics and rlViewLogistics2 are distinct views with distinct ids, each checked on
     * its own; the numeric suffix is part of the resource name.
     */
    @NonNull
    public final RelativeLayout rlViewLogistics2;

    @NonNull
    public final RelativeLayout rlViewReceiving;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvEditRemark;

    /**
     * Despite its tv prefix this field holds an EmptyLayout from the app's own view package, so
     * only that class's methods apply to it, not TextView's.
     */
    @NonNull
    public final EmptyLayout tvEmpty;

    @NonNull
    public final TextView tvFillInAddress;

    @NonNull
    public final TextView tvOrderRefundType;

    @NonNull
    public final TextView tvOrderRefundTypeText;

    /**
     * Holds a CountdownView from the cn.iwgang countdownview library rather than a TextView,
     * matching the cast performed in bind.
     */
    @NonNull
    public final CountdownView tvOrderTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReceivingInfo;

    @NonNull
    public final TextView tvRefundGoods;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewLogistics;

    @NonNull
    public final TextView tvViewLogistics2;

    /**
     * Only bind calls this private constructor, after all thirty-four lookups have returned
     * non-null views. Every parameter after rootView is positional and many share a type, so
     * swapping two RelativeLayout arguments would still compile but wire the wrong views.
     */
    private OrderRefundDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPicture, @NonNull LinearLayout llShowCheck,
            @NonNull LinearLayout llShowPay, @NonNull LinearLayout llShowRefundGoods,
            @NonNull LinearLayout llShowYugou, @NonNull LinearLayout llTelePhone,
            @NonNull RelativeLayout rlAssureTakeDelivery, @NonNull RelativeLayout rlEditRemark,
            @NonNull RelativeLayout rlFillInAddress, @NonNull RelativeLayout rlOrderCheck,
            @NonNull RelativeLayout rlOrderClose, @NonNull RelativeLayout rlOrderDelete,
            @NonNull RelativeLayout rlOrderPay, @NonNull RelativeLayout rlOrderRefund,
            @NonNull RelativeLayout rlOrderRefundGoods, @NonNull RelativeLayout rlViewLogistics,
            @NonNull RelativeLayout rlViewLogistics2, @NonNull RelativeLayout rlViewReceiving,
            @NonNull RecyclerView rv, @NonNull RelativeLayout titleBar, @NonNull TextView tvClose,
            @NonNull TextView tvEditRemark, @NonNull EmptyLayout tvEmpty,
            @NonNull TextView tvFillInAddress, @NonNull TextView tvOrderRefundType,
            @NonNull TextView tvOrderRefundTypeText, @NonNull CountdownView tvOrderTime,
            @NonNull TextView tvPhone, @NonNull TextView tvReceivingInfo,
            @NonNull TextView tvRefundGoods, @NonNull TextView tvTitle,
            @NonNull TextView tvViewLogistics, @NonNull TextView tvViewLogistics2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPicture = ivPicture;
        this.llShowCheck = llShowCheck;
        this.llShowPay = llShowPay;
        this.llShowRefundGoods = llShowRefundGoods;
        this.llShowYugou = llShowYugou;
        this.llTelePhone = llTelePhone;
        this.rlAssureTakeDelivery = rlAssureTakeDelivery;
        this.rlEditRemark = rlEditRemark;
        this.rlFillInAddress = rlFillInAddress;
        this.rlOrderCheck = rlOrderCheck;
        this.rlOrderClose = rlOrderClose;
        this.rlOrderDelete = rlOrderDelete;
        this.rlOrderPay = rlOrderPay;
        this.rlOrderRefund = rlOrderRefund;
        this.rlOrderRefundGoods = rlOrderRefundGoods;
        this.rlViewLogistics = rlViewLogistics;
        this.rlViewLogistics2 = rlViewLogistics2;
        this.rlViewReceiving = rlViewReceiving;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvClose = tvClose;
        this.tvEditRemark = tvEditRemark;
        this.tvEmpty = tvEmpty;
        this.tvFillInAddress = tvFillInAddress;
        this.tvOrderRefundType = tvOrderRefundType;
        this.tvOrderRefundTypeText = tvOrderRefundTypeText;
        this.tvOrderTime = tvOrderTime;
        this.tvPhone = tvPhone;
        this.tvReceivingInfo = tvReceivingInfo;
        this.tvRefundGoods = tvRefundGoods;
        this.tvTitle = tvTitle;
        this.tvViewLogistics = tvViewLogistics;
        this.tvViewLogistics2 = tvViewLogistics2;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the view to place on screen
     * when the whole layout is needed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static OrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When parent is non-null, the inflater still uses it
        // to build layout params for the root, and the explicit addView below does the attaching,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_refund_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static OrderRefundDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the code after it can still read the id
        // that failed; every step writes id before its lookup.
        int id;
        // Each break leaves the block with id set to the view that was not found. For example, if
        // rl_order_close is absent, the eleven lookups before it succeed, the break skips the
        // rest, and the exception names rl_order_close.
        missingId: {
            // iv_back comes from the imported R class, as do tv_empty and tv_title further down;
            // every other id here is read from com.solrito.xcloud.app.R, and each must equal the
            // id carried by the inflated layout for its lookup to succeed.
            id = R.id.iv_back;
            // findChildViewById checks descendants of the root only, and the cast throws
            // ClassCastException if the view under this id is not an ImageView, so a type change
            // in the layout surfaces here rather than as null.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_picture;
            ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            // The double underscore in ll__show_check and in the ll__show ids that follow is part
            // of the resource names; renaming the id in only one place makes the lookup come back
            // null.
            id = com.solrito.xcloud.app.R.id.ll__show_check;
            LinearLayout llShowCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShowCheck == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll__show_pay;
            LinearLayout llShowPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShowPay == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll__show_refund_goods;
            LinearLayout llShowRefundGoods = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShowRefundGoods == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll__show_yugou;
            LinearLayout llShowYugou = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShowYugou == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll_telePhone;
            LinearLayout llTelePhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTelePhone == null) {
                break missingId;
            }

            // From here to rl_view_receiving, twelve RelativeLayouts are bound in a row; because
            // they share a type, only the id decides which field each view lands in.
            id = com.solrito.xcloud.app.R.id.rl_assure_take_delivery;
            RelativeLayout rlAssureTakeDelivery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAssureTakeDelivery == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_edit_remark;
            RelativeLayout rlEditRemark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlEditRemark == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_fill_in_address;
            RelativeLayout rlFillInAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFillInAddress == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_order_check;
            RelativeLayout rlOrderCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderCheck == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_order_close;
            RelativeLayout rlOrderClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderClose == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_order_delete;
            RelativeLayout rlOrderDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderDelete == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_order_pay;
            RelativeLayout rlOrderPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderPay == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_order_refund;
            RelativeLayout rlOrderRefund = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderRefund == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_order_refund_goods;
            RelativeLayout rlOrderRefundGoods = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderRefundGoods == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_view_logistics;
            RelativeLayout rlViewLogistics = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlViewLogistics == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_view_logistics2;
            RelativeLayout rlViewLogistics2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlViewLogistics2 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_view_receiving;
            RelativeLayout rlViewReceiving = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlViewReceiving == null) {
                break missingId;
            }

            // rv is bound as a plain RecyclerView; nothing here sets its adapter or layout
            // manager, so it stays as the layout XML declares it until screen code configures it.
            id = com.solrito.xcloud.app.R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // title_bar is resolved as a RelativeLayout like the rows above, and it must sit below
            // the root rather than be the root itself to be found.
            id = com.solrito.xcloud.app.R.id.title_bar;
            RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_close;
            TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_edit_remark;
            TextView tvEditRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditRemark == null) {
                break missingId;
            }

            // tv_empty is one of the ids taken from the imported R, and the view found must be an
            // EmptyLayout or the cast throws.
            id = R.id.tv_empty;
            EmptyLayout tvEmpty = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_fill_in_address;
            TextView tvFillInAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFillInAddress == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_order_refund_type;
            TextView tvOrderRefundType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRefundType == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_order_refund_type_text;
            TextView tvOrderRefundTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRefundTypeText == null) {
                break missingId;
            }

            // The view under tv_order_time must be a CountdownView; a TextView here would throw
            // ClassCastException at this cast instead of reaching the null check.
            id = com.solrito.xcloud.app.R.id.tv_order_time;
            CountdownView tvOrderTime = (CountdownView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_phone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_receiving_info;
            TextView tvReceivingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingInfo == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_refund_goods;
            TextView tvRefundGoods = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRefundGoods == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_view_logistics;
            TextView tvViewLogistics = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewLogistics == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_view_logistics2;
            TextView tvViewLogistics2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewLogistics2 == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups succeeded; the arguments follow the
            // constructor's positional order exactly.
            return new OrderRefundDetailBinding((RelativeLayout) rootView, ivBack, ivPicture,
                    llShowCheck, llShowPay, llShowRefundGoods, llShowYugou, llTelePhone,
                    rlAssureTakeDelivery, rlEditRemark, rlFillInAddress, rlOrderCheck,
                    rlOrderClose, rlOrderDelete, rlOrderPay, rlOrderRefund, rlOrderRefundGoods,
                    rlViewLogistics, rlViewLogistics2, rlViewReceiving, rv, titleBar, tvClose,
                    tvEditRemark, tvEmpty, tvFillInAddress, tvOrderRefundType,
                    tvOrderRefundTypeText, tvOrderTime, tvPhone, tvReceivingInfo, tvRefundGoods,
                    tvTitle, tvViewLogistics, tvViewLogistics2);
        }
        // getResourceName turns the failing numeric id into its full resource name, so the message
        // points at the layout entry rather than a number; the error is raised as a
        // NullPointerException even though no null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
