/*
 * Wraps one inflated item_message_system tree and exposes its LinearLayout root and ten required
 * child views as final fields. Both inflate overloads inflate the layout and then hand the root to
 * bind. Callers can also pass an already inflated tree straight to bind. bind looks up each view
 * in a fixed order and constructs the object only when every lookup succeeds. Otherwise it throws,
 * naming the first id that was not found. No field changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageSystemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting its argument, so the
   * tree's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final LinearLayout linearSection;

  @NonNull
  public final RelativeLayout relativeSection;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextNew;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvValueNew;

  /**
   * Private, so instances come only from bind, which passes only views it has already found; no
   * field is ever null.
   */
  private ItemMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivNum,
      @NonNull LinearLayout linearSection, @NonNull RelativeLayout relativeSection,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTextNew, @NonNull TextView tvTitleNew, @NonNull TextView tvValueNew) {
    this.rootView = rootView;
    this.container = container;
    this.ivNum = ivNum;
    this.linearSection = linearSection;
    this.relativeSection = relativeSection;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTextNew = tvTextNew;
    this.tvTitleNew = tvTitleNew;
    this.tvValueNew = tvValueNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams, but attachment is always done separately below,
    // so bind sees the same root in both cases.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_message_system, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below it. The return at the
    // end of the block is the only normal exit.
    missingId: {
      id = R.id.container;
      // The lookup searches the tree under rootView. If the view with this id has another class,
      // the cast throws ClassCastException rather than reporting a missing view.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // Ids here come from both the imported R and com.solrito.xcloud.app.R. Each must name a view
      // inside this inflated tree.
      id = com.solrito.xcloud.app.R.id.iv_num;
      ImageView ivNum = (ImageView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.iv_num);
      if (ivNum == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll;
      LinearLayout linearSection = (LinearLayout) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.ll);
      if (linearSection == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl;
      RelativeLayout relativeSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.rl);
      if (relativeSection == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_text_new;
      TextView tvTextNew = (TextView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_text_new);
      if (tvTextNew == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_title_new;
      TextView tvTitleNew = (TextView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_title_new);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_value_new;
      TextView tvValueNew = (TextView) ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_value_new);
      if (tvValueNew == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root of the wrong type fails
      // here with ClassCastException.
      return new ItemMessageSystemBinding((LinearLayout) rootView, container, ivNum, linearSection,
          relativeSection, tvDate, tvName, tvText, tvTextNew, tvTitleNew, tvValueNew);
    }
    // id still holds the lookup that broke out, which is the first missing view in order. For
    // example, if tv_name and tv_text are both absent, the break happens at tv_name, and only that
    // name is reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with a fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
