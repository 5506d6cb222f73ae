/*
 * Connects eleven clickable views in a fragment's layout to the fragment's onClick handler and
 * later disconnects them. Besides the views shared with the other mine screen, the set includes
 * ll_progress, rl_login_out and tv_inter. The constructor looks up each view by id in the given
 * root, stores it, and gives it a debouncing listener that passes the clicked view to
 * fragment.onClick, which must tell the views apart by the view it receives. unbind drops the
 * fragment reference, removes each listener and clears each stored view. Build one instance per
 * inflated layout and unbind it once; a second unbind throws IllegalStateException.
 */
package com.solrito.xcloud.app.fragment.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MineNewOldFragment_ViewBinding implements Unbinder {
  private MineNewOldFragment target;

  private View layoutItem11;

  private View layoutJjf;

  private View layoutRoot;

  private View layoutItem22;

  private View layoutProgress;

  private View layoutImage;

  private View layoutSetting;

  private View layoutLoginOut;

  private View textInter;

  private View layoutBg;

  private View layoutCard;

  /**
   * Must run on the UI thread. findRequiredView throws if any of the eleven ids is missing from
   * the layout, so adding or removing a view here must match the layout file. The debouncing
   * listener suppresses rapid repeat clicks, so a double tap reaches onClick once.
   */
  @UiThread
  public MineNewOldFragment_ViewBinding(final MineNewOldFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.ll11, "method 'onClick'");
    this.layoutItem11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jjf, "method 'onClick'");
    this.layoutJjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
    this.layoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll22, "method 'onClick'");
    this.layoutItem22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_progress, "method 'onClick'");
    this.layoutProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'onClick'");
    this.layoutImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    this.layoutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_out, "method 'onClick'");
    this.layoutLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inter, "method 'onClick'");
    this.textInter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg, "method 'onClick'");
    this.layoutBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "method 'onClick'");
    this.layoutCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  /**
   * The null check on target rejects a repeat call. Target is cleared first, then each listener is
   * removed before its view reference is dropped, so none of the eleven views keeps a callback
   * into the fragment. Every field set in the constructor must be cleared here too.
   */
  @Override
  public void unbind() {
    if(this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.layoutItem11.setOnClickListener(null);
    this.layoutItem11 = null;
    this.layoutJjf.setOnClickListener(null);
    this.layoutJjf = null;
    this.layoutRoot.setOnClickListener(null);
    this.layoutRoot = null;
    this.layoutItem22.setOnClickListener(null);
    this.layoutItem22 = null;
    this.layoutProgress.setOnClickListener(null);
    this.layoutProgress = null;
    this.layoutImage.setOnClickListener(null);
    this.layoutImage = null;
    this.layoutSetting.setOnClickListener(null);
    this.layoutSetting = null;
    this.layoutLoginOut.setOnClickListener(null);
    this.layoutLoginOut = null;
    this.textInter.setOnClickListener(null);
    this.textInter = null;
    this.layoutBg.setOnClickListener(null);
    this.layoutBg = null;
    this.layoutCard.setOnClickListener(null);
    this.layoutCard = null;
  }
}
