/*
 * Binds a RelativeLayout item to ten typed children: an EditText, two ImageViews, two
 * LinearLayouts, two RecyclerViews and three TextViews. inflate builds the tree from
 * item_list_comment2, attaches it to parent only on request and hands it to bind. bind looks the
 * children up in a fixed order. It builds an instance through the private constructor only if all
 * ten were found, so callers can read the public final fields without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListComment2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final LinearLayout llExpands;

    @NonNull
    public final LinearLayout llExpandsContains;

    @NonNull
    public final RecyclerView rvFeedbackImg;

    @NonNull
    public final RecyclerView rvRatingStar;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvProductName;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private ItemListComment2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
            @NonNull ImageView ivExpand, @NonNull ImageView ivProductImg,
            @NonNull LinearLayout llExpands, @NonNull LinearLayout llExpandsContains,
            @NonNull RecyclerView rvFeedbackImg, @NonNull RecyclerView rvRatingStar,
            @NonNull TextView tvExpand, @NonNull TextView tvProductDesc,
            @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivExpand = ivExpand;
        this.ivProductImg = ivProductImg;
        this.llExpands = llExpands;
        this.llExpandsContains = llExpandsContains;
        this.rvFeedbackImg = rvFeedbackImg;
        this.rvRatingStar = rvRatingStar;
        this.tvExpand = tvExpand;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListComment2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attachment; without a parent the inflater creates no
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListComment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params. The addView below does the
        // single attachment, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_list_comment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when a child is missing the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemListComment2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookup order decides the error: with et_content present and both ivExpand and
            // tv_product_name absent, the exception names ivExpand.
            id = R.id.et_content;
            // A child of another class under et_content fails with ClassCastException at this
            // assignment instead of reaching the missing-view message.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivExpand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_product_img;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.llExpands;
            LinearLayout llExpands = ViewBindings.findChildViewById(rootView, id);
            if (llExpands == null) {
                break missingId;
            }

            id = R.id.llExpandsContains;
            LinearLayout llExpandsContains = ViewBindings.findChildViewById(rootView, id);
            if (llExpandsContains == null) {
                break missingId;
            }

            id = R.id.rv_feedback_img;
            // Both RecyclerViews are returned as found and no adapter or layout manager is set
            // here, so callers set them up after binding.
            RecyclerView rvFeedbackImg = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedbackImg == null) {
                break missingId;
            }

            id = R.id.rv_rating_star;
            RecyclerView rvRatingStar = ViewBindings.findChildViewById(rootView, id);
            if (rvRatingStar == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes all ten lookups and then fails here with
            // ClassCastException, not with the missing-view message.
            return new ItemListComment2Binding((RelativeLayout) rootView, etContent, ivExpand,
                    ivProductImg, llExpands, llExpandsContains, rvFeedbackImg, rvRatingStar,
                    tvExpand, tvProductDesc, tvProductName);
        }
        // getResourceName gives the package:type/entry form, so a missing tvExpand produces
        // Missing required view with ID: <package>:id/tvExpand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
