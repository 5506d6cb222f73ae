/*
 * View binding for the activity_cmb_web layout, whose root is a LinearLayout holding a title bar
 * and a web view. inflate builds the view tree and hands it to bind. bind looks up both children
 * by id and throws if either is missing, so a binding it returns always has both final fields set.
 */
package ui.cmbweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cmbapi.CMBTitleBar;
import cmbapi.CMBWebview;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCmbWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CMBTitleBar titleBar;

  @NonNull
  public final CMBWebview webview;

  private ActivityCmbWebBinding(@NonNull LinearLayout rootView, @NonNull CMBTitleBar titleBar,
      @NonNull CMBWebview webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmbWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root view gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmbWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_cmb_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmbWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being looked
    // for, so the exception names the first view that is missing.
    missingId: {
      id = R.id.titleBar;
      CMBTitleBar titleBar = (CMBTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      CMBWebview webview = (CMBWebview) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast expects the given root to be a LinearLayout; any other view type fails here with
      // a ClassCastException.
      return new ActivityCmbWebBinding((LinearLayout) rootView, titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
