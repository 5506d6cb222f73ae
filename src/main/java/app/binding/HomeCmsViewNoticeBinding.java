/*
 * Binds the home_cms_view_notice layout, exposing its ConstraintLayout root, a nested
 * ConstraintLayout, an image, a tips list and a marquee text view. inflate creates the root,
 * optionally attaches it to parent, and then calls bind. bind searches for the four children by ID
 * in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.MarqueeCustomView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for home_cms_view_notice. The root is exposed twice, through getRoot() and as
 * container.
 */
public final class HomeCmsViewNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Assigned from rootView rather than from a lookup, so it can never be the cause of the
   * missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final MarqueeCustomView tvTextList;

  private HomeCmsViewNoticeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView image, @NonNull RecyclerView rvTips, @NonNull MarqueeCustomView tvTextList) {
    this.root = root;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.image = image;
    this.rvTips = rvTips;
    this.tvTextList = tvTextList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_notice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as the top container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first real lookup; if container_Middle is missing, id names it and the later children
      // are not checked.
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // The image ID comes from com.solrito.cmb.R; the other IDs come from the app's R class.
      id = com.solrito.cmb.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      // If a view with ID tv_text_list is not a MarqueeCustomView, this cast throws
      // ClassCastException instead.
      MarqueeCustomView tvTextList = (MarqueeCustomView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextList == null) {
        break missingId;
      }

      // rootView fills both the root and container slots, so both fields reference the same
      // instance.
      return new HomeCmsViewNoticeBinding((ConstraintLayout) rootView, container, containerMiddle,
          image, rvTips, tvTextList);
    }
    // Example: with container_Middle and image present but rv_tips absent, id equals R.id.rv_tips
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
