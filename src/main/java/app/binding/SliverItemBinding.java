/*
 * Binds a list item layout, a RelativeLayout holding six TextViews, to final fields. inflate
 * creates the tree and passes its root to bind, which resolves the children in order and throws,
 * naming the first missing id. Four of the ids resolve through the app's R and two through
 * com.solrito.cmb.R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SliverItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView date;

  @androidx.annotation.NonNull
  public final TextView dateNo;

  @androidx.annotation.NonNull
  public final TextView money;

  @androidx.annotation.NonNull
  public final TextView right;

  @androidx.annotation.NonNull
  public final TextView sliver;

  @androidx.annotation.NonNull
  public final TextView start;

  private SliverItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView date, @androidx.annotation.NonNull TextView dateNo,
      @androidx.annotation.NonNull TextView money, @androidx.annotation.NonNull TextView right,
      @androidx.annotation.NonNull TextView sliver, @androidx.annotation.NonNull TextView start) {
    this.rootView = rootView;
    this.date = date;
    this.dateNo = dateNo;
    this.money = money;
    this.right = right;
    this.sliver = sliver;
    this.start = start;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SliverItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SliverItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; addView does the attaching, so the returned view
    // is the RelativeLayout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sliver2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SliverItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the lookup in progress, so the error path can name exactly the view that was not
    // found.
    int id;
    // The first null lookup ends the block. For example, if tv_sliver is missing, date, dateNo,
    // money and right have already been found, id stays R.id.tv_sliver, and tv_start is never
    // looked up.
    missingId: {
      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id =  R.id.tv_date_no;
      TextView dateNo = ViewBindings.findChildViewById(rootView, id);
      if (dateNo == null) {
        break missingId;
      }

      id =  R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the app's R. The layout must use the same resource
      // id for the lookup to match, and the same applies to tv_start below.
      id =  com.solrito.cmb.R.id.tv_right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id =  R.id.tv_sliver;
      TextView sliver = ViewBindings.findChildViewById(rootView, id);
      if (sliver == null) {
        break missingId;
      }

      id =  com.solrito.cmb.R.id.tv_start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a RelativeLayout for this cast to
      // succeed.
      return new SliverItemBinding((RelativeLayout) rootView, date, dateNo, money, right, sliver,
          start);
    }
    // The id's full package:type/entry name is used in the message, so the reported package also
    // shows which R table the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
