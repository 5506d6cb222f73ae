/*
 * Draws a sign-in timeline from two row kinds registered as view types 0 and 1: day cells and
 * connector bars. A day cell shows the reward amount, a date label or the today string, a reward
 * icon and a sign mark. Signed cells use light images and the configured date colour, and unsigned
 * ones use gray images, except that the cell at currentPosition keeps the highlight colours. A
 * connector row shows the timeline picture when its item is signed, or a gray bar otherwise. All
 * colours and image URLs come from the SignBean given to the constructor.
 */
package com.solrito.xcloud.app.adapter.sign;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignTimeLine;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.app.commons.config.MemberHelper;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SignTimelineAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<SignTimeLine, BaseViewHolder> {

    private SignBean signBean;
    /**
     * connectWidth and connectHeight are recomputed from dimens on each connector bind.
     * currentPosition is the adapter position, fixed at construction, whose unsigned cell is
     * highlighted.
     */
    private int connectWidth, connectHeight,currentPosition;

    public SignTimelineAdapter(SignBean signBean, ArrayList<SignTimeLine> signTimeLines, int currentPosition) {
        super(signTimeLines);
        this.signBean = signBean;
        this.currentPosition =currentPosition;
        // Item type 0 maps to the day cell layout and 1 to the connector layout; convert's switch
        // handles only these two values.
        addItemType(0, R.layout.item_sign_list_item);
        addItemType(1, R.layout.item_sign_list_item_connect);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SignTimeLine signTimeLine) {
        int type = baseViewHolder.getItemViewType();
        switch (type) {
            case 0:
                // view1 shows only at the first adapter position and view2 only at the last. With
                // 5 items, position 0 shows view1 and position 4 shows view2; a single item shows
                // both.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.getView(R.id.view1).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.view1).setVisibility(View.GONE);
                }

                if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
                    baseViewHolder.getView(R.id.view2).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.view2).setVisibility(View.GONE);
                }

                ImageView iv_img = baseViewHolder.getView(R.id.iv_image);
                ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
                TextView tv_date = baseViewHolder.getView(R.id.tv_date);
                TextView tv_number_unit = baseViewHolder.getView(R.id.tv_number_unit);
                TextView tv_number = baseViewHolder.getView(R.id.tv_number);

                // The amount shows only for a positive grant number. Grant type 7 shows it only
                // when MemberHelper.isZxMemberBrand() returns true, and every other positive type
                // always shows it.
                if (signTimeLine.getGrantNum() > 0) {
                  if (signTimeLine.getGrantType() == 7) {
                      if (MemberHelper.isZxMemberBrand()) {
                          tv_number.setText(String.valueOf(signTimeLine.getGrantNum()));
                          // Color.parseColor throws IllegalArgumentException if the configured
                          // colour string cannot be parsed.
                          tv_number.setTextColor(Color.parseColor(signBean.getRewardNumColor()));
                          tv_number_unit.setTextColor(Color.parseColor(signBean.getRewardNumColor()));
                          tv_number.setVisibility(View.VISIBLE);
                          tv_number_unit.setVisibility(View.VISIBLE);
                      } else {//不填充数据，隐藏文字控件
                          tv_number.setVisibility(View.GONE);
                          tv_number_unit.setVisibility(View.GONE);
                      }
                  } else {
                      tv_number.setText(String.valueOf(signTimeLine.getGrantNum()));
                      tv_number.setTextColor(Color.parseColor(signBean.getRewardNumColor()));
                      tv_number_unit.setTextColor(Color.parseColor(signBean.getRewardNumColor()));
                      tv_number.setVisibility(View.VISIBLE);
                      tv_number_unit.setVisibility(View.VISIBLE);
                  }
                } else {
                    tv_number.setVisibility(View.GONE);
                    tv_number_unit.setVisibility(View.GONE);
                }

                //给豆豆条日期圆点设置颜色
                if (DateUtils.formatDotDate(signTimeLine.getGmtCreatedDate()).equals(DateUtils.formatDotDate(signBean.getNowDate()))) {
                    // Both dates pass through formatDotDate before comparing, so any time on the
                    // same formatted day as nowDate gives the today label.
                    tv_date.setText(R.string.adapter_sign_today);
                } else {
                    tv_date.setText(DateUtils.formatDefaultPattern(signTimeLine.getGmtCreatedDate()));
                }
                // mutate() gives this label's background its own state, so setColor below does not
                // recolour other views sharing that drawable; the cast needs the background to be
                // a GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) tv_date.getBackground().mutate();

                //已签到
                if (signTimeLine.isSignFlag()) {
                    // Types 3 and 4 share one icon and unlisted types get the no-gift icon, with
                    // light variants throughout.
                    switch (signTimeLine.getGrantType()) {
                        case 1:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getFamiIconLight(), iv_icon);
                            break;
                        case 2:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getCouponIconLight(), iv_icon);
                            break;
                        case 3:
                        case 4:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getPointIconLight(), iv_icon);
                            break;
                        case 5:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getGitPackageLight(), iv_icon);
                            break;
                        case 7:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getMifenIconLight(), iv_icon);
                            break;
                        default:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getNoGiftIconLight(), iv_icon);
                            break;
                    }
                    ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getSignIcon(), iv_img);
                    myGrad.setColor(Color.parseColor(signBean.getDateColor()));
                    // The date text uses the style's giftRuleBgcolor when a style exists and that
                    // colour has text, otherwise color33.
                    if (signBean.getSignStyle() != null && StringUtils.hasText(signBean.getSignStyle().getGiftRuleBgcolor())) {
                        tv_date.setTextColor(Color.parseColor(signBean.getSignStyle().getGiftRuleBgcolor()));
                    } else {
                        tv_date.setTextColor(getContext().getResources().getColor(R.color.color33));
                    }
                } else {//未签到
                    // Same type-to-icon mapping as the signed branch, using gray variants.
                    switch (signTimeLine.getGrantType()) {
                        case 1:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getFamiIconGray(), iv_icon);
                            break;
                        case 2:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getCouponIconGray(), iv_icon);
                            break;
                        case 3:
                        case 4:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getPointIconGray(), iv_icon);
                            break;
                        case 5:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getGitPackageGray(), iv_icon);
                            break;
                        case 7:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getMifenIconGray(), iv_icon);
                            break;
                        default:
                            ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getNoGiftIconGray(), iv_icon);
                            break;
                    }
                    ImageLoader.getInstance().loadImage(getContext(), signBean.getImageGroup().getUnSignIcon(), iv_img);

                    // 位于 currentPosition 的日期圆点使用高亮颜色
                    if (baseViewHolder.getAdapterPosition() == currentPosition) {
                        myGrad.setColor(Color.parseColor(signBean.getDateColor()));
                        if (signBean.getSignStyle() != null && StringUtils.hasText(signBean.getSignStyle().getGiftRuleBgcolor())) {
                            tv_date.setTextColor(Color.parseColor(signBean.getSignStyle().getGiftRuleBgcolor()));
                        } else {
                            tv_date.setTextColor(getContext().getResources().getColor(R.color.color33));
                        }
                    } else {
                        // Other unsigned cells get a fixed hex circle colour and white date text.
                        myGrad.setColor(Color.parseColor("#D8D8D8"));
                        tv_date.setTextColor(getContext().getResources().getColor(R.color.white));
                    }
                }
                break;

            case 1:
                // The pixel size from dp22 and dp5 is passed as the override size for the
                // connector image.
                connectWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp22);
                connectHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp5);
                ImageView ivConnect = baseViewHolder.getView(R.id.iv_connect);
                // Each connector lights from its own item's sign flag. The lit and gray images
                // swap between VISIBLE and INVISIBLE, so the row keeps its space in both states.
                boolean isLightBar = signTimeLine.isSignFlag();
                if (isLightBar) {
                    ivConnect.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImageNoAnimate(getContext(), signBean.getImageGroup().getTimeLinePic(), ivConnect,
                            null, -1, connectWidth, connectHeight);
                    baseViewHolder.getView(R.id.iv_connect_gray).setVisibility(View.INVISIBLE);
                } else {
                    ivConnect.setVisibility(View.INVISIBLE);
                    baseViewHolder.getView(R.id.iv_connect_gray).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
