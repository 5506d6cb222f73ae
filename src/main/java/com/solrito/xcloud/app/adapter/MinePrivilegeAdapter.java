/*
 * Binds each privilege entry to a row with an icon, a name and a description, painting both texts
 * in colours chosen by the caller.
 */
package com.solrito.xcloud.app.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

public class MinePrivilegeAdapter extends BaseQuickAdapter<MinePrivilegeBean.ListBean, BaseViewHolder> {


    private int titleColor = Color.parseColor("#382720");
    private int descColor = Color.parseColor("#382720");
    /**
     * The caller's colours always replace the field defaults, so the two texts take exactly the
     * values passed in.
     */
    public MinePrivilegeAdapter(List<MinePrivilegeBean.ListBean> data,int titleColor,int descColor) {
        super(R.layout.item_jx_upgrade_item, data);
        this.titleColor = titleColor;
        this.descColor = descColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePrivilegeBean.ListBean item) {
        ImageLoader.getInstance().loadCircleImage(getContext(), item.getIconUrl(),(ImageView) helper.findView(R.id.iv_benefit));
        helper.setText(R.id.tv_benefit_name,item.getName());
        // Text colours are set again on every bind, so a recycled row always uses this adapter's
        // pair whatever it showed before.
        helper.setTextColor(R.id.tv_benefit_name,titleColor);
        helper.setText(R.id.tv_benefit_desc,item.getDescription());
        helper.setTextColor(R.id.tv_benefit_desc,descColor);
    }
}
