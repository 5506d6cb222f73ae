/*
 * Binds the activity_member_love screen: a ConstraintLayout root with a toolbar title, three frame
 * containers, four icons, a notice row, two relative containers, three more text views and a
 * bottom view. inflate builds the layout and bind resolves all fifteen children in field order,
 * failing on the first one that is absent. Because ids are read from two R classes, every id used
 * from either class must be present beneath the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

public final class MemberLoveBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final FrameLayout codeLayout;
    @NonNull
    public final FrameLayout floorLayout;
    @NonNull
    public final FrameLayout refreshLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView codeIcon;
    @NonNull
    public final ImageView qrIcon;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView noticeText2;
    @NonNull
    public final TextView noticeText3;
    /**
     * Typed as plain View, so no cast is applied when it is looked up.
     */
    @NonNull
    public final View bottomView;

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private MemberLoveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toolbarTitle,
                              @NonNull FrameLayout codeLayout, @NonNull FrameLayout floorLayout,
                              @NonNull FrameLayout refreshLayout, @NonNull ImageView closeIcon,
                              @NonNull ImageView codeIcon, @NonNull ImageView qrIcon,
                              @NonNull ImageView refreshIcon, @NonNull LinearLayout noticeLayout,
                              @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout layoutContainer,
                              @NonNull TextView descText, @NonNull TextView noticeText2, @NonNull TextView noticeText3,
                              @NonNull View bottomView) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
        this.codeLayout = codeLayout;
        this.floorLayout = floorLayout;
        this.refreshLayout = refreshLayout;
        this.closeIcon = closeIcon;
        this.codeIcon = codeIcon;
        this.qrIcon = qrIcon;
        this.refreshIcon = refreshIcon;
        this.noticeLayout = noticeLayout;
        this.contentLayout = contentLayout;
        this.layoutContainer = layoutContainer;
        this.descText = descText;
        this.noticeText2 = noticeText2;
        this.noticeText3 = noticeText3;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return rootView;
    }

    /**
     * Convenience overload that inflates without a parent, so the root gets no parent-derived
     * layout params and is not attached.
     */
    @NonNull
    public static MemberLoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberLoveBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to derive layout params. Attaching happens below, and with
        // attachToParent true a null parent fails at addView.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_member_love, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberLoveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in field order, so a layout missing several views reports only the earliest;
        // a layout lacking both fl_floor and iv_qr_icon reports fl_floor.
        missingId: {
            // common_toolBar_title and rl_layout are read from the imported com.solrito.cmb.R. Every
            // other id, and the layout itself, come from com.solrito.xcloud.app.R.
            id = R.id.common_toolBar_title;
            // findChildViewById searches beneath the root. If a view with this id exists but is
            // not a TextView, the cast throws ClassCastException.
            TextView toolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.fl_code;
            FrameLayout codeLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.fl_floor;
            FrameLayout floorLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (floorLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.fl_refresh;
            FrameLayout refreshLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_close;
            ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_code;
            ImageView codeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (codeIcon == null) {
                break missingId;
            }

            // This is the seventh of fifteen lookups, so a failure here means the six before it
            // were found.
            id = com.solrito.xcloud.app.R.id.iv_qr_icon;
            ImageView qrIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (qrIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_refresh;
            ImageView refreshIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll_notice;
            LinearLayout noticeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            // The id rl maps to the contentLayout field, while rl_layout below maps to
            // layoutContainer. Both views must be RelativeLayouts.
            id = com.solrito.xcloud.app.R.id.rl;
            RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout layoutContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_desc;
            TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // noticeText2 and noticeText3 are separate fields next to noticeLayout. The binding
            // does not check where they sit in the tree.
            id = com.solrito.xcloud.app.R.id.tv_notice2;
            TextView noticeText2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noticeText2 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_notice3;
            TextView noticeText3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noticeText3 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.view_bottom;
            // No cast here: a view of any type with this id passes, and only its absence fails.
            View bottomView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // All fifteen lookups passed. The root must itself be a ConstraintLayout, or this cast
            // throws.
            return new MemberLoveBinding((ConstraintLayout) rootView, toolbarTitle, codeLayout, floorLayout,
                    refreshLayout, closeIcon, codeIcon, qrIcon, refreshIcon, noticeLayout, contentLayout,
                    layoutContainer, descText, noticeText2, noticeText3, bottomView);
        }
        // getResourceName resolves the id through the root's resources, giving a readable
        // package:type/name string instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a handler for that type also catches a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
