/*
 * Binds the views of the mine_task layout to typed fields, with the short inflate overload
 * delegating to the long one and both ending in bind. bind casts the root to ConstraintLayout
 * before any lookup, then finds two required children in order and throws naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

/**
 * 我的任务
 */
public final class MineTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerMiddle;

    /**
     * Same object as rootView: bind passes its root for both, so this field needs no id of its own
     * in the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerViewIn recyclerView;

    /**
     * Parameter order puts rootLayout before containerMiddle, the reverse of the field
     * declarations, so callers must follow this list.
     */
    private MineTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerMiddle, @NonNull RecyclerViewIn recyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.containerMiddle = containerMiddle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root gets layout params for it;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mine_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineTaskBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type fails with ClassCastException before any
        // lookup runs.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        missingId: {
            ConstraintLayout containerMiddle;
            id = R.id.container_Middle;
            containerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }


            // The member_gift binding uses this same id; that is fine because each lookup searches
            // only below the root it is given.
            id = R.id.recyclerViewIn;
            RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MineTaskBinding(root, root, containerMiddle, recyclerView);
        }
        // For example, if container_Middle is found but recyclerViewIn is not, id holds
        // R.id.recyclerViewIn here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
