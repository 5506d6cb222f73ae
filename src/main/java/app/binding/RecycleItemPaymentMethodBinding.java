/*
 * Binds one row of the recycle_item_paymenthod layout: a RelativeLayout root with two image views
 * and a text view. inflate produces the row and bind resolves the three children by id in that
 * order. Any absent child stops binding with a NullPointerException naming its resource, so a
 * returned binding holds all three views.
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

public final class RecycleItemPaymentMethodBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPayMethod;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvPaymethodName;

    private RecycleItemPaymentMethodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayMethod,
                                            @NonNull ImageView ivSelected, @NonNull TextView tvPaymethodName) {
        this.rootView = rootView;
        this.ivPayMethod = ivPayMethod;
        this.ivSelected = ivSelected;
        this.tvPaymethodName = tvPaymethodName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the row layout parameters from its
        // container; only a true attachToParent adds it, and then parent must not be null.
        View root = inflater.inflate(R.layout.recycle_item_paymenthod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemPaymentMethodBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing
        int id;
        // On a break, id still holds the id of the view that was just not found, which the code
        // after the block turns into the error message.
        missingId: {
            id = R.id.iv_pay_method;
            ImageView ivPayMethod = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPayMethod == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_paymethod_name;
            TextView tvPaymethodName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaymethodName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here; a different root class throws
            // ClassCastException even after all three children were found.
            return new RecycleItemPaymentMethodBinding((RelativeLayout) rootView, ivPayMethod, ivSelected,
                    tvPaymethodName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
