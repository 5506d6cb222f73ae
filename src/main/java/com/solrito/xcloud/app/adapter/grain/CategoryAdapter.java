/*
 * Binds product category names into a list where the selected category has bold, colored text, a
 * visible indicator bar and a white row, and the others have gray text on a gray row with the bar
 * hidden. Selection comes from each Category's own flag, not from the adapter. Highlight colors
 * come from the goods settings in CmsCacheUtils, which are read once when the adapter is built;
 * without those settings the color018c resource is used instead.
 */
package com.solrito.xcloud.app.adapter.grain;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.Goods;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.utils.HexColorValidator;
import com.solrito.xcloud.app.R;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    /**
     * Null when the CMS cache held no element at construction; convert then falls back to resource
     * colors for both the text and the bar.
     */
    private Goods goods;
    public CategoryAdapter(int layoutResId, List<Category> data) {
        super(layoutResId, data);
        ElementBean element = CmsCacheUtils.getElement();
        if(element!=null){
            goods = element.getGoods();
        }
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Category category) {
        boolean selected = category.isSelected();
        TextView tvCategoryName = baseViewHolder.getView(R.id.tv_category_name);
        View vCategory = baseViewHolder.getView(R.id.v_category);
        baseViewHolder.setText(R.id.tv_category_name,category.getCategoryName());
        if(selected) {
            tvCategoryName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if(goods!=null){
                String gcChoosedColor = goods.getGcChoosedColor();
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the
                // configured value is checked first; a blank or rejected value falls back to
                // color018c.
                if(StringUtils.hasText(gcChoosedColor)&&HexColorValidator.isHexColor(gcChoosedColor)){
                    int color = Color.parseColor(gcChoosedColor);
                    baseViewHolder.setTextColor(R.id.tv_category_name,color);
                }else {
                    baseViewHolder.setTextColor(R.id.tv_category_name,getContext().getResources().getColor(R.color.color018c));
                }
                // Unlike the text color, this has no fallback: if the tab color is blank or
                // rejected, the bar keeps whatever background it already had.
                if(StringUtils.hasText(goods.getGcTabColor())&&HexColorValidator.isHexColor(goods.getGcTabColor())){
                    int color = Color.parseColor(goods.getGcTabColor());
                    vCategory.setBackgroundColor(color);
                 }
                }else{
                baseViewHolder.setTextColor(R.id.tv_category_name,getContext().getResources().getColor(R.color.color018c));
                vCategory.setBackgroundColor(getContext().getResources().getColor(R.color.color018c));
              }
           baseViewHolder.setVisible(R.id.v_category,true);
        baseViewHolder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }else{
                tvCategoryName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            baseViewHolder.setTextColor(R.id.tv_category_name,getContext().getResources().getColor(R.color.gray_66));
            baseViewHolder.setGone(R.id.v_category,true);
            baseViewHolder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_f9));

        }

    }
}
