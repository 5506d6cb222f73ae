/*
 * Binds a notice strip from R.layout.item_notice_cms_tips: a LinearLayout root holding an image
 * view and an AlawaysMarqueeTextView. inflate builds the tree and passes its root to bind. bind
 * looks up both children by id, throws on the first one missing, and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.AlawaysMarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoticeCmsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButton;

  /**
   * Typed as the custom marquee view, so bind's lookup hands it back as that class. A plain
   * TextView at that id would throw ClassCastException on assignment.
   */
  @NonNull
  public final AlawaysMarqueeTextView tvText;

  private ItemNoticeCmsTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivButton,
      @NonNull AlawaysMarqueeTextView tvText) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeCmsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeCmsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked. A true flag needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_notice_cms_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeCmsTipsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the app's R. It is checked after iv_button, so if
      // both are missing only iv_button is reported.
      id = com.solrito.cmb.R.id.tv_text;
      AlawaysMarqueeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemNoticeCmsTipsBinding((LinearLayout) rootView, ivButton, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
