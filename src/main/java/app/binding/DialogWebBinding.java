/*
 * Binds the dialog_web layout, a LinearLayout holding a FrameLayout, two TextView buttons and a
 * title TextView, to final fields. inflate produces the tree and calls bind. bind resolves the
 * four children in order, then either returns the binding or throws NullPointerException naming
 * the first child not found. The webViewLayout field is filled from the view with id
 * WebViewLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public final class DialogWebBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * The parameters follow the lookup order in bind, with webViewLayout first, not the order in
   * which the fields are declared.
   */
  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webViewLayout,
      @NonNull TextView btnEnter, @NonNull TextView btnExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.webViewLayout = webViewLayout;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attachToParent is true, so the root is added
    // only once, by the addView call below.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure reports the id of the first missing one.
    int id;
    // Lookup order is WebViewLayout, btn_enter, btn_exit, tv_title. If btn_enter and btn_exit are
    // both absent, the break at btn_enter leaves id on it, so only btn_enter is named.
    missingId: {
      id = R.id.WebViewLayout;
      FrameLayout webViewLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // Unlike the other ids here, tv_title is taken from com.solrito.cmb.R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes last, so a different root type fails with
      // ClassCastException only after all four children are found.
      return new DialogWebBinding((LinearLayout) rootView, webViewLayout, btnEnter, btnExit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
