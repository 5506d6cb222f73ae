/*
 * Binds a details item layout rooted at a RelativeLayout, exposing a background image, three
 * LinearLayout groups, a HorizontalProgressBar and a run of text views as public final fields.
 * inflate builds the layout and passes its root to bind. bind looks each child up by id in a fixed
 * order and constructs the binding only after every lookup succeeds. The root shows up twice in
 * the result: as the private rootView returned by getRoot and as the public container field. Both
 * refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.HorizontalProgressBar;

public final class MineDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout progressValueLayout;

  @NonNull
  public final LinearLayout queraLayout;

  /**
   * Typed as the app's HorizontalProgressBar, so the view with id progress_bar must be that class
   * or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final HorizontalProgressBar progressBar;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvProgressValueAll;

  @NonNull
  public final TextView tvProgressValueCurrent;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSliver;

  @NonNull
  public final TextView tvStore;

  private MineDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout progressValueLayout,
      @NonNull LinearLayout queraLayout, @NonNull HorizontalProgressBar progressBar,
      @NonNull RelativeLayout container, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvLevel, @NonNull TextView tvLine, @NonNull TextView tvProgressValue,
      @NonNull TextView tvProgressValueAll, @NonNull TextView tvProgressValueCurrent,
      @NonNull TextView tvRemainingLimit, @NonNull TextView tvRule, @NonNull TextView tvSliver,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.progressLayout = progressLayout;
    this.progressValueLayout = progressValueLayout;
    this.queraLayout = queraLayout;
    this.progressBar = progressBar;
    this.container = container;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvLevel = tvLevel;
    this.tvLine = tvLine;
    this.tvProgressValue = tvProgressValue;
    this.tvProgressValueAll = tvProgressValueAll;
    this.tvProgressValueCurrent = tvProgressValueCurrent;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvRule = tvRule;
    this.tvSliver = tvSliver;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its own layout attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters from it and
    // still return the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_mine_details, parent, false);
    // parent must be non-null whenever attachToParent is true. A null parent on this path throws
    // when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.iv_bg;
      // Lookups search only below the root. A null result means no descendant carries this id, and
      // the later ids are not checked at all.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress_value;
      LinearLayout progressValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressValueLayout == null) {
        break missingId;
      }

      id = R.id.ll_quera;
      LinearLayout queraLayout = ViewBindings.findChildViewById(rootView, id);
      if (queraLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs in the middle of the sequence. A root that is not a RelativeLayout throws a
      // ClassCastException here, before the remaining ids are looked up, so no missing-view
      // message is produced for them.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare this one exactly as
      // tv_Discount.
      id = R.id.tv_Discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_progress_value_all;
      TextView tvProgressValueAll = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValueAll == null) {
        break missingId;
      }

      id = R.id.tv_progress_value_current;
      TextView tvProgressValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValueCurrent == null) {
        break missingId;
      }

      id = R.id.tv_remainingLimit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sliver;
      TextView tvSliver = ViewBindings.findChildViewById(rootView, id);
      if (tvSliver == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as the container field. This call is
      // reached only after all eighteen child lookups succeed.
      return new MineDetailsBinding(container, ivBg, progressLayout, progressValueLayout,
          queraLayout, progressBar, container, tv, tvDate, tvDesc, tvDiscount, tvLevel,
          tvLine, tvProgressValue, tvProgressValueAll, tvProgressValueCurrent, tvRemainingLimit,
          tvRule, tvSliver, tvStore);
    }
    // Example: if the layout lacks tv_store, the seventeen earlier lookups succeed, id is left at
    // R.id.tv_store, and the message ends with the package prefix followed by id/tv_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
