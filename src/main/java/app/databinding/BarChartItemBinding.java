/*
 * Holds typed references to the views of the item_bar_chart layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and end in bind, and bind can
 * also be given an already inflated root directly. bind looks up the eight child views by id in a
 * fixed order and builds the object only when every one is found; otherwise it throws. All
 * references are final, so an instance stays tied to one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarChartItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it comes from the view passed to bind, so that view must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View getValue;

    @NonNull
    public final TextView markFirst;

    @NonNull
    public final TextView markSecond;

    @NonNull
    public final TextView markThird;

    @NonNull
    public final TextView post;

    @NonNull
    public final View postValue;

    @NonNull
    public final View solidLineEnd;

    @NonNull
    public final View solidLineFir;

    private BarChartItemBinding(@NonNull RelativeLayout rootView, @NonNull View getValue,
                                @NonNull TextView markFirst, @NonNull TextView markSecond,
                                @NonNull TextView markThird, @NonNull TextView post,
                                @NonNull View postValue, @NonNull View solidLineEnd,
                                @NonNull View solidLineFir) {
        this.rootView = rootView;
        this.getValue = getValue;
        this.markFirst = markFirst;
        this.markSecond = markSecond;
        this.markThird = markThird;
        this.post = post;
        this.postValue = postValue;
        this.solidLineEnd = solidLineEnd;
        this.solidLineFir = solidLineFir;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarChartItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // and leaves attaching to the next step; when attachToParent is true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.item_bar_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarChartItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the throw below names the view that failed. For
        // example, if mark_first is absent, id still holds R.id.mark_first, the message reports
        // it, and the later ids are never checked.
        int id = R.id.get_value;
        View getValue = ViewBindings.findChildViewById(rootView, id);
        if (getValue != null) {
            id = R.id.mark_first;
            TextView markFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (markFirst != null) {
                id = R.id.mark_second;
                TextView markSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (markSecond != null) {
                    id = R.id.mark_third;
                    TextView markThird = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (markThird != null) {
                        id = R.id.post;
                        TextView post = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (post != null) {
                            id = R.id.post_value;
                            View postValue = ViewBindings.findChildViewById(rootView, id);
                            if (postValue != null) {
                                id = R.id.solid_line_end;
                                View solidLineEnd = ViewBindings.findChildViewById(rootView, id);
                                if (solidLineEnd != null) {
                                    id = R.id.solid_line_fir;
                                    View solidLineFir = ViewBindings.findChildViewById(rootView, id);
                                    if (solidLineFir != null) {
                                        // Reached only when all eight lookups succeed; the cast
                                        // throws ClassCastException if rootView is not a
                                        // RelativeLayout.
                                        return new BarChartItemBinding((RelativeLayout) rootView, getValue,
                                                markFirst, markSecond, markThird, post, postValue,
                                                solidLineEnd, solidLineFir);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
