/*
 * Holds direct references to the views of the activity_order_deatil layout under a LinearLayout
 * root. The children are eleven PairView views, three image views, three LinearLayout and two
 * RelativeLayout containers, a RecyclerView and seven text views. Both inflate overloads end in
 * bind, which searches the tree for each child by ID in a fixed order and passes them, with the
 * root, to the private constructor in that same order. Because bind returns only after every
 * lookup succeeds, no field of a returned binding is null. The first absent child instead raises a
 * NullPointerException naming its resource.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.PairView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for activity_order_deatil.xml layout file
 */
public final class OrderDetailBinding implements ViewBinding {
    /**
     * Also the value of getRoot; bind fills it by casting the inflated root to LinearLayout rather
     * than by an ID lookup.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PairView amount;
    @NonNull
    public final PairView discount88;
    @NonNull
    public final PairView discountTotal;
    @NonNull
    public final PairView famili;
    @NonNull
    public final PairView famliyScore;
    @NonNull
    public final ImageView ivJuchiToBottom;
    @NonNull
    public final ImageView ivJuchiTop;
    @NonNull
    public final ImageView ivJuchiTop2;
    @NonNull
    public final PairView jxScore;
    @NonNull
    public final LinearLayout llPaymentMethod;
    @NonNull
    public final LinearLayout llScore;
    @NonNull
    public final LinearLayout llTradeFlow;
    @NonNull
    public final PairView otherScore;
    @NonNull
    public final RelativeLayout rlOrderItem;
    @NonNull
    public final RelativeLayout rlOrderTitle;
    /**
     * bind only locates this list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvOrderItem;
    @NonNull
    public final TextView splitLine;
    @NonNull
    public final PairView totalAmount;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvElectronicInvoice;
    @NonNull
    public final TextView tvGetScore;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPayAmountInfo;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final PairView vipCustomerPointLimit;
    @NonNull
    public final PairView vipPointTimes;
    @NonNull
    public final PairView vipPresentPoint;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind:
     * many neighbouring parameters share a type, so a swap would still compile but put views in
     * the wrong fields.
     */
    private OrderDetailBinding(@NonNull LinearLayout rootLayout, @NonNull PairView amount,
            @NonNull PairView discount88, @NonNull PairView discountTotal, @NonNull PairView famili,
            @NonNull PairView famliyScore, @NonNull ImageView ivJuchiToBottom, @NonNull ImageView ivJuchiTop,
            @NonNull ImageView ivJuchiTop2, @NonNull PairView jxScore, @NonNull LinearLayout llPaymentMethod,
            @NonNull LinearLayout llScore, @NonNull LinearLayout llTradeFlow, @NonNull PairView otherScore,
            @NonNull RelativeLayout rlOrderItem, @NonNull RelativeLayout rlOrderTitle,
            @NonNull RecyclerView rvOrderItem, @NonNull TextView splitLine, @NonNull PairView totalAmount,
            @NonNull TextView tvAddress, @NonNull TextView tvElectronicInvoice, @NonNull TextView tvGetScore,
            @NonNull TextView tvOrderTime, @NonNull TextView tvPayAmountInfo, @NonNull TextView tvPayWay,
            @NonNull PairView vipCustomerPointLimit, @NonNull PairView vipPointTimes,
            @NonNull PairView vipPresentPoint) {
        this.rootLayout = rootLayout;
        this.amount = amount;
        this.discount88 = discount88;
        this.discountTotal = discountTotal;
        this.famili = famili;
        this.famliyScore = famliyScore;
        this.ivJuchiToBottom = ivJuchiToBottom;
        this.ivJuchiTop = ivJuchiTop;
        this.ivJuchiTop2 = ivJuchiTop2;
        this.jxScore = jxScore;
        this.llPaymentMethod = llPaymentMethod;
        this.llScore = llScore;
        this.llTradeFlow = llTradeFlow;
        this.otherScore = otherScore;
        this.rlOrderItem = rlOrderItem;
        this.rlOrderTitle = rlOrderTitle;
        this.rvOrderItem = rvOrderItem;
        this.splitLine = splitLine;
        this.totalAmount = totalAmount;
        this.tvAddress = tvAddress;
        this.tvElectronicInvoice = tvElectronicInvoice;
        this.tvGetScore = tvGetScore;
        this.tvOrderTime = tvOrderTime;
        this.tvPayAmountInfo = tvPayAmountInfo;
        this.tvPayWay = tvPayWay;
        this.vipCustomerPointLimit = vipCustomerPointLimit;
        this.vipPointTimes = vipPointTimes;
        this.vipPresentPoint = vipPresentPoint;
    }

