/*
 * Wraps the one_image_layout view tree, whose root is a RelativeLayout, and exposes four named
 * children as public final fields. inflate delegates to inflateAndAttach with no parent.
 * inflateAndAttach inflates without attaching, adds the view to the parent itself when asked, then
 * calls bind. bind looks up every child before building the object, so a binding either holds all
 * four views or is never created.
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

public final class OneImageLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    // views
    @NonNull
    public final ImageView ivDirectOne;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final TextView tvOne;

    private OneImageLayoutBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView ivDirectOne,
            @NonNull ImageView ivOne,
            @NonNull LinearLayout llOne,
            @NonNull TextView tvOne
    ) {
        this.rootLayout = rootLayout;
        this.ivDirectOne = ivDirectOne;
        this.ivOne = ivOne;
        this.llOne = llOne;
        this.tvOne = tvOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OneImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OneImageLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent, while the explicit addView below does the attaching. When attachToParent is
        // true, parent must be non-null or addView throws.
        android.view.View rootView = inflater.inflate(R.layout.one_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static OneImageLayoutBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so the exception message names the ID that was
        // being searched when the lookup failed.
        int id;

        id = R.id.iv_direct_one;
        // findChildViewById searches rootView's descendants. A missing ID fails at the null check;
        // a view of another type fails at this cast as a ClassCastException.
        ImageView ivDirectOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDirectOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_one;
        ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_one;
        LinearLayout llOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_one;
        TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast runs only after all four lookups succeed, so a missing child is reported
        // before a wrong root type.
        return new OneImageLayoutBinding((RelativeLayout) rootView, ivDirectOne, ivOne, llOne, tvOne);
    }
}
