/*
 * Title bar inflated from R.layout.bar_order into this RelativeLayout. The constructor caches the
 * back area, title, right text, right image and inner bar layout. Each public method then reads or
 * changes one or more of those cached children, covering text, colors, visibility and click
 * listeners. applyStatusBarPadding pushes the inner bar's content down by the status bar height.
 */
package com.solrito.commons.commonwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.BarUtils;
import com.solrito.commons.R;

/**
 * 标题栏
 */
public class OrderTitleBar extends RelativeLayout {
    private Context context;

    //    左边返回布局
    private FrameLayout backLayout;

    //    标题
    private TextView titleView;

    //    右边文字
    private TextView rightTitleView;

    //    右边图片
    private ImageView rightImageView;
    //    标题栏布局
    private LinearLayout titleBarLayout;

    /**
     * 设置右边图片点击事件监听器
     *
     * @param listener 监听事件
     */
    public void setOnRightImagListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

    /**
     * 设置右边文字点击事件监听器
     *
     * @param listener 监听事件
     */
    public void setOnRightTextListener(OnClickListener listener) {
        rightTitleView.setOnClickListener(listener);
    }

    /**
     * 是否显示右图片
     *
     * @param show 布尔值
     */
    public void setRightImagVisibility(boolean show) {
        // GONE rather than INVISIBLE, so the image gives up its space in the layout.
        if (show) {
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
    }


    /**
     * 右边文字设置
     *
     * @param resource 文字
     */
    public void setRightTitle(@StringRes int resource) {
        rightTitleView.setText(getResources().getString(resource));
    }

    public void setRightTitle(String string) {
        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // passing null to setText.
        rightTitleView.setText("" + string);
    }

    /**
     * 右边文字颜色
     *
     * @param color 颜色
     */
    public void setRightTitleColor(int color) {
        rightTitleView.setTextColor(color);
    }

    /**
     * 右图片文件
     *
     * @param resousrce 图片
     */
    public void setRightImagSrc(int resousrce) {
        // Setting an image also shows it, undoing an earlier setRightImagVisibility(false).
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(resousrce);
    }

    /**
     * 标题文字
     *
     * @param resId 文字资源id
     */
    public void setTitleText(@StringRes int resId) {
        // Passes the resource id straight to TextView, whereas setRightTitle resolves the string
        // first.
        titleView.setText(resId);
    }

    /**
     * 标题文字
     *
     * @param text 文字
     */
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * 标题颜色
     *
     * @param color 字体颜色
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * 标题文字设置
     *
     * @param state 是否显示
     */
    public void setTitleVisibility(boolean state) {
        if (state) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 右边文字设置
     *
     * @param state 是否显示
     */
    public void setRightTitleVisibility(boolean state) {
        if (state) {
            rightTitleView.setVisibility(View.VISIBLE);
        } else {
            rightTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the inner bar layout, not this outer RelativeLayout, which View.setBackgroundColor
     * would color.
     */
    public void setBackGroundColor(int color) {
        titleBarLayout.setBackgroundColor(color);
    }

    /**
     * Returns the inner layout's background, for example the drawable left by setBackGroundColor
     * or setTitleBarColors.
     */
    public Drawable getBackGroundDrawable() {
        return titleBarLayout.getBackground();
    }

    /**
     * Same effect as setTitleColor.
     */
    public void setMainTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * 返回View
     *
     * @return View
     */
    public View getRightImage() {
        return rightImageView;
    }

    public View getRightTitleView() {
        return rightTitleView;
    }

    /**
     * Takes color resource ids, not ARGB values. Each id is resolved through Resources.getColor
     * before it is applied.
     */
    public void setTitleBarColors(@ColorRes int backgroundColor, @ColorRes int rightTitleColor,
                                  @ColorRes int titleColor) {
        titleBarLayout.setBackgroundColor(getResources().getColor(backgroundColor));
        rightTitleView.setTextColor(getResources().getColor(rightTitleColor));
        titleView.setTextColor(getResources().getColor(titleColor));
    }

    public void applyStatusBarPadding() {
        // Height in pixels, as reported by BarUtils.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Replaces all padding: the top gets the value from BarUtils.getStatusBarHeight() and the other sides become 0.
        titleBarLayout.setPadding(0, statusBarHeight, 0, 0);
        titleBarLayout.requestLayout();
    }

    public void setImageBackVisibility(boolean show) {
        if (show) {
            backLayout.setVisibility(View.VISIBLE);
        } else {
            backLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 设置左图片点击事件监听器
     *
     * @param listener 监听事件
     */
    public void setOnBackImageListener(OnClickListener listener) {
        // The listener goes on the FrameLayout around the back icon, so a tap anywhere in that
        // area triggers it.
        backLayout.setOnClickListener(listener);
    }

    public OrderTitleBar(Context context) {
        // The two-argument constructor already inflates the layout and sets context.
        this(context, null);
        this.context = context;
    }

    public OrderTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation must come before the lookups below. bar_order must contain tv_title, tv_right,
        // image_right, rl_layout and fl_back with the cast view types, or construction fails.
        inflate(context, R.layout.bar_order, this);

        titleView = (TextView) findViewById(R.id.tv_title);
        rightTitleView = (TextView) findViewById(R.id.tv_right);
        rightImageView = (ImageView) findViewById(R.id.image_right);
        titleBarLayout = (LinearLayout) findViewById(R.id.rl_layout);
        //返回键处理
        backLayout = (FrameLayout) findViewById(R.id.fl_back);
    }

}
