/*
 * Binds the mine_cms_view_member_banner_rv_item01_rkf layout, a RelativeLayout root holding two
 * images and two text views. inflate builds the tree unattached and hands it to bind. bind fetches
 * each child by id in a fixed order, stops at the first missing one and throws an exception
 * carrying that id's resource name. The root is exposed twice, through getRoot() and as container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class MemberBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView toSeeButton;

  /**
   * This is the same object as rootView: bind casts it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private MemberBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picImage,
      @NonNull ImageView toSeeButton, @NonNull RelativeLayout container,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.toSeeButton = toSeeButton;
    this.container = container;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_cms_view_member_banner_rv_item01_rkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: iv_pic is checked
      // first, so a layout lacking both iv_pic and tv_desc reports iv_pic.
      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_to_see_btn;
      ImageView toSeeButton = ViewBindings.findChildViewById(rootView, id);
      if (toSeeButton == null) {
        break missingId;
      }

      // There is no lookup for the container, so this step never breaks out, though a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the imported R. The view is found only if the
      // constant equals the id set in the layout.
      id = com.solrito.cmb.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MemberBannerItemBinding((RelativeLayout) rootView, picImage, toSeeButton,
          container, descText, titleText);
    }
    // Only a break reaches this point, so id holds the single lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
