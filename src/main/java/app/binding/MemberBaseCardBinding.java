/*
 * Wraps the member_base_card layout, whose root is itself a BaseCardView and needs no child
 * lookups. inflate and bind produce a binding whose root and baseCard fields are the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.BaseCardView;

public final class MemberBaseCardBinding implements ViewBinding {
  @NonNull
  private final BaseCardView root;

  @NonNull
  public final BaseCardView baseCard;

  private MemberBaseCardBinding(@NonNull BaseCardView root, @NonNull BaseCardView baseCard) {
    this.root = root;
    this.baseCard = baseCard;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return root;
  }

  @NonNull
  public static MemberBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attaching happens afterwards and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.member_base_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseCardBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so without this check a null root would yield a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BaseCardView baseCard = (BaseCardView) rootView;

    return new MemberBaseCardBinding((BaseCardView) rootView, baseCard);
  }
}
