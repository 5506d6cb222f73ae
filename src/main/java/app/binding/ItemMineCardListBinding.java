/*
 * Binds the item_mine_card_list layout, a LinearLayout root with six required descendant views
 * plus the root itself as container. inflate loads the layout and passes the tree to bind, which
 * resolves each id in turn and constructs the binding only when all are present. The ids are drawn
 * from two resource classes, so each lookup uses whichever class declares that id. A missing view
 * stops bind with a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_mine_card_list. The unqualified R in this file is com.solrito.cmb.R, so resources from
 * the app's own R are written fully qualified.
 */
public final class ItemMineCardListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView ivIcon;
    /**
     * The same object as root, assigned in bind from the cast root view rather than by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerViewCard;
    @NonNull
    public final RelativeLayout rlGroupNotice;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvText;

    /**
     * Private so that bind is the only way in, and it passes only views it has already found.
     */
    private ItemMineCardListBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
                                    @NonNull LinearLayout container, @NonNull RecyclerView recyclerViewCard,
                                    @NonNull RelativeLayout rlGroupNotice, @NonNull TextView tvDesc,
                                    @NonNull TextView tvName, @NonNull TextView tvText) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.container = container;
        this.recyclerViewCard = recyclerViewCard;
        this.rlGroupNotice = rlGroupNotice;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMineCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Loads the layout and optionally attaches it; attachToParent true needs a non-null parent for
     * the addView call.
     */
    @NonNull
    public static ItemMineCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here, since attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_mine_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineCardListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can report it after a break.
        int id;
        // A null lookup breaks to the throw below; checks run in written order, so with both
        // rl_group_notice and tv_name absent only rl_group_notice is named.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Cast before the remaining lookups, so a root that is not a LinearLayout throws
            // ClassCastException here before later ids are checked.
            LinearLayout container = (LinearLayout) rootView;

            // The choice of resource class is made per id, so changing which class declares an id
            // means changing its qualifier on this lookup line too.
            id = com.solrito.xcloud.app.R.id.recyclerView_card;
            RecyclerView recyclerViewCard = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCard == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_group_notice;
            RelativeLayout rlGroupNotice = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupNotice == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast a second time for the root field; it is the same object already
            // held in container.
            return new ItemMineCardListBinding((LinearLayout) rootView, ivIcon, container,
                    recyclerViewCard, rlGroupNotice, tvDesc, tvName, tvText);
        }
        // Reached only via a break; the numeric id is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
