/*
 * Binds the home CMS nav layout. Its ConstraintLayout root is exposed both as the root and as
 * container, alongside a middle container, an indicator, a background image and a RecyclerView.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to parent, and
 * pass the root to bind. bind checks the four child ids one by one and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.RecyclerIndicator;

/**
 * Binding  home_cms_view_dtnav layout file
 */
public final class HomeCmsDtnavBinding implements ViewBinding{
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerMiddle;

    @NonNull
    public final RecyclerIndicator indicator;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView rvDtnav;

    private HomeCmsDtnavBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerMiddle,
            @NonNull RecyclerIndicator indicator, @NonNull ImageView ivBg,
            @NonNull RecyclerView rvDtnav
    ) {
        this.rootLayout = rootView;
        this.container = container;
        this.containerMiddle = containerMiddle;
        this.indicator = indicator;
        this.ivBg = ivBg;
        this.rvDtnav = rvDtnav;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeCmsDtnavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCmsDtnavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root rather than parent, which
        // is what bind needs. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.home_cms_view_dtnav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCmsDtnavBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // a ClassCastException before any id is checked. The cast value fills both the root and
        // container slots of the constructor.
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        // id of the view currently looked up, reported if it is missing
        int id = R.id.container_Middle;
        // Lookups run in the order middle container, indicator, background, RecyclerView. If
        // several views are missing, only the first in this order is reported, because break
        // leaves the block with id still set to that lookup.
        missingId:
        {
            androidx.constraintlayout.widget.ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }

            id = R.id.indicator;
            RecyclerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.rv_dtnav;
            RecyclerView rvDtnav = ViewBindings.findChildViewById(rootView, id);
            if (rvDtnav == null) {
                break missingId;
            }
            return new HomeCmsDtnavBinding(
                    container, container, containerMiddle,
                    indicator, ivBg,
                    rvDtnav);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
