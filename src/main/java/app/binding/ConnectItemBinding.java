/*
 * Holds typed references to a FrameLayout root and its two image children, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which resolves each child by id
 * once. It fails fast with the resource name of the first child it cannot find. The one-argument
 * inflate passes no parent and never attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ConnectItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView connectIcon;

    @NonNull
    public final ImageView connectGrayIcon;

    private ConnectItemBinding(@NonNull FrameLayout root, @NonNull ImageView connectIcon,
            @NonNull ImageView connectGrayIcon) {
        this.root = root;
        this.connectIcon = connectIcon;
        this.connectGrayIcon = connectGrayIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout params; attaching
        // is done by hand on the next lines, and this unattached view is what bind receives as its
        // root.
        View root = inflater.inflate(R.layout.item_sign_list_item_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.iv_connect;
            ImageView connectIcon = ViewBindings.findChildViewById(rootView, id);
            if (connectIcon == null) {
                break missingId;
            }

            id = R.id.iv_connect_gray;
            ImageView connectGrayIcon = ViewBindings.findChildViewById(rootView, id);
            if (connectGrayIcon == null) {
                break missingId;
            }

            // The cast holds only if the layout's root element is a FrameLayout; any other root
            // type throws ClassCastException here.
            return new ConnectItemBinding((FrameLayout) rootView, connectIcon, connectGrayIcon);
        }
        // Reached only through a break, with id holding the lookup that returned null; e.g. if
        // iv_connect is found but iv_connect_gray is not, the message names iv_connect_gray.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
