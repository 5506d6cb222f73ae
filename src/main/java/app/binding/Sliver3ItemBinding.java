/*
 * Binds the item_sliver3 layout, a RelativeLayout root with five text views. bind takes the root
 * as container, looks up the five text views in a fixed order and throws with the first missing
 * id's name. Otherwise it builds the binding, which keeps the root twice, as rootView and as
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Sliver3ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls this. The final fields declared below the constructor are still assigned
   * exactly once here.
   */
  private Sliver3ItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvRight,
      @NonNull TextView tvSliver, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.container = container;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvRight = tvRight;
    this.tvSliver = tvSliver;
    this.tvStart = tvStart;
  }

  /**
   * Same object as rootView, set from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSliver;

  @NonNull
  public final TextView tvStart;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sliver3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sliver3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The following lines add it to parent when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_sliver3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sliver3ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing id could be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // tv_right and tv_start come from com.solrito.cmb.R, the rest from the app's R. The layout
      // must use those exact ids.
      id = com.solrito.cmb.R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sliver;
      TextView tvSliver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSliver == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all five text views were found.
      return new Sliver3ItemBinding((RelativeLayout) rootView, container, tvDate, tvMoney, tvRight,
          tvSliver, tvStart);
    }
    // id holds whichever of the five lookups failed; for example, a missing tv_money reports a
    // name ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
