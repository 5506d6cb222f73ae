/*
 * Wraps the layout_tab_left layout under a RelativeLayout root and exposes an icon, a LinearLayout
 * container, a MsgView and a title TextView. inflate forwards to inflateAndAttach with no parent;
 * that method inflates unattached, optionally adds the view to parent, and calls bind. bind checks
 * the four children in field order and throws on the first one missing, so a returned binding
 * holds all four.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    // views
    @NonNull
    public final ImageView ivTabIcon;
    /**
     * Its ID is taken from com.flyco.tablayout.R, not from the app R used for the other views.
     */
    @NonNull
    public final LinearLayout llTap;
    @NonNull
    public final MsgView msgTip;
    @NonNull
    public final TextView tvTabTitle;

    private TabLeftBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView ivTabIcon,
            @NonNull LinearLayout llTap,
            @NonNull MsgView msgTip,
            @NonNull TextView tvTabTitle
    ) {
        this.rootLayout = rootLayout;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.msgTip = msgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TabLeftBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. The branch below adds the view and needs a non-null parent
        // when attachToParent is true.
        android.view.View rootView = inflater.inflate(R.layout.layout_tab_left, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TabLeftBinding bind(@NonNull View rootView) {
        // Reused across lookups so the message reports the failing ID. For example, if rtv_msg_tip
        // is absent, the text names rtv_msg_tip after iv_tab_icon and ll_tap have already been
        // found.
        int id;

        id = R.id.iv_tab_icon;
        ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTabIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = com.flyco.tablayout.R.id.ll_tap;
        LinearLayout llTap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTap == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rtv_msg_tip;
        // A view under rtv_msg_tip that is not a MsgView fails this cast with ClassCastException.
        MsgView msgTip = (MsgView) ViewBindings.findChildViewById(rootView, id);
        if (msgTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_tab_title;
        TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTabTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast happens only after all four lookups succeed.
        return new TabLeftBinding((RelativeLayout) rootView, ivTabIcon, llTap, msgTip, tvTabTitle);
    }
}
