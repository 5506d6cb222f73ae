// Stand-in for CityPicker's CityListAdapter (com.zaaach:citypicker, not served by a registry): a
// row of text per city (hot cities first when given); a tap tells the InnerListener.
package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.Holder> {
    private final Context context;
    private final List<City> data = new ArrayList<>();
    private final List<HotCity> hotData;
    private InnerListener listener;
    private LinearLayoutManager layoutManager;
    private boolean autoLocate;
    private int locateState;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData, int locateState) {
        this.context = context;
        this.hotData = hotData;
        this.locateState = locateState;
        setData(data);
    }

    private void setData(List<City> cities) {
        data.clear();
        if (hotData != null) data.addAll(hotData);
        if (cities != null) {
            for (City c : cities) if (c != null) data.add(c);
        }
    }

    public void autoLocate(boolean auto) {
        autoLocate = auto;
    }

    public void setInnerListener(InnerListener listener) {
        this.listener = listener;
        if (autoLocate && listener != null) listener.locate();
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
    }

    /** After scrolling stops: redraws the first row (where the real one keeps its located city). */
    public void refreshLocationItem() {
        if (!data.isEmpty()) notifyItemChanged(0);
    }

    /** Scrolls the list so the first city of the section (a letter) is at the top. */
    public void scrollToSection(String index) {
        if (index == null || layoutManager == null) return;
        for (int i = 0; i < data.size(); i++) {
            if (index.equals(data.get(i).getSection())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    public void updateData(List<City> cities) {
        setData(cities);
        notifyDataSetChanged();
    }

    public City getItem(int position) {
        return data.get(position);
    }

    /**
     * Every row here is one plain TextView of a single view type; CityPicker's own adapter gives
     * the located city and the hot cities their own row types, with the hot cities laid out as a
     * grid.
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics())));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        City city = data.get(position);
        holder.text.setText(city.getName());
        holder.text.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) listener.dismiss(at, data.get(at));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
