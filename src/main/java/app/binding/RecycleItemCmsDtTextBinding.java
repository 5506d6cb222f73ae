/*
 * Binds the recycle_item_cms_dt_text layout, whose root is a CardView holding an icon, a
 * LinearLayout container and a text view. inflate builds the tree from the app's layout and passes
 * its root to bind. bind casts the root, finds the three children by id, and either builds the
 * binding or throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The imported R here is com.solrito.cmb.R. The layout and two child ids are written fully qualified
 * against the app's R.
 */
public final class RecycleItemCmsDtTextBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * card is the root itself, assigned from the same cast in bind, so it is the same object
     * getRoot() returns.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llItemContainer;

    @NonNull
    public final TextView tvDtText;

    private RecycleItemCmsDtTextBinding(@NonNull CardView rootView, @NonNull CardView card,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llItemContainer,
            @NonNull TextView tvDtText) {
        this.rootView = rootView;
        this.card = card;
        this.ivIcon = ivIcon;
        this.llItemContainer = llItemContainer;
        this.tvDtText = tvDtText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemCmsDtTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemCmsDtTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the root is added to parent only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.recycle_item_cms_dt_text, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemCmsDtTextBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by id.
        int id;
        missingId: {
            // This cast runs before id is assigned, so a root that is not a CardView throws
            // ClassCastException instead of reaching the missing-id message.
            CardView card = (CardView) rootView;

            // Resolved through the imported R, so this id must exist in com.solrito.cmb.R.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll_item_container;
            LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (llItemContainer == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_dt_text;
            TextView tvDtText = ViewBindings.findChildViewById(rootView, id);
            if (tvDtText == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeed, and rootView and card are
            // passed as the same CardView.
            return new RecycleItemCmsDtTextBinding((CardView) rootView, card, ivIcon,
                    llItemContainer, tvDtText);
        }
        // id still holds whichever lookup failed, so the message names that single view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
