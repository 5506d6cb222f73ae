/*
 * Binds the item_time_line_after_sale_horizontal layout: a LinearLayout root holding an ImageView,
 * a RelativeLayout, two plain Views (tvTopLine and tvBottomLine), and two TextViews. bind looks up
 * the six children in a fixed order, recording each id before trying it, and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 * The inflate methods inflate the layout, optionally attach it, and delegate to bind.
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

/** item_time_line_after_sale_horizontal 布局绑定。 */
public final class TimelineItemBinding implements ViewBinding {

    /**
     * Root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final RelativeLayout rlTimeline;

    /**
     * Held as a plain View. bind assigns it without a cast, so any view type under
     * R.id.tvBottomLine is accepted.
     */
    @NonNull
    public final View tvBottomLine;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    /**
     * Like tvBottomLine, a plain View assigned without a cast.
     */
    @NonNull
    public final View tvTopLine;

    private TimelineItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView ivDot,
            @NonNull RelativeLayout rlTimeline,
            @NonNull View tvBottomLine,
            @NonNull TextView tvDesc,
            @NonNull TextView tvTime,
            @NonNull View tvTopLine) {
        this.rootLayout = rootLayout;
        this.ivDot = ivDot;
        this.rlTimeline = rlTimeline;
        this.tvBottomLine = tvBottomLine;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTopLine = tvTopLine;
    }

    @NonNull
    public static TimelineItemBinding bind(@NonNull View view) {
        // id tracks the lookup under way, so the throw names the first missing view. For example,
        // if ivDot, rlTimeline and tvBottomLine are found but tv_desc is not, id is R.id.tv_desc
        // when control reaches the throw.
        int id = R.id.ivDot;
        ImageView ivDot = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDot);
        if (ivDot != null) {
            id = R.id.rlTimeline;
            // Must be a RelativeLayout; another type under this id throws ClassCastException
            // rather than the missing-view error.
            RelativeLayout rlTimeline = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlTimeline);
            if (rlTimeline != null) {
                id = R.id.tvBottomLine;
                // No cast here, because the field type is View.
                View tvBottomLine = ViewBindings.findChildViewById(view, R.id.tvBottomLine);
                if (tvBottomLine != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                    if (tvDesc != null) {
                        id = R.id.tv_time;
                        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (tvTime != null) {
                            id = R.id.tvTopLine;
                            // Last lookup; the binding is built only when this succeeds.
                            View tvTopLine = ViewBindings.findChildViewById(view, R.id.tvTopLine);
                            if (tvTopLine != null) {
                                // The root is cast here, after all six children are found, so a
                                // root that is not a LinearLayout is detected only once the
                                // lookups pass.
                                return new TimelineItemBinding(
                                        (LinearLayout) view,
                                        ivDot,
                                        rlTimeline,
                                        tvBottomLine,
                                        tvDesc,
                                        tvTime,
                                        tvTopLine);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to here, with id still set to that view's
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TimelineItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root for bind's cast.
        View view = inflater.inflate(R.layout.item_time_line_after_sale_horizontal, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
