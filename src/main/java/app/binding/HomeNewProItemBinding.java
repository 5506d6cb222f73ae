/*
 * Binds a new-product item: a RelativeLayout root, exposed both as rootView and as content, plus a
 * picture ImageView and a tag TextView found by id. Both inflate overloads inflate
 * item_home_new_pro and call bind. bind performs the lookups in order and throws a
 * NullPointerException naming the first id not found, so a returned binding has every field set.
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

public final class HomeNewProItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView tag;

  private HomeNewProItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView picture, @NonNull TextView tag) {
    this.rootView = rootView;
    this.content = content;
    this.picture = picture;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so root here is the
    // item view even when a parent is given.
    View root = inflater.inflate(R.layout.item_home_new_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewProItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taking the root as content needs no lookup; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_picture;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new HomeNewProItemBinding((RelativeLayout) rootView, content, picture, tag);
    }
    // With both views absent the message names iv_picture, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
