/*
 * Binds the activity_logistics_information layout to final fields: a RelativeLayout root holding a
 * frame, a telephone row, an OrderTitleBar, a package list, a phone text and a NoScrollViewPager.
 * Both inflate overloads lead to bind, which looks up the six children in a fixed order. It either
 * builds the binding from all of them or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.commonwidget.OrderTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

public final class LogisticsInformationActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout ntbFrame;

  @NonNull
  public final LinearLayout telephoneLayout;

  @NonNull
  public final OrderTitleBar titleBar;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Takes the root and the six children in the order bind finds them. bind reaches this call only
   * after every lookup succeeded, so no argument is null.
   */
  private LogisticsInformationActivityBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout ntbFrame, @NonNull LinearLayout telephoneLayout,
      @NonNull OrderTitleBar titleBar, @NonNull RecyclerView packageList,
      @NonNull TextView phoneText, @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.ntbFrame = ntbFrame;
    this.telephoneLayout = telephoneLayout;
    this.titleBar = titleBar;
    this.packageList = packageList;
    this.phoneText = phoneText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LogisticsInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the view is added at most once, by the
    // explicit addView below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInformationActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so after a break it holds the missing id. For example, if fl_ntb and
    // ll_telePhone are found but ntb is not, id equals R.id.ntb, and rv_package, tv_phone and
    // view_pager are never searched.
    missingId: {
      id = R.id.fl_ntb;
      FrameLayout flNtb = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fl_ntb);
      if (flNtb == null) {
          break missingId;
      }

      id = R.id.ll_telePhone;
      LinearLayout llTelePhone = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_telePhone);
      if (llTelePhone == null) {
          break missingId;
      }

      id = R.id.ntb;
      OrderTitleBar ntb = (OrderTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ntb);
      if (ntb == null) {
          break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_package);
      if (rvPackage == null) {
          break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
          break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
          break missingId;
      }

      return new LogisticsInformationActivityBinding((RelativeLayout) rootView, flNtb, llTelePhone,
              ntb, rvPackage, tvPhone, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/ntb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
