/*
 * Binds the activity_sign_goods layout, with its ConstraintLayout root and a single RecyclerViewIn
 * child from the app's recycler package. inflate builds the tree and calls bind. bind casts the
 * root, looks up the one child by id, and either returns a binding or throws naming the missing
 * id. The root is exposed both through getRoot and through the public root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_sign_goods.xml
 */
public final class SignGoodsBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout as rootView; bind takes it from the cast root instead of
     * a lookup, so it cannot be missing.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerViewIn recyclerView;

    private SignGoodsBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
            @NonNull RecyclerViewIn recyclerView) {
        this.rootView = rootView;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignGoodsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignGoodsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a non-null parent only supplies layout params; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_sign_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignGoodsBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root of another type fails with ClassCastException before the
            // child lookup; if recyclerView is absent, the break leaves id at R.id.recyclerView
            // for the message.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerViewIn recyclerView = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new SignGoodsBinding2((ConstraintLayout) rootView, root, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
