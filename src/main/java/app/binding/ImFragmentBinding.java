/*
 * Holds typed references to the views of the fragment_im layout: a RelativeLayout root with a
 * FrameLayout container and an EmptyLayout. inflate builds the tree detached and passes its root
 * to bind. bind finds both children by ID and throws with the resource name of the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class ImFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the view with ID im_frame must be a FrameLayout or a subclass, or the
   * lookup in bind fails with a cast error.
   */
  @NonNull
  public final FrameLayout imFrame;

  @NonNull
  public final EmptyLayout llEmptys;

  private ImFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout imFrame,
      @NonNull EmptyLayout llEmptys) {
    this.rootView = rootView;
    this.imFrame = imFrame;
    this.llEmptys = llEmptys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; otherwise it would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.im_frame;
      FrameLayout imFrame = ViewBindings.findChildViewById(rootView, id);
      if (imFrame == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout llEmptys = ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException after
      // both lookups succeed.
      return new ImFragmentBinding((RelativeLayout) rootView, imFrame, llEmptys);
    }
    // im_frame is checked first, so when both views are absent the message names im_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
