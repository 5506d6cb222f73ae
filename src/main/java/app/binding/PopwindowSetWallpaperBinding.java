/*
 * Binds popwindow_set_wallpaper: a RelativeLayout root holding an ImageButton found by btn_cancle
 * and a LinearLayout found by ll_popup_content_layout. inflate builds the view tree and hands it
 * to bind, while bind alone can wrap a tree that already exists. Both paths reach the private
 * constructor only after both lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout popupContentLayout;

  private PopwindowSetWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull LinearLayout popupContentLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.popupContentLayout = popupContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so its layout params fit it, but it is never attached
    // here. Attaching is done by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSetWallpaperBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw. There
    // getResourceName turns the stored id into a readable name, such as one ending in
    // id/btn_cancle.
    missingId: {
      id = R.id.btn_cancle;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_popup_content_layout;
      LinearLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupContentLayout == null) {
        break missingId;
      }

      return new PopwindowSetWallpaperBinding((RelativeLayout) rootView, btnCancel,
          popupContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
