/*
 * Binds the window_push layout, a LinearLayout root holding an icon and four title text views.
 * inflate creates the view and passes it to bind. bind finds the five children by id in a fixed
 * order and returns a binding only when all are present; otherwise it throws with the first
 * missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

public final class WindowPushBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Final, so the reference stays fixed for the binding's lifetime.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title4;

    /**
     * Private, so instances come only from bind, after all five lookups succeed.
     */
    private WindowPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title,
                              @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowPushBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.solrito.xcloud.app.R while the file imports com.solrito.cmb.R.
        // Parent only supplies layout params.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.window_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowPushBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is reassigned before each search, so if tv_title and tv_title3 are both missing,
        // tv_title is reported because it is tried first.
        missingId: {
            // findChildViewById searches beneath the root. If a view with this id is not an
            // ImageView, the cast throws.
            id = R.id.iv_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The ids before this point come from the imported com.solrito.cmb.R. This one and the
            // rest come from com.solrito.xcloud.app.R.
            id = com.solrito.xcloud.app.R.id.tv_title2;
            TextView title2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_title3;
            TextView title3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_title4;
            TextView title4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            // All five were found. The root itself must be a LinearLayout for this cast to
            // succeed.
            return new WindowPushBinding((LinearLayout) rootView, icon, title, title2, title3, title4);
        }
        // id here is whichever lookup broke out of the block. getResourceName turns it into a
        // readable package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
