/*
 * Binds the views of the common toolbar layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate methods build the layout and hand its root to bind. bind finds
 * each required child by id and either builds the immutable holder or throws with the resource
 * name of the id it could not find. The root itself must be a Toolbar, and it is exposed both
 * through getRoot and through the toolbar field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  private CommonToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton rightImageButton,
      @NonNull TextView rightTextView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rightImageButton = rightImageButton;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params of the parent's type. Passing
    // false leaves the attaching to the flag check below.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.common_toolBar_image_right;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.common_toolBar_text_right;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.common_toolBar_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is the toolbar itself, so a root of any other type throws ClassCastException on
      // this cast.
      Toolbar toolbar = (Toolbar) rootView;

      return new CommonToolbarBinding((Toolbar) rootView, rightImageButton, rightTextView,
          titleTextView, toolbar);
    }
    // id still holds the last id tried. For example, if the image button and right text are found
    // but the title is not, the message names common_toolBar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
