/*
 * Wraps the views of the activity_cmb_web layout: inflate builds the view tree and hands its root
 * to bind, which looks up the title bar and web view children and keeps them in final fields
 * beside the LinearLayout root. A missing child stops the lookup at once and becomes a
 * NullPointerException naming that id, so a built binding always holds all three references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cmbapi.CMBTitleBar;
import cmbapi.CMBWebview;

import com.solrito.commons.R;

public final class CmbWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CMBTitleBar titleBar;

  @NonNull
  public final CMBWebview webView;

  private CmbWebBinding(@NonNull LinearLayout rootView, @NonNull CMBTitleBar titleBar,
      @NonNull CMBWebview webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmbWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmbWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only so the root's layout params come from it; attaching is
    // left to the next step, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_cmb_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmbWebBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // titleBar's id comes from com.solrito.commons.R, while webview's comes from the app's R, so
      // each id depends on a different package.
      id = R.id.titleBar;
      CMBTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.webview;
      CMBWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once both children are found.
      return new CmbWebBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
