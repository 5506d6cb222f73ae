/*
 * Binds a LinearLayout-rooted item layout that holds one ImageView and one TextView; inflate
 * builds the tree and bind finds both children by id. Binding fails fast: the first missing child
 * ends the lookups, and the method throws a NullPointerException whose message carries that id's
 * resource name.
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

import com.solrito.xcloud.app.R;

public final class PromotionDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvPromotionTag;

  private PromotionDescItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvPromotionTag) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvPromotionTag = tvPromotionTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's XML layout params are not applied and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDescItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // Reached only after iv_arrow_right was found; if tv_promotion_tag is missing, id now names
      // it for the error.
      id = R.id.tv_promotion_tag;
      TextView tvPromotionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTag == null) {
        break missingId;
      }

      return new PromotionDescItemBinding((LinearLayout) rootView, ivArrowRight, tvPromotionTag);
    }
    // Only reachable through a break, since the block's normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
