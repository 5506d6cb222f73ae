/*
 * Binds Single items to selectable rows. Each row shows an image, name, optional spec, check mark,
 * the refund total for the quantity chosen locally, and a CountView stepper. The stepper's range
 * runs from 1 to the item's product number. Each count change is forwarded to the OnCountListener
 * with the item's current position. That listener has to be set with setOnCountListener before the
 * stepper is used.
 */
package com.solrito.xcloud.app.adapter.takeout;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.Single;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.utils.PriceCalculator;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.CountView;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public class SingleGoodsAdapter extends BaseQuickAdapter<Single, BaseViewHolder> {
    private OnCountListener countListener;
    public SingleGoodsAdapter() {
        super(R.layout.item_select_single_goods_after_sale);
    }

    public void setOnCountListener(OnCountListener countListener){
        this.countListener = countListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final Single item) {
        ImageLoader.getInstance().loadImage(this.getContext(), item.getMainImg(),holder.getView(R.id.iv_product_icon));
        holder.setText(R.id.tv_product_name,item.getProductName());

        // Visibility is set in both branches so that a recycled row whose description was hidden
        // shows it again when needed.
        if (StringUtils.isEmpty(item.getSpecAttrComboSkuDesc())){
            holder.setGone(R.id.tv_product_desc,true);
        }else{
            holder.setVisible(R.id.tv_product_desc, true);
            holder.setText(R.id.tv_product_desc,item.getSpecAttrComboSkuDesc());

        }

        // A null selection counts as not selected.
        if (Boolean.TRUE.equals(item.getSelected())){
            holder.setImageResource(R.id.iv_select,R.drawable.iv_check_ok);
        }else{
            holder.setImageResource(R.id.iv_select,R.drawable.iv_check_no);
        }

        // Totals cover only the locally chosen quantity
        double total = 0;

        // The per-unit lists are summed over their first localProductNum entries. For example,
        // amounts [5.0, 5.0, 4.5] with a local count of 2 give 10.0. Each list needs at least that
        // many entries, or get throws.
        for (int i =0 ; i< item.getLocalProductNum();i++){
            total = PriceCalculator.Companion.add(total,item.getProductAmtList().get(i));
        }

        double cardAmt = 0;
        for (int i =0 ; i< item.getLocalProductNum();i++){
            cardAmt = PriceCalculator.Companion.add(cardAmt,item.getProductCardAmtList().get(i));
        }

        int point = 0;
        for (int i =0 ; i< item.getLocalProductNum();i++){
            // Points are whole numbers, so they are added directly rather than through
            // PriceCalculator.
            point +=item.getProductPointList().get(i);
        }

        // If the total is 10.0, the points are 4 and the stored value is 2.0, this shows "实付:¥
        // 10.0+4积分+¥2.0储值金".
        holder.setText(R.id.tv_refund_price,"实付:¥ "+total+"+"+point+"积分+¥"+cardAmt+"储值金");

        CountView countView= holder.getView(R.id.count_view);
        countView.setMin(1);
        // The stepper is bounded by the item's full product number and starts at the locally
        // chosen count.
        countView.setMax(item.getProductNum());
        countView.setValue(item.getLocalProductNum());

        countView.setOnCountChanged(new Function3<CountView, Integer, Integer, Unit>() {
            @Override
            public Unit invoke(CountView countView, Integer integer, Integer integer2) {
                // getItemPosition looks the item up in the current data when the count changes,
                // instead of relying on the position at bind time. Null is returned because the
                // Kotlin callback expects a Unit result.
                countListener.onCountChanged(countView,integer,integer2,getItemPosition(item));
                return null;
            }
        });

    }

    /**
     * The CountView and its two integer arguments are passed on unchanged, followed by the item's
     * position.
     */
    public interface OnCountListener{
        void onCountChanged(CountView countView,int min,int max,int position);
    }
}
