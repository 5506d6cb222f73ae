/*
 * Wraps the activity_complete_user layout. It inflates the layout, finds its one required child
 * frame by id, and holds both the root and that child as typed fields. Both inflate overloads
 * funnel into bind, so every instance has passed the same lookup check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ActivityCompleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flCompleteUser;

  private ActivityCompleteUserBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flCompleteUser) {
    this.root = root;
    this.flCompleteUser = flCompleteUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCompleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so parent only supplies layout
    // parameters; the explicit addView below does the attaching, and passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_complete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteUserBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.fl_completeUser;
      FrameLayout flCompleteUser = ViewBindings.findChildViewById(rootView, id);
      if (flCompleteUser == null) {
        // Breaking out of the labeled block skips the return and reaches the throw with id still
        // naming the missing view.
        break missingId;
      }

      return new ActivityCompleteUserBinding((LinearLayout) rootView, flCompleteUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
