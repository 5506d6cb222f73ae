/*
 * Binds the main_layout_title layout, a RelativeLayout root with three image views and a text
 * view. inflate builds the tree and hands its root to bind. bind finds the children by id, taking
 * tv_name from com.solrito.cmb.R and the others from the app's R, then either builds the binding
 * or throws, naming the first missing id. The root is exposed twice, through getRoot and through
 * rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    /**
     * rootContainer is not looked up by id; bind assigns it the root itself, so it and getRoot()
     * always refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvName;

    private MainLayoutTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPicture,
            @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
            @NonNull RelativeLayout rootContainer, @NonNull TextView tvName) {
        this.root = root;
        this.ivPicture = ivPicture;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.rootContainer = rootContainer;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and then added to parent only when attachToParent is true,
        // and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.main_layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by id.
        int id;
        // On any failed lookup, control leaves this block with id naming the failed view and falls
        // through to the throw.
        missingId: {
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The cast happens between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here, even when all three image views were found.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // This id comes from com.solrito.cmb.R, not the app's R, so it must exist under that
            // name in that module.
            id = com.solrito.cmb.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast a second time for the root field, which gives the same object as
            // rootContainer.
            return new MainLayoutTitleBinding((RelativeLayout) rootView, ivPicture, ivScan,
                    ivSearch, rootContainer, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
