/*
 * Binds a ConstraintLayout item with a key text, a value text, a pop text and a pop arrow image,
 * found once so callers can set them through the fields. inflate builds the item detached,
 * attaches it only when asked and calls bind. bind checks the four ids in a fixed order and throws
 * for the first one missing.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeCmsMemberInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPopArrow;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvPop;
    @NonNull
    public final TextView tvValue;
    private ItemHomeCmsMemberInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPopArrow, @NonNull TextView tvKey, @NonNull TextView tvPop,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivPopArrow = ivPopArrow;
        this.tvKey = tvKey;
        this.tvPop = tvPop;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCmsMemberInfoBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Lookups run iv_pop_arrow, tv_key, tv_pop, then tv_value. If tv_pop and tv_value are
            // both absent, the exception names tv_pop because the block breaks at the first null.
            id = R.id.iv_pop_arrow;
            ImageView ivPopArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivPopArrow == null) {
                break missingId;
            }
            id = R.id.tv_key;
            TextView tvKey = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvKey == null) {
                break missingId;
            }
            id = R.id.tv_pop;
            TextView tvPop = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPop == null) {
                break missingId;
            }
            id = R.id.tv_value;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvValue == null) {
                break missingId;
            }
            // The root cast happens only here, after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ItemHomeCmsMemberInfoBinding((ConstraintLayout) view, ivPopArrow, tvKey, tvPop,
                    tvValue);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHomeCmsMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCmsMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // All ids and this layout come from the single imported R class.
        View root = inflater.inflate(R.layout.item_home_cms_view_member_info2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
