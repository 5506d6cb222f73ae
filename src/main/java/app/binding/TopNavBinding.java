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
 * Holds the views of home_cms_view_topnav. Its root doubles as clContainer.
 */
public final class TopNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Types here follow the layout, not the name prefixes: ivTopnavIconleft is a TextView and
   * tvArrow an ImageView.
   */
  @NonNull
  public final TextView ivTopnavIconleft;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTopnav;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvTopnavStoreDistance;

  @NonNull
  public final TextView tvTopnavStoreName;

  private TopNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView ivTopnavIconleft,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llTopnav, @NonNull ImageView tvArrow,
      @NonNull TextView tvTopnavStoreDistance, @NonNull TextView tvTopnavStoreName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivTopnavIconleft = ivTopnavIconleft;
    this.llAddress = llAddress;
    this.llTopnav = llTopnav;
    this.tvArrow = tvArrow;
    this.tvTopnavStoreDistance = tvTopnavStoreDistance;
    this.tvTopnavStoreName = tvTopnavStoreName;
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
   * clContainer is the root view itself rather than a child, so it needs no lookup and can never
   * be the reported missing id. The root must be a ConstraintLayout, or both casts throw
   * ClassCastException. The remaining six lookups stop at the first miss.
   */
  @NonNull
  public static TopNavBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_topnav_iconleft;
      TextView ivTopnavIconleft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopnavIconleft == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_topnav;
      LinearLayout llTopnav = ViewBindings.findChildViewById(rootView, id);
      if (llTopnav == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_topnav_store_distance;
      TextView tvTopnavStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopnavStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_topnav_store_name;
      TextView tvTopnavStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopnavStoreName == null) {
        break missingId;
      }

      return new TopNavBinding((ConstraintLayout) rootView, clContainer, ivTopnavIconleft,
          llAddress, llTopnav, tvArrow, tvTopnavStoreDistance, tvTopnavStoreName);
    }
    // Gives a name like package:id/ll_address for the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
