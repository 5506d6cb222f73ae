/*
 * Binds item_sign_two_image: a LinearLayout root, two ImageViews and an inner LinearLayout.
 * containerLayout is the root itself. Both inflate overloads inflate the layout and call bind.
 * bind checks three ids in order, builds the binding when all are present, and otherwise throws
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignTwoImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting, not by id lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView ivActivityLeft;

  @NonNull
  public final ImageView ivActivityRight;

  @NonNull
  public final LinearLayout activityEnterLayout;

  /**
   * Private; only bind calls it, passing the root as both rootView and containerLayout.
   */
  private ItemSignTwoImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView ivActivityLeft,
      @NonNull ImageView ivActivityRight, @NonNull LinearLayout activityEnterLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivActivityLeft = ivActivityLeft;
    this.ivActivityRight = ivActivityRight;
    this.activityEnterLayout = activityEnterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment waits for the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_sign_two_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTwoImageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A non-LinearLayout root throws
      // ClassCastException here. This cannot reach the throw below with id unset, because every
      // break comes after an assignment.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.iv_activity_left;
      // The left and right images are looked up in that order, so if both are missing, only
      // iv_activity_left is reported.
      ImageView ivActivityLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_activity_left);
      if (ivActivityLeft == null) {
        break missingId;
      }

      id = R.id.iv_activity_right;
      ImageView ivActivityRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_activity_right);
      if (ivActivityRight == null) {
        break missingId;
      }

      // The id is used exactly as the layout resources declare it; renaming either side makes this
      // lookup fail.
      id = R.id.ll_acitivity_enter;
      LinearLayout activityEnterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_acitivity_enter);
      if (activityEnterLayout == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object as containerLayout.
      return new ItemSignTwoImageBinding((LinearLayout) rootView, containerLayout, ivActivityLeft,
          ivActivityRight, activityEnterLayout);
    }
    // id names the first failed lookup among the three in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
