/*
 * Binds the view_statistics layout, rooted in a LinearLayout, to seventeen typed child fields.
 * These include a pie chart, containers, two RecyclerViews, three SpendViews and several
 * TextViews. Both inflate overloads build the tree and delegate to bind. bind resolves each child
 * in a fixed order and returns an immutable binding only when all are present and of the expected
 * class. On the first missing ID it throws a NullPointerException naming that ID, and no partly
 * filled binding is ever created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.SpendView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code view_statistics} layout.
 */
public final class StatisticsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the view with ID annular_pie_chart.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayout llChart;

  /**
   * Filled from the view with ID ll_classifiction. bind keeps that spelling for its local variable
   * and passes it in through the constructor's llClassification parameter.
   */
  @NonNull
  public final LinearLayout llClassification;

  @NonNull
  public final LinearLayout llSpendWay;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rcPieChartDescription;

  @NonNull
  public final RelativeLayout rlPieChart;

  @NonNull
  public final RecyclerView rvSpendCategory;

  /**
   * svCrash, svMobileSpendWay and svScore all need a SpendView under their IDs, or the cast in
   * bind fails.
   */
  @NonNull
  public final SpendView svCrash;

  @NonNull
  public final SpendView svMobileSpendWay;

  @NonNull
  public final SpendView svScore;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineLeft;

  @NonNull
  public final TextView tvLineRight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalSpend;

  @NonNull
  public final TextView typeLayoutState;

  private StatisticsBinding(@NonNull LinearLayout root, @NonNull PieChart pieChart,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llClassification,
      @NonNull LinearLayout llSpendWay, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView rcPieChartDescription, @NonNull RelativeLayout rlPieChart,
      @NonNull RecyclerView rvSpendCategory, @NonNull SpendView svCrash,
      @NonNull SpendView svMobileSpendWay, @NonNull SpendView svScore, @NonNull TextView tvLine,
      @NonNull TextView tvLineLeft, @NonNull TextView tvLineRight, @NonNull TextView tvSave,
      @NonNull TextView tvTotalSpend, @NonNull TextView typeLayoutState) {
    this.root = root;
    this.pieChart = pieChart;
    this.llChart = llChart;
    this.llClassification = llClassification;
    this.llSpendWay = llSpendWay;
    this.llTotal = llTotal;
    this.rcPieChartDescription = rcPieChartDescription;
    this.rlPieChart = rlPieChart;
    this.rvSpendCategory = rvSpendCategory;
    this.svCrash = svCrash;
    this.svMobileSpendWay = svMobileSpendWay;
    this.svScore = svScore;
    this.tvLine = tvLine;
    this.tvLineLeft = tvLineLeft;
    this.tvLineRight = tvLineRight;
    this.tvSave = tvSave;
    this.tvTotalSpend = tvTotalSpend;
    this.typeLayoutState = typeLayoutState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build layout params from,
    // and the root is attached nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the inflated root. A given parent only
    // supplies layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_statistics, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the ID that failed.
      // For example, if rl_pie_chart is missing, the six views found before it are dropped and the
      // error names rl_pie_chart.
      id = R.id.annular_pie_chart;
      // findChildViewById searches below rootView. A view found under the ID but of another class
      // throws ClassCastException here instead of the missing-view error.
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_classifiction;
      // The local variable follows the ID's spelling. The constructor stores it in the
      // llClassification field.
      LinearLayout llClassifiction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClassifiction == null) {
        break missingId;
      }

      id = R.id.ll_spend_way;
      LinearLayout llSpendWay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpendWay == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rc_pie_chart_description;
      RecyclerView rcPieChartDescription = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcPieChartDescription == null) {
        break missingId;
      }

      id = R.id.rl_pie_chart;
      RelativeLayout rlPieChart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPieChart == null) {
        break missingId;
      }

      id = R.id.rv_spend_category;
      RecyclerView rvSpendCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSpendCategory == null) {
        break missingId;
      }

      id = R.id.sv_crash;
      SpendView svCrash = (SpendView) ViewBindings.findChildViewById(rootView, id);
      if (svCrash == null) {
        break missingId;
      }

      id = R.id.sv_mobile_spend_way;
      SpendView svMobileSpendWay = (SpendView) ViewBindings.findChildViewById(rootView, id);
      if (svMobileSpendWay == null) {
        break missingId;
      }

      id = R.id.sv_score;
      SpendView svScore = (SpendView) ViewBindings.findChildViewById(rootView, id);
      if (svScore == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_left;
      TextView tvLineLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLineLeft == null) {
        break missingId;
      }

      id = R.id.tv_line_right;
      TextView tvLineRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLineRight == null) {
        break missingId;
      }

      // This ID comes from com.solrito.cmb.R rather than the app's R class.
      id = com.solrito.cmb.R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total_spend;
      TextView tvTotalSpend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpend == null) {
        break missingId;
      }

      id = R.id.type_layout_state;
      TextView typeLayoutState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeLayoutState == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast to LinearLayout only
      // now, so a root of another type fails with ClassCastException after every child was found.
      return new StatisticsBinding((LinearLayout) rootView, pieChart, llChart, llClassifiction,
          llSpendWay, llTotal, rcPieChartDescription, rlPieChart, rvSpendCategory, svCrash,
          svMobileSpendWay, svScore, tvLine, tvLineLeft, tvLineRight, tvSave, tvTotalSpend,
          typeLayoutState);
    }
    // getResourceName turns the failing numeric ID into a package:type/name string for the
    // message. An ID unknown to these resources makes it throw Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
