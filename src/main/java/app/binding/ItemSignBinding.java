/*
 * Connects the item_sign layout to typed view references. inflate builds the view tree from that
 * layout and hands it to bind. bind looks up four required children by id and wraps them, with the
 * root, in one immutable object. Callers either inflate a fresh tree or call bind on a tree
 * inflated elsewhere; both paths end in bind, so a missing child fails the same way.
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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvMemberHonourTag;

  @NonNull
  public final TextView tvMemberJxTag;

  @NonNull
  public final TextView tvProductName;

  private ItemSignBinding(@NonNull LinearLayout root, @NonNull ImageView ivProduct,
      @NonNull TextView tvMemberHonourTag, @NonNull TextView tvMemberJxTag,
      @NonNull TextView tvProductName) {
    this.root = root;
    this.ivProduct = ivProduct;
    this.tvMemberHonourTag = tvMemberHonourTag;
    this.tvMemberJxTag = tvMemberJxTag;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params from it. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when one comes back null the break leaves id
    // on that view and the error below names it. Lookups run in field order and stop at the first
    // gap.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_member_honour_tag;
      TextView tvMemberHonourTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHonourTag == null) {
        break missingId;
      }

      id = R.id.tv_member_jx_tag;
      TextView tvMemberJxTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberJxTag == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemSignBinding((LinearLayout) rootView, ivProduct, tvMemberHonourTag,
          tvMemberJxTag, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
