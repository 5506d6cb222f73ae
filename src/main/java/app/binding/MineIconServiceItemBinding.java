/*
 * Binds the views of a small icon item whose root is a RelativeLayout. inflate builds the tree and
 * passes it to bind, which checks the icon, the number image and the name views by ID before
 * constructing the holder. The container field is not looked up; it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class MineIconServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNum;

  /**
   * Refers to the same object as root, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvName;

  private MineIconServiceItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNum, @NonNull RelativeLayout container, @NonNull TextView tvName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivNum = ivNum;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineIconServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIconServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_mine_icon_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconServiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      // Taken from rootView without a null check, so no ID is assigned here and id still holds
      // iv_num; the tv_name step overwrites it before any later break.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MineIconServiceItemBinding((RelativeLayout) rootView, ivIcon, ivNum, container,
          tvName);
    }
    // Reached only through a break, so id names the first of iv_icon, iv_num and tv_name that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
