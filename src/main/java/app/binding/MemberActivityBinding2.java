/*
 * Inflates member_activity and binds its single RecyclerViewIn child under a ConstraintLayout
 * root. The one-argument inflate delegates with no parent, and the three-argument one inflates and
 * optionally attaches. Both end in bind, which does the lookup, so every path runs the same
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class MemberActivityBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewIn recyclerViewIn;

  private MemberActivityBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewIn recyclerViewIn) {
    this.rootView = rootView;
    this.recyclerViewIn = recyclerViewIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // without being added to it; adding happens below only when asked, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A successful lookup returns from inside this block, so the code after it runs only when a
    // break reports a missing view.
    missingId: {
      id = R.id.recyclerViewIn;
      RecyclerViewIn recyclerViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIn == null) {
        break missingId;
      }

      return new MemberActivityBinding2((ConstraintLayout) rootView, recyclerViewIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
