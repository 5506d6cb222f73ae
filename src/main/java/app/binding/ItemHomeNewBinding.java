/*
 * Wraps a home-screen product card: picture, two inner LinearLayouts, name, price and a plain
 * View. Inflate builds the card and bind looks up the six children in order, stopping at the first
 * missing one. All lookups and the layout use the imported R class.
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

public final class ItemHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final LinearLayout llNewTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so any widget class under R.id.view is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances exist only once bind has found all six children.
   */
  private ItemHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llCardView, @NonNull LinearLayout llNewTop, @NonNull TextView name,
      @NonNull TextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llCardView = llCardView;
    this.llNewTop = llNewTop;
    this.name = name;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a supplied parent only provides layout params for the card root.
    View root = inflater.inflate(R.layout.item_home_new, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_picture, ll_card_view, ll_new_top, name, tv_price, view. For
    // example, if the first three are found and name is missing, the error names name and the last
    // two are never searched.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_card_view;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.ll_new_top;
      LinearLayout llNewTop = ViewBindings.findChildViewById(rootView, id);
      if (llNewTop == null) {
        break missingId;
      }

      id = R.id.name;
      // Cast to TextView on assignment, so a non-text view under this id throws ClassCastException
      // rather than the missing-view error.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ItemHomeNewBinding((LinearLayout) rootView, ivPicture, llCardView, llNewTop, name,
          tvPrice, view);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
