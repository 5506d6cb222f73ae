/*
 * Renders a list of privilege items as selectable cards, each showing a name and one of two images
 * depending on whether its position is the selected one. Only one position is highlighted at a
 * time: setSelectedPosition stores it and rebinds every row, and convert compares each row's
 * position against it. Row taps go to the inherited item click listener and are then reported to
 * the Sensors analytics helper.
 */
package com.solrito.xcloud.app.adapter.card;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.adapter.BaseListAdapter;
import com.solrito.commons.adapter.base.CommonViewHolder;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

public class CouponCardAdapter extends BaseListAdapter<MinePrivilegeBean.ListBean> {

    private Context context;

    /**
     * Starts at 0, so the first card is drawn as selected until setSelectedPosition is called; a
     * value outside the list range highlights no card.
     */
    private int selectedPosition; // 当前选中项

    public CouponCardAdapter(Context context, List<MinePrivilegeBean.ListBean> datas) {
        super(context, R.layout.item_card_mine2,datas);
        this.context = context;
    }

    @Override
    protected void convert(CommonViewHolder holder, MinePrivilegeBean.ListBean item, int position) {

        TextView tvPrivilegeName = holder.getView(R.id.coupon_name);
      // The lambda captures the position from this bind, so a tap reports the index the row had
      // when it was last bound.
      holder.setText(R.id.coupon_name , item.getName())
                .setOnClickListener(R.id.ll_root, v -> onCouponClick(holder, position, v));
        if (selectedPosition == position) {
            holder.getView(R.id.iv_picture).setVisibility(View.GONE);
            holder.getView(R.id.iv_picture2).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(context,item.getChoosePicUrl(),holder.<ImageView>getView(R.id.iv_picture2));
            tvPrivilegeName.setTextColor(context.getResources().getColor(R.color.color121));
            TextPaint paint = tvPrivilegeName.getPaint();
            paint.setFakeBoldText(true);
        } else {
            holder.getView(R.id.iv_picture).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_picture2).setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(context,item.getDefaultPicUrl(), holder.<ImageView>getView(R.id.iv_picture));
            tvPrivilegeName.setTextColor(context.getResources().getColor(R.color.color99));
            // Bold is switched off explicitly because a recycled row reuses its TextView and that
            // view's paint; without this, a row that was once selected would stay bold.
            TextPaint paint = tvPrivilegeName.getPaint();
            paint.setFakeBoldText(false);
        }

    }


    @SensorsDataInstrumented
    private void onCouponClick(CommonViewHolder holder, int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, holder, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 刷新适配器
    }


}
