/*
 * Draws a rounded rectangle twice over the same bounds, first with an anti-aliased stroke paint
 * and then with a fill paint. The colors are kept in plain fields and copied into the paints at
 * every onDraw, so setColors only has to store them and invalidate. The bounds are recomputed in
 * onSizeChanged and in setStrokeWidth. Each side is inset by half the stroke width so the outer
 * edge of the stroke stays inside the view.
 */
package com.solrito.xcloud.app.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundStrokeView extends View {
    private Paint strokePaint;
    private Paint fillPaint;
    private RectF rect;
    /**
     * Corner radius and stroke width start as dp values converted to pixels. The stroke width is
     * an int, so the half-width inset below uses integer division.
     */
    private float cornerRadius = SizeUtils.dp2px(7.0f);
    private int strokeWidth = SizeUtils.dp2px(0.5f);

    private int strokeColor = Color.RED;
    private int fillColor = Color.BLUE;

    public RoundStrokeView(Context context) {
        super(context);
        initPaints();
    }

    public RoundStrokeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint.setColor(strokeColor);  // 边框颜色（红色）
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);  // 线宽

        fillPaint.setColor(fillColor);  // 填充颜色（蓝色）
        fillPaint.setStyle(Paint.Style.FILL);

        rect = new RectF();
    }

    // ==== 动态组合染色 ====
    public void setColors(int strokeColor, int fillColor) {
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        invalidate();  // 颜色变化后刷新
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 动态更新画笔颜色
        strokePaint.setColor(strokeColor);
        fillPaint.setColor(fillColor);

        // 绘制圆角边框
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        // 填充内部
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each side is inset by strokeWidth / 2. With a 3 px stroke and a 100 x 40 view the rect
        // runs from 1,1 to 99,39, because 3 / 2 truncates to 1.
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置矩形框范围，考虑线宽
        rect.set(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
    }

    // 设置圆角半径
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();  // 重新绘制
    }

    // 设置边框宽度
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        // Before layout, getWidth() and getHeight() return 0. onSizeChanged recomputes the rect
        // once the real size arrives.
        rect.set(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        invalidate();  // 重新绘制
    }
}
