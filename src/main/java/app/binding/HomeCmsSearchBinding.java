/*
 * Binds the views of home_cms_view_search into typed fields. bind casts the root to
 * ConstraintLayout and stores it as container, then finds seven child views in order. It takes
 * iv_back and tv_text from com.solrito.cmb.R and the rest from the app R class. A missing child
 * ends the lookup with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.MarqueeView;

public final class HomeCmsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root layout itself, the same object getRoot returns; the constructor receives it
   * under the parameter name rootLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as the app's MarqueeView; if the view at tv_text_list is some other class, bind fails
   * with ClassCastException at that lookup, not with the missing-view error.
   */
  @NonNull
  public final MarqueeView tvTextList;

  private HomeCmsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerMiddle,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull TextView tvSearch, @NonNull TextView tvText, @NonNull MarqueeView tvTextList) {
    this.rootView = rootView;
    this.container = rootLayout;
    this.containerMiddle = containerMiddle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.tvText = tvText;
    this.tvTextList = tvTextList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout itself; parent only lends layout params,
    // and adding is done below when requested.
    View root = inflater.inflate(R.layout.home_cms_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast instead of looked up, since findChildViewById searches only below the root; a
      // different root type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      // iv_back and tv_text are resolved from com.solrito.cmb.R. The other ids come from the app R
      // class.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      MarqueeView tvTextList = ViewBindings.findChildViewById(rootView, R.id.tv_text_list);
      if (tvTextList == null) {
        break missingId;
      }

      return new HomeCmsSearchBinding((ConstraintLayout) rootView, rootLayout, containerMiddle,
          etSearch, ivBack, ivClear, tvSearch, tvText, tvTextList);
    }
    // For example, if et_search is found but iv_back is not, id is com.solrito.cmb.R.id.iv_back
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
