/*
 * Holds typed references to the frame and two text views of the item_mine_cms_number_view layout,
 * under a ConstraintLayout root. Callers either inflate the layout, which always ends in bind, or
 * pass a view inflated elsewhere straight to bind. bind finds each child by ID and then either
 * builds the holder or throws when one is absent, so an instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemMineCmsNumberBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private ItemMineCmsNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull TextView tvNum, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.tvNum = tvNum;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineCmsNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineCmsNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching happens below
        // through addView, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_mine_cms_number_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMineCmsNumberBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // id is set before each lookup, so on a break it still names the view that failed. If
        // tv_num is absent, the message names tv_num and tv_text is never searched.
        missingId: {
            id = R.id.fl;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // This ID comes from com.solrito.cmb.R, not the app R imported above.
            id = com.solrito.cmb.R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ConstraintLayout; a root of another type
            // fails here even after all children were found.
            return new ItemMineCmsNumberBinding((ConstraintLayout) rootView, frameLayout, tvNum,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
