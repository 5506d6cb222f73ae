/*
 * Inflates or binds the player's complete-view layout and keeps typed references to its
 * FrameLayout root and the iv_replay and stop_fullscreen image views. Both inflate overloads end
 * in bind, which resolves the children by id in a fixed order. It either builds the binding or
 * throws naming the first missing id. The constructor is private, so bind is the only place an
 * instance is created.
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

public final class CompleteViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView replayView;

    @NonNull
    public final ImageView stopFullscreenView;

    private CompleteViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ImageView replayView, @NonNull ImageView stopFullscreenView) {
        this.rootView = rootView;
        this.container = container;
        this.replayView = replayView;
        this.stopFullscreenView = stopFullscreenView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. Attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dkplayer_layout_complete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // A root that is not a FrameLayout fails this cast with ClassCastException before any
            // lookup runs.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.iv_replay;
            ImageView replayView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (replayView == null) {
                break missingId;
            }

            id = R.id.stop_fullscreen;
            ImageView stopFullscreenView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stopFullscreenView == null) {
                break missingId;
            }

            return new CompleteViewBinding((FrameLayout) rootView, container, replayView,
                    stopFullscreenView);
        }
        // Reached only by break, so id is the failed lookup; for example, R.id.stop_fullscreen
        // when iv_replay was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
