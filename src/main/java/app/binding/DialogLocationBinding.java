/*
 * Binds the dialog_location layout, a LinearLayout with three TextViews, to final fields so dialog
 * code can reach them directly. inflate creates the view tree and defers to bind. bind looks the
 * views up in the order tv_do_cancel, tv_name, tv_start and builds the binding only when all three
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

public final class DialogLocationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDoCancel,
      @NonNull TextView tvName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvDoCancel = tvDoCancel;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.solrito.xcloud.app.R, while the ids in bind come from
    // com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_location, parent, false);
    // When attachToParent is true the parent must be non-null, since the root is added to it here
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure reports the id of the first missing one.
    int id;
    missingId: {
      id = R.id.tv_do_cancel;
      // Each lookup result is cast straight to TextView. A child with a matching id but another
      // view type throws ClassCastException instead of being reported as missing.
      TextView tvDoCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDoCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new DialogLocationBinding((LinearLayout) rootView, tvDoCancel, tvName, tvStart);
    }
    // If the id has no resource name in these resources, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