    /**
     * Returns LinearLayout, a narrower type than the View that ViewBinding declares, so callers
     * need no cast to use it as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent, LayoutInflater cannot build layout parameters for the root, so its XML
     * layout attributes are not applied until a container adds it.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attach) {
        // The parent is passed only for layout parameters; attachToRoot stays false so the
        // inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_order_deatil, group, false);
        // Attaching happens before bind checks the children. A tree with a missing ID is therefore
        // already in the parent when the exception is thrown.
        if (attach) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View root) {
        // Declared outside the labelled block so its last value survives the break and can name
        // the view that was not found.
        int id;
        // Each break skips the remaining lookups and the return; control lands at the error path
        // below with id naming the first absent child.
        missingId: {
            id = R.id.amount;
            PairView amount = ViewBindings.findChildViewById(root, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.discount88;
            PairView discount88 = ViewBindings.findChildViewById(root, id);
            if (discount88 == null) {
                break missingId;
            }

            id = R.id.discount_total;
            PairView discountTotal = ViewBindings.findChildViewById(root, id);
            if (discountTotal == null) {
                break missingId;
            }

            id = R.id.famili;
            PairView famili = ViewBindings.findChildViewById(root, id);
            if (famili == null) {
                break missingId;
            }

            id = R.id.famliy_score;
            PairView famliyScore = ViewBindings.findChildViewById(root, id);
            if (famliyScore == null) {
                break missingId;
            }

            id = R.id.iv_juchi_to_bottom;
            ImageView ivJuchiToBottom = ViewBindings.findChildViewById(root, id);
            if (ivJuchiToBottom == null) {
                break missingId;
            }

            id = R.id.iv_juchi_top;
            ImageView ivJuchiTop = ViewBindings.findChildViewById(root, id);
            if (ivJuchiTop == null) {
                break missingId;
            }

            id = R.id.iv_juchi_top2;
            ImageView ivJuchiTop2 = ViewBindings.findChildViewById(root, id);
            if (ivJuchiTop2 == null) {
                break missingId;
            }

            id = R.id.jx_score;
            PairView jxScore = ViewBindings.findChildViewById(root, id);
            if (jxScore == null) {
                break missingId;
            }

            id = R.id.ll_payment_method;
            LinearLayout llPaymentMethod = ViewBindings.findChildViewById(root, id);
            if (llPaymentMethod == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(root, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.ll_trade_flow;
            LinearLayout llTradeFlow = ViewBindings.findChildViewById(root, id);
            if (llTradeFlow == null) {
                break missingId;
            }

            id = R.id.other_score;
            PairView otherScore = ViewBindings.findChildViewById(root, id);
            if (otherScore == null) {
                break missingId;
            }

            id = R.id.rl_order_item;
            RelativeLayout rlOrderItem = ViewBindings.findChildViewById(root, id);
            if (rlOrderItem == null) {
                break missingId;
            }

            id = R.id.rl_order_title;
            RelativeLayout rlOrderTitle = ViewBindings.findChildViewById(root, id);
            if (rlOrderTitle == null) {
                break missingId;
            }

            id = R.id.rv_order_item;
            RecyclerView rvOrderItem = ViewBindings.findChildViewById(root, id);
            if (rvOrderItem == null) {
                break missingId;
            }

            // splitLine is filled from the split3 ID. Renaming either the field or that ID in the
            // layout needs this line changed to keep them paired.
            id = R.id.split3;
            TextView splitLine = ViewBindings.findChildViewById(root, id);
            if (splitLine == null) {
                break missingId;
            }

            id = R.id.total_amount;
            PairView totalAmount = ViewBindings.findChildViewById(root, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(root, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_electronic_invoice;
            TextView tvElectronicInvoice = ViewBindings.findChildViewById(root, id);
            if (tvElectronicInvoice == null) {
                break missingId;
            }

            id = R.id.tv_get_score;
            TextView tvGetScore = ViewBindings.findChildViewById(root, id);
            if (tvGetScore == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(root, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount_info;
            TextView tvPayAmountInfo = ViewBindings.findChildViewById(root, id);
            if (tvPayAmountInfo == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = ViewBindings.findChildViewById(root, id);
            if (tvPayWay == null) {
                break missingId;
            }

            // These three IDs are camelCase in the layout, so their R.id names keep that case
            // rather than the underscores used above.
            id = R.id.vipCustomerPointLimit;
            PairView vipCustomerPointLimit = ViewBindings.findChildViewById(root, id);
            if (vipCustomerPointLimit == null) {
                break missingId;
            }

            id = R.id.vipPointTimes;
            PairView vipPointTimes = ViewBindings.findChildViewById(root, id);
            if (vipPointTimes == null) {
                break missingId;
            }

            id = R.id.vipPresentPoint;
            PairView vipPresentPoint = ViewBindings.findChildViewById(root, id);
            if (vipPresentPoint == null) {
                break missingId;
            }

            // The root is cast without a lookup, after all the children have been found. A root
            // that is not a LinearLayout throws ClassCastException here.
            return new OrderDetailBinding((LinearLayout) root, amount, discount88, discountTotal,
                    famili, famliyScore, ivJuchiToBottom, ivJuchiTop, ivJuchiTop2, jxScore, llPaymentMethod,
                    llScore, llTradeFlow, otherScore, rlOrderItem, rlOrderTitle, rvOrderItem, splitLine,
                    totalAmount, tvAddress, tvElectronicInvoice, tvGetScore, tvOrderTime, tvPayAmountInfo,
                    tvPayWay, vipCustomerPointLimit, vipPointTimes, vipPresentPoint);
        }
        // Reached only through a break. getResourceName gives a package:type/entry name; for
        // example, when only the pay-way text is absent, it ends in id/tv_pay_way.
        String missingId = root.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate and bind need no catch clause; it
        // propagates out of whichever entry point was used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
