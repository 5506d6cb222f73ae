// Stand-in for CityPicker's SectionItemDecoration (see CityListAdapter): a header with the section
// letter above the first city of each section.
package com.zaaach.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<City> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private final int height;

    public SectionItemDecoration(Context context, List<City> data) {
        setData(data);
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#999999"));
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
    }

    public void setData(List<City> cities) {
        data.clear();
        if (cities != null) for (City c : cities) if (c != null) data.add(c);
    }

    private boolean startsSection(int position) {
        if (position < 0 || position >= data.size()) return false;
        return position == 0 || !data.get(position).getSection().equals(data.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? height : 0, 0, 0);
    }

    /**
     * Section headers here scroll away with their rows, because this stub draws nothing in
     * onDrawOver; CityPicker's own decoration also pins the current section's header at the top of
     * the list.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) continue;
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
            c.drawText(data.get(position).getSection(), parent.getPaddingLeft() + height / 2f, bottom - height / 3f, textPaint);
        }
    }
}
