/*
 * Binds the to_be_paid_view layout, a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and passes its root to bind, which returns a binding only when both
 * children are found and otherwise throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToBePaidViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInnerButton;

  @NonNull
  public final TextView tvToBePaidTime;

  private ToBePaidViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInnerButton, @NonNull TextView tvToBePaidTime) {
    this.rootView = rootView;
    this.rvInnerButton = rvInnerButton;
    this.tvToBePaidTime = tvToBePaidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToBePaidViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToBePaidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.to_be_paid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToBePaidViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_inner_button;
      // A null from ViewBindings.a counts as missing. The lookup order decides which id is reported when
      // several are absent.
      RecyclerView rvInnerButton = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInnerButton == null) {
        break missingId;
      }

      id = R.id.tv_to_be_paid_time;
      TextView tvToBePaidTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToBePaidTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new ToBePaidViewBinding((LinearLayout) rootView, rvInnerButton, tvToBePaidTime);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
