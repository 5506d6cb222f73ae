/*
 * Loads images with Glide into ImageViews, view backgrounds and caches, and puts a locally
 * resolved or default drawable on one side of a TextView. Most instance methods build a
 * RequestOptions from a placeholder/error resource, an optional transformation, an optional size
 * override and a cache strategy, then run
 * Glide.with(context).load(url).apply(options).into(target), several through
 * loadImageWithRequestOptions or loadImageWithOptions. The three static TextView helpers hand the
 * image lookup to MainThreadHelper.post and the view update to MainThreadHelper.execute. The
 * preload methods fill Glide's caches, and two of them also record the result in HomeDataManager
 * or CmsCacheUtils.
 */
package com.solrito.xcloud.app.weight.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.commons.utils.MainThreadHelper;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.homecache.HomeDataManager;
import com.solrito.xcloud.app.utils.DrawableUtils;

public class ImageLoader {

    /**
     * Shared instance, created on the first getInstance call; being public and non-final, it can
     * also be assigned from outside.
     */
    public static ImageLoader ins;

    /**
     * A null context, url, textView or defaultDrawable returns without doing anything, as does
     * position 0. Positions 1 to 4 are left, top, right and bottom as in TextViewImPostion, and
     * any other value falls back to left. The drawable's size always comes from defaultDrawable.
     * For example, a 48x48 default gives a downloaded icon 48x48 bounds whatever its own size.
     */
    public static void loadTextDrawable(final Context context, final String url, final int position, final TextView textView, final Drawable defaultDrawable) {
        if (context != null && textView != null && url != null && defaultDrawable != null) {
            // Position 0 is treated as "no drawable wanted", so neither the lookup nor the view
            // update runs.
            if (position == 0) {
                return;
            }
            MainThreadHelper.getInstance().post(() -> {
                // Reading the default's minimum size here lets a downloaded image take the same
                // footprint as the fallback it replaces.
                int imagePathMinWidth = defaultDrawable.getMinimumWidth();
                int imagePathMinHeight = defaultDrawable.getMinimumHeight();
                // A path without text means nothing usable was found for the url, so the default
                // drawable is used instead.
                String imagePath = DrawableUtils.downloadImagePath(context, url);
                Drawable selectDrawable;
                if (StringUtils.hasText(imagePath)) {
                    Drawable drawable = DrawableUtils.drawableFromPath(imagePath);
                    selectDrawable = drawable;
                } else {
                    selectDrawable = defaultDrawable;
                }
                // The same drawable is passed for both arguments, so the state list shows the same
                // image whichever of these states the view is in.
                StateListDrawable drawable = DrawableUtils.createStateDrawable(selectDrawable, selectDrawable);
                // setCompoundDrawables draws each drawable at the bounds it already has, so the
                // bounds must be set before the view update below.
                drawable.setBounds(0, 0, imagePathMinWidth, imagePathMinHeight);
                MainThreadHelper.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // setCompoundDrawables replaces all four sides at once, so any drawable
                        // already on the other three sides is cleared.
                        switch (position) {
                            case 1:
                                textView.setCompoundDrawables(drawable, null, null, null);
                                break;
                            case 2:
                                textView.setCompoundDrawables(null, drawable, null, null);
                                break;
                            case 3:
                                textView.setCompoundDrawables(null, null, drawable, null);
                                break;
                            case 4:
                                textView.setCompoundDrawables(null, null, null, drawable);
                                break;
                            default:
                                textView.setCompoundDrawables(drawable, null, null, null);
                                break;
                        }
                    }
                });
            });
        }
    }

    /**
     * Same lookup and placement as loadTextDrawable, followed by a text update in the same view
     * update. A null or empty text leaves the current text unchanged.
     */
    public static void loadTextDrawableWithText(final Context context, final String url, final int position, final TextView textView, final Drawable defaultDrawable, final String text) {
        if (context != null && textView != null && url != null && defaultDrawable != null) {
            if (position == 0) {
                return;
            }
            MainThreadHelper.getInstance().post(() -> {
                int imagePathMinWidth = defaultDrawable.getMinimumWidth();
                int imagePathMinHeight = defaultDrawable.getMinimumHeight();
                String imagePath = DrawableUtils.downloadImagePath(context, url);
                Drawable selectDrawable;
                if (StringUtils.hasText(imagePath)) {
                    Drawable drawable = DrawableUtils.drawableFromPath(imagePath);
                    selectDrawable = drawable;
                } else {
                    selectDrawable = defaultDrawable;
                }
                StateListDrawable drawable = DrawableUtils.createStateDrawable(selectDrawable, selectDrawable);
                drawable.setBounds(0, 0, imagePathMinWidth, imagePathMinHeight);
                MainThreadHelper.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        switch (position) {
                            case 1:
                                textView.setCompoundDrawables(drawable, null, null, null);
                                break;
                            case 2:
                                textView.setCompoundDrawables(null, drawable, null, null);
                                break;
                            case 3:
                                textView.setCompoundDrawables(null, null, drawable, null);
                                break;
                            case 4:
                                textView.setCompoundDrawables(null, null, null, drawable);
                                break;
                            default:
                                textView.setCompoundDrawables(drawable, null, null, null);
                                break;
                        }
                        // The text is set after the drawable inside the same runnable, so both
                        // changes are applied together.
                        if (StringUtils.hasText(text)) {
                            textView.setText(text);
                        }
                    }
                });
            });
        }
    }

    /**
     * Same as loadTextDrawableWithText except that the bounds come from width and height instead
     * of the default drawable. For example, width 32 and height 32 show any found image at 32x32.
     */
    public static void loadTextDrawableWithSize(final Context context, final String url, final int position, final TextView textView, final Drawable defaultDrawable, final String text, final int width, final int height) {
        if (context != null && textView != null && url != null && defaultDrawable != null) {
            if (position == 0) {
                return;
            }
            MainThreadHelper.getInstance().post(() -> {
                String imagePath = DrawableUtils.downloadImagePath(context, url);
                Drawable selectDrawable;
                if (StringUtils.hasText(imagePath)) {
                    Drawable drawable = DrawableUtils.drawableFromPath(imagePath);
                    selectDrawable = drawable;
                } else {
                    selectDrawable = defaultDrawable;
                }
                StateListDrawable drawable = DrawableUtils.createStateDrawable(selectDrawable, selectDrawable);
                // The caller's size is used as given. A zero width or height gives an empty bounds
                // rectangle.
                drawable.setBounds(0, 0, width, height);
                MainThreadHelper.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        switch (position) {
                            case 1:
                                textView.setCompoundDrawables(drawable, null, null, null);
                                break;
                            case 2:
                                textView.setCompoundDrawables(null, drawable, null, null);
                                break;
                            case 3:
                                textView.setCompoundDrawables(null, null, drawable, null);
                                break;
                            case 4:
                                textView.setCompoundDrawables(null, null, null, drawable);
                                break;
                            default:
                                textView.setCompoundDrawables(drawable, null, null, null);
                                break;
                        }
                        if (StringUtils.hasText(text)) {
                            textView.setText(text);
                        }
                    }
                });
            });
        }
    }

    /**
     * Double-checked creation: the class lock is taken only while ins is still null, and the
     * second check keeps two threads from both creating an instance.
     */
    public static ImageLoader getInstance() {
        if (ins == null) {
            synchronized (ImageLoader.class) {
                if (ins == null) {
                    ins = new ImageLoader();
                }
            }
        }
        return ins;
    }

    /**
     * Returns true for a null activity, for one that is finishing, or, on API 17 and later, for
     * one already destroyed. On older APIs only isFinishing is checked.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 加载图片
     *
     * @param url
     */
    public void loadImage(Context context, Object url, ImageView target) {
        // A null transformation and -1 mean no transformation and no placeholder or error image.
        loadImageWithTransform(context, url, target, null, -1);
    }

    /**
     * 加载圆形图
     *
     * @param context
     * @param url
     * @param target
     */
    @Deprecated
    public void loadCircleImage(Context context, Object url, ImageView target) {
        // Placeholder -1 tells loadImageWithOptions to set no placeholder or error image.
        loadCircleImageWithPlaceholder(context, url, target, -1);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param target
     * @param resourceId 占位图
     */
    @Deprecated
    public void loadCircleImageWithPlaceholder(Context context, Object url, ImageView target, int resourceId) {
        // Uses Glide's ready-made circle-crop options, with the resource as placeholder and error
        // unless it is -1.
        loadImageWithOptions(context, url, target, RequestOptions.circleCropTransform(), resourceId);
    }

    /**
     * 加载图片(指定宽高都不为0时resize到指定宽高)
     *
     * @param context
     * @param url
     * @param target
     * @param resourceId 占位图
     */
    public void loadImageWithOverride(Context context, Object url, ImageView target, int resourceId,
                                      int overrideWidth, int overrideHeight) {
        // Unlike loadImageWithTransform, only null is checked here; the state of an Activity
        // context is not checked.
        if (context == null || target == null) {
            return;
        }
        RequestOptions options;
        // If either size is 0, the size override is left out and Glide sizes the image to the
        // view. For example, (200, 0) loads at view size, while (200, 100) is resized to fit
        // 200x100. In both branches resourceId is set as placeholder and error without the -1
        // check used elsewhere.
        if (overrideWidth == 0 || overrideHeight == 0) {
            options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                    fitCenter().
                    error(resourceId).
                    placeholder(resourceId).
                    skipMemoryCache(false);
        } else {
            options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                    override(overrideWidth, overrideHeight).
                    fitCenter().
                    error(resourceId).
                    placeholder(resourceId).
                    skipMemoryCache(false);
        }
        loadImageWithRequestOptions(context, url, options, target);
    }

    /**
     * The size override is always applied, with no zero check, and the corners are rounded with
     * Glide's RoundedCorners using radius in pixels.
     */
    public void loadRoundedImageWithOverride(Context context, Object url, ImageView target, int resourceId,
                                             int overrideWidth, int overrideHeight, int radius) {
        if (context == null || target == null) {
            return;
        }
        loadImageWithRequestOptions(context,
                url,
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                        override(overrideWidth, overrideHeight).
                        fitCenter().
                        transform(new RoundedCorners(radius)).
                        error(resourceId).
                        placeholder(resourceId).
                        skipMemoryCache(false),
                target);
    }

    /**
     * 加载圆形带边框图
     *
     * @param context
     * @param url
     * @param borderWidth
     * @param borderColor
     * @param target
     */
    @Deprecated
    public void loadCircleImageWithBorder(Context context, Object url, int borderWidth, int borderColor, ImageView target) {
        // Delegates with -1, so no placeholder or error image is set.
        loadCircleImageWithBorderAndPlaceholder(context, url, borderWidth, borderColor, target, -1);
    }

    /**
     * 加载圆形带边框图
     *
     * @param context
     * @param url
     * @param borderWidth
     * @param borderColor
     * @param target
     * @param resourceId
     */
    @Deprecated
    public void loadCircleImageWithBorderAndPlaceholder(Context context, Object url, int borderWidth, int borderColor, ImageView target, int resourceId) {
        // borderColor is a color resource id, resolved through ContextCompat.getColor before it
        // reaches GlideCircleWithBorder.
        loadImageWithOptions(context, url, target, new RequestOptions().transform(new GlideCircleWithBorder(context, borderWidth, ContextCompat.getColor(context, borderColor))), resourceId);
    }

    /**
     * 加载原始图
     *
     * @param context
     * @param url
     * @param target
     */
    @Deprecated
    public void loadPlainImage(Context context, Object url, ImageView target) {
        // Delegates with -1, so the image loads with no placeholder, error image or
        // transformation.
        loadPlainImageWithPlaceholder(context, url, target, -1);
    }

    /**
     * 加载原始图
     *
     * @param context
     * @param url
     * @param target
     * @param resourceId
     */
    @Deprecated
    public void loadPlainImageWithPlaceholder(Context context, Object url, ImageView target, int resourceId) {
        // Empty options, so only the placeholder/error handling of loadImageWithOptions applies.
        loadImageWithOptions(context, url, target, new RequestOptions(), resourceId);
    }

    /**
     * 加载圆角图
     *
     * @param context
     * @param url
     * @param radius     圆角半径
     * @param target
     */
    @Deprecated
    public void loadRoundImage(Context context, Object url, final int radius, ImageView target) {
        // Delegates with -1, so no placeholder or error image is set.
        loadRoundImageWithPlaceholder(context, url, radius, target, -1);
    }

    /**
     * 加载圆角图
     *
     * @param context
     * @param url
     * @param target
     * @param radius     圆角半径
     * @param resourceId
     */
    @Deprecated
    public void loadRoundImageWithPlaceholder(Context context, Object url, final int radius, ImageView target, int resourceId) {
        // The radius is passed to GlideRoundTransform together with the context.
        loadImageWithOptions(context, url, target, new RequestOptions()
                .transform(new GlideRoundTransform(context, radius)), resourceId);
    }


    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param options
     * @param target
     */
    public void loadImageWithRequestOptions(Context context, Object url, RequestOptions options, ImageView target) {
        // Runs no null or lifecycle checks of its own; the callers in this class check only for a
        // null context and target.
        Glide.with(context).load(url).apply(options).into(target);
    }


    /**
     * 加载图片(可指定变换)
     *
     * @param context
     * @param url
     * @param target
     * @param resourceId
     */
    public void loadImageWithTransform(Context context, Object url, ImageView target, MultiTransformation multiTransformation, int resourceId) {
        // This is the only ImageView loader here that also skips a load for an Activity that is
        // finishing or destroyed.
        if (context == null || target == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                return;
        }
        RequestOptions options = new RequestOptions();
        // -1 means "no placeholder/error image", so the options stay empty apart from the
        // transformation.
        if (resourceId != -1) {
            // If the view already shows an image, that image stays as the placeholder, so
            // reloading does not flash the placeholder resource; only a failed load switches to
            // resourceId.
            if (target != null && target.getDrawable() != null) {
                options = options.placeholder(target.getDrawable()).error(resourceId);
            } else {
                options = options.placeholder(resourceId).error(resourceId);
            }
        }

        // A null transformation leaves Glide's default handling in place.
        if (multiTransformation != null) {
            options = options.transform(multiTransformation);
        }

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * The transformation is applied only in the override branch. For example, size (0, 100) loads
     * without multiTransformation, while (100, 100) applies it after resizing.
     */
    public void loadImageWithTransformAndSize(Context context, Object url, ImageView target, MultiTransformation multiTransformation, int resourceId,
                                              int overrideWidth, int overrideHeight) {
        if (context == null || target == null) {
            return;
        }
        RequestOptions options;
        if (overrideWidth == 0 || overrideHeight == 0) {
            options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                    fitCenter().
                    error(resourceId).
                    placeholder(resourceId).
                    skipMemoryCache(false);
        } else {
            options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                    override(overrideWidth, overrideHeight).
                    fitCenter().
                    transform(multiTransformation).
                    error(resourceId).
                    placeholder(resourceId).
                    skipMemoryCache(false);
        }
        loadImageWithRequestOptions(context, url, options, target);
    }

    /**
     * Loads the url as an animated GIF, with the same rule as loadImageWithTransform for keeping
     * the current image as placeholder. The listener limits playback to a single loop.
     */
    public void loadGif(Context context, Object url, ImageView target, int resourceId) {
        if (context == null || target == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (resourceId != -1) {
            if (target != null && target.getDrawable() != null) {
                options = options.placeholder(target.getDrawable()).error(resourceId);
            } else {
                options = options.placeholder(resourceId).error(resourceId);
            }
        }
        Glide.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The loop count must be set here, before Glide hands the resource to the
                        // view, so that the animation plays once.
                        if (resource instanceof GifDrawable) {
                            //设置循环播放动画次数
                            ((GifDrawable) resource).setLoopCount(1);
                        }
                        // Returning false lets Glide still put the GIF into the target; returning
                        // true would leave the view unchanged.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // False lets Glide apply the error image as usual.
                        return false;
                    }
                })
                .apply(options)
                .into(target);
    }

    /**
     * Same request as loadGif, but the listener leaves the GIF's loop count unchanged.
     */
    public void loadGifImage(Context context, Object url, ImageView target, int resourceId) {
        if (context == null || target == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (resourceId != -1) {
            if (target != null && target.getDrawable() != null) {
                options = options.placeholder(target.getDrawable()).error(resourceId);
            } else {
                options = options.placeholder(resourceId).error(resourceId);
            }
        }
        Glide.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returns false, so Glide delivers the GIF to the view as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returns false, so Glide shows the error image as usual.
                        return false;
                    }
                })
                .apply(options)
                .into(target);
    }

    /**
     * 加载图片(可指定变换)
     *
     * @param context
     * @param url
     * @param target
     * @param resourceId
     */
    public void loadTransformedImage(Context context, Object url, ImageView target, MultiTransformation multiTransformation, int resourceId) {
        // Unlike loadImageWithTransform, there is no Activity state check, and the placeholder is
        // always the resource rather than the view's current image.
        if (context == null || target == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (resourceId != -1) {
            options = options.placeholder(resourceId).error(resourceId);
        }

        if (multiTransformation != null) {
            options = options.transform(multiTransformation);
        }

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * dontAnimate drops Glide's transition, so the image appears without a fade. The memory cache
     * stays in use.
     */
    public void loadImageNoAnimate(Context context, Object url, ImageView target, MultiTransformation multiTransformation, int resourceId, int width, int height) {
        if (context == null || target == null) {
            return;
        }
        RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate();
        if (resourceId != -1) {
            options = options.placeholder(resourceId).error(resourceId);
        }

        if (multiTransformation != null) {
            options = options.transform(multiTransformation);
        }
        // The return value is discarded, so this relies on RequestOptions changing itself in
        // place. width and height are applied as given, with no zero check.
        options.override(width, height);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Builds the same request as loadTransformedImage.
     */
    public void loadTransformedPlainImage(Context context, Object url, ImageView target, MultiTransformation multiTransformation, int resourceId) {
        if (context == null || target == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (resourceId != -1) {
            options = options.placeholder(resourceId).error(resourceId);
        }

        if (multiTransformation != null) {
            options = options.transform(multiTransformation);
        }

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Side codes for the static TextView helpers: 1 left, 2 top, 3 right, 4 bottom; position 0
     * means no drawable.
     */
    public class TextViewImPostion {
        public static final int LEFT = 1;
        public static final int TOP = 2;
        public static final int RIGHT = 3;
        public static final int BOTTOM = 4;
    }

    /**
     * CheckResult is suppressed because the results of override and priority are ignored, so both
     * calls rely on the options changing in place. The load runs at high priority, with
     * default_new as placeholder and no error image.
     */
    @SuppressLint("CheckResult")
    public void loadImageHighPriority(Context context, Object url, ImageView target) {
        if (context == null || target == null) {
            return;
        }
        BaseRequestOptions options = new RequestOptions();
        //强制Glide返回一个原始尺寸的图像
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options.priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                //默认加载图片
                .placeholder(R.drawable.default_new)
                .apply(options)
                .into(target);
    }

    /**
     * 加载圆角图
     *
     * @param context
     * @param url
     * @param target
     */
    public void loadRoundedCornersImage(Context context, Object url, ImageView target, int resourceId, int radius) {
        // All four arguments of RoundedCornersTransform get the same radius. resourceId is set as
        // placeholder and error without a -1 check.
        if (context == null || target == null) {
            return;
        }
        loadImageWithRequestOptions(context, url,
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                        fitCenter().
                        transform(new RoundedCornersTransform(radius, radius, radius, radius)).
                        error(resourceId).
                        placeholder(resourceId).
                        skipMemoryCache(false),
                target);
    }


    /**
     * 加载最上面是圆角的图片
     *
     * @param context
     * @param url
     * @param target
     * @param resourceId
     */
    public void loadTopRoundedImage(Context context, Object url, ImageView target, int resourceId,
                                    int overrideWidth, int overrideHeight,
                                    int radius) {
        // Unlike loadRoundedCornersImage, the size is overridden, and RoundedCornersTransform gets
        // radius for its first two arguments and 0 for the last two.
        if (context == null || target == null) {
            return;
        }
        loadImageWithRequestOptions(context,
                url,
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                        override(overrideWidth, overrideHeight).
                        fitCenter().
                        transform(new RoundedCornersTransform(radius, radius, 0, 0)).
                        error(resourceId).
                        placeholder(resourceId).
                        skipMemoryCache(false),
                target);
    }

    /**
     * 预加载
     *
     * @param context 当前activity或者fragment的上下文
     * @param url     图片的链接
     */
    public void preloadImage(Context context, Object url) {
        // A null url is rejected here because there is no view to clear. preload() with no size
        // loads at the source size, and DiskCacheStrategy.ALL stores both the source data and the
        // decoded result on disk.
        if (context == null || url == null) {
            return;
        }
        //预加载,提前把图片加载到缓存中
        Glide.with(context)
                //预加载资源的路径
                .load(url)
                //指定图片的缓存形式
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                //预加载监听
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //加载资源完成，就回调该方法
                        Log.d("ImageLoader", "预加载完成");
                        // The listener only logs the outcome; the point of the request is the
                        // cache entry it leaves.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //加载失败，就回调该方法
                        Log.d("ImageLoader", "预加载失败");
                        return true;
                    }
                }).preload();
    }

    /**
     * Decodes the url to the screen size and stores the drawable in HomeDataManager under key.
     * With a 1080x2340 screen the request is for 1080x2340. The disk cache is turned off, so only
     * memory and HomeDataManager hold the result.
     */
    public void preloadAndCacheImage(Context context, Object url, final int key) {
        if (context == null || url == null) {
            return;
        }
        int imageWidth = ScreenUtils.getScreenWidth(context);
        int imageHeight = ScreenUtils.getScreenHeight(context);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.d("ImageLoader", "预加载完成");
                        // Only successful loads reach HomeDataManager; after a failure nothing is
                        // stored under key.
                        HomeDataManager.getInstance().putDrawable(key, resource);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("ImageLoader", "预加载失败");
                        return true;
                    }
                }).preload(imageWidth, imageHeight);
    }

    /**
     * Caches a splash image on disk and records its url only after a successful load, so a stored
     * url means the load succeeded at least once.
     */
    public void cacheSplashImage(Context context, Object url) {
        if (context == null || url == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The url is stored as given under the "welcome_splash_image_cache" key,
                        // overwriting any earlier value.
                        CmsCacheUtils.put("welcome_splash_image_cache", url);
                        Log.d("ImageLoader", "缓存闪屏页图片成功");
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("ImageLoader", "缓存闪屏页图片失败");
                        return true;
                    }
                }).preload();
    }

    /**
     * Decodes the url to a Bitmap and sets it as the view's background, because a plain View
     * cannot take Glide's ImageView target. -1 skips the placeholder and error image.
     */
    public void loadBackground(Context context, Object url, final View view, int resourceId) {
        if (context == null || view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (resourceId != -1) {
            options = options.placeholder(resourceId).error(resourceId);
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The Bitmap is wrapped in a BitmapDrawable because setBackground takes a
                        // Drawable.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        view.setBackground(bitmapDrawable);
                    }
                });
    }

    /**
     * Rounding is applied only when resourceId is not -1. For example, resourceId -1 with radius
     * 12 gives square corners, while a real resource gives 12-pixel rounded corners.
     */
    public void loadRoundedBackground(Context context, Object url, final View view, int resourceId, int radius) {
        if (context == null || view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (resourceId != -1) {
            options = options.transform(new RoundedCorners(radius)).error(resourceId).placeholder(resourceId);
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Same wrapping as loadBackground; the rounded Bitmap becomes the view
                        // background.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        view.setBackground(bitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param target
     * @param options
     * @param resourceId
     */
    @Deprecated
    public void loadImageWithOptions(Context context, Object url, ImageView target, RequestOptions options, int resourceId) {
        // Adds the resource as placeholder and error to the options passed in, unless it is -1,
        // and loads into target. There is no Activity state check.
        if (context == null || target == null) {
            return;
        }
        RequestOptions requestOptions = options;
        if (resourceId != -1) {
            requestOptions = options.placeholder(resourceId).error(resourceId);
        }
        Glide.with(context).load(url).apply(requestOptions).into(target);
    }


}
