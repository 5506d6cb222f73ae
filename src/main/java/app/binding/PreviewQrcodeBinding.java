/*
 * Binds R.layout.activity_preview_qrcode, whose root is a LinearLayout. bind first finds the
 * barcode and QR code images among the children. It then reuses the root itself as contentLayout
 * and looks up titleLayout by an id from another module's R class. Any missing child stops binding
 * and throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Two fields refer to the same object: contentLayout and the private rootView returned by getRoot.
 */
public final class PreviewQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  private PreviewQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView barcodeImage,
      @NonNull ImageView qrcodeImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.qrcodeImage = qrcodeImage;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_barcode;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      // No lookup is needed and id is left unchanged, because this step cannot fail. It is the
      // root object, cast once more.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This id comes from the R class of com.solrito.cmb, not from this app's R.
      id = com.solrito.cmb.R.id.tv_title;
      // findChildViewById returns its result cast to the target type, so the view with this id
      // must be a LinearLayout or a subclass. Otherwise the assignment throws ClassCastException
      // instead of reaching the missing-id path.
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PreviewQrcodeBinding((LinearLayout) rootView, barcodeImage, qrcodeImage, contentLayout, titleLayout);
    }
    // Reached only by a break, so id names whichever of img_barcode, img_qrcode or the title id
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
