/*
 * Holds typed references to the views of the mine-view layout after checking that each required
 * child exists. inflate creates the layout and hands its root to bind. bind looks up every id in a
 * fixed order inside a labeled block. The first lookup that returns null jumps out with id still
 * holding that id, and that id becomes the exception message. The root must be a LinearLayout, and
 * it is stored twice: as the private root and as qyFixedLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.AutofitTextView;

public final class MineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final RelativeLayout aboutMineLayout;

  @NonNull
  public final LinearLayout callMineLayout;

  @NonNull
  public final LinearLayout couponsLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout fmlLayout;

  @NonNull
  public final LinearLayout miliExchangeLayout;

  /**
   * This is not a separate child: bind assigns the root view itself here, so anything done through
   * this field acts on the page root.
   */
  @NonNull
  public final LinearLayout qyFixedLayout;

  @NonNull
  public final RelativeLayout qyLayout;

  @NonNull
  public final LinearLayout scanGoLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final RecyclerView recyclerViewMemberZx;

  @NonNull
  public final RelativeLayout rlQy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AutofitTextView tvZxKt;

  @NonNull
  public final TextView tvZxTexy;

  @NonNull
  public final TextView tvZxZd;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private MineViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNum,
      @NonNull RelativeLayout aboutMineLayout, @NonNull LinearLayout callMineLayout,
      @NonNull LinearLayout couponsLayout, @NonNull LinearLayout discountLayout,
      @NonNull LinearLayout fmlLayout, @NonNull LinearLayout miliExchangeLayout,
      @NonNull LinearLayout qyFixedLayout, @NonNull RelativeLayout qyLayout,
      @NonNull LinearLayout scanGoLayout, @NonNull LinearLayout signLayout,
      @NonNull RecyclerView recyclerViewMemberZx, @NonNull RelativeLayout rlQy,
      @NonNull TextView tvDate, @NonNull AutofitTextView tvZxKt, @NonNull TextView tvZxTexy,
      @NonNull TextView tvZxZd) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.aboutMineLayout = aboutMineLayout;
    this.callMineLayout = callMineLayout;
    this.couponsLayout = couponsLayout;
    this.discountLayout = discountLayout;
    this.fmlLayout = fmlLayout;
    this.miliExchangeLayout = miliExchangeLayout;
    this.qyFixedLayout = qyFixedLayout;
    this.qyLayout = qyLayout;
    this.scanGoLayout = scanGoLayout;
    this.signLayout = signLayout;
    this.recyclerViewMemberZx = recyclerViewMemberZx;
    this.rlQy = rlQy;
    this.tvDate = tvDate;
    this.tvZxKt = tvZxKt;
    this.tvZxTexy = tvZxTexy;
    this.tvZxZd = tvZxZd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the parent only supplies layout params.
    // addView attaches the root afterward and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_view_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id rather than returning a partial
   * binding. A root that is not a LinearLayout fails with a ClassCastException at the final cast.
   */
  @NonNull
  public static MineViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block knows which
    // view was absent. For example, if ll_zx_coupons is missing, the three earlier lookups
    // succeed, the break fires with id equal to R.id.ll_zx_coupons, and later ids are never
    // checked.
    missingId: {
      id = R.id.iv_num2;
      // findChildViewById searches beneath rootView and yields null when no view carries the id,
      // which is the signal to break.
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.ll_zx_about_mine;
      RelativeLayout aboutMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMineLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_callMine;
      LinearLayout callMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (callMineLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_coupons;
      LinearLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_Discount;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_fml;
      LinearLayout fmlLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmlLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_mili_exchange;
      LinearLayout miliExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (miliExchangeLayout == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast and reused, so this step can never break out of
      // the block.
      LinearLayout qyFixedLayout = (LinearLayout) rootView;

      id = R.id.ll_zx_qy_btm;
      RelativeLayout qyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qyLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_scanGo;
      LinearLayout scanGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanGoLayout == null) {
        break missingId;
      }

      id = R.id.ll_zx_sign;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_member_zx;
      RecyclerView recyclerViewMemberZx = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMemberZx == null) {
        break missingId;
      }

      id = R.id.rl_qy;
      RelativeLayout rlQy = ViewBindings.findChildViewById(rootView, id);
      if (rlQy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_zx_kt;
      // The view under this id must be an AutofitTextView; any other type fails the cast on
      // assignment.
      AutofitTextView tvZxKt = ViewBindings.findChildViewById(rootView, id);
      if (tvZxKt == null) {
        break missingId;
      }

      id = R.id.tv_zx_texy;
      TextView tvZxTexy = ViewBindings.findChildViewById(rootView, id);
      if (tvZxTexy == null) {
        break missingId;
      }

      id = R.id.tv_zx_zd;
      TextView tvZxZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZxZd == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root cast here is the same one
      // already applied for qyFixedLayout.
      return new MineViewBinding((LinearLayout) rootView, ivNum, aboutMineLayout, callMineLayout,
          couponsLayout, discountLayout, fmlLayout, miliExchangeLayout, qyFixedLayout, qyLayout,
          scanGoLayout, signLayout, recyclerViewMemberZx, rlQy, tvDate, tvZxKt, tvZxTexy, tvZxZd);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
