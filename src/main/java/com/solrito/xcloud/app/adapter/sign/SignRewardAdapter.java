/*
 * Lists sign-in reward records, each with an icon picked by reward type from the picture group in
 * SignDetailData, plus its name, count and formatted creation time. The constructor hands the base
 * adapter the list returned by signDetail.getSignInRewardVos(). appendRewards adds to the list
 * that the same getter returns, then redraws all rows. Only the row holding the first item shows
 * the extra marker view.
 */
package com.solrito.xcloud.app.adapter.sign;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.sign.SignDetailData;
import com.solrito.commons.bean.sign.SignTimeLine2;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SignRewardAdapter extends BaseQuickAdapter<SignTimeLine2, BaseViewHolder> {

    /**
     * Source of both the initial rows and every icon URL; read again by convert and appendRewards.
     */
    private SignDetailData signDetail;

    public SignRewardAdapter(int layoutResId, @Nullable SignDetailData signDetail) {
        super(layoutResId, signDetail.getSignInRewardVos());
        this.signDetail = signDetail;
    }

    private CharSequence buildRewardSpan(String s) {
        SpannableString span = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.green_40));
        span.setSpan(colorSpan, 0, s.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(28));
        span.setSpan(sizeSpan, 0, s.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        span.setSpan(styleSpan, 0, s.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.black_26));
        span.setSpan(colorSpan2, s.length() - 4, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(ScreenUtils.spToPx(14));
        span.setSpan(sizeSpan2, s.length() - 4, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SignTimeLine2 signTimeLine2) {
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        // getItemPosition gives the item's place in the adapter data, so only the first item's row
        // shows R.id.view; both branches set visibility because views are reused.
        if(getItemPosition(signTimeLine2) == 0){
            baseViewHolder.getView(R.id.view).setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.getView(R.id.view).setVisibility(View.GONE);
        }


        // Types 3 and 4 share the point icon, and 6 or any other unlisted type falls to the
        // no-gift icon; only light variants are used here.
        switch (signTimeLine2.getType()){
            case 1:
                ImageLoader.getInstance().loadImage(getContext(), signDetail.getSignPicGroup().getFamiIconLight(), ivIcon);
                break;
            case 2:
                ImageLoader.getInstance().loadImage(getContext(), signDetail.getSignPicGroup().getCouponIconLight(), ivIcon);
                break;
            case 3:
            case 4:
                ImageLoader.getInstance().loadImage(getContext(), signDetail.getSignPicGroup().getPointIconLight(), ivIcon);
                break;
            case 5:
                ImageLoader.getInstance().loadImage(getContext(), signDetail.getSignPicGroup().getGitPackageLight(), ivIcon);
                break;

            case 7:
                ImageLoader.getInstance().loadImage(getContext(), signDetail.getSignPicGroup().getMifenIconLight(), ivIcon);
                break;
            default:
                ImageLoader.getInstance().loadImage(getContext(), signDetail.getSignPicGroup().getNoGiftIconLight(), ivIcon);
                break;
        }

        baseViewHolder.setText(R.id.tv_name, signTimeLine2.getName());
        // The count and the DateUtils-formatted time are put into string resource templates with
        // String.format.
        baseViewHolder.setText(R.id.tv_count, String.format(getContext().getString(R.string.sign_adapter_detail_number), signTimeLine2.getNum()));
        baseViewHolder.setText(R.id.tv_date, String.format(getContext().getString(R.string.sign_adapter_detail_time), DateUtils.formatDateTime(signTimeLine2.getGmtCreatedDateTime())));

    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended ones, so the first-row marker
     * and the icons are redrawn too.
     */
    public void appendRewards(ArrayList<SignTimeLine2> signInRewardVos) {
        signDetail.getSignInRewardVos().addAll(signInRewardVos);
        notifyDataSetChanged();
    }
}
