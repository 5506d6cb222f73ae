/*
 * Binds a ConstraintLayout item to four typed child views. inflate builds the tree and passes it
 * to bind. bind finds each child by id and calls the private constructor only when all four were
 * found, so every field of an instance is non-null. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class ItemHomeCmsViewMemberInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final View view;

    private ItemHomeCmsViewMemberInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iv1, @NonNull TextView tvNum, @NonNull TextView tvText,
            @NonNull View view) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.tvNum = tvNum;
        this.tvText = tvText;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCmsViewMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCmsViewMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies layout params.
        // The addView below does the one attachment, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_home_cms_view_member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCmsViewMemberInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Ids come from two R classes: iv1 and tv_text from the imported one, tv_num and view
            // from the fully named one. Each must equal an id in the inflated layout.
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemHomeCmsViewMemberInfoBinding((ConstraintLayout) rootView, iv1, tvNum,
                    tvText, view);
        }
        // Reached only by a break, with id still holding the failed lookup; if iv1 is found but
        // tv_num is not, the message names tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
