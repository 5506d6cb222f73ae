/*
 * Wraps the item_search_promotion_tag_desc layout, a LinearLayout root holding the tag TextView
 * tvTag. inflate goes through inflateAndAttach with no parent; that method inflates unattached,
 * optionally adds the view to parent, and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionTagDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    // views
    @NonNull
    public final TextView tvTag;

    private PromotionTagDescBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView tvTag
    ) {
        this.rootLayout = rootLayout;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PromotionTagDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PromotionTagDescBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater. A true
        // attachToParent with a null parent throws there.
        android.view.View rootView = inflater.inflate(R.layout.item_search_promotion_tag_desc, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static PromotionTagDescBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.tv_tag;
        // Only descendants of rootView are searched, so the root itself cannot satisfy tv_tag.
        TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when tv_tag was found; a root of another type then fails this cast.
        return new PromotionTagDescBinding((LinearLayout) rootView, tvTag);
    }
}
