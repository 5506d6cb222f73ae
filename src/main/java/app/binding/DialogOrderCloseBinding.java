/*
 * Inflates the order close dialog layout and puts its cancel, start, tip and title views into
 * public fields on a LinearLayout root. inflate produces an unattached root, attaches it if asked,
 * and passes it to bind. bind resolves four ids in a fixed order and builds the binding only when
 * all are present. A missing id stops the sequence at that point and is reported by resource name
 * in a NullPointerException.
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

public final class DialogOrderCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CenterTextView titleText;

  private DialogOrderCloseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView startText, @NonNull TextView tipText,
      @NonNull CenterTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.startText = startText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, while most ids below come from the imported
    // com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_order_close, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCloseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run cancel, start, tip, title. If both tv_start and tv_title are absent, only
      // tv_start is named in the exception.
      id = R.id.tv_do_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Only this id is taken from the app's R. The other three come from com.solrito.cmb.R.
      id = com.solrito.xcloud.app.R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment casts to CenterTextView, so a plain TextView under tv_title throws
      // ClassCastException rather than the missing-view exception.
      CenterTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogOrderCloseBinding((LinearLayout) rootView, cancelText, startText, tipText,
          titleText);
    }
    // getResourceName needs the id to exist in the view's resources. An id with no entry there
    // throws Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
