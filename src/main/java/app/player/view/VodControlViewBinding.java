/*
 * Inflates or binds the vod control layout and keeps typed references to its FrameLayout root and
 * eight children: bottom_container, bottom_progress, curr_time, fullscreen, iv_play, iv_play2,
 * seekBar and total_time. inflate always delegates to bind, which looks the children up in that
 * order and stops at the first one not found. With all eight present it builds the binding through
 * the private constructor. Otherwise it throws a NullPointerException naming that id.
 */
package app.player.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.lib_xbanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodControlViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final ImageView fullscreenView;

    @NonNull
    public final ImageView playButton;

    /**
     * Bound to R.id.iv_play2, a separate view from playButton's R.id.iv_play.
     */
    @NonNull
    public final ImageView playButtonAlt;

    /**
     * Bound to R.id.seekBar. It is a different view from bottomProgress, even though SeekBar is
     * itself a ProgressBar subclass.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView totalTimeText;

    private VodControlViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
            @NonNull TextView currentTimeText, @NonNull ImageView fullscreenView,
            @NonNull ImageView playButton, @NonNull ImageView playButtonAlt,
            @NonNull SeekBar seekBar, @NonNull TextView totalTimeText) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomProgress = bottomProgress;
        this.currentTimeText = currentTimeText;
        this.fullscreenView = fullscreenView;
        this.playButton = playButton;
        this.playButtonAlt = playButtonAlt;
        this.seekBar = seekBar;
        this.totalTimeText = totalTimeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params only. When attachToParent is
        // true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.dkplayer_layout_vod_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodControlViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.bottom_container;
            // Every lookup is cast to its field's type, so a view with the right id but another
            // class throws ClassCastException rather than the missing-view error.
            LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_progress;
            ProgressBar bottomProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.curr_time;
            TextView currentTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreenView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullscreenView == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // Looked up after iv_play, so if both are absent the error names iv_play.
            id = R.id.iv_play2;
            ImageView playButtonAlt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButtonAlt == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.total_time;
            TextView totalTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }

            // Reached only after all eight lookups. The root is cast to FrameLayout here, so a
            // root of another type fails only at this point.
            return new VodControlViewBinding((FrameLayout) rootView, bottomContainer,
                    bottomProgress, currentTimeText, fullscreenView, playButton, playButtonAlt,
                    seekBar, totalTimeText);
        }
        // id holds the failed lookup; for example, R.id.curr_time when bottom_container and
        // bottom_progress were found. getResourceName turns it into the package-qualified name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
