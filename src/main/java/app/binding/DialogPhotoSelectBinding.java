/*
 * Wraps the photo-choice dialog layout and gives typed access to its cancel, pick-photo and
 * take-photo text views. Inflating hands the root to bind, which finds the three children by id
 * and stops at the first one absent. The frameLayout field is the root itself, not a child looked
 * up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvDoCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Only bind calls this, after all three text views have been found.
   */
  private DialogPhotoSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvDoCancel,
      @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvDoCancel = tvDoCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the inflated FrameLayout, not the
    // parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_photo_select, parent, false);
    // If attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    // The root was already cast to FrameLayout above, so a wrong root type fails with
    // ClassCastException before any missing-view check runs.
    missingId: {
      id = R.id.tv_do_cancel;
      TextView tvDoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCancel == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_select_photo;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogPhotoSelectBinding((FrameLayout) rootView, frameLayout, tvDoCancel,
          tvSelectPhoto, tvTakePhoto);
    }
    // id still holds whichever of the three ids was not found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
