/*
 * Binds the item_image_select_layout tree, whose root is a SquareLinearLayout, to three required
 * descendant views. The inflate overloads create the tree and pass it to bind; bind looks up
 * iv_banner, iv_del and tv_max_desc in that order and constructs the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.view.SquareLinearLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageSelectLayoutBinding implements ViewBinding {

    @NonNull
    private final SquareLinearLayout root;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final TextView tvMaxDesc;

    private ItemImageSelectLayoutBinding(@NonNull SquareLinearLayout root, @NonNull ImageView ivBanner,
                                         @NonNull ImageView ivDel, @NonNull TextView tvMaxDesc) {
        this.root = root;
        this.ivBanner = ivBanner;
        this.ivDel = ivDel;
        this.tvMaxDesc = tvMaxDesc;
    }

    @NonNull
    @Override
    public SquareLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent supplies layout params only; attachment happens in the addView step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageSelectLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the error path can name it after a break.
        int id;
        // A null lookup breaks out to the throw; e.g. if iv_del and tv_max_desc are both absent,
        // only iv_del is reported because it is checked first.
        missingId:
        {
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_max_desc;
            TextView tvMaxDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDesc == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top-level view is not a
            // SquareLinearLayout.
            return new ItemImageSelectLayoutBinding((SquareLinearLayout) rootView, ivBanner, ivDel, tvMaxDesc);
        }
        // Only reached through a break; converts the failing numeric id into a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
