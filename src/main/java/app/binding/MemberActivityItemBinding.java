/*
 * Gives typed access to the item_member_activity layout: a ConstraintLayout root holding an image
 * and two text views. inflate creates the tree and hands it to bind. bind casts the root first,
 * then checks the three children in order, building the binding only if every one is present. When
 * a child is missing, bind throws with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final TextView text;

  private MemberActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull TextView drawText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.drawText = drawText;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent attaches through addView and
    // so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast precedes the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      // Lookups run in the order iv, tv_draw, tv_text; the first one to return null ends the block
      // with id still set to it.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView drawText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      // tv_text is taken from the com.solrito.cmb R class; the other ids come from the imported one.
      id = com.solrito.cmb.R.id.tv_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MemberActivityItemBinding((ConstraintLayout) rootView, rootLayout, icon, drawText,
          text);
    }
    // Reached only through a break; id names the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
