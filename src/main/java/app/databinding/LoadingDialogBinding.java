/*
 * Wraps the dialog_loading_cous layout, giving typed access to its LinearLayout root, a progress
 * bar and a tip text view. The inflate methods build the tree and pass it to bind, which looks for
 * the two required children and throws if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView tipTextView;

    private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                 @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.layout = layout;
        this.progressBar1 = progressBar1;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; addView below attaches the root only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading_cous, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // layout is the root itself cast to LinearLayout, so layout and getRoot() return the same
        // object and no child lookup is needed for it.
        LinearLayout layout = (LinearLayout) rootView;

        // Lookups run progressBar1 then tipTextView, and id keeps the last id tried, so the
        // exception names the first one missing.
        int id = R.id.progressBar1;
        ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar1 != null) {
            id = R.id.tipTextView;
            TextView tipTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipTextView != null) {
                return new LoadingDialogBinding((LinearLayout) rootView, layout, progressBar1, tipTextView);
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
