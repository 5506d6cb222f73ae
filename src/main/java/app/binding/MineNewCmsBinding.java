/*
 * Binds the fragment layout, whose root is a ConstraintLayout, to ten required children. They
 * include a refresh layout with its header, a nested recycler list, an empty-state view and header
 * containers. inflate builds the tree and passes it to bind. bind looks up each child by id in a
 * fixed order and either returns a binding with all ten or throws on the first one it cannot find.
 * The fields are fixed at construction, so each inflated tree needs its own binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader;
import com.yu.nested.library.NestedRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineNewCmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ConstraintLayout containerHeads;

  @NonNull
  public final ConstraintLayout containerHeadsBody;

  @NonNull
  public final ImageView ivHeadImageUrl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final EmptyLayout llEmptys;

  @NonNull
  public final LinearLayout llTopnav;

  @NonNull
  public final NestedRecyclerView rvCms;

  @NonNull
  public final SmartRefreshLayout srlCms;

  @NonNull
  public final TextView tvEditNickName;

  private MineNewCmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull ConstraintLayout containerHeads,
      @NonNull ConstraintLayout containerHeadsBody, @NonNull ImageView ivHeadImageUrl,
      @NonNull ImageView ivLogo, @NonNull EmptyLayout llEmptys, @NonNull LinearLayout llTopnav,
      @NonNull NestedRecyclerView rvCms, @NonNull SmartRefreshLayout srlCms,
      @NonNull TextView tvEditNickName) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.containerHeads = containerHeads;
    this.containerHeadsBody = containerHeadsBody;
    this.ivHeadImageUrl = ivHeadImageUrl;
    this.ivLogo = ivLogo;
    this.llEmptys = llEmptys;
    this.llTopnav = llTopnav;
    this.rvCms = rvCms;
    this.srlCms = srlCms;
    this.tvEditNickName = tvEditNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params without adding it. The addView below does the attaching and throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_mine_new_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewCmsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Every step assigns id before searching and breaks out on null, so id always names the view
    // that was missing. Example: if rv_cms is absent after the seven lookups before it succeed,
    // the break leaves id at R.id.rv_cms. srl_cms and tv_editNickName are never searched, and the
    // message reports rv_cms.
    missingId: {
      id = R.id.classicsHeader;
      // Each cast assumes the layout gives this id to this exact class; a different class under
      // the same id throws ClassCastException rather than the missing-view error.
      ClassicsHeader classicsHeader = (ClassicsHeader) ViewBindings.findChildViewById(rootView, R.id.classicsHeader);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.container_heads;
      ConstraintLayout containerHeads = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_heads);
      if (containerHeads == null) {
        break missingId;
      }

      id = R.id.container_heads_body;
      ConstraintLayout containerHeadsBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_heads_body);
      if (containerHeadsBody == null) {
        break missingId;
      }

      id = R.id.iv_headImageUrl;
      ImageView ivHeadImageUrl = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_headImageUrl);
      if (ivHeadImageUrl == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout llEmptys = (EmptyLayout) ViewBindings.findChildViewById(rootView, R.id.ll_emptys);
      if (llEmptys == null) {
        break missingId;
      }

      id = R.id.ll_topnav;
      LinearLayout llTopnav = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_topnav);
      if (llTopnav == null) {
        break missingId;
      }

      id = R.id.rv_cms;
      NestedRecyclerView rvCms = (NestedRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_cms);
      if (rvCms == null) {
        break missingId;
      }

      id = R.id.srl_cms;
      SmartRefreshLayout srlCms = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_cms);
      if (srlCms == null) {
        break missingId;
      }

      id = R.id.tv_editNickName;
      TextView tvEditNickName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_editNickName);
      if (tvEditNickName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new MineNewCmsBinding((ConstraintLayout) rootView, classicsHeader, containerHeads,
          containerHeadsBody, ivHeadImageUrl, ivLogo, llEmptys, llTopnav, rvCms, srlCms,
          tvEditNickName);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message
    // identifies it by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
