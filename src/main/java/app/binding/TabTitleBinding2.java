/*
 * Binds the layout_tab3 layout: a RelativeLayout root with one required TextView, tv_tab_title.
 * bind checks for the child, throws a NullPointerException naming its id if absent, then casts the
 * root. The inflate methods inflate the layout, optionally add it to a parent, and end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** layout_tab3 布局绑定。 */
public final class TabTitleBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvTabTitle;

    private TabTitleBinding2(@NonNull RelativeLayout rootLayout, @NonNull TextView tvTabTitle) {
        this.rootLayout = rootLayout;
        this.tvTabTitle = tvTabTitle;
    }

    @NonNull
    public static TabTitleBinding2 bind(@NonNull View view) {
        // Searches only beneath the root, so the title must be a descendant of it.
        TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tab_title);
        if (tvTabTitle == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_tab_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast happens after the lookup, so a missing title is reported before a wrong
        // root type.
        return new TabTitleBinding2((RelativeLayout) view, tvTabTitle);
    }

    @NonNull
    public static TabTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TabTitleBinding2 inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the tab root and lets parent only supply
        // layout params.
        View view = inflater.inflate(R.layout.layout_tab3, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
