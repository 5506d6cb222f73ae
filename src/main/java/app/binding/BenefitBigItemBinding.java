/*
 * Wraps one inflated item layout and gives typed access to its icon, description and name views.
 * The inflate overloads build the view tree with the layout inflater and pass its root to bind.
 * bind looks up each required child by id in a fixed order and returns a binding only when all
 * three are found. Otherwise it throws with the resource name of the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

public final class BenefitBigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CenterTextView desc;

  @NonNull
  public final TextView name;

  private BenefitBigItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CenterTextView desc, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the
    // inflater returns the layout's own root rather than the parent. Attaching is done separately
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.item_jxupgrade_benefit_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitBigItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found. For example, if desc is absent, id holds tv_benefit_desc and the
    // exception reports that resource name.
    missingId: {
      id = R.id.iv_benefit;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_benefit_desc;
      CenterTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_benefit_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new BenefitBigItemBinding((LinearLayout) rootView, icon, desc, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
