/*
 * Binds item_tips: a RelativeLayout root holding one required AlawaysMarqueeTextView, exposed as
 * tvTip. Both inflate overloads inflate the layout and then call bind. bind either finds tv_tip
 * and builds the binding or throws with that id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.AlawaysMarqueeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's AlawaysMarqueeTextView rather than a plain TextView, so callers reach its
   * own methods without casting.
   */
  @NonNull
  public final AlawaysMarqueeTextView tvTip;

  private ItemTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull AlawaysMarqueeTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for LayoutParams. Adding to the parent happens below, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tip;
      // The layout must declare tv_tip as this class or a subclass; any other view type throws
      // ClassCastException here.
      AlawaysMarqueeTextView tvTip = (AlawaysMarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after the lookup.
      return new ItemTipsBinding((RelativeLayout) rootView, tvTip);
    }
    // With one lookup, the reported name is always tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
