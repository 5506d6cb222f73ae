/*
 * Wraps the view_loading layout, a LinearLayout root with one ImageView and two TextViews, and
 * exposes those children as final public fields. Both inflate methods pass the inflated root to
 * bind, which requires all three children and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * @Description 加载视图
 */
public final class ViewLoadingBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * the view with id: buttonEmpty
     */
    @NonNull
    public final TextView emptyButton;
    /**
     * the view with id: imageViewLoading
     */
    @NonNull
    public final ImageView loadingImage;
    /**
     * the view with id: textViewMessage
     */
    @NonNull
    public final TextView messageText;

    /**
     * Only bind calls this, after all three children are found.
     */
    private ViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyButton,
            @NonNull ImageView loadingImage, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.emptyButton = emptyButton;
        this.loadingImage = loadingImage;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the LinearLayout root that bind needs, even when
        // a parent is given.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and reports its ID.
        int id;
        // The order is buttonEmpty, imageViewLoading, then textViewMessage. If imageViewLoading is
        // absent, id ends up as R.id.imageViewLoading and textViewMessage is not searched.
        missingId: {
            id = R.id.buttonEmpty;
            TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyButton == null) {
                break missingId;
            }

            id = R.id.imageViewLoading;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // emptyButton and messageText are both TextViews, so swapping them would compile but
            // bind each to the wrong field.
            return new ViewLoadingBinding((LinearLayout) rootView, emptyButton, loadingImage,
                    messageText);
        }
        // Reached only through a break; the message names the missing ID in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
