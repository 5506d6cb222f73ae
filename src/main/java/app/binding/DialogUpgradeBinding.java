/*
 * Inflates or binds the dialog_upgrade layout and exposes six child views: a cancel image, a
 * ProcessView, a plain split View, and three TextViews for content, upgrade and version. bind
 * resolves them in that order. It either builds the binding with all six or throws, naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ProcessView;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ProcessView progressView;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImage,
      @NonNull ProcessView progressView, @NonNull View splitView, @NonNull TextView contentText,
      @NonNull TextView upgradeText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.progressView = progressView;
    this.splitView = splitView;
    this.contentText = contentText;
    this.upgradeText = upgradeText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, and only then
    // must parent be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports that view. If iv_cancel
    // and progress exist but split does not, the message names split.
    missingId: {
      id = R.id.iv_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProcessView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.split;
      // Typed as plain View, so any view class under this id is accepted.
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // This id is from the com.solrito.cmb R class, unlike the other five.
      id = com.solrito.cmb.R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((LinearLayout) rootView, cancelImage, progressView, splitView,
          contentText, upgradeText, versionText);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
