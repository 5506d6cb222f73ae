/*
 * Binds the dialog_info_update layout, a RelativeLayout holding two ImageViews and two TextViews.
 * The two inflate overloads create the tree and hand it to bind, which looks up each child by ID
 * in turn. bind either builds the binding from all four views or throws a NullPointerException
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * iv_close and the layout come from com.solrito.xcloud.app.R, while image, tv_name and tv_start come
 * from com.solrito.cmb.R. All four views are required.
 */
public final class DialogInfoUpdateBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView startText;

  private DialogInfoUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView closeIcon, @NonNull TextView nameText, @NonNull TextView startText) {
    this.rootView = rootView;
    this.image = image;
    this.closeIcon = closeIcon;
    this.nameText = nameText;
    this.startText = startText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the RelativeLayout root rather than the parent.
    // Any requested attachment is then done by addView on a parent that must be non-null.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // iv_close switches to com.solrito.xcloud.app.R while the neighbouring IDs use the imported
      // R; each must still resolve to a view inside this tree.
      id = com.solrito.xcloud.app.R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; the four children are already known to be
      // non-null at this point.
      return new DialogInfoUpdateBinding((RelativeLayout) rootView, image, closeIcon, nameText,
          startText);
    }
    // id holds whichever lookup broke out, for example tv_start when image, iv_close and tv_name
    // were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
