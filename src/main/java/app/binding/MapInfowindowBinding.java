/*
 * Binds the view_map_infowindow layout, a ConstraintLayout with one required TextView, and exposes
 * that text view as infoText. inflate defers to bind, which does a single lookup and throws if the
 * view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

/**
 * The imported R is com.solrito.cmb.R. That is why the layout name is fully qualified from the app R
 * while tv_text comes from the cmb R.
 */
public final class MapInfowindowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView infoText;

  private MapInfowindowBinding(@NonNull ConstraintLayout root, @NonNull TextView infoText) {
    this.root = root;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand, and that needs a
    // non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.view_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfowindowBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the failure message below names exactly the id that was searched
    // for.
    int id = com.solrito.cmb.R.id.tv_text;
    TextView infoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_text);
    if (infoText == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after infoText is found, so a missing child is reported before a
    // wrong root type.
    return new MapInfowindowBinding((ConstraintLayout) rootView, infoText);
  }
}
