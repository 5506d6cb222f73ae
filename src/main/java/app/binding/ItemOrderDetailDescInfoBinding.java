/*
 * Binds the item_order_detail_desc_info layout, a LinearLayout holding a key text view and a value
 * text view. inflate loads the layout and passes the tree to bind. bind finds tv_key, then
 * tv_value, and only when both exist does it construct the binding; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderDetailDescInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvValue;

    private ItemOrderDetailDescInfoBinding(@NonNull LinearLayout root, @NonNull TextView tvKey,
                                           @NonNull TextView tvValue) {
        this.root = root;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderDetailDescInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailDescInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is used only for layout params here; attachToParent true additionally
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_order_detail_desc_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailDescInfoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the error path can name it after a break.
        int id;
        // A failed lookup breaks out to the throw; if both views are absent, only tv_key is
        // reported because it is checked first.
        missingId:
        {
            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top-level view is not a
            // LinearLayout.
            return new ItemOrderDetailDescInfoBinding((LinearLayout) rootView, tvKey, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
