/*
 * Binds the member banner item layout, exposing its picture, its title text and the root itself
 * under the name container. inflate creates the view and passes it to bind. bind looks up the two
 * children by id and throws a NullPointerException naming the first one it cannot find. The root
 * must be a RelativeLayout, since both root and container are cast to that type.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberBannerItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, where root and container are the same object.
   */
  private MemberBannerItemBinding2(@NonNull RelativeLayout root, @NonNull ImageView picture,
      @NonNull RelativeLayout container, @NonNull TextView title) {
    this.root = root;
    this.picture = picture;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberBannerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method returns the item view itself; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.mine_cms_view_member_banner_rv_item02_rkf, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBannerItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps to the error path with id left at the failed lookup. container needs no
    // lookup, so only the picture and title ids can be reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      RelativeLayout container = (RelativeLayout) rootView;

      // This id comes from the second resource class, not the app's R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // root and container receive the same reference, so changes made through either field affect
      // one view.
      return new MemberBannerItemBinding2((RelativeLayout) rootView, picture, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
