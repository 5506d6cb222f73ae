/*
 * Inflates or binds the dialog_is_login layout and exposes its two button TextViews and three text
 * TextViews as fields. bind looks up the five ids in the fixed order enter, exit, text, tips,
 * title, taking ids from two R classes. It returns a binding only when every lookup succeeds.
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

public final class DialogIsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  private DialogIsLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView enterButton,
      @NonNull TextView exitButton, @NonNull TextView textView, @NonNull TextView tipsView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.exitButton = exitButton;
    this.textView = textView;
    this.tipsView = tipsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent shape the layout params. The view is attached
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_is_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsLoginBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a layout missing both btn_exit and tv_tips
    // reports only btn_exit, the first one tried.
    missingId: {
      id = R.id.btn_enter;
      TextView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // tv_text and tv_title come from the com.solrito.cmb R class. The other three ids come from
      // this app's R.
      id = com.solrito.cmb.R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five views are non-null here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogIsLoginBinding((LinearLayout) rootView, enterButton, exitButton, textView,
          tipsView, titleView);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
