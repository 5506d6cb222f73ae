/*
 * Wraps the item_time_line_negotiation layout under a LinearLayout root and exposes ten child
 * views: a tag image, a top LinearLayout, two RelativeLayouts and six TextViews. inflate forwards
 * to inflateAndAttach without a parent. That method inflates unattached, adds the view to parent
 * only when asked, and calls bind. bind resolves every child in field order and throws on the
 * first missing one, so the constructor runs only when all ten are found. IDs come from two R
 * classes: the content and title IDs from com.solrito.cmb.R, the rest from the app R.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeLineNegotiationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    // views
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Looked up under rlCenter, a camelCase ID, unlike the snake_case IDs used for ivTag and
     * llTop.
     */
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final RelativeLayout timelineLayout;
    @NonNull
    public final TextView tvAcceptTime;
    @NonNull
    public final TextView tvBottomLine;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopLine;

    /**
     * Parameter order matches the constructor call at the end of bind. Swapping two arguments of
     * the same type, such as two of the six TextViews, would compile but bind the wrong views.
     */
    private TimeLineNegotiationBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView ivTag,
            @NonNull LinearLayout llTop,
            @NonNull RelativeLayout centerLayout,
            @NonNull RelativeLayout timelineLayout,
            @NonNull TextView tvAcceptTime,
            @NonNull TextView tvBottomLine,
            @NonNull TextView tvContent,
            @NonNull TextView tvDot,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTopLine
    ) {
        this.rootLayout = rootLayout;
        this.ivTag = ivTag;
        this.llTop = llTop;
        this.centerLayout = centerLayout;
        this.timelineLayout = timelineLayout;
        this.tvAcceptTime = tvAcceptTime;
        this.tvBottomLine = tvBottomLine;
        this.tvContent = tvContent;
        this.tvDot = tvDot;
        this.tvTitle = tvTitle;
        this.tvTopLine = tvTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TimeLineNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateAndAttach(inflater, null, false): nothing is attached and no parent
        // layout params apply.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TimeLineNegotiationBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. The addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        android.view.View rootView = inflater.inflate(R.layout.item_time_line_negotiation, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TimeLineNegotiationBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the thrown message names it through
        // getResourceName.
        int id;

        id = R.id.iv_tag;
        // findChildViewById searches only rootView's descendants. A matching view of another class
        // fails at this cast rather than at the null check.
        ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_top;
        LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rlCenter;
        RelativeLayout centerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (centerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rlTimeline;
        RelativeLayout timelineLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (timelineLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvAcceptTime;
        TextView tvAcceptTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAcceptTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvBottomLine;
        TextView tvBottomLine = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBottomLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // tv_content and tv_title resolve through com.solrito.cmb.R; the inflated layout must
        // contain views with those IDs or bind throws here.
        id = com.solrito.cmb.R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvDot;
        TextView tvDot = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = com.solrito.cmb.R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This is the last lookup. If both tvDot and tvTopLine were missing, the message would
        // name tvDot because it is checked first.
        id = R.id.tvTopLine;
        TextView tvTopLine = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTopLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes after all ten lookups, so a missing child is reported before a wrong
        // root type.
        return new TimeLineNegotiationBinding((LinearLayout) rootView, ivTag, llTop, centerLayout, timelineLayout, tvAcceptTime, tvBottomLine, tvContent, tvDot, tvTitle, tvTopLine);
    }
}
