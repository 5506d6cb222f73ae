/*
 * Wraps the activity_grain_exchange_result layout, exposing four TextViews under a LinearLayout
 * root: an error tip, the exchange time, an order code and the result. Inflation produces the tree
 * and passes it to bind, which checks the four ids in declaration order and constructs the object
 * only when all are present. Callers holding an existing tree can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class GrainExchangeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores references only; bind is the sole caller and has already null-checked each one.
   */
  private GrainExchangeResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorTip,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvOrderCode,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvErrorTip = tvErrorTip;
    this.tvExchangeTime = tvExchangeTime;
    this.tvOrderCode = tvOrderCode;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrainExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrainExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent, since
    // addView runs on it.
    View root = inflater.inflate(R.layout.activity_grain_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrainExchangeResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout throws ClassCastException here.
      return new GrainExchangeResultBinding((LinearLayout) rootView, tvErrorTip, tvExchangeTime,
          tvOrderCode, tvResult);
    }
    // id still holds the failed lookup; for example, if tv_exchange_time is missing while
    // tv_error_tip exists, the message names tv_exchange_time, and tv_order_code and tv_result are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
