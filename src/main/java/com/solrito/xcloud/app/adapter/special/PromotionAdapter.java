/*
 * Shows promotions as expandable rows, each holding a nested vertical list of its groups driven by
 * SpecialGroupAdapter. Expansion state lives on each Promotion's checked flag. Tapping a row flips
 * that flag and calls notifyItemChanged, and the rebind then swaps the arrow and shows or hides
 * the nested list. setPromotions replaces the list and refreshes every row.
 */
package com.solrito.xcloud.app.adapter.special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.Promotion;
import com.solrito.commons.bean.SpecialGroup;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.decoration.Decoration;
import com.solrito.xcloud.app.weight.decoration.SpacesItemDecoration;

import java.util.List;

/**
 * 二级列表适配器
 */
public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with each nested SpecialGroupAdapter built during binding.
     */
    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<Promotion> promotions;

    public PromotionAdapter(Context context, List<Promotion> promotions) {
        this.context = context;
        this.promotions = promotions;
    }

    /**
     * Replaces the whole list and rebinds every row, so expansion flags come from the new
     * Promotion objects.
     */
    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder promotionViewHolder = (PromotionViewHolder) holder;
        Promotion promotion = promotions.get(position);
        // Expansion state is read from the model rather than the view, so it survives recycling
        // and scrolling.
        boolean isExpand = promotion.isChecked();
        promotionViewHolder.titleView.setText(promotion.getPromotionName());
        // Every bind hands the nested list this promotion's own groups (a recycled holder still holds
        // another promotion's); its layout and spacing are set here only if the holder has not set them.
        List<SpecialGroup> specialGroupList = promotions.get(position).getGroupList();
        SpecialGroupAdapter specialGroupAdapter = new SpecialGroupAdapter(context, specialGroupList);
        if (promotionViewHolder.groupRecycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            promotionViewHolder.groupRecycler.addItemDecoration(new SpacesItemDecoration(20, Decoration.VERTICAL));
            promotionViewHolder.groupRecycler.setLayoutManager(linearLayoutManager);
        }
        promotionViewHolder.groupRecycler.setAdapter(specialGroupAdapter);
        // Expanded shows the downward arrow and the nested list. Collapsed shows the right arrow
        // and removes the list from layout with GONE.
        if (isExpand) {
            promotionViewHolder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tip_to_bottom));
            promotionViewHolder.groupRecycler.setVisibility(View.VISIBLE);
        } else {
            promotionViewHolder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tip_to_right));
            promotionViewHolder.groupRecycler.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Flips the model flag; notifyItemChanged then rebinds this row so the arrow and
                // nested list follow the new state.
                if (promotion.isChecked()) {
                    promotion.setChecked(false);
                } else {
                    promotion.setChecked(true);
                }
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_special_group_activity, parent, false);
        return new PromotionViewHolder(view);
    }

    static class PromotionViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView groupRecycler;

        public PromotionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_activity);
            arrowView = itemView.findViewById(R.id.iv_tip);
            groupRecycler = itemView.findViewById(R.id.rv_group);
            // The vertical layout and the 20-unit spacing are set here once, when the holder is
            // created.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            groupRecycler.addItemDecoration(new SpacesItemDecoration(20, Decoration.VERTICAL));
            groupRecycler.setLayoutManager(linearLayoutManager);
            // Nested scrolling is off so the inner list moves with the outer list instead of
            // scrolling on its own.
            groupRecycler.setNestedScrollingEnabled(false);
        }
    }

}
