/*
 * Holds typed references to the views of the activity_save layout: a LinearLayout root with two
 * MyPieChart views, an ImageView, a RelativeLayout and three TextViews. Callers either call
 * inflate, which builds the tree and passes it to bind, or call bind on a tree they already have.
 * bind finds each child by id and only then calls the private constructor, so every public field
 * is set and non-null once an instance exists. The binding keeps no other state.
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
import com.solrito.xcloud.app.weight.view.piechart.MyPieChart;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPieChart annularPieChart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MyPieChart solidPieChart;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ActivitySaveBinding(@NonNull LinearLayout rootView,
      @NonNull MyPieChart annularPieChart, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull MyPieChart solidPieChart,
      @NonNull TextView tvSave, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.annularPieChart = annularPieChart;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.solidPieChart = solidPieChart;
    this.tvSave = tvSave;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout, so it is the outermost view of
    // the layout.
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false; the addView call below does the attaching, so bind still receives the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.annular_pie_chart;
      // findChildViewById searches below rootView, so each id must belong to a descendant, not to
      // the root itself.
      MyPieChart annularPieChart = ViewBindings.findChildViewById(rootView, id);
      if (annularPieChart == null) {
        break missingId;
      }

      // Ids here mix the app's R with a second R class; either way the lookup compares only the
      // integer id.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.solid_pie_chart;
      MyPieChart solidPieChart = ViewBindings.findChildViewById(rootView, id);
      if (solidPieChart == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySaveBinding((LinearLayout) rootView, annularPieChart, ivBack, rlTitle,
          solidPieChart, tvSave, tvScore, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view in lookup order; e.g.
    // if tv_save and tv_title are both absent, the message names only tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
