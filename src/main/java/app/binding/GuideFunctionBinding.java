/*
 * Binds the activity_guide_function layout: inflate builds the tree, and bind looks up the three
 * required children and wraps them with the FrameLayout root in a binding, or throws naming the
 * first missing id. The two View fields are taken without a cast, so any view type carrying those
 * ids is accepted, while vpGuide must be a NoScrollViewPager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vJump;

  @NonNull
  public final View vNext;

  @NonNull
  public final NoScrollViewPager vpGuide;

  private GuideFunctionBinding(@NonNull FrameLayout rootView, @NonNull View vJump,
      @NonNull View vNext, @NonNull NoScrollViewPager vpGuide) {
    this.rootView = rootView;
    this.vJump = vJump;
    this.vNext = vNext;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.v_jump;
      View vJump = ViewBindings.findChildViewById(rootView, id);
      if (vJump == null) {
        break missingId;
      }

      id = R.id.v_next;
      View vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      NoScrollViewPager vpGuide = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeeded. The FrameLayout cast throws
      // ClassCastException if bind is handed a root of another type.
      return new GuideFunctionBinding((FrameLayout) rootView, vJump, vNext, vpGuide);
    }
    // id still holds the last value assigned, which is the first id whose lookup returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
