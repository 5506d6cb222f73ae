/*
 * Binds the submit dialog layout, rooted at a ConstraintLayout, to eighteen named child views:
 * count and price texts, plus and minus icons, a photo, tips and the layouts around them. Both
 * inflate overloads end in bind, which resolves each id below the root in a fixed order and passes
 * the results to the private constructor, which only stores them. Most ids come from the app's R
 * class, but et_input and iv_photo are resolved through com.solrito.cmb.R. The first id not found
 * aborts binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * View binding for dialog_mili_submit.xml.
 */
public final class MiliSubmitDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from the id count; several fields here reword or drop the id's name, so check bind to
     * see which id feeds a field.
     */
    @NonNull
    public final TextView tvCount;

    /**
     * Typed as TextView, so bind accepts any TextView subclass under et_input, EditText included.
     */
    @NonNull
    public final TextView etInput;

    @NonNull
    public final TextView tvExchangeTitle;

    @NonNull
    public final ImageView icMinus;

    @NonNull
    public final ImageView icPlus;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivTip;

    /**
     * Filled from the id ll.
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Filled from the id ll_root and must be a RelativeLayout, while llRoot below is filled from
     * rl_root; field names and ids cross over, so read bind before touching either.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvMiliTips;

    @NonNull
    public final TextView tvPrice;

    /**
     * Filled from the id rl_root and must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Filled from the id spe_reduce_add_ll.
     */
    @NonNull
    public final LinearLayout llSpecReduceAdd;

    @NonNull
    public final TextView tvSumPrice;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvValidDate;

    @NonNull
    public final TextView tvValue;

    private MiliSubmitDialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView tvCount,
            @NonNull TextView etInput,
            @NonNull TextView tvExchangeTitle,
            @NonNull ImageView icMinus,
            @NonNull ImageView icPlus,
            @NonNull ImageView ivCancel,
            @NonNull ImageView ivPhoto,
            @NonNull ImageView ivTip,
            @NonNull LinearLayout llContainer,
            @NonNull RelativeLayout rlContent,
            @NonNull TextView tvMiliTips,
            @NonNull TextView tvPrice,
            @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llSpecReduceAdd,
            @NonNull TextView tvSumPrice,
            @NonNull TextView tvExchange,
            @NonNull TextView tvValidDate,
            @NonNull TextView tvValue) {
        this.root = root;
        this.tvCount = tvCount;
        this.etInput = etInput;
        this.tvExchangeTitle = tvExchangeTitle;
        this.icMinus = icMinus;
        this.icPlus = icPlus;
        this.ivCancel = ivCancel;
        this.ivPhoto = ivPhoto;
        this.ivTip = ivTip;
        this.llContainer = llContainer;
        this.rlContent = rlContent;
        this.tvMiliTips = tvMiliTips;
        this.tvPrice = tvPrice;
        this.llRoot = llRoot;
        this.llSpecReduceAdd = llSpecReduceAdd;
        this.tvSumPrice = tvSumPrice;
        this.tvExchange = tvExchange;
        this.tvValidDate = tvValidDate;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MiliSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the dialog root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiliSubmitDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the dialog root instead of parent; parent, if
        // non-null, still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_mili_submit, parent, false);
        if (attachToParent) {
            // Attaching is done by hand; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiliSubmitDialogBinding bind(@NonNull View rootView) {
        // id keeps the resource currently being looked up so missing can name it; the lookups run
        // in this order, so when several are absent only the first is reported.
        int id;
        id = R.id.count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.count);
        if (tvCount == null) { throw missing(rootView, id); }
        // Resolved through com.solrito.cmb.R instead of the app's R. The layout must still hold a
        // view with this id.
        id = com.solrito.cmb.R.id.et_input;
        TextView etInput = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.et_input);
        if (etInput == null) { throw missing(rootView, id); }
        id = R.id.exchange_title;
        TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, R.id.exchange_title);
        if (tvExchangeTitle == null) { throw missing(rootView, id); }
        id = R.id.ic_minus;
        ImageView icMinus = ViewBindings.findChildViewById(rootView, R.id.ic_minus);
        if (icMinus == null) { throw missing(rootView, id); }
        id = R.id.ic_plus;
        ImageView icPlus = ViewBindings.findChildViewById(rootView, R.id.ic_plus);
        if (icPlus == null) { throw missing(rootView, id); }
        id = R.id.iv_cancel;
        ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
        if (ivCancel == null) { throw missing(rootView, id); }
        // iv_photo is the second id here taken from com.solrito.cmb.R; like et_input, the dialog
        // layout must contain it.
        id = com.solrito.cmb.R.id.iv_photo;
        ImageView ivPhoto = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_photo);
        if (ivPhoto == null) { throw missing(rootView, id); }
        id = R.id.iv_tip;
        ImageView ivTip = ViewBindings.findChildViewById(rootView, R.id.iv_tip);
        if (ivTip == null) { throw missing(rootView, id); }
        id = R.id.ll;
        LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.ll);
        if (llContainer == null) { throw missing(rootView, id); }
        id = R.id.ll_root;
        // The generic lookup casts to RelativeLayout, so if ll_root carries another class this
        // throws ClassCastException instead of reaching missing.
        RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, R.id.ll_root);
        if (rlContent == null) { throw missing(rootView, id); }
        id = R.id.mili_tips;
        TextView tvMiliTips = ViewBindings.findChildViewById(rootView, R.id.mili_tips);
        if (tvMiliTips == null) { throw missing(rootView, id); }
        id = R.id.price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.price);
        if (tvPrice == null) { throw missing(rootView, id); }
        id = R.id.rl_root;
        LinearLayout llRoot = ViewBindings.findChildViewById(rootView, R.id.rl_root);
        if (llRoot == null) { throw missing(rootView, id); }
        id = R.id.spe_reduce_add_ll;
        LinearLayout llSpecReduceAdd = ViewBindings.findChildViewById(rootView, R.id.spe_reduce_add_ll);
        if (llSpecReduceAdd == null) { throw missing(rootView, id); }
        id = R.id.sum_price;
        TextView tvSumPrice = ViewBindings.findChildViewById(rootView, R.id.sum_price);
        if (tvSumPrice == null) { throw missing(rootView, id); }
        id = R.id.tv_exchange;
        TextView tvExchange = ViewBindings.findChildViewById(rootView, R.id.tv_exchange);
        if (tvExchange == null) { throw missing(rootView, id); }
        id = R.id.tv_valid_date;
        TextView tvValidDate = ViewBindings.findChildViewById(rootView, R.id.tv_valid_date);
        if (tvValidDate == null) { throw missing(rootView, id); }
        id = R.id.value;
        TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.value);
        if (tvValue == null) { throw missing(rootView, id); }

        // The dialog's top view must be a ConstraintLayout; any other root class throws
        // ClassCastException here, after all eighteen lookups succeeded.
        return new MiliSubmitDialogBinding(
            (ConstraintLayout) rootView,
            tvCount,
            etInput,
            tvExchangeTitle,
            icMinus,
            icPlus,
            ivCancel,
            ivPhoto,
            ivTip,
            llContainer,
            rlContent,
            tvMiliTips,
            tvPrice,
            llRoot,
            llSpecReduceAdd,
            tvSumPrice,
            tvExchange,
            tvValidDate,
            tvValue
        );
    }

    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // getResourceName converts the numeric id to its package:id/name form for the error
        // message.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
