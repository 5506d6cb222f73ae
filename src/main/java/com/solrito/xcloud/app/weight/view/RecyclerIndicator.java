/*
 * Draws a horizontal scroll indicator: a rounded background bar with a shorter rounded thumb that
 * slides across it. The thumb's width is a ratio of the view's width, and its position follows a
 * progress value from 0 to 1. bindRecyclerView updates that progress from a RecyclerView's
 * horizontal scroll state. Colors come from XML attributes, with defaults, and can be changed
 * later.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

public class RecyclerIndicator extends View {

    /**
     * Corner radius, set to half the height in onSizeChanged so both bars get fully rounded ends.
     */
    private Float radius=0f;

    public RecyclerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RecyclerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bgRect = new RectF();

    private Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF indicatorRect = new RectF();

    private int totalWidth = 0;
    /**
     * These defaults are used when the XML attributes are absent.
     */
    private int bgColor = Color.parseColor("#EBF5FF");
    private int indicatorColor = Color.parseColor("#2AB1FA");

    /**
     * Thumb width as a share of the view width. At 0.6, the thumb covers 60 percent of the bar.
     */
    private Float ratio = 0.6f;
    private Float progress = 0f;

    public void readAttributes(AttributeSet attrs) {
        // Reads the styleable's first two attributes by index: the background color, then the
        // thumb color.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HIndicator);
        bgColor = ta.getColor(0, bgColor);
        indicatorColor = ta.getColor(1, indicatorColor);
        ta.recycle();

        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);

        // The thumb travels only over the width it does not cover. With width 100, ratio 0.6 and
        // progress 0.5, left is 20 and right is 80. Progress 1 puts the thumb flush right, from 40
        // to 100.
        float left = bgRect.left + totalWidth * (1 - ratio) * progress;
        float right = left + totalWidth * ratio;

        indicatorRect.set(left, bgRect.top, right, bgRect.bottom);
        canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Width and bounds are known only after layout. Until the first size change, the
        // rectangles are empty and nothing visible is drawn.
        totalWidth = w;

        bgRect.set(0, 0, w * 1f, 1f * h);
        radius = h / 2f;
    }

    /**
     * 设置 progress 的宽度占总宽度的比例
     *
     * @param ratio
     */
    public void set(Float ratio) {
        this.ratio = ratio;
        invalidate();
    }


    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置滚动的进度，值域 [0, 1]
     *
     * @param progress
     */
    public void setProgress(Float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 绑定到 RecyclerView
     *
     * @param recyclerView
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only horizontal scroll values are read, whichever axis moved.
                int hRange = recyclerView.computeHorizontalScrollRange();
                int hTo = recyclerView.computeHorizontalScrollOffset();
                int hExtent = recyclerView.computeHorizontalScrollExtent();
                // This is the share of the scrollable distance already covered. Range 1000, extent
                // 400 and offset 300 give 0.5. The divisor is 0 when the content fits the view, and
                // progress is then 0.
                float scrollable = hRange - hExtent * 1f;
                float a = scrollable > 0 ? hTo / scrollable : 0f;

                progress = a;
                setProgress(progress);
            }
        });
    }
}
