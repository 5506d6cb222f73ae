/*
 * Binds R.layout.activity_system_permission, a ConstraintLayout root holding a title bar, three
 * ConstraintLayout containers for address, photo and storage, and seven TextViews. bind resolves
 * these eleven children in the order of the fields. It records each id before its lookup, so the
 * exception after the labeled block names the first one that is missing. The final lookup uses an
 * id from another module's R class; the rest use this app's R. Instances exist only through bind,
 * so every public field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

/**
 * Each container has a matching text (addressText, takePhotoText, storageText). firstText through
 * thirdText come from the ids tv1 through tv3, in that order.
 */
public final class SystemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final ConstraintLayout storageContainer;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final TextView mainText;

  /**
   * Private, so only bind calls it, and only after all eleven lookups have succeeded.
   */
  private SystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull ConstraintLayout photoContainer,
      @NonNull ConstraintLayout storageContainer, @NonNull NormalTitleBar titleBar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView addressText, @NonNull TextView storageText, @NonNull TextView takePhotoText,
      @NonNull TextView mainText) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.photoContainer = photoContainer;
    this.storageContainer = storageContainer;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.addressText = addressText;
    this.storageText = storageText;
    this.takePhotoText = takePhotoText;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is false, parent may be null. In that case the root's layout attributes from
   * the XML are not resolved against any parent. If it is true, parent must be non-null for
   * addView.
   */
  @NonNull
  public static SystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The containers are looked up first, so they are reported ahead of any missing text when
    // several ids are absent.
    missingId: {
      id = R.id.container_address;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.container_photo;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.container_storage;
      ConstraintLayout storageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storageContainer == null) {
        break missingId;
      }

      // This is the same id that MineOrderBinding2 binds as an OrderTitleBar. Here the view must
      // be a NormalTitleBar, or the typed assignment throws ClassCastException.
      id = R.id.ntb;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      // This id comes from the R class of com.solrito.cmb, so the layout must use that module's
      // tv_text id.
      id = com.solrito.cmb.R.id.tv_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after every lookup has succeeded.
      return new SystemPermissionBinding((ConstraintLayout) rootView, addressContainer,
          photoContainer, storageContainer, titleBar, firstText, secondText, thirdText,
          addressText, storageText, takePhotoText, mainText);
    }
    // Example: if tv_storage is absent, the lookups from container_address through tv_address
    // succeed, and the exception text ends in "id/tv_storage". Ids after it, such as
    // tv_take_photo, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
