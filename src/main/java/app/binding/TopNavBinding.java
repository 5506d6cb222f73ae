package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Holds the views of home_cms_view_topnav. Its root doubles as topNavLayout.
 */
public final class TopNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topNavLayout;

  /**
   * Types here follow the layout, not the name prefixes: ivAddressType is a TextView and
   * imgArrow an ImageView.
   */
  @NonNull
  public final TextView ivAddressType;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvTopnavStoreDistance;

  @NonNull
  public final TextView tvAddress;

  private TopNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topNavLayout, @NonNull TextView ivAddressType,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout rightContainer, @NonNull ImageView imgArrow,
      @NonNull TextView tvTopnavStoreDistance, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.topNavLayout = topNavLayout;
    this.ivAddressType = ivAddressType;
    this.layoutAddress = layoutAddress;
    this.rightContainer = rightContainer;
    this.imgArrow = imgArrow;
    this.tvTopnavStoreDistance = tvTopnavStoreDistance;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. Passing the
   * parent to inflate resolves layout attributes without attaching.
   */
  @NonNull
  public static TopNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_topnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * topNavLayout is the root view itself rather than a child, so it needs no lookup and can never
   * be the reported missing id. The root must be a ConstraintLayout, or both casts throw
   * ClassCastException. The remaining six lookups stop at the first miss.
   */
  @NonNull
  public static TopNavBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout topNavLayout = (ConstraintLayout) rootView;

      id = R.id.iv_topnav_iconleft;
      TextView ivAddressType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressType == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.ll_topnav;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_topnav_store_distance;
      TextView tvTopnavStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopnavStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_topnav_store_name;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new TopNavBinding((ConstraintLayout) rootView, topNavLayout, ivAddressType,
          layoutAddress, rightContainer, imgArrow, tvTopnavStoreDistance, tvAddress);
    }
    // Gives a name like package:id/ll_address for the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
