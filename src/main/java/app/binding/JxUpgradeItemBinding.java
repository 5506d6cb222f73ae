/*
 * Gives typed access to the item_jx_upgrade_item layout: a LinearLayout root holding an icon, a
 * name text and a CenterTextView description. inflate builds the tree and passes it to bind. bind
 * looks up the three children in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JxUpgradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView benefitIcon;

  /**
   * This field is typed as CenterTextView, so the tv_benefit_desc view in the layout must be that
   * class or the cast in bind throws.
   */
  @NonNull
  public final CenterTextView benefitDesc;

  @NonNull
  public final TextView benefitName;

  private JxUpgradeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView benefitIcon,
      @NonNull CenterTextView benefitDesc, @NonNull TextView benefitName) {
    this.rootView = rootView;
    this.benefitIcon = benefitIcon;
    this.benefitDesc = benefitDesc;
    this.benefitName = benefitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; the root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jx_upgrade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxUpgradeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order icon, description, name. If the icon is present but the
      // description is not, the error names tv_benefit_desc and the name lookup never runs.
      id = R.id.iv_benefit;
      ImageView benefitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = R.id.tv_benefit_desc;
      CenterTextView benefitDesc = (CenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitDesc == null) {
        break missingId;
      }

      id = R.id.tv_benefit_name;
      TextView benefitName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type would be.
      return new JxUpgradeItemBinding((LinearLayout) rootView, benefitIcon, benefitDesc,
          benefitName);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
