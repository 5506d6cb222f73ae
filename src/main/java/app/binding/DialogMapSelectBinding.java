/*
 * Binds dialog_map_select, a FrameLayout whose root is also exposed as container, and three
 * TextViews looked up in a fixed order. inflate always passes the new tree to bind. bind throws
 * naming the first missing id, so every field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvDoCancel;

  @NonNull
  public final TextView tvScottMap;

  private DialogMapSelectBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull TextView tvBaiduMap, @NonNull TextView tvDoCancel, @NonNull TextView tvScottMap) {
    this.root = root;
    this.container = container;
    this.tvBaiduMap = tvBaiduMap;
    this.tvDoCancel = tvDoCancel;
    this.tvScottMap = tvScottMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // container is the root itself and is cast before any lookup. A root of another type
      // therefore throws ClassCastException even when all three children exist, and container and
      // getRoot() are the same object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_baidu_map;
      TextView tvBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      // tv_do_cancel comes from com.solrito.cmb.R while the other two ids come from the app's R.
      // Each must match the id used in dialog_map_select.
      id = com.solrito.cmb.R.id.tv_do_cancel;
      TextView tvDoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCancel == null) {
        break missingId;
      }

      id = R.id.tv_scott_map;
      TextView tvScottMap = ViewBindings.findChildViewById(rootView, id);
      if (tvScottMap == null) {
        break missingId;
      }

      // The repeated cast of rootView yields the same object already held in container.
      return new DialogMapSelectBinding((FrameLayout) rootView, container, tvBaiduMap, tvDoCancel,
          tvScottMap);
    }
    // id holds whichever of the three lookups failed first; for example, a layout lacking only
    // tv_scott_map produces a message ending in id/tv_scott_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, comes back and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.dialog_map_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
