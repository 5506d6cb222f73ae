/*
 * Wraps the activity_login layout, whose root is a FrameLayout, and exposes its required child
 * views as final public fields so callers can use them without repeated lookups. The ll_onekey
 * child is exposed as a nested LayoutLoginOnekeyBinding rather than as a plain view. Both inflate
 * methods inflate the layout and hand the root to bind. bind looks up each required view in a
 * fixed order and calls the private constructor only when all are found. The first missing ID ends
 * the lookup and is reported by resource name in a NullPointerException, so a returned instance
 * never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.KeyboardLayout;
import com.solrito.xcloud.app.weight.view.FullVideoView;

/**
 * @Description 登录页面
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * 验证码输入框
     */
    @NonNull
    public final EditText etCode;
    /**
     * 手机号输入框
     */
    @NonNull
    public final EditText etPhone;
    /**
     * 返回
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * 清除手机号输入内容
     */
    @NonNull
    public final ImageView ivClosePhone;
    /**
     * 清除验证码输入内容
     */
    @NonNull
    public final ImageView ivCloseVerifyCode;
    /**
     * 内容布局
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * 支付宝登录
     */
    @NonNull
    public final ImageView aliLoginIcon;
    /**
     * 验证码登录布局
     */
    @NonNull
    public final LinearLayout codeLoginLayout;
    /**
     * 一键登录布局
     */
    @NonNull
    public final LayoutLoginOnekeyBinding oneKeyLayout;
    /**
     * 手机号布局
     */
    @NonNull
    public final LinearLayout phoneLayout;
    /**
     * 验证码布局
     */
    @NonNull
    public final LinearLayout verifyCodeLayout;
    /**
     * 微信登录
     */
    @NonNull
    public final ImageView wechatIcon;
    /**
     * 登录是否勾选协议
     */
    @NonNull
    public final CheckBox loginHintCheckBox;
    /**
     * 登录内容布局
     */
    @NonNull
    public final LinearLayout loginInputLayout;
    /**
     * 键盘布局
     */
    @NonNull
    public final KeyboardLayout mainLayout;
    /**
     * 主容器
     */
    @NonNull
    public final RelativeLayout mainContainer;
    /**
     * 主内容滚动布局
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * 获取验证码
     */
    @NonNull
    public final TextView tvGetCode;
    /**
     * 登录
     */
    @NonNull
    public final TextView tvLogin;
    /**
     * 点击登录
     */
    @NonNull
    public final TextView tvOnclickLogin;
    /**
     * 登录协议
     */
    @NonNull
    public final TextView tvProtocol;
    /**
     * 视频
     */
    @NonNull
    public final FullVideoView videoView;

    /**
     * Private, so bind is the only caller, and bind reaches it only after every lookup succeeded.
     * It just stores the references it receives and checks nothing itself.
     */
    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivClosePhone,
            @NonNull ImageView ivCloseVerifyCode, @NonNull LinearLayout contentLayout,
            @NonNull ImageView aliLoginIcon, @NonNull LinearLayout codeLoginLayout,
            @NonNull LayoutLoginOnekeyBinding oneKeyLayout, @NonNull LinearLayout phoneLayout,
            @NonNull LinearLayout verifyCodeLayout, @NonNull ImageView wechatIcon,
            @NonNull CheckBox loginHintCheckBox, @NonNull LinearLayout loginInputLayout,
            @NonNull KeyboardLayout mainLayout, @NonNull RelativeLayout mainContainer,
            @NonNull ScrollView scrollView, @NonNull TextView tvGetCode,
            @NonNull TextView tvLogin, @NonNull TextView tvOnclickLogin,
            @NonNull TextView tvProtocol, @NonNull FullVideoView videoView) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivClosePhone = ivClosePhone;
        this.ivCloseVerifyCode = ivCloseVerifyCode;
        this.contentLayout = contentLayout;
        this.aliLoginIcon = aliLoginIcon;
        this.codeLoginLayout = codeLoginLayout;
        this.oneKeyLayout = oneKeyLayout;
        this.phoneLayout = phoneLayout;
        this.verifyCodeLayout = verifyCodeLayout;
        this.wechatIcon = wechatIcon;
        this.loginHintCheckBox = loginHintCheckBox;
        this.loginInputLayout = loginInputLayout;
        this.mainLayout = mainLayout;
        this.mainContainer = mainContainer;
        this.scrollView = scrollView;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvOnclickLogin = tvOnclickLogin;
        this.tvProtocol = tvProtocol;
        this.videoView = videoView;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root class
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent is involved, so the root gets no layout
     * params derived from a container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested. With that flag, inflate
        // returns the layout's own root instead of parent, and bind needs that root. Passing
        // parent still lets the inflater build the root's layout params from it, and the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * The root must be a FrameLayout. The cast happens only in the final constructor call, so a
     * wrong root class fails with ClassCastException, and only after all child lookups have
     * passed.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and reports its ID.
        int id;
        // id is set before each search, so after a break it holds the first ID that was not found.
        // For example, if et_code is present but et_phone is absent, the block exits at the second
        // check with id equal to R.id.et_phone, and no later view is searched.
        missingId: {
            id = R.id.et_code;
            // Each result is assigned to a typed local. A view of a different class under this ID
            // therefore fails with ClassCastException at this assignment, not with the
            // missing-view message.
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // Referenced through com.solrito.cmb.R, so this class stops compiling if that package
            // drops the ID, even if the layout still declares one locally.
            id = com.solrito.cmb.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close_phone;
            ImageView ivClosePhone = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePhone == null) {
                break missingId;
            }

            id = R.id.iv_close_verify_code;
            ImageView ivCloseVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_ali;
            ImageView aliLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (aliLoginIcon == null) {
                break missingId;
            }

            id = R.id.ll_code_login;
            LinearLayout codeLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLoginLayout == null) {
                break missingId;
            }

            id = R.id.ll_onekey;
            // The include is fetched as a plain View and wrapped by LayoutLoginOnekeyBinding.bind. Here
            // only its presence is checked; the field keeps the binding, not the view.
            View oneKeyLayout = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyLayout == null) {
                break missingId;
            }
            // The nested binding is built here, before the remaining lookups run, so it is created
            // even when a view checked later in this layout turns out to be missing.
            LayoutLoginOnekeyBinding binding_oneKeyLayout = LayoutLoginOnekeyBinding.bind(oneKeyLayout);

            id = R.id.ll_phone;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.ll_verify_code;
            LinearLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeLayout == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
            if (wechatIcon == null) {
                break missingId;
            }

            id = R.id.login_hint;
            CheckBox loginHintCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (loginHintCheckBox == null) {
                break missingId;
            }

            id = R.id.login_input_layout;
            LinearLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginInputLayout == null) {
                break missingId;
            }

            id = R.id.main_ll;
            // KeyboardLayout, like FullVideoView below, is an app class. The view declared under
            // main_ll must be that class or a subclass for the assignment to succeed.
            KeyboardLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.sc;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_onclick_login;
            TextView tvOnclickLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOnclickLogin == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            // Like iv_back, this ID comes from com.solrito.cmb.R.
            id = com.solrito.cmb.R.id.video_view;
            FullVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many parameters share a
            // type, such as the several LinearLayout, ImageView and TextView ones, so swapping two
            // of them still compiles but binds the wrong view to a field.
            return new ActivityLoginBinding((FrameLayout) rootView, etCode, etPhone, ivBack,
                    ivClosePhone, ivCloseVerifyCode, contentLayout, aliLoginIcon, codeLoginLayout,
                    binding_oneKeyLayout, phoneLayout, verifyCodeLayout, wechatIcon,
                    loginHintCheckBox, loginInputLayout, mainLayout, mainContainer, scrollView,
                    tvGetCode, tvLogin, tvOnclickLogin, tvProtocol, videoView);
        }
        // Reached only through a break. getResourceName turns the numeric id into the
        // package:id/name form, so the message ends with something like id/et_phone. If the ID has
        // no name in these resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate methods return bind's result directly, so this exception also leaves them.
        // No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
