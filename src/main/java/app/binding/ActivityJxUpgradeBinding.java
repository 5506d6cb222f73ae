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
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_jx_upgrade. The ids come from two R classes: R here is com.solrito.cmb.R, and the
 * rest are fully qualified to the app's R. The layout must use each id from the class named at its
 * lookup.
 */
public final class ActivityJxUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMemberValues;

  @NonNull
  public final ImageView ivUpgradeVip;

  @NonNull
  public final LinearLayout llBenefitBig;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvTitle;

  private ActivityJxUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMemberValues, @NonNull ImageView ivUpgradeVip,
      @NonNull LinearLayout llBenefitBig, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvBenefit,
      @NonNull TextView tvMaturityDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMemberValues = ivMemberValues;
    this.ivUpgradeVip = ivUpgradeVip;
    this.llBenefitBig = llBenefitBig;
    this.rootLayout = rootLayout;
    this.rlLayout = rlLayout;
    this.rvBenefit = rvBenefit;
    this.tvMaturityDate = tvMaturityDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJxUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJxUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the app's R because the plain R in this file is com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_jx_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJxUpgradeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // ivBack is found by iv_back2 from com.solrito.cmb.R, not by a name matching the field.
      id = R.id.iv_back2;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_member_values;
      ImageView ivMemberValues = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberValues == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_upgrade_vip;
      ImageView ivUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeVip == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_benefit_big;
      LinearLayout llBenefitBig = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitBig == null) {
        break missingId;
      }

      // rootLayout is the root itself. This cast comes after four lookups, so a root of another
      // type still reports those ids first but fails before rl_layout is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rl_layout, like iv_back2 and tv_title, comes from com.solrito.cmb.R. The other ids in this
      // method come from the app's R.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_maturity_date;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, so getRoot() and rootLayout always refer
      // to one view.
      return new ActivityJxUpgradeBinding((LinearLayout) rootView, ivBack, ivMemberValues, ivUpgradeVip, llBenefitBig, rootLayout, rlLayout, rvBenefit, tvMaturityDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
