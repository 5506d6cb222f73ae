/*
 * Holds direct references to the views of the view_home_icon layout: an image view and eight
 * LinearLayout entries under a LinearLayout root. inflate builds the tree and hands its root to
 * bind. bind looks up each child by ID in declaration order and passes them all to the private
 * constructor, so a returned binding never carries a missing view. The root is both what getRoot
 * returns and the llRoot field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for view_home_icon.xml layout file
 */
public final class HomeIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llCoupons;
    @NonNull
    public final LinearLayout llDiscount;
    /**
     * Same object as the one getRoot returns; bind uses the root view itself here rather than
     * searching for a child.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llMiliExchange;
    @NonNull
    public final LinearLayout llMyBill;
    @NonNull
    public final LinearLayout llMyMili;
    @NonNull
    public final LinearLayout llScanGo;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final LinearLayout llStoreSearch;

    private HomeIconBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivImg,
            @NonNull LinearLayout llCoupons, @NonNull LinearLayout llDiscount, @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llMiliExchange, @NonNull LinearLayout llMyBill, @NonNull LinearLayout llMyMili,
            @NonNull LinearLayout llScanGo, @NonNull LinearLayout llSign,
            @NonNull LinearLayout llStoreSearch) {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.llCoupons = llCoupons;
        this.llDiscount = llDiscount;
        this.llRoot = llRoot;
        this.llMiliExchange = llMiliExchange;
        this.llMyBill = llMyBill;
        this.llMyMili = llMyMili;
        this.llScanGo = llScanGo;
        this.llSign = llSign;
        this.llStoreSearch = llStoreSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attach) {
        // Giving the parent with attachToRoot false applies the parent's layout parameters while
        // still returning the root itself, which bind requires; the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.view_home_icon, group, false);
        if (attach) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIconBinding bind(@NonNull View root) {
        int id;
        // Any null lookup breaks out of this block with id set to the ID it was searching, so only
        // the first absent view in this order is reported.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(root, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_coupons;
            LinearLayout llCoupons = ViewBindings.findChildViewById(root, id);
            if (llCoupons == null) {
                break missingId;
            }

            // This ID has a capital D, unlike the other entries, and the lookup uses it exactly as
            // written.
            id = R.id.ll_Discount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(root, id);
            if (llDiscount == null) {
                break missingId;
            }

            // No lookup is needed for llRoot: the root must itself be a LinearLayout, and if it is
            // not, this cast throws ClassCastException before any later child is searched.
            LinearLayout llRoot = (LinearLayout) root;

            id = R.id.ll_mili_exchange;
            LinearLayout llMiliExchange = ViewBindings.findChildViewById(root, id);
            if (llMiliExchange == null) {
                break missingId;
            }

            id = R.id.ll_my_bill;
            LinearLayout llMyBill = ViewBindings.findChildViewById(root, id);
            if (llMyBill == null) {
                break missingId;
            }

            id = R.id.ll_my_mili;
            LinearLayout llMyMili = ViewBindings.findChildViewById(root, id);
            if (llMyMili == null) {
                break missingId;
            }

            id = R.id.ll_scanGo;
            LinearLayout llScanGo = ViewBindings.findChildViewById(root, id);
            if (llScanGo == null) {
                break missingId;
            }

            id = R.id.ll_sign;
            LinearLayout llSign = ViewBindings.findChildViewById(root, id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.ll_store_search;
            LinearLayout llStoreSearch = ViewBindings.findChildViewById(root, id);
            if (llStoreSearch == null) {
                break missingId;
            }

            // The root view is passed twice, as rootLayout and as llRoot, so both fields point to
            // the same LinearLayout.
            return new HomeIconBinding(llRoot, ivImg, llCoupons, llDiscount, llRoot, llMiliExchange,
                    llMyBill, llMyMili, llScanGo, llSign, llStoreSearch);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message shows the layout's ID rather than a bare number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
