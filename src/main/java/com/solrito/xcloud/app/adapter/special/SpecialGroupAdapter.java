/*
 * Lists the groups of one promotion as titled rows, each with a three-column grid of its products
 * shown through SpecialProductAdapter2. Each holder sets up its grid once, when it is created, and
 * then reuses one product adapter across binds, handing it the new group's products.
 */
package com.solrito.xcloud.app.adapter.special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.bean.SpecialGroup;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration;

import java.util.List;

/**
 * 组合列表适配器
 */
public class SpecialGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read directly by getItemCount, so it must be non-null.
     */
    private List<SpecialGroup> groupList;

    public SpecialGroupAdapter(Context context, List<SpecialGroup> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    /**
     * Swaps the list without notifying, so the rows on screen change only when the caller notifies
     * or the rows rebind.
     */
    public void setGroupList(List<SpecialGroup> groupList) {
        this.groupList = groupList;
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpecialGroupViewHolder viewHolder = (SpecialGroupViewHolder) holder;
        SpecialGroup specialGroup = groupList.get(position);
        // Titles are numbered from one by position: a group named A at position 0 shows A1.
        viewHolder.groupNameView.setText(specialGroup.getGroupName() + (position + 1));
        // The product adapter is attached on a holder's first bind; a holder bound again is handed
        // this group's products.
        if (viewHolder.productRecycler.getAdapter() == null) {
            viewHolder.productRecycler.setAdapter(new SpecialProductAdapter2(context, specialGroup.getProductList()));
        } else {
            ((SpecialProductAdapter2) viewHolder.productRecycler.getAdapter()).setProducts(specialGroup.getProductList());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_special_group_name, parent, false);
        return new SpecialGroupViewHolder(view);
    }

    public static class SpecialGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView groupNameView;
        private RecyclerView productRecycler;

        public SpecialGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupNameView = itemView.findViewById(R.id.tv_group_name);
            productRecycler = itemView.findViewById(R.id.rv_product);
            // A three-column grid with matching three-column spacing. The layout is set once per
            // holder, which is why binding only attaches an adapter or swaps its data.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
            productRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 25,0, false));
            productRecycler.setLayoutManager(gridLayoutManager);
            // Fixed size tells the grid that its own bounds do not change with the adapter's
            // contents.
            productRecycler.setHasFixedSize(true);
            // Nested scrolling is off so the grid scrolls with its parent rows.
            productRecycler.setNestedScrollingEnabled(false);
        }
    }
}
