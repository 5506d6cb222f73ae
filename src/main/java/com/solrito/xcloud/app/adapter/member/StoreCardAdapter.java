/*
 * Lists stored-value cards from a StoreList. Each row loads the card icon, shows the card name or
 * a masked card number when the name is empty, marks the row whose adapter position matches the
 * list's current position, and shows the stored amount.
 */
package com.solrito.xcloud.app.adapter.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoreCardAdapter extends BaseQuickAdapter<StoreValue, BaseViewHolder> {

    private StoreList storeList;

    /**
     * Rows come from data.getCardItems(), and the StoreList itself is kept for the
     * current-position check in convert.
     */
    public StoreCardAdapter(int layoutResId, @Nullable StoreList data) {
        super(layoutResId, data.getCardItems());
        this.storeList = data;
    }

    /**
     * Groups the number in fours and masks the third group. A 16-character number gives size 4 and
     * "abcd efgh **** mnop"; a 12-character number ends at the third group, which becomes length
     * minus 8 stars, "abcd efgh ****". Numbers of 8 characters or fewer are only grouped.
     */
    private String formatCardNo(StoreValue item) {
        String cardNo = item.getCardNo();
        StringBuffer cardNoSb = new StringBuffer("");
        int size = cardNo.length() / 4 + (cardNo.length() % 4 == 0 ? 0 : 1);
        for(int i = 0; i < size; i++) {
            if(i == size-1) {
                if(i == 2) {
                    for(int j = 0; j < cardNo.length() - 8; j++){
                        cardNoSb.append("*");
                    }
                } else {
                    cardNoSb.append(cardNo.substring(i*4));
                }
            } else {
                if(i == 2) {
                    cardNoSb.append("**** ");
                } else {
                    cardNoSb.append(cardNo.substring(i*4, i*4 + 4) + " ");
                }
            }
        }
        return  cardNoSb.toString();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, StoreValue  item) {
        ImageView iconImg = baseViewHolder.getView(R.id.iv_image);
        TextView cardName = baseViewHolder.getView(R.id.tv_name);
        ImageLoader.getInstance().loadImageWithTransform(getContext(), item.getCardIcon(), iconImg, null, R.drawable.member_store_icon2);
        cardName.setText(TextUtils.isEmpty(item.getCardName()) ? formatCardNo(item) : item.getCardName());
        // Each row is compared with getCurrentPostion when it binds, so changing the current card
        // needs a rebind to move the marker.
        if(storeList.getCurrentPostion() == baseViewHolder.getAdapterPosition()) {
            baseViewHolder.getView(R.id.tv_current).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_current).setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.tv_price, item.getStoreGold());
    }
}
