/*
 * Binds one gift-card slot of a card list, choosing its layout and its fields from the page tag
 * given at construction. createView inflates one of three layouts for that tag. bindView must then
 * fill the same tag's views, because each branch looks up ids that only that layout is expected to
 * hold. The slot takes its colours from the shared MineSliverDetailsBean, and its nested vertical
 * list is filled through a fresh MineGiftContentAdapter on every bind. The attach and recycle
 * callbacks do nothing.
 */
package com.solrito.xcloud.app.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.solrito.commons.bean.mine.MineGiftInnerBean;
import com.solrito.commons.bean.mine.MineSliverDetailsBean;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.card.CardMineHolder;
import com.solrito.xcloud.app.weight.card.CardViewHolder;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

/**
 * 卡劵卡槽
 */
public class MineGiftCard implements CardMineHolder<MineGiftInnerBean> {

    /**
     * Picks both the layout that is inflated and the binding branch, and is matched by exact,
     * case-sensitive string comparison.
     */
    private String pageTag;

    private Context context;

    public MineGiftCard(Context context, String pageTag) {
        this.pageTag = pageTag;
        this.context = context;
    }


    @Override
    public void onViewAttached(@NonNull CardViewHolder holder) {

    }

    @Override
    public void onViewRecycled(@NonNull CardViewHolder holder) {

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View view = null;

        // The literals call equals, so a null tag falls through safely. The open-card tag gets its
        // own layout, the slider-details tag gets the slide layout, and any other value, null
        // included, gets the default list layout.
        if ("mineNewFragment".equals(pageTag)) {
            view = inflater.inflate(R.layout.item_mine_open_card_list, parent, false);
        } else if ("MineSliverDetailsActivity".equals(pageTag)) {
            view = inflater.inflate(R.layout.item_mine_card_list_slide, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_mine_card_list, parent, false);
        }

        return view;
    }

    @Override
    public void bindView(@NonNull CardViewHolder holder, MineGiftInnerBean data, int position,
                         List<MineGiftInnerBean> listData, MineSliverDetailsBean sliverDetails) {

        // On the open-card layout only this background and the nested list are bound, and the
        // name, text and icon block below is skipped. sliverDetails must be non-null on every
        // path.
        if ("mineNewFragment".equals(pageTag)) {
            ImageLoader.getInstance().loadBackground(context, sliverDetails.getGiftBgImg(), holder.getView(R.id.ll_bg), R.drawable.mine_sliver_card_bg);
        }

        if (!"mineNewFragment".equals(pageTag)) {

            RelativeLayout noticeLayout = holder.getView(R.id.rl_group_notice);
            ImageView iconView = holder.getView(R.id.iv_icon);

            // Only the exact tag "mineDetailsActivity" hides the floating notice, while every
            // other tag that is not the open-card tag shows it and restyles it.
            if ("mineDetailsActivity".equals(pageTag)) {
                noticeLayout.setVisibility(View.GONE);
            } else {
                // The background is cast to GradientDrawable, so the layout must give
                // rl_group_notice a shape drawable. It then gets 4dp corners and a color5 fill.
                // color5 is parsed without a text check, so it must hold a string that
                // Color.parseColor accepts.
                noticeLayout.setVisibility(View.VISIBLE);
                //漂浮窗
                GradientDrawable drawable = (GradientDrawable) noticeLayout.getBackground();
                drawable.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp4));
                drawable.setGradientType(GradientDrawable.RECTANGLE);
                drawable.setColor(Color.parseColor(sliverDetails.getColor5()));
                noticeLayout.setBackground(drawable);
            }

            TextView nameView = holder.getView(R.id.tv_name);
            TextView textView = holder.getView(R.id.tv_text);
            TextView descView = holder.getView(R.id.tv_desc);


            nameView.setText(data.getName());
            // color1 and color2 are optional, and a blank value leaves the layout's own text
            // colour in place.
            if (StringUtils.hasText(sliverDetails.getColor1()))
                nameView.setTextColor(Color.parseColor(sliverDetails.getColor1()));
            textView.setText(data.getDescription());
            descView.setText(data.getSubTitle());
            if (StringUtils.hasText(sliverDetails.getColor2()))
                descView.setTextColor(Color.parseColor(sliverDetails.getColor2()));
            // The icon is fit-centred and passed through GlideRoundTransform with radius 0, and
            // default_new is the drawable handed to the loader as its fallback.
            ImageLoader.getInstance().loadImageWithTransform(context, data.getDescImg(), iconView, new MultiTransformation<>(new FitCenter(),
                    new GlideRoundTransform(context, 0)), R.drawable.default_new);

        }
        // A new layout manager and adapter are set on every bind, so the nested list starts from
        // an empty adapter rather than one left by another slot. The adapter is built with
        // detailsMode true.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView_card);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        MineGiftContentAdapter adapter = new MineGiftContentAdapter(sliverDetails, context, true);
        recyclerView.setAdapter(adapter);
        adapter.clear();
        // Contents are read from listData at this position, not from data, so position must index
        // listData whenever the list is non-empty. A null or empty list, or null or empty content,
        // leaves the nested list empty.
        if (listData != null && !listData.isEmpty() && listData.get(position).getContent() != null && !listData.get(position).getContent().isEmpty())
            adapter.addContents(listData.get(position).getContent());

    }
}
