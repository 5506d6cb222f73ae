/*
 * Binds the exchange-code button in a CardDetailsActivity to the activity's no-argument onClick
 * through a DebouncingOnClickListener, and unbind detaches that listener. The one-argument
 * constructor looks the button up from the window's decor view, so the activity's layout must
 * already be set.
 */
package com.solrito.xcloud.app.ui.card;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class CardDetailsActivity_ViewBinding implements Unbinder {
  private CardDetailsActivity target;

  private View exchangeCodeView;

  @UiThread
  public CardDetailsActivity_ViewBinding(CardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailsActivity_ViewBinding(final CardDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchange_code_btn, "method 'onClick'");
    exchangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    exchangeCodeView.setOnClickListener(null);
    exchangeCodeView = null;
  }
}
