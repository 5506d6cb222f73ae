/*
 * Inflates item_service_layout and binds two included sub-layouts under a LinearLayout root,
 * wrapping each found child in its own binding class instead of exposing raw views. bind finds
 * serviceBottomLayout and hands it to ItemListCommentTypeFirstDesLayoutBinding.bind. It then does
 * the same for serviceLayout with ItemListCommentTypeFirstRatingStarLayoutBinding, so callers
 * reach the nested views through those objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemListCommentTypeFirstDesLayoutBinding serviceBottomLayout;

  @NonNull
  public final ItemListCommentTypeFirstRatingStarLayoutBinding serviceLayout;

  private ServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListCommentTypeFirstDesLayoutBinding serviceBottomLayout,
      @NonNull ItemListCommentTypeFirstRatingStarLayoutBinding serviceLayout) {
    this.rootView = rootView;
    this.serviceBottomLayout = serviceBottomLayout;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.serviceBottomLayout;
      // Looked up as a plain View because the nested binding's bind takes the included root; this
      // method's own check only covers whether that included root is present.
      View serviceBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs before serviceLayout is searched, so whatever it does with its
      // subtree happens before the second lookup.
      ItemListCommentTypeFirstDesLayoutBinding binding_serviceBottomLayout = ItemListCommentTypeFirstDesLayoutBinding.bind(serviceBottomLayout);

      id = R.id.serviceLayout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      ItemListCommentTypeFirstRatingStarLayoutBinding binding_serviceLayout = ItemListCommentTypeFirstRatingStarLayoutBinding.bind(serviceLayout);

      return new ServiceLayoutBinding((LinearLayout) rootView, binding_serviceBottomLayout,
          binding_serviceLayout);
    }
    // Only the two include roots can land here; if both are missing, id still holds
    // serviceBottomLayout's id, so that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
