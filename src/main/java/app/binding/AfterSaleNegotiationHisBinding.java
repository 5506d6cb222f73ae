/*
 * Holds typed references to the back button, history list and title bar of the after-sale
 * negotiation history screen, found by id beneath a RelativeLayout root. Both inflate overloads
 * inflate the layout and end in bind, and a caller with an already inflated view can call bind
 * directly. bind checks each required view in turn and throws before construction if one is
 * absent, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AfterSaleNegotiationHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private AfterSaleNegotiationHisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView historyList,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyList = historyList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleNegotiationHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleNegotiationHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params while
    // bind still receives the layout root rather than the parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_after_sale_negotiation_his,
        parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleNegotiationHisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // iv_back resolves through com.solrito.cmb.R, while the layout and the other ids use the app
      // R. The view must carry that id value.
      id = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_his;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AfterSaleNegotiationHisBinding((RelativeLayout) rootView, backButton, historyList,
          titleBar);
    }
    // Reached only through a break, with id holding the failed lookup; the message carries its
    // full resource name, in "package:id/rv_his" form when the history list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
