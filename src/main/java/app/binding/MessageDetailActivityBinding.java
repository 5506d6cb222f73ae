/*
 * Binds the message_detail_activity layout, a LinearLayout root with a coupon ImageView and a name
 * TextView, to final fields. bind looks up coupon_img first and tv_name second and stops at the
 * first absent view, throwing with its resource name. Otherwise it builds the binding around the
 * cast root.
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

import com.solrito.xcloud.app.R;

public final class MessageDetailActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView nameText;

  private MessageDetailActivityBinding(@NonNull LinearLayout root, @NonNull ImageView couponImage,
      @NonNull TextView nameText) {
    this.root = root;
    this.couponImage = couponImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. A true attachToParent adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.message_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the shared error path after the block reports whichever
    // view was missing. If coupon_img is absent, tv_name is never searched.
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.coupon_img);
      if (couponImage == null) {
          break missingId;
      }

      // This id comes from the com.solrito.cmb R class, not the app's own R used for coupon_img.
      id = com.solrito.cmb.R.id.tv_name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_name);
      if (nameText == null) {
          break missingId;
      }

      // Reached only when both lookups returned non-null views, and the root must be a
      // LinearLayout for the cast to pass.
      return new MessageDetailActivityBinding((LinearLayout) rootView, couponImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
