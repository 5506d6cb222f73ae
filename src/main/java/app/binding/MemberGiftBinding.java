/*
 * Binds the views of the member_gift layout to typed fields so callers can reach them without
 * their own id lookups. Both inflate overloads build the view tree, optionally add it to a parent,
 * and pass the root to bind, which can also wrap a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and throws on the first one it cannot find, so a binding
 * is only ever built with every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

/**
 * 会员礼包
 */
public final class MemberGiftBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root
     * must be one or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Bound to id recyclerViewIn; the lookup's result is cast to RecyclerViewIn, so the view there
     * must be that class or a subclass.
     */
    @NonNull
    public final RecyclerViewIn recyclerView;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView upgradeText;

    /**
     * Private, so bind is the only way in, and bind calls it only after every lookup has returned
     * a view.
     */
    private MemberGiftBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull RecyclerViewIn recyclerView, @NonNull TextView subTitleText,
            @NonNull TextView upgradeText) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.subTitleText = subTitleText;
        this.upgradeText = upgradeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is otherwise called on
     * it.
     */
    @NonNull
    public static MemberGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root layout params suited
        // to that parent, and leaves the add to the next step.
        View root = inflater.inflate(R.layout.member_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id it tried. For
        // example, if only tv_upgrade is absent, the first three lookups succeed and the message
        // names tv_upgrade.
        missingId: {
            id = R.id.ll;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when nothing matches.
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewIn;
            RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
            if (upgradeText == null) {
                break missingId;
            }

            return new MemberGiftBinding((ConstraintLayout) rootView, llContainer, recyclerView,
                    subTitleText, upgradeText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
