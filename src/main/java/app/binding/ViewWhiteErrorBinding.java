/*
 * Binds the view_white_error layout, exposing three TextViews, one of which is named like a
 * button, inside a LinearLayout root. inflate produces the root and passes it to bind. bind looks
 * up buttonEmpty, textViewMessage and tv_empty in order and builds the binding only if each is
 * found; otherwise it raises a NullPointerException carrying the first missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWhiteErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as a TextView; the ID buttonEmpty does not imply a Button type here.
   */
  @NonNull
  public final TextView buttonEmpty;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvEmpty;

  private ViewWhiteErrorBinding(@NonNull LinearLayout root, @NonNull TextView buttonEmpty,
      @NonNull TextView textViewMessage, @NonNull TextView tvEmpty) {
    this.root = root;
    this.buttonEmpty = buttonEmpty;
    this.textViewMessage = textViewMessage;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewWhiteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhiteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the root detached while still giving it layout
    // parameters from parent.
    View root = inflater.inflate(R.layout.view_white_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhiteErrorBinding bind(@NonNull View rootView) {
    int id;
    // If buttonEmpty is present but textViewMessage is not, the break leaves id at
    // R.id.textViewMessage and tv_empty is never looked up.
    missingId: {
      id = R.id.buttonEmpty;
      TextView buttonEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonEmpty == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // This ID comes from com.solrito.cmb.R, while the other two come from the app's R class.
      id = com.solrito.cmb.R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewWhiteErrorBinding((LinearLayout) rootView, buttonEmpty, textViewMessage,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
