/*
 * Binds each tip string into item_tips, giving every row the same text and background color, taken
 * from the cached CMS goods config when set and from resources otherwise.
 */
package com.solrito.xcloud.app.adapter.grain;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.solrito.commons.adapter.BaseListAdapter;
import com.solrito.commons.adapter.base.CommonViewHolder;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.ColorUtils;

import java.util.List;

public class GrainTipsAdapter extends BaseListAdapter<String> {

    /**
     * Field initializers run after the superclass constructor returns, so they read mContext as
     * that constructor left it.
     */
    private int topBackgroundColor = ContextCompat.getColor(mContext, R.color.colorEBF6);
    private int topFontColor = ContextCompat.getColor(mContext, R.color.black_26);

    public GrainTipsAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_tips, datas);

        // The cached element is read once at construction; an absent element or goods keeps both
        // resource defaults.
        ElementBean element = CmsCacheUtils.getElement();
        if (element != null && element.getGoods() != null) {
            topBackgroundColor = ColorUtils.parseColorOrDefault(element.getGoods().getTopBackgroudColor(), topBackgroundColor);
            topFontColor = ColorUtils.parseColorOrDefault(element.getGoods().getTopFontColor(), topFontColor);
        }
    }

    @Override
    protected void convert(CommonViewHolder holder, String text, int position) {

        holder.setTextColor(R.id.tv_tip, topFontColor);
        holder.setBackgroundColor(R.id.tv_tip, topBackgroundColor);
        holder.setText(R.id.tv_tip, text);
    }


}
