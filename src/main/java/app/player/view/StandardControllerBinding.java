/*
 * Inflates or binds the standard controller layout and keeps typed references to its FrameLayout
 * root and the loading and lock image views. inflate always ends in bind, which resolves the two
 * children in that order. It either builds an instance through the private constructor or throws
 * naming the first missing id.
 */
package app.player.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.lib_xbanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StandardControllerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final ImageView lockView;

    private StandardControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingView,
            @NonNull ImageView lockView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.lockView = lockView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StandardControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies only layout params. If attachToParent is
        // true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.dkplayer_layout_standard_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StandardControllerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.loading;
            ImageView loadingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lockView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root of another type throws
            // ClassCastException here.
            return new StandardControllerBinding((FrameLayout) rootView, loadingView, lockView);
        }
        // id is R.id.lock only if loading was found and lock was not; otherwise it is
        // R.id.loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
