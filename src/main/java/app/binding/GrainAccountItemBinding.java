/*
 * Binds the recycle_item_grain_account row layout: a LinearLayout root holding one icon and four
 * text views found by id. inflate builds the view and hands it to bind. bind looks up each child
 * in a fixed order and either returns a binding holding all five or throws, naming the first id it
 * could not find.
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

import com.solrito.xcloud.app.R;

public final class GrainAccountItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView channel;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView value;

    private GrainAccountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                    @NonNull TextView channel, @NonNull TextView orderNo, @NonNull TextView time,
                                    @NonNull TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.channel = channel;
        this.orderNo = orderNo;
        this.time = time;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrainAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrainAccountItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only and the view is added below, so attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.recycle_item_grain_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrainAccountItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup sets id before it searches, so when a check breaks out, id still holds the
        // id that failed. For example, if tv_order_no is absent, the icon and channel lookups
        // succeed and the exception names tv_order_no.
        missingId: {
            id = R.id.iv;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            TextView channel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (channel == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView orderNo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the root itself to
            // be a LinearLayout, otherwise a ClassCastException is thrown.
            return new GrainAccountItemBinding((LinearLayout) rootView, icon, channel, orderNo, time, value);
        }
        // Turns the numeric id into its package:type/name resource string, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
