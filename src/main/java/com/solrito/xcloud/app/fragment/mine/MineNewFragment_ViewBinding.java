/*
 * Connects nine clickable views in a fragment's layout to the fragment's onClick handler and later
 * disconnects them. The constructor looks up each view by id in the given root and keeps a
 * reference to it. It also gives each view a debouncing listener that passes the clicked view to
 * fragment.onClick, which tells the views apart by the view it receives. unbind undoes all of
 * this: it drops the fragment reference, removes every listener and clears every stored view.
 * Build one instance per inflated layout and unbind it once; a second unbind throws
 * IllegalStateException.
 */
package com.solrito.xcloud.app.fragment.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MineNewFragment_ViewBinding implements Unbinder {
  private MineNewFragment target;

  private View layoutItem11;

  private View layoutJjf;

  private View layoutRoot;

  private View layoutItem22;

  private View layoutImage;

  private View layoutSetting;

  private View layoutMemberInter;

  private View layoutBg;

  private View layoutCard;

  /**
   * Must run on the UI thread. findRequiredView throws if the layout lacks any of these ids, so
   * all nine must exist in the inflated layout. The debouncing listener suppresses rapid repeat
   * clicks, so a double tap reaches onClick once.
   */
  @UiThread
  public MineNewFragment_ViewBinding(final MineNewFragment fragment, View source) {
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
    view = Utils.findRequiredView(source, R.id.rl_member_inter, "method 'onClick'");
    this.layoutMemberInter = view;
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
   * removed before its view reference is dropped, so the views no longer hold callbacks into the
   * fragment.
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
    this.layoutImage.setOnClickListener(null);
    this.layoutImage = null;
    this.layoutSetting.setOnClickListener(null);
    this.layoutSetting = null;
    this.layoutMemberInter.setOnClickListener(null);
    this.layoutMemberInter = null;
    this.layoutBg.setOnClickListener(null);
    this.layoutBg = null;
    this.layoutCard.setOnClickListener(null);
    this.layoutCard = null;
  }
}
