/*
 * Binds the mine_cms_view_member_banner_rkf layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the view tree and hands it to bind. bind casts the root into container,
 * then finds six required children by id in order. It either builds the binding or throws with the
 * resource name of the first id that is absent. root and container end up as the same
 * ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.test.CustomRecycleView;

public final class MemberBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView containerMiddle;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final LinearLayout llRvContains;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final CustomRecycleView rv;

    @NonNull
    public final TextView tvHeadTitle;

    private MemberBannerBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container, @NonNull CardView containerMiddle,
            @NonNull ImageView ivButton, @NonNull LinearLayout llRvContains,
            @NonNull RelativeLayout rlTop, @NonNull CustomRecycleView rv,
            @NonNull TextView tvHeadTitle) {
        this.root = root;
        this.container = container;
        this.containerMiddle = containerMiddle;
        this.ivButton = ivButton;
        this.llRvContains = llRvContains;
        this.rlTop = rlTop;
        this.rv = rv;
        this.tvHeadTitle = tvHeadTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout_ attributes on the root become no LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent only shapes the root's LayoutParams, and
        // attaching is done below with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.mine_cms_view_member_banner_rkf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any id lookup. A root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-view exception.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.container_middle;
            CardView containerMiddle = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }

            id = R.id.iv_button;
            ImageView ivButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = R.id.llRvContains;
            LinearLayout llRvContains = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRvContains == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv;
            // The view with id rv must be a CustomRecycleView or a subclass of it. Otherwise the
            // cast throws ClassCastException instead of the missing-view exception.
            CustomRecycleView rv = (CustomRecycleView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            // Constructor arguments are positional. Keep them in the order of the constructor's
            // parameters, because swapping same-typed views would still compile.
            return new MemberBannerBinding((ConstraintLayout) rootView, container, containerMiddle,
                    ivButton, llRvContains, rlTop, rv, tvHeadTitle);
        }
        // getResourceName returns package:type/entry, so a missing iv_button yields a message
        // ending in :id/iv_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
