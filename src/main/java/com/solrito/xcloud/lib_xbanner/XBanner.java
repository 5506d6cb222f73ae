/*
 * Builds a banner from a FrameLayout holding a ViewPager and a row of dots at the bottom.
 * setBannerData copies the models, installs a fresh pager adapter whose pages come from
 * createPage, rebuilds the dots and, when auto-play is enabled, starts a main-thread timer that
 * advances one page per interval and wraps from the last page to the first. The pager's
 * page-change callback repaints the dots and forwards events to the caller's listener. The pending
 * turn is removed on detach and reposted on attach while playing, so a detached banner does not
 * turn pages.
 */
package com.solrito.xcloud.lib_xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrito.xcloud.lib_xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import app.binder.BinderFactory;
import app.binder.ItemBinder;

/**
 * A banner: pages of a list shown one at a time, swiped by the user or turned automatically,
 * with a row of dots telling which page shows. Each page is an ImageView handed to the
 * {@link XBannerAdapter} given to loadImage, or, when the data comes with a {@link BinderFactory},
 * the view of the binder it creates for the page.
 */
public class XBanner extends FrameLayout {
    /**
     * Milliseconds between automatic turns unless setAutoPlayTime changes it.
     */
    private static final int DEFAULT_AUTO_PLAY_TIME = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final BannerPager pager;
    private final LinearLayout points;
    /**
     * The banner's own copy of the models; its size is the page count and its indices are page
     * positions.
     */
    private final List<Object> models = new ArrayList<>();
    private BinderFactory<?> factory;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Whether auto-play should run; playing tells whether it is running now.
     */
    private boolean autoPlayAble = true;
    /**
     * True only after a start with at least two pages; the timer stops rescheduling itself once it
     * is false.
     */
    private boolean playing;
    private boolean pointsVisible = true;
    private int autoPlayTime = DEFAULT_AUTO_PLAY_TIME;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With 3 pages on page 2, next is 3, so the pager jumps to 3 % 3 = 0 without the smooth
     * scroll, while 0 to 1 and 1 to 2 scroll smoothly.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            // Checked on every run, so stopAutoPlay or a list cut to one page ends the loop with
            // no further cleanup.
            if (playing && count > 1) {
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next % count, next < count);
                handler.postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager is added before the dots, so the FrameLayout draws the dots on top.
        pager = new BannerPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Dots sit 8 dp above the bottom edge.
        pointsParams.bottomMargin = dp(8);
        addView(points, pointsParams);
        // Keeps the dots in step with the selected page and relays every callback to
        // pageChangeListener, read at event time.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * dp to whole pixels: 8 dp at density 2.5 is 20 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Pages of plain images, each loaded through the adapter given to loadImage. */
    public void setBannerData(List<?> models) {
        setBannerData(models, null);
    }

    /** Pages built by the factory's binders, or plain images when the factory is null. */
    public void setBannerData(List<?> models, BinderFactory<?> factory) {
        // A null list leaves the banner with no pages.
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        this.factory = factory;
        // A new adapter makes the pager drop every old page and build pages again from the new
        // models.
        pager.setAdapter(new BannerPagerAdapter());
        // Dots are rebuilt after the adapter is set, so markPoint reads the current item for the
        // new data.
        buildPoints();
        if (autoPlayAble) {
            // startAutoPlay recomputes playing from the new page count, so fewer than two pages
            // stops it.
            startAutoPlay();
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        // With pages already shown, getItemPosition returning POSITION_NONE makes each one
        // rebuilt, so it loads through the new adapter.
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setLoadImage(XBannerAdapter adapter) {
        loadImage(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** The models of the pages, in page order. */
    public List<Object> getData() {
        // Returns the banner's own list, not a copy.
        return models;
    }

    public int getRealCount() {
        return models.size();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        // Turning on starts at once if there are two or more pages; turning off cancels any
        // pending turn.
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /** Milliseconds each page shows before the next. */
    public void setAutoPlayTime(int autoPlayTime) {
        // Read when the next turn is scheduled, so a running timer picks it up after its current
        // wait.
        this.autoPlayTime = autoPlayTime;
    }

    public void setAllowUserScrollable(boolean allow) {
        // Blocks only touch on the pager; auto-play and setCurrentItem still turn pages.
        pager.allowUserScroll = allow;
    }

    public void setPointsIsVisible(boolean visible) {
        this.pointsVisible = visible;
        // Dots show only when wanted and there are at least two pages.
        points.setVisibility(visible && models.size() > 1 ? VISIBLE : GONE);
    }

    public void setPageTransformer(Transformer transformer) {
        // The boolean asks the pager to draw pages in reverse order; a null transformer removes
        // any transform.
        pager.setPageTransformer(true, transformer == null ? null : transformer.create());
    }

    public void startAutoPlay() {
        // A pending turn is removed first, so repeated calls never leave two timers running.
        handler.removeCallbacks(turnPage);
        playing = models.size() > 1;
        if (playing) {
            handler.postDelayed(turnPage, autoPlayTime);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending turn is dropped but playing is kept, so onAttachedToWindow can resume it.
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if auto-play was running; the removal guards against a turn still queued.
        if (playing) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, autoPlayTime);
        }
    }

    private void buildPoints() {
        points.removeAllViews();
        // Each dot is 6 dp square with 3 dp on either side; markPoint gives it its colour.
        int size = dp(6);
        for (int i = 0; i < models.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            points.addView(point, lp);
        }
        // Highlights the dot of the pager's current page.
        markPoint(pager.getCurrentItem());
        points.setVisibility(pointsVisible && models.size() > 1 ? VISIBLE : GONE);
    }

    private void markPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            // A fresh oval per dot: white for the selected page, half-transparent white (alpha
            // 0x80) for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            points.getChildAt(i).setBackground(dot);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View createPage(ViewGroup container, int position) {
        Object model = models.get(position);
        View view;
        if (factory != null) {
            // Raw types let the model pass as Object to a binder from a wildcard factory. The view
            // type at this position picks the binder, whose layout is inflated against the
            // container without attaching, then bound to the model.
            ItemBinder binder = factory.createBinder(factory.getItemViewType(position));
            view = LayoutInflater.from(getContext()).inflate(binder.getLayoutId(), container, false);
            binder.bind(view, model, position);
        } else {
            // Without a factory each page is a centre-cropped ImageView, left empty unless
            // loadImage supplied an adapter.
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(this, model, image, position);
            }
        }
        // The click captures this page's model and position; the listener is read at tap time.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(XBanner.this, model, v, position);
            }
        });
        return view;
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are their own keys, since instantiateItem returns the view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = createPage(container, position);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged destroy and recreate every page instead of keeping
            // existing ones.
            return POSITION_NONE;
        }
    }

    /** The pager inside; user swipes can be switched off. */
    private static class BannerPager extends ViewPager {
        /**
         * Set by setAllowUserScrollable; when false the pager neither intercepts nor handles
         * touches.
         */
        boolean allowUserScroll = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Short-circuits, so with user scrolling off the pager never sees the event.
            return allowUserScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onTouchEvent(ev);
        }
    }
}
