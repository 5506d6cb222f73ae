/*
 * Binds the views of fragment_mine_head_info2, the layout inflated here, into typed fields. bind
 * casts the root to ConstraintLayout and keeps it as both rootView and rootLayout. It then finds
 * six children by app R ids in order. The first missing child stops the lookups and ends in a
 * NullPointerException naming that id's resource; otherwise the private constructor stores every
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class MineHeadInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled from the single cast in bind and exposed publicly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llTopnav;

  @NonNull
  public final TextView tvCardZxValue;

  @NonNull
  public final TextView tvEditNickName;

  private MineHeadInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llTopnav, @NonNull TextView tvCardZxValue,
      @NonNull TextView tvEditNickName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.containerMiddle = containerMiddle;
    this.ivLogo = ivLogo;
    this.ivPicture = ivPicture;
    this.llTopnav = llTopnav;
    this.tvCardZxValue = tvCardZxValue;
    this.tvEditNickName = tvEditNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is always the inflated layout and never parent; parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_mine_head_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only below it; a
      // non-ConstraintLayout root fails here before any lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_topnav;
      LinearLayout llTopnav = ViewBindings.findChildViewById(rootView, R.id.ll_topnav);
      if (llTopnav == null) {
        break missingId;
      }

      id = R.id.tv_card_zx_value;
      TextView tvCardZxValue = ViewBindings.findChildViewById(rootView, R.id.tv_card_zx_value);
      if (tvCardZxValue == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_editNickName, and has to match the layout's id exactly for
      // this lookup to succeed.
      id = R.id.tv_editNickName;
      TextView tvEditNickName = ViewBindings.findChildViewById(rootView, R.id.tv_editNickName);
      if (tvEditNickName == null) {
        break missingId;
      }

      return new MineHeadInfoBinding((ConstraintLayout) rootView, rootLayout, containerMiddle,
          ivLogo, ivPicture, llTopnav, tvCardZxValue, tvEditNickName);
    }
    // id names the first view not found; for example, with container_Middle and iv_logo present
    // but iv_picture missing, the message names R.id.iv_picture's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
