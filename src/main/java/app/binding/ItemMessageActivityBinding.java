/*
 * Binds the item_message_activity layout. inflate builds the tree, and bind collects seven views
 * found by ID plus the root itself, throwing if any lookup comes back empty. The root LinearLayout
 * is stored twice: privately behind getRoot, and as the public container field, which has no
 * lookup of its own. Five of the lookups use app IDs, while tv_name and tv_text come from the
 * com.solrito.cmb R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The same object as the root, so callers may use either this field or getRoot.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found under the ID rl, not under a name matching the field.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view;

  private ItemMessageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNum,
      @NonNull ImageView ivPicture, @NonNull LinearLayout container,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.ivPicture = ivPicture;
    this.container = container;
    this.relativeLayout = relativeLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is done below, so the returned root
    // is always the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // On failure, id still holds the ID being looked up, so the first missing view in the order
    // below is the one reported.
    missingId: {
      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root itself serves as container. This cast runs before the later lookups, so a root
      // that is not a LinearLayout throws ClassCastException here even if later views are also
      // missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_name and tv_text below use IDs from the com.solrito.cmb R class, so the layout's text
      // views must carry those IDs.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup passed by this point; the same cast is repeated here to fill the private root
      // field.
      return new ItemMessageActivityBinding((LinearLayout) rootView, ivNum, ivPicture, container,
          relativeLayout, tvDate, tvName, tvText, view);
    }
    // Builds the message from the failed ID's full resource name, for example one ending in
    // id/tv_date when the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
