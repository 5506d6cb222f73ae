/*
 * Binds member_store_rv_item: a FrameLayout root with an image, three text views and a
 * LinearLayout. Both inflate overloads inflate the layout and call bind. bind checks five ids in
 * fixed order, builds the binding only when all are found, and otherwise throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberStoreRvItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller, so every field it receives is non-null.
   */
  private MemberStoreRvItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvCurrent, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutContainer = layoutContainer;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberStoreRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root had no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberStoreRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.solrito.xcloud.app.R, while some ids below come from the imported R.
    // Both sets must resolve to views in this one tree.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.member_store_rv_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberStoreRvItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Every null lookup leaves this block for the throw after it; the return inside is the only
    // normal exit.
    missingId: {
      // iv_image and tv_name use the imported R, and the other ids use com.solrito.xcloud.app.R. A
      // mismatch shows up as a missing-view failure.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_layout;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.ll_layout);
      if (layoutContainer == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_current;
      // A view with this id that is not a TextView throws ClassCastException rather than a
      // missing-view error.
      TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_current);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast runs after all five lookups, so a non-FrameLayout root fails here.
      return new MemberStoreRvItemBinding((FrameLayout) rootView, ivImage, layoutContainer,
          tvCurrent, tvName, tvPrice);
    }
    // getResourceName reports whichever R the failing id came from. For example, a missing tv_name
    // gives a name under the imported R's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
