/*
 * ButterKnife binding for LoginActivity. The constructor looks up each required view by id in the
 * source view, casts it and assigns it to the activity's field. It also routes the clicks of seven
 * views to the activity's single onClick through DebouncingOnClickListener. Those clickable views
 * are kept here so unbind can remove their listeners. unbind nulls every field it set and may run
 * only once; a second call throws.
 */
package com.solrito.xcloud.app.ui.home.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.KeyboardLayout;
import com.solrito.xcloud.app.weight.view.FullVideoView;

/**
 * Holds the bound activity until unbind. A null target marks the binding as cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners. The ll_wechat and ll_ali views
   * have no field in the activity and are reachable only through these.
   */
  private View tvLoginView;

  private View tvGetCodeView;

  private View ivClosePhoneView;

  private View ivCloseVerifyCodeView;

  private View tvOnclickLoginView;

  private View llWechatView;

  private View llAliView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   * Otherwise the required lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.iv_back_onekeydown = Utils.findRequiredViewAsType(source, R.id.iv_back_onekeydown, "field 'iv_back_onekeydown'", ImageView.class);
    target.tv_login_button_onkey = Utils.findRequiredViewAsType(source, R.id.tv_login_button_onkey, "field 'tv_login_button_onkey'", TextView.class);
    target.rl_switch_to_code_login = Utils.findRequiredViewAsType(source, R.id.rl_switch_to_code_login, "field 'rl_switch_to_code_login'", LinearLayout.class);
    target.cb_checkbox_onekey = Utils.findRequiredViewAsType(source, R.id.cb_checkbox_onekey, "field 'cb_checkbox_onekey'", CheckBox.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tv_slogan'", TextView.class);
    target.tv_protocol_onekey = Utils.findRequiredViewAsType(source, R.id.tv_protocol_onekey, "field 'tv_protocol_onekey'", TextView.class);
    target.loginInputLayout = Utils.findRequiredViewAsType(source, R.id.login_input_layout, "field 'loginInputLayout'", LinearLayout.class);
    // A view that both fills a field and takes clicks is found once, then cast. This way the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener drops any further click that arrives before the re-enable it posts
    // after the first click has run. A fast double tap therefore reaches onClick once. Every
    // clickable view shares the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loginHint is bound as a CheckBox, so the layout must declare a CheckBox or a subclass at
    // this id.
    target.loginHint = Utils.findRequiredViewAsType(source, R.id.login_hint, "field 'loginHint'", CheckBox.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_phone, "field 'iv_close_phone' and method 'onClick'");
    target.iv_close_phone = Utils.castView(view, R.id.iv_close_phone, "field 'iv_close_phone'", ImageView.class);
    ivClosePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_verify_code, "field 'iv_close_verify_code' and method 'onClick'");
    target.iv_close_verify_code = Utils.castView(view, R.id.iv_close_verify_code, "field 'iv_close_verify_code'", ImageView.class);
    ivCloseVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_verify_code = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'll_verify_code'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    target.ll_code_login = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'll_code_login'", LinearLayout.class);
    target.ll_onekey = Utils.findRequiredViewAsType(source, R.id.ll_onekey, "field 'll_onekey'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_onclick_login, "field 'tv_onclick_login' and method 'onClick'");
    target.tv_onclick_login = Utils.castView(view, R.id.tv_onclick_login, "field 'tv_onclick_login'", TextView.class);
    tvOnclickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The custom types FullVideoView and KeyboardLayout must match the classes the layout
    // declares, or the cast check throws here.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FullVideoView.class);
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", KeyboardLayout.class);
    // Only a click handler is bound for the WeChat and Alipay rows, so the error text names the
    // method instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onClick'");
    llAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so any later unbind throws
    // instead of touching views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer refers to its views
    // once unbound.
    target.tvProtocol = null;
    target.iv_back = null;
    target.ll = null;
    target.iv_back_onekeydown = null;
    target.tv_login_button_onkey = null;
    target.rl_switch_to_code_login = null;
    target.cb_checkbox_onekey = null;
    target.tv_phone = null;
    target.tv_slogan = null;
    target.tv_protocol_onekey = null;
    target.loginInputLayout = null;
    target.tvLogin = null;
    target.tvGetCode = null;
    target.loginHint = null;
    target.etPhone = null;
    target.iv_close_phone = null;
    target.etCode = null;
    target.iv_close_verify_code = null;
    target.ll_verify_code = null;
    target.ll_phone = null;
    target.rl = null;
    target.sc = null;
    target.ll_code_login = null;
    target.ll_onekey = null;
    target.tv_onclick_login = null;
    target.videoView = null;
    target.mainLl = null;

    // Each listener refers to the activity. Clearing them before dropping the views stops the
    // views from keeping the activity reachable.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivClosePhoneView.setOnClickListener(null);
    ivClosePhoneView = null;
    ivCloseVerifyCodeView.setOnClickListener(null);
    ivCloseVerifyCodeView = null;
    tvOnclickLoginView.setOnClickListener(null);
    tvOnclickLoginView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
  }
}
