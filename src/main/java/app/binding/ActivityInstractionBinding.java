/*
 * Wraps the activity_instraction layout, whose root is a LinearLayout, and exposes its ImageView
 * and EmptyLayout as typed fields. Both inflate overloads go through bind, so every instance comes
 * from a tree in which both child views were found. A missing child ends in a NullPointerException
 * instead of a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInstractionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView grainInstructionIcon;

  @NonNull
  public final EmptyLayout emptyLayout;

  private ActivityInstractionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView grainInstructionIcon, @NonNull EmptyLayout emptyLayout) {
    this.rootView = rootView;
    this.grainInstructionIcon = grainInstructionIcon;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, while a given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_instraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstractionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_grain_instruction;
      ImageView grainInstructionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (grainInstructionIcon == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException after both lookups succeed.
      return new ActivityInstractionBinding((LinearLayout) rootView, grainInstructionIcon,
          emptyLayout);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if iv_grain_instruction is found but ll_emptys is not, the message ends with the full
    // resource name of ll_emptys in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
