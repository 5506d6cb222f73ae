/*
 * Wraps the popup_time_line layout together with the RecyclerView found under ID rv. Its root
 * LinearLayout is exposed both through getRoot() and as the public contentLayout field. inflate
 * passes no parent to inflateAndAttach, which inflates unattached, optionally adds the view to
 * parent, and calls bind to build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;

    private PopupTimeLineBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PopupTimeLineBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        android.view.View rootView = inflater.inflate(R.layout.popup_time_line, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static PopupTimeLineBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the rv check runs.
        LinearLayout contentLayout = (LinearLayout)rootView;
        int id;

        id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView and contentLayout are the same instance, so rootLayout and contentLayout end up
        // identical.
        return new PopupTimeLineBinding((LinearLayout) rootView, contentLayout, recyclerView);
    }
}
