/*
 * Binds the one-image home layout's root ConstraintLayout, a FrameLayout and a RecyclerView to
 * typed fields, either after inflating home_cms_view_one_image or on a tree the caller supplies. A
 * missing child id ends bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

public final class HomeCmsViewOneImageBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the root itself. bind passes rootView1, the cast root, here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerMiddle;

  @NonNull
  public final RecyclerView rv;

  private HomeCmsViewOneImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull FrameLayout containerMiddle,
      @NonNull RecyclerView rv) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeCmsViewOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewOneImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      FrameLayout containerMiddle = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new HomeCmsViewOneImageBinding((ConstraintLayout) rootView, rootView1, containerMiddle,
          rv);
    }
    // Reached only by a break. id then holds container_Middle or rv, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
