/*
 * Helpers that build selected/unselected colors and drawables and turn a file path or URL into a
 * Drawable or file. downloadImagePath and drawableFromUrl catch their load exceptions and return
 * an empty string or null. setCheckedDrawables chains an RxJava stream with two Glide loads:
 * DrawableEmitterTarget emits the unchecked image, and DrawableStateSubscriber adds it and loads
 * the checked one. That load goes through CheckedDrawableTarget, which installs the combined
 * drawable on the TextView.
 */
package com.solrito.xcloud.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.solrito.commons.commonutils.StringUtils;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class DrawableUtils {

    public static ColorStateList createStateColorList(int activeColor, int inactiveColor) {
        // A negative attribute id means the state must be absent, so the second entry matches any
        // view that is not selected. ColorStateList uses the first entry that matches.
        int[][] states = {{android.R.attr.state_selected}, {-android.R.attr.state_selected}};
        int[] colors = {activeColor, inactiveColor};
        return new ColorStateList(states, colors);
    }

    public static StateListDrawable createStateDrawable(Drawable activeDrawable, Drawable inactiveDrawable) {
        //定义一个StateListDrawable对象
        StateListDrawable drawable = new StateListDrawable();
        //添加状态图片，是有顺序的，所以下面两行代码的顺序是不可随意更换的
        drawable.addState(new int[]{android.R.attr.state_selected},
                activeDrawable);
        //未选中时的图片
        drawable.addState(new int[]{-android.R.attr.state_selected},
                inactiveDrawable);
        return drawable;
    }

    /**
     * 根据图片文件创建一个Drawable对象
     *
     * @param filepath 图片文件的文件路径。
     * @return 返回一个根据 filepath 得来的Drawable图片对象
     */
    public static Drawable drawableFromPath(String filepath) {
        return Drawable.createFromPath(filepath);
    }

    /**
     * Only a null or empty path falls back to defaultDrawable. A non-empty path that cannot be
     * decoded returns whatever Drawable.createFromPath gives, which can be null.
     */
    public static Drawable drawableFromPathOrDefault(String filepath, Drawable defaultDrawable) {
        if (TextUtils.isEmpty(filepath)) {
            return defaultDrawable;
        }
        return Drawable.createFromPath(filepath);
    }

    /**
     * Blocks on Glide's future until the original-size file is downloaded, so it must be called
     * off the main thread. A blank URL, or a failed or interrupted download, gives an empty
     * string.
     */
    public static String downloadImagePath(Context context, String url) {
        if (StringUtils.isBlank(url)) {
            return "";
        }
        try {
            File imagePath = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            if (imagePath != null) {
                return imagePath.getAbsolutePath();
            }
            return "";
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the URL synchronously on the calling thread. A malformed URL or read error is logged
     * and null is returned, and try-with-resources closes the stream in both cases.
     */
    public static Drawable drawableFromUrl(final String url) {
        Drawable drawable = null;
        try (InputStream in = new URL(url).openStream()) {
            drawable = Drawable.createFromStream(in, "image.jpg");
        } catch (IOException e) {
            Log.d("DrawableUtils", e.getMessage());
        }
        if (drawable == null) {
            Log.d("DrawableUtils", "null drawable");
        } else {
            Log.d("DrawableUtils", "not null drawable");
        }

        return drawable;
    }


    /**
     * Starts the unchecked-image load; the Glide target later pushes the result into emitter.
     */
    private static void loadDrawableInto(FragmentActivity activity, String uriPath,
                                         ObservableEmitter<Drawable> emitter) throws Exception {
        Glide.with(activity).load(uriPath).into(new DrawableEmitterTarget(emitter));
    }

    /**
     * 加载未选中和选中状态的图片，组成StateListDrawable设为TextView顶部的图片
     *
     * @param activity fm
     * @param normal   未选中状态的图片地址
     * @param selected 选中状态的图片地址
     */
    public static void setCheckedDrawables(FragmentActivity activity,
                                    TextView view, String normal,
                                    final String selected) {
        // One StateListDrawable is shared by the whole chain. The subscriber adds the unchecked
        // image and CheckedDrawableTarget adds the checked one.
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // Subscribing and observing on the main thread keeps both Glide into() calls and the view
        // update on the UI thread, where Glide requires into() to be called.
        io.reactivex.Observable.create((ObservableEmitter<Drawable> emitter) -> {
            loadDrawableInto(activity, normal, emitter);
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DrawableStateSubscriber(stateListDrawable,activity,selected,view));
    }
}
