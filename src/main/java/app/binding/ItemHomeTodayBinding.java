/*
 * Binds R.layout.item_home_today, a RelativeLayout row with a picture, two text views for names
 * and a lock text view. bind looks up the children by id in order and throws on the first one
 * missing. The root itself is also exposed as layout, so layout and getRoot return the same
 * object.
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

public final class ItemHomeTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Same object as rootView. It is never searched for by id, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  private ItemHomeTodayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicture,
      @NonNull RelativeLayout layout, @NonNull TextView nameView, @NonNull TextView tvLock,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.layout = layout;
    this.nameView = nameView;
    this.tvLock = tvLock;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodayBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Cast without touching id. A root of the wrong type therefore throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Looked up by R.id.name and stored as nameView; tvName below uses a different id.
      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the app's R. A missing one is still named through
      // rootView's resources.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeTodayBinding((RelativeLayout) rootView, ivPicture, layout, nameView,
          tvLock, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
