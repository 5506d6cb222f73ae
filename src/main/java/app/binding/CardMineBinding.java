/*
 * Gives typed access to the activity_card_mine layout: a LinearLayout root holding a title bar, a
 * RecyclerView and a CardSlideView. inflate creates the tree and hands it to bind. bind checks the
 * three children in order and stops at the first one absent, reporting it by name. The root is
 * exposed twice, once through getRoot and once as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.card.CardSlideView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardSlideView slideView;

  private CardMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull NormalTitleBar titleBar, @NonNull RecyclerView recyclerView,
      @NonNull CardSlideView slideView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ntb;
      // Lookups run in the order ntb, recyclerView, slide_view, so if both ntb and slide_view are
      // missing, only ntb is named in the error.
      NormalTitleBar titleBar = (NormalTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from the com.solrito.cmb R class.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slide_view;
      CardSlideView slideView = (CardSlideView) ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      return new CardMineBinding((LinearLayout) rootView, rootLayout, titleBar, recyclerView,
          slideView);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
