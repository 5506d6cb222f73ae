/*
 * Gives typed access to a popup's input field, tag flow, close icon, two action and label texts, a
 * word-count text and two plain views. inflate creates the tree unattached, optionally adds it to
 * the parent, and hands it to bind, which resolves the children by id in a fixed order. The first
 * missing child stops the lookup and becomes the exception message. Only when all eight lookups
 * succeed is a binding built, with the RelativeLayout root also serving as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

public final class RemarkPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final TagFlowLayout tagFlow;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView wordCountText;

    /**
     * Held as a plain View; bind looks it up without any narrower type.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    private RemarkPopupBinding(@NonNull RelativeLayout root, @NonNull EditText remarkInput,
            @NonNull TagFlowLayout tagFlow, @NonNull ImageView closeIcon,
            @NonNull RelativeLayout container, @NonNull TextView doneText,
            @NonNull TextView titleText, @NonNull TextView wordCountText, @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        this.root = root;
        this.remarkInput = remarkInput;
        this.tagFlow = tagFlow;
        this.closeIcon = closeIcon;
        this.container = container;
        this.doneText = doneText;
        this.titleText = titleText;
        this.wordCountText = wordCountText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RemarkPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemarkPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemarkPopupBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        // Lookup order decides which id is reported when several are missing: if both et_remark
        // and iv_close are absent, only et_remark is named.
        missingId: {
            id = R.id.et_remark;
            EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
            if (remarkInput == null) {
                break missingId;
            }

            id = R.id.flowlayout;
            TagFlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagFlow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // The root is reused as container rather than looked up, so it has no id check and
            // cannot trigger the break.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_done;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            // This id is resolved through the fully qualified resource class rather than the
            // imported one used by the other lookups.
            id = com.solrito.cmb.R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
            if (wordCountText == null) {
                break missingId;
            }

            id = R.id.view;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.view2;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast also requires a
            // RelativeLayout root element.
            return new RemarkPopupBinding((RelativeLayout) rootView, remarkInput, tagFlow, closeIcon,
                    container, doneText, titleText, wordCountText, dividerTop, dividerBottom);
        }
        // id still holds the value assigned just before the failing lookup, so getResourceName
        // yields that child's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
