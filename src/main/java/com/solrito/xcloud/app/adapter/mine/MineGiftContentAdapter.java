/*
 * Shows the content items of one gift card as rows, styled with colours from the
 * MineSliverDetailsBean given at construction. The owner loads items by calling clear and then
 * addContents, and both notify RecyclerView so the rows are redrawn. Each bound row shows the
 * item's name, price, count and picture, and only the last row shows the tv_empty text.
 */
package com.solrito.xcloud.app.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.bean.mine.MineGiftInnerBean;
import com.solrito.commons.bean.mine.MineSliverDetailsBean;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.mine.BadgeHelper;
import com.solrito.xcloud.app.utils.GradientDrawables;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MineGiftContentAdapter extends RecyclerView.Adapter {

    /**
     * Created empty in the constructor and changed only by clear and addContents.
     */
    private List<MineGiftInnerBean.ContentBean> contents;
    private MineSliverDetailsBean sliverDetails;
    private Context context;
    private boolean detailsMode;

    public MineGiftContentAdapter(MineSliverDetailsBean petBean,Context context, boolean detailsMode) {
        this.sliverDetails = petBean;
        this.context = context;
        this.detailsMode = detailsMode;
        contents = new ArrayList<>();
    }

    /**
     * Empties the list and redraws every row. Being final, subclasses cannot change this reset.
     */
    public final void clear() {
        contents.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items and notifies only the inserted range. For example, with 2
     * existing items, adding 3 notifies positions 2 to 4. A null list is ignored, and an empty one
     * notifies a zero-length range.
     */
    public void addContents(List<MineGiftInnerBean.ContentBean> items) {
        if (items != null) {
            int start = contents.size();
            contents.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public int getItemCount() {
        return getContentCount();
    }

    /**
     * Serves as the item count for RecyclerView and gives 0 when no list is set.
     */
    public int getContentCount() {
        return null == contents ? 0 : contents.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView binds only positions below contents.size(), so the modulo leaves position
        // unchanged. With an empty list getItemCount is 0 and no bind happens.
        MineGiftInnerBean.ContentBean content = contents.get(position % contents.size());
        MineGiftContentViewHolder contentViewHolder = (MineGiftContentViewHolder) viewHolder;
        contentViewHolder.nameText.setText(content.getContentName());
        // color3 and color6 are optional: a blank color3 keeps the name's colour, and the stroked
        // background is skipped when color6 is blank.
        if (StringUtils.hasText(sliverDetails.getColor3()))
            contentViewHolder.nameText.setTextColor(Color.parseColor(sliverDetails.getColor3()));
        if (StringUtils.hasText(sliverDetails.getColor6()))
            contentViewHolder.cardLayout.setBackground(GradientDrawables.createStrokedDrawable(context.getResources().getDimensionPixelOffset(R.dimen.dp6), context.getResources().getDimensionPixelOffset(R.dimen.dp0_5), sliverDetails.getColor6(), context.getResources().getColor(R.color.white)));

        // A blank content value is shown as "0". BadgeHelper styles the price with color1 and
        // color3.
        BadgeHelper.applyPriceSpan(contentViewHolder.moneyText, StringUtils.hasText(content.getContentValue()) ? content.getContentValue() : "0", sliverDetails.getColor1()
                , sliverDetails.getColor3());
        contentViewHolder.numText.setText(content.getContentNum());
        if (StringUtils.hasText(sliverDetails.getColor1()))
            contentViewHolder.numText.setTextColor(Color.parseColor(sliverDetails.getColor1()));
        // No transformation is passed, and default_new is the fallback drawable.
        ImageLoader.getInstance().loadTransformedImage(context, content.getContentPic(), contentViewHolder.iconView, null, R.drawable.default_new);
        // tv_empty shows only on the last row. With 3 items, layout position 2 gives 2 + 1 == 3
        // and shows it, while positions 0 and 1 hide it. Both branches set the visibility, so a
        // recycled row does not keep the state from its previous bind.
        if (contents.size() == viewHolder.getLayoutPosition() + 1) {
            ((MineGiftContentViewHolder) viewHolder).emptyText.setVisibility(View.VISIBLE);
        } else {
            ((MineGiftContentViewHolder) viewHolder).emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses item_mine_card, and viewType is ignored.
        return new MineGiftContentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_card, viewGroup, false));
    }

    /**
     * Looks up the row's views once so each bind can reuse them. cardLayout receives the optional
     * stroked background.
     */
    public class MineGiftContentViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cardLayout;
        TextView nameText,emptyText;
        TextView moneyText;
        TextView numText;
        ImageView iconView;

        public MineGiftContentViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.ll);
            nameText = itemView.findViewById(R.id.tv_text);
            moneyText = itemView.findViewById(R.id.tv_money);
            numText = itemView.findViewById(R.id.tv_num);
            iconView = itemView.findViewById(R.id.iv_icon);
            emptyText = itemView.findViewById(R.id.tv_empty);

        }

    }

    private MineGiftContentItemClickListener itemClickListener;

    public void setOnItemClickListener(MineGiftContentItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface MineGiftContentItemClickListener {
        void onItemClick(int position, long itemId);
    }

}
