/*
 * Binds a layout whose root is a MineBaseCardView and exposes that root twice, through getRoot and
 * through the public cardView field. bind does no child lookups; it only rejects a null root and
 * casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineBaseCardView;

import java.util.Objects;

public final class MineBasecardViewParentBinding implements ViewBinding {
  @NonNull
  private final MineBaseCardView rootView;

  @NonNull
  public final MineBaseCardView cardView;

  private MineBasecardViewParentBinding(@NonNull MineBaseCardView rootView,
      @NonNull MineBaseCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public MineBaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBasecardViewParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBasecardViewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_basecard_view_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBasecardViewParentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView"; a root of another class
    // throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // cardView and rootView refer to the same object, so changes made through either field act on
    // the root view.
    MineBaseCardView cardView = (MineBaseCardView) rootView;
    return new MineBasecardViewParentBinding((MineBaseCardView) rootView, cardView);
  }
}
