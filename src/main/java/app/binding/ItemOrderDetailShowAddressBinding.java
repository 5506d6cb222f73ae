/*
 * Binds the four text views of the item_order_detail_showaddress layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand it to bind, which is also the
 * entry point for a view inflated elsewhere. bind looks up the children in a fixed order and then
 * either returns a holder with all four set or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemOrderDetailShowAddressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvSetAddress;

    /**
     * Only bind calls this, after each view has been found, so all fields are non-null once the
     * holder is built.
     */
    private ItemOrderDetailShowAddressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
            @NonNull TextView tvAddressPhone, @NonNull TextView tvSetAddress) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvSetAddress = tvSetAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailShowAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so its layout_
        // attributes from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailShowAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps a single path into bind. With
        // a null parent, attachToParent must be false or addView fails.
        View view = inflater.inflate(R.layout.item_order_detail_showaddress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemOrderDetailShowAddressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_address_phone;
            TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPhone == null) {
                break missingId;
            }

            id = R.id.tv_setAdderess;
            TextView tvSetAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAddress == null) {
                break missingId;
            }

            return new ItemOrderDetailShowAddressBinding((LinearLayout) rootView, tvAddress,
                    tvAddressName, tvAddressPhone, tvSetAddress);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so the
        // exception message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
