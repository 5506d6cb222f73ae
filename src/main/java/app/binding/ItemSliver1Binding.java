/*
 * Holds an inflated RelativeLayout item together with its five required TextViews. inflate builds
 * the tree and delegates to bind, which resolves the children in field order. bind either returns
 * a filled holder or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemSliver1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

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

  /**
   * Private; bind is the only caller, and it passes the views only after all of them are found.
   */
  private ItemSliver1Binding(@NonNull RelativeLayout root, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvRight, @NonNull TextView tvSliver,
      @NonNull TextView tvStart) {
    this.root = root;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvRight = tvRight;
    this.tvSliver = tvSliver;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSliver1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliver1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching is controlled by the flag
    // below.
    View root = inflater.inflate(R.layout.item_sliver1, parent, false);
    // A true flag with a null parent would call addView on null, so callers pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliver1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing. The
    // five lookups run in field order.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The tv_right and tv_start ids come from a different R class than the other three. Each
      // must still match an id inside the inflated layout.
      id = com.solrito.cmb.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sliver;
      TextView tvSliver = ViewBindings.findChildViewById(rootView, id);
      if (tvSliver == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // RelativeLayout therefore surfaces as ClassCastException only when every id resolves.
      return new ItemSliver1Binding((RelativeLayout) rootView, tvDate, tvMoney, tvRight, tvSliver,
          tvStart);
    }
    // For example, if tv_date is absent, the first check breaks with id equal to tv_date. The
    // message then names that resource, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
