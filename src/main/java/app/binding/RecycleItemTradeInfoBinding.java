/*
 * Binds recycle_item_trade_info, a RelativeLayout with four TextViews. inflate creates the view
 * tree, optionally attaches it, and passes it to bind. bind fetches each TextView by ID and builds
 * the binding only if all four exist, otherwise throwing with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecycleItemTradeInfoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTradeTime;

  private RecycleItemTradeInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvScore,
      @NonNull TextView tvShop, @NonNull TextView tvSum, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvShop = tvShop;
    this.tvSum = tvSum;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it. addView below runs only when the flag is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.recycle_item_trade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTradeInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run tv_score, tv_shop, tv_sum, tv_trade_time in that order; the first null result
      // decides which name the exception reports.
      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; all four TextViews are known to be non-null here.
      return new RecycleItemTradeInfoBinding((RelativeLayout) rootView, tvScore, tvShop, tvSum,
          tvTradeTime);
    }
    // id is the ID whose lookup broke out of the block, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
