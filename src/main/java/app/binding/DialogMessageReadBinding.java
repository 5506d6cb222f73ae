/*
 * Holds typed references to the three views of the read-message dialog layout, whose root is a
 * LinearLayout. inflate builds the layout, attaches it only on request and then delegates to bind.
 * bind looks up the cancel, name and start views in that order and returns the holder, or throws
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so each binding stays tied to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

public final class DialogMessageReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * This is the project's CenterTextView type, so the element with id tv_name must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CenterTextView nameTextView;

  @NonNull
  public final TextView startTextView;

  private DialogMessageReadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull CenterTextView nameTextView,
      @NonNull TextView startTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.nameTextView = nameTextView;
    this.startTextView = startTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the layout params. Attaching happens in the check below,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageReadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_do_cancel;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CenterTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DialogMessageReadBinding((LinearLayout) rootView, cancelTextView, nameTextView,
          startTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
