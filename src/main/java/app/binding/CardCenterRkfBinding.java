/*
 * Wraps an inflated card-center layout whose root view is itself a CardCenterViewRKF. The binding
 * therefore holds that one view under two names: the private root returned by getRoot and the
 * public cardCenterView field. Both inflate overloads route through bind, which only null-checks
 * the root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.CardCenterViewRKF;

public final class CardCenterRkfBinding implements ViewBinding {
  @NonNull
  private final CardCenterViewRKF rootView;

  @NonNull
  public final CardCenterViewRKF cardCenterView;

  private CardCenterRkfBinding(@NonNull CardCenterViewRKF rootView,
      @NonNull CardCenterViewRKF cardCenterView) {
    this.rootView = rootView;
    this.cardCenterView = cardCenterView;
  }

  @Override
  @NonNull
  public CardCenterViewRKF getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCenterRkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCenterRkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the parent only supplies layout params. The view is
    // attached by addView below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_cms_view_card_center_parent_rkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCenterRkfBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardCenterViewRKF cardCenterView = (CardCenterViewRKF) rootView;

    return new CardCenterRkfBinding((CardCenterViewRKF) rootView, cardCenterView);
  }
}
