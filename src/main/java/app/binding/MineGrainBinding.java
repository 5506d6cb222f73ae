/*
 * Wraps the activity_mine_grain layout under a LinearLayout root, exposing a grain image, an
 * EmptyLayout, a SmartRefreshLayout, a RecyclerView for the grain account list and four TextViews.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the eight children
 * in a fixed order and constructs the object only when all are found. Callers can rely on every
 * public field being non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class MineGrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGrain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGrainAccount;

  @NonNull
  public final TextView tvDueToGrain;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGrainAccount;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores references only; bind calls it after all eight lookups have succeeded.
   */
  private MineGrainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGrain,
      @NonNull EmptyLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGrainAccount, @NonNull TextView tvDueToGrain,
      @NonNull TextView tvExchange, @NonNull TextView tvGrainAccount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivGrain = ivGrain;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvGrainAccount = rvGrainAccount;
    this.tvDueToGrain = tvDueToGrain;
    this.tvExchange = tvExchange;
    this.tvGrainAccount = tvGrainAccount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attachToParent true requires a non-null
    // parent, since addView runs on it.
    View root = inflater.inflate(R.layout.activity_mine_grain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGrainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_grain;
      ImageView ivGrain = ViewBindings.findChildViewById(rootView, id);
      if (ivGrain == null) {
        break missingId;
      }

      // The field emptyLayout maps to the id ll_emptys, so the names differ; the view under that
      // id must be an EmptyLayout or the assignment throws ClassCastException.
      id = R.id.ll_emptys;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and must match the layout
      // exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_grain_account;
      // The list is a RecyclerView; its adapter and layout manager are not set here, so the caller
      // must supply them.
      RecyclerView rvGrainAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvGrainAccount == null) {
        break missingId;
      }

      id = R.id.tv_due_to_grain;
      TextView tvDueToGrain = ViewBindings.findChildViewById(rootView, id);
      if (tvDueToGrain == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_grain_account;
      TextView tvGrainAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrainAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new MineGrainBinding((LinearLayout) rootView, ivGrain, emptyLayout, refreshLayout,
          rvGrainAccount, tvDueToGrain, tvExchange, tvGrainAccount, tvTip);
    }
    // id holds the failed lookup; for example, if only tv_tip is missing, the first seven lookups
    // pass and the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
