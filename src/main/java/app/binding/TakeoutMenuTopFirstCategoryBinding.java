/*
 * Binds item_takeout_menu_top_first_category: bind looks up the image, the background image and
 * the name text among the root's descendants. container is not looked up but taken as the root
 * itself. As a result container and getRoot return the same LinearLayout. A missing child or a
 * root of another type stops bind with an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.view.CircleImageView;
import com.solrito.xcloud.app.R;

public final class TakeoutMenuTopFirstCategoryBinding implements ViewBinding {
    @NonNull
    public final CircleImageView categoryImage;
    @NonNull
    public final ImageView categoryBgImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView categoryNameText;
    @NonNull
    private final LinearLayout rootView;

    private TakeoutMenuTopFirstCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView categoryImage, @NonNull ImageView categoryBgImage,
            @NonNull LinearLayout container, @NonNull TextView categoryNameText) {
        this.rootView = rootView;
        this.categoryImage = categoryImage;
        this.categoryBgImage = categoryBgImage;
        this.container = container;
        this.categoryNameText = categoryNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutMenuTopFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutMenuTopFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_takeout_menu_top_first_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutMenuTopFirstCategoryBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_category;
            // The lookup result is cast to CircleImageView on assignment, so a view of any other
            // class with this id throws ClassCastException rather than taking the missing-id path.
            CircleImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.iv_category_bg;
            ImageView categoryBgImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryBgImage == null) {
                break missingId;
            }

            // Unlike the other steps this needs no id, because the container is the root; the cast
            // throws ClassCastException for a root that is not a LinearLayout, before
            // tv_category_name is searched.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_category_name;
            TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameText == null) {
                break missingId;
            }

            return new TakeoutMenuTopFirstCategoryBinding((LinearLayout) rootView, categoryImage,
                    categoryBgImage, container, categoryNameText);
        }
        // Example: if iv_category and iv_category_bg resolve but tv_category_name does not, the
        // message ends with a name of the form package:id/tv_category_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
