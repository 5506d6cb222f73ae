/*
 * Binds item_takeout_menu_left_category, a category row whose root is a RelativeLayout holding an
 * icon, a name and a selection marker view. bind finds the children in order and throws a
 * NullPointerException naming the first missing id. The root serves both as getRoot and as the
 * container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeoutMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView categoryName;

  /**
   * Plain View, so bind accepts any view class with view_selected.
   */
  @NonNull
  public final View selectedView;

  private TakeoutMenuCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull RelativeLayout container,
      @NonNull TextView categoryName, @NonNull View selectedView) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.container = container;
    this.categoryName = categoryName;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, not parent. The optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_takeout_menu_left_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutMenuCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_category_icon;
      // Checked before the root cast, so a missing icon is reported even if the root has the wrong
      // type.
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      // container is the root under a second name. A root that is not a RelativeLayout fails here
      // with ClassCastException once the icon has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The rootView and container arguments are the same object.
      return new TakeoutMenuCategoryBinding((RelativeLayout) rootView, categoryIcon, container,
          categoryName, selectedView);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
