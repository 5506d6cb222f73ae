/*
 * Renders a sign-in page as a vertical list of modules, one row per SubgroupItem. getItemViewType
 * turns each item's typeCd into a view type, and onCreateViewHolder picks the inner holder class
 * for that view type. Each holder binds one kind of module: the sign-in card, a single image, a
 * pair of images, a two-column goods grid, a banner, a tab strip, tab content, or an empty row.
 * setSignData stores a SignBean and inserts a synthetic typeCd -1 row at the top, which the
 * sign-in card holder binds from that stored bean instead of from its own item. Clicks are
 * reported to SensorsTracker, then either open a page through PageJumper or post an EventBus
 * message for the host screen.
 */
package com.solrito.xcloud.app.adapter.sign;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignLocalItem;
import com.solrito.commons.bean.sign.SignTimeLine;
import com.solrito.commons.bean.sign.Subgroup;
import com.solrito.commons.bean.sign.SubgroupItem;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.TextValidator;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.helper.PageJumper;
import com.solrito.xcloud.app.weight.decoration.SignItemDecoration;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.CenterLayoutManager2;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.lib_xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * The holders are inner (non-static) classes, so at bind and click time they read this adapter's
 * context, signBean, page and selection fields directly.
 */
public class SignAdapter2 extends BaseByRecyclerViewAdapter<SubgroupItem, BaseByViewHolder<SubgroupItem>> {
    /**
     * pageName and pageTitle start empty and are passed as the first two arguments of every
     * SensorsTracker.trackModuleClick call made here.
     */
    private String pageName = "";
    private String pageTitle = "";
    /**
     * A value of -1 is the initial state; selectedPosition and selectedTitle are only forwarded to
     * each SignAdapter created by TabContentHolder.
     */
    private int selectedPosition = -1;
    private String selectedTitle = "";
    private Context context;

    /**
     * The list goes to the base adapter, and setSignData later inserts into it through getData(),
     * so the caller's list object may be the one that grows.
     */
    public SignAdapter2(Context context, List<SubgroupItem> subgroupItems) {
        super(subgroupItems);
        this.context = context;
    }


    @NonNull
    @Override
    public BaseByViewHolder<SubgroupItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The switch is on view types from getItemViewType, not on raw typeCd values. For example,
        // typeCd 1 becomes view type -2 and gets SingleImageHolder, and typeCd 10 becomes view
        // type 1 and gets TabHolder. Any view type not listed, such as 3, falls to
        // EmptyBottomHolder. TabHolder and TabContentHolder inflate the same item_sign_tab layout,
        // and both look up R.id.recyclerView in it.
        switch (viewType) {
            case -2://单图（拼接）
                return new SingleImageHolder(parent, R.layout.item_sign_one_image);
            case 1://TAB
                return new TabHolder(parent, R.layout.item_sign_tab);
            case 2://双图（一行两个）
                return new DoubleImageHolder(parent, R.layout.item_sign_two_image);
            case 4://商品（瀑布流）
                return new GoodsHolder(parent, R.layout.activity_sign_goods);
            case 6://banner(轮播)
                return new BannerHolder(parent, R.layout.item_sign_banner);
            case -1://签到模块
                return new SignCardHolder(parent, R.layout.layout_sign);
            case -10://TAB详情
                return new TabContentHolder(parent, R.layout.item_sign_tab);
            default://空布局
                return new EmptyBottomHolder(parent, R.layout.item_sign_empty_bottom);
        }
    }

    /**
     * pageName and pageTitle are read at click time by the tracking lambdas. They are copied into
     * each SubgroupItemAdapter and SignAdapter when a row binds, so setting them after binding
     * only reaches those nested adapters on the next bind.
     */
    public void setPageInfo(String pageName, String pageTitle) {
        this.pageName = pageName;
        this.pageTitle = pageTitle;
    }

    /**
     * These values reach the list only when a TabContentHolder binds again, because they are
     * passed into a new SignAdapter at bind time.
     */
    public void setSelection(String selectedTitle, int selectedPosition) {
        this.selectedTitle = selectedTitle;
        this.selectedPosition = selectedPosition;
    }

    /**
     * This stays null until setSignData runs. SignCardHolder reads it on every bind of the sign-in
     * row.
     */
    private SignBean signBean;

    /**
     * Each call stores the bean and inserts one more row at index 0, shifting every existing row
     * down by one position. It does not look for or remove a row inserted by an earlier call.
     */
    public void setSignData(SignBean signBean) {
        this.signBean = signBean;

        // The placeholder item is filled with zeros, empty strings and empty lists. Only its
        // typeCd is used here, because SignCardHolder takes all its content from signBean.
        SubgroupItem subgroupItem = new SubgroupItem(0, 0, "", 0, 0, "", 0, 0, "", 0,
                "", 0, "", 0, "", 0, 0, "",
                "", 0, new ArrayList<>(),
                0, 0,
                0, 0,
                0, "", 0, "", new ArrayList<>(), 0, "", 0,
                "", "", "", "", 0, "", "", "", "",
                "", "", "", 0);
        // typeCd -1 maps to view type -1 in getItemViewType, which creates SignCardHolder.
        subgroupItem.setTypeCd(-1);//签到模块类型
        getData().add(0, subgroupItem);
        // Only position 0 is reported as inserted, so the rows already shown move down by one
        // instead of the whole list being rebound.
        notifyItemInserted(0);
    }

    //背景样式
    private void setBackgroundStyle(Subgroup subgroup, @NonNull BaseByViewHolder<SubgroupItem> holder) {
        // For backgroundType 1, backgroundUrl holds a color string passed to Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse. For type 2 it holds an
        // image address, or a blank value that clears the background. Any other type leaves the
        // container's background as it already was, which on a recycled view may come from an
        // earlier row.
        switch (subgroup.getBackgroundType()) {
            case 1:
                // If the color string fails TextValidator.isValid, the container keeps its current
                // background.
                if (TextValidator.isValid(subgroup.getBackgroundUrl())) {
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor(subgroup.getBackgroundUrl()));//背景色
                }
                break;
            case 2:
                if (StringUtils.isBlank(subgroup.getBackgroundUrl())) {//图片
                    holder.getView(R.id.container).setBackground(null);
                } else {
                    // The image is loaded into the container view, with default_banner as the
                    // placeholder drawable.
                    ImageLoader.getInstance().loadBackground(context, subgroup.getBackgroundUrl(), holder.getView(R.id.container), R.drawable.default_banner);
                }
                break;
            default:
                break;
        }
    }

    //签到 -1
    private class SignCardHolder extends BaseByViewHolder<SubgroupItem> {

        SignCardHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * Binds entirely from the adapter's signBean; the data and position arguments are not
         * used. The steps run in order: build the day list, find today, style every view, then set
         * up the sign button from today's entry.
         */
        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            //设置签到时间数据
            ArrayList<SignTimeLine> signTimeLineData = new ArrayList<>();
            // signPosition ends up as an index into signTimeLineData, which includes separator
            // entries, not an index into signBean's timeline. It stays -1 when today is not found.
            int signPosition = -1;
            if (signBean != null && signBean.getTimeline() != null) {

                //添加分隔符数据
                for (int i = 0; i < signBean.getTimeline().size(); i++) {
                    // A separator (fieldType 1) is placed before every day except the first, and
                    // it copies the signFlag of the day that follows it. For example, days A, B, C
                    // become A, sep(B), B, sep(C), C, which is five entries, so C sits at index 4.
                    if (i != 0) {
                        SignTimeLine signTimeLine = new SignTimeLine();
                        signTimeLine.setFieldType(1);
                        signTimeLine.setSignFlag(signBean.getTimeline().get(i).isSignFlag());
                        signTimeLineData.add(signTimeLine);
                    }
                    // This sets fieldType 0 on the SignTimeLine objects inside signBean itself, so
                    // the bean's own timeline entries are changed, not copies.
                    signBean.getTimeline().get(i).setFieldType(0);
                    signTimeLineData.add(signBean.getTimeline().get(i));
                }

                //设置自动滚动到今天位置
                for (SignTimeLine signTimeLine : signTimeLineData) {
                    // Only day entries are checked. nowDate and each gmtCreatedDate are both
                    // passed through DateUtils.formatDotDate before the strings are compared.
                    if (signTimeLine.getFieldType() == 0) {
                        if (DateUtils.formatDotDate(signBean.getNowDate()).equals(DateUtils.formatDotDate(signTimeLine.getGmtCreatedDate()))) {
                            // The loop does not stop at a match, so if several days format to
                            // today's string, the last one found wins.
                            signPosition = signTimeLineData.indexOf(signTimeLine);
                        }
                    }

                }

            }

            //ui布局
            //背景
            ImageLoader.getInstance().loadImageWithTransform(context, signBean.getImageGroup().getSignActivityPic(), holder.getView(R.id.iv_bg_bottom), null, R.drawable.sign_bg_bottom);

            // Every color below comes from a string in signBean through Color.parseColor. An
            // unparseable string throws IllegalArgumentException and stops this bind.
            int bgBottomColor = Color.parseColor(signBean.getPageBgcolor());//背景色
            int propColor = Color.parseColor(signBean.getSignStyle().getLabelColor());//礼品说明、规则文字颜色
            int colorSignSelected = Color.parseColor(signBean.getSignStyle().getDayTxColor());

            int btnColorStart = Color.parseColor(signBean.getBtnColorStart());//按钮渐变起始色
            int btnColorEnd = Color.parseColor(signBean.getBtnColorEnd());//按钮渐变结束色
            int bgPointsExchange = Color.parseColor(signBean.getSignStyle().getGiftRuleBgcolor());
            int textPointsExchange = Color.parseColor(signBean.getSignStyle().getMainTxColor());//签到天数文字颜色
            int bgColor = Color.parseColor(signBean.getContinueSignColor());//签到模块背景色
            int colorBgStroke = Color.parseColor(signBean.getSignStyle().getBorderColor());//边框颜色
            int colorSignSubText = Color.parseColor(signBean.getSignStyle().getDdSigninfoColor());
            int colorGrayD = Color.parseColor(signBean.getSignStyle().getDayNoColor());//立即签到文字颜色
            int colorSignBtnStart = Color.parseColor(signBean.getSignBgColorStart());//立即签到背景色
            int colorSignBtnEnd = Color.parseColor(signBean.getSignBgColorEnd());//立即签背景色

            //底部背景
            holder.setBackgroundColor(R.id.fl_sign, bgBottomColor);
            // The instruction and rule buttons share one style: propColor for the text and a
            // btnColorStart to btnColorEnd gradient for the background.
            TextView tvSignRewardInstruction = holder.getView(R.id.tv_sign_reward_instruction);
            tvSignRewardInstruction.setTextColor(propColor);
            // The cast expects the layout to give this view a GradientDrawable background; any
            // other drawable type throws ClassCastException.
            GradientDrawable gradientDrawableInstruction = (GradientDrawable) tvSignRewardInstruction.getBackground();
            gradientDrawableInstruction.setColors(new int[]{btnColorStart, btnColorEnd});
            tvSignRewardInstruction.setBackground(gradientDrawableInstruction);
            // ClickFilter.isQuickClick drops rapid repeat taps. Otherwise "sign_onclick_award" is
            // posted with a null payload, and the screen's EventBus subscriber handles it.
            tvSignRewardInstruction.setOnClickListener(v -> {
                if (ClickFilter.isQuickClick()) {
                    return;
                }
                EventBusUtils.post(new EventMessage<>("sign_onclick_award", null));
            });

            TextView tvSignRewardRule = holder.getView(R.id.tv_sign_reward_rule);
            tvSignRewardRule.setTextColor(propColor);
            GradientDrawable gradientDrawableRule = (GradientDrawable) tvSignRewardRule.getBackground();
            gradientDrawableRule.setColors(new int[]{btnColorStart, btnColorEnd});
            tvSignRewardRule.setBackground(gradientDrawableRule);
            // This works the same way as the instruction button, but posts "sign_onclick_rule"
            // instead.
            tvSignRewardRule.setOnClickListener(v -> {
                if (ClickFilter.isQuickClick()) {
                    return;
                }
                EventBusUtils.post(new EventMessage<>("sign_onclick_rule", null));

            });

            // The fl_bg view is cast to LinearLayout. Its GradientDrawable gets a border one dp1
            // wide in colorBgStroke.
            LinearLayout llSign = holder.getView(R.id.fl_bg);
            GradientDrawable gradientDrawableSign = (GradientDrawable) llSign.getBackground();
            gradientDrawableSign.setStroke(context.getResources().getDimensionPixelOffset(R.dimen.dp1), colorBgStroke);
            llSign.setBackground(gradientDrawableSign);

            // The tips box background reuses colorSignSelected, the same day color used for the
            // highlighted count further down.
            holder.setBackgroundColor(R.id.tv_tips, colorSignSelected);
            holder.setTextColor(R.id.tv_tips_title, bgPointsExchange);

            //签到
            RecyclerView recyclerView = holder.getView(R.id.rv_sign);
            // A new horizontal CenterLayoutManager2 and a new SignTimelineAdapter are created on
            // every bind. The adapter receives the day list with separators and today's index in
            // it.
            CenterLayoutManager2 centerLayoutManager = new CenterLayoutManager2(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(centerLayoutManager);
            //签到时间日历初始化数据
            recyclerView.setAdapter(new SignTimelineAdapter(signBean, signTimeLineData, signPosition));
            // Scrolling runs only when today was found. It targets today's index within the list
            // that includes separators.
            if (signPosition != -1) {
                recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), signPosition);
            }
            // The fl_sign_bottom background is a GradientDrawable whose fill color is set to
            // continueSignColor.
            FrameLayout flBg = holder.getView(R.id.fl_sign_bottom);
            GradientDrawable gradientDrawable = (GradientDrawable) flBg.getBackground();
            gradientDrawable.setColor(bgColor);
            flBg.setBackground(gradientDrawable);

            ImageLoader.getInstance().loadImageWithTransform(context, signBean.getImageGroup().getSignInIcon(), holder.getView(R.id.iv_icon), null, R.drawable.sign_icon);

            //签到天数
            TextView textView = holder.getView(R.id.tv_sign_day);
            // Type 1 shows the cumulative wording and type 2 the consecutive wording. Any other
            // type leaves str empty, so the view shows no text.
            textView.setTextColor(textPointsExchange);
            String str = "";
            switch (signBean.getType()) {
                case 1:
                    //累计签到
                    str = "已累计签到 " + signBean.getSignNum() + " 天";
                    break;
                case 2:
                    //连续签到
                    str = "已连续签到 " + signBean.getSignNum() + " 天";
                    break;
                default:
                    break;
            }
            // Both message prefixes are five characters plus a space, so the number always starts
            // at index 6. For example, signNum 12 gives end1 = 6 + 2 = 8, and the spans cover
            // exactly "12".
            int start = 6;
            int end1 = start + String.valueOf(signBean.getSignNum()).length();
            ForegroundColorSpan span = new ForegroundColorSpan(colorSignSelected);//设置字体颜色
            //设置字号
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.font_size_24));
            StyleSpan typefaceSpan = new StyleSpan(Typeface.BOLD);//加粗
            SpannableString spannableString = SpannableString.valueOf(str);
            // Spans are skipped for an empty str, because setSpan with index 6 on an empty
            // SpannableString would throw IndexOutOfBoundsException.
            if (!str.isEmpty()) {
                spannableString.setSpan(span, start, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(sizeSpan, start, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(typefaceSpan, start, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);

            //奖励描述
            holder.setText(R.id.tv_sign_day_desc, signBean.getBigGrant());
            // The reward description text comes straight from signBean's bigGrant and is colored
            // with the sign-info color.
            holder.setTextColor(R.id.tv_sign_day_desc, colorSignSubText);

            //立即签到
            TextView tvConfirm = holder.getView(R.id.tv_sign_confirm);
            // The button is disabled only when today was found and today's entry is flagged as
            // signed. The check against -1 runs first, which keeps get from being called with -1.
            if (signPosition != -1 && signTimeLineData.get(signPosition).isSignFlag()) {
                tvConfirm.setText(context.getString(R.string.sign_tomorrow));
                tvConfirm.setTextColor(context.getResources().getColor(R.color.white));
                tvConfirm.setEnabled(false);
                GradientDrawable gradientDrawableConfirm = (GradientDrawable) tvConfirm.getBackground();
                // A signed day shows a flat grey fill, using colorD9D9 as both gradient colors.
                gradientDrawableConfirm.setColors(new int[]{context.getResources().getColor(R.color.colorD9D9), context.getResources().getColor(R.color.colorD9D9)});
                tvConfirm.setBackground(gradientDrawableConfirm);
            } else {
                //激活
                tvConfirm.setTextColor(colorGrayD);
                // This branch covers both an unsigned today and a today that was never found; in
                // both cases the button is enabled and styled as active.
                tvConfirm.setText(context.getString(R.string.home_sign2));
                tvConfirm.setEnabled(true);
                GradientDrawable gradientDrawableConfirm = (GradientDrawable) tvConfirm.getBackground();
                gradientDrawableConfirm.setColors(new int[]{colorSignBtnStart, colorSignBtnEnd});
                tvConfirm.setBackground(gradientDrawableConfirm);

                // signPosition is reassigned above, so the lambda captures this effectively final
                // copy instead.
                int todayPosition = signPosition;
                tvConfirm.setOnClickListener(v -> {
                    // When today was not found, the enabled button still ignores taps, because
                    // todayPosition is -1.
                    if (ClickFilter.isQuickClick() || todayPosition == -1) {
                        return;
                    }
                    //签到处理
                    SensorsTracker.trackSignClick(signBean.getName(), signBean.getType() != 1 ? "连续签到" : "累计签到");
                    // Tracking labels type 1 as cumulative and every other type as consecutive.
                    // The post then sends today's SignTimeLine with "SIGN_ONCLICK_SIGN" for the
                    // host to perform the sign-in.
                    EventBusUtils.post(new EventMessage<>("SIGN_ONCLICK_SIGN", signTimeLineData.get(todayPosition)));
                });
            }

        }
    }


    //单图(拼接图) -2
    private class SingleImageHolder extends BaseByViewHolder<SubgroupItem> {

        SingleImageHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * Only the first subgroup and its first item are used. When there are no items the bind
         * returns early and leaves the recycled views unchanged. get(0) on subgroups expects at
         * least one subgroup.
         */
        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            Subgroup subgroup = data.getSubgroups().get(0);
            List<SubgroupItem> subgroupItems = data.getSubgroups().get(0).getSubgroupItem();

            if (subgroupItems == null || subgroupItems.size() == 0) {
                return;
            }

            setBackgroundStyle(subgroup, holder);

            ImageView imageView = holder.getView(R.id.iv_image);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The width comes from ScreenUtils.getScreenWidth() and the height follows from the first item's
            // aspect ratio.
            int screenWidth = ScreenUtils.getScreenWidth();
            params.width = screenWidth;
            // An aspect ratio of 0 falls back to 1.0f, which makes the image square. For example,
            // width 1080 with ratio 2.0 gives a height of 540.
            params.height = (int) (params.width / (subgroupItems.get(0).getSubfieldAspectRatio() == 0 ? 1.0f : subgroupItems.get(0).getSubfieldAspectRatio()));
            imageView.setLayoutParams(params);

            // The image is requested at exactly the computed width and height, so the loaded
            // bitmap matches the resized view.
            ImageLoader.getInstance().loadImageWithOverride(context, subgroupItems.get(0).getImageUrl(), imageView, R.drawable.default_banner, params.width, params.height);

            // A tap tracks the module as a single image and opens the first item through
            // PageJumper with an empty Bundle.
            imageView.setOnClickListener(v -> {
                SensorsTracker.trackModuleClick(pageName, pageTitle, "单图", subgroup.getName(), "图");
                PageJumper.JumpLauncher.launchFromSubgroup(context, subgroupItems.get(0), new Bundle());
            });
        }
    }


    //双图(一行两个) 2
    private class DoubleImageHolder extends BaseByViewHolder<SubgroupItem> {

        DoubleImageHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);

        }

        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            Subgroup subgroup = data.getSubgroups().get(0);
            List<SubgroupItem> subgroupItems = data.getSubgroups().get(0).getSubgroupItem();

            // At least two items are required; any items after the second are ignored.
            if (subgroupItems == null || subgroupItems.size() < 2) {
                return;
            }

            setBackgroundStyle(subgroup, holder);

            // Each image falls back to a ratio of 1.0f on its own, so the two can end up different
            // heights. At width 502, a ratio of 1.0 gives 502 px, while 0.5 gives 1004 px.
            float aspectRatio1 = subgroupItems.get(0).getSubfieldAspectRatio() == 0 ? 1.0f : subgroupItems.get(0).getSubfieldAspectRatio();
            float aspectRatio2 = subgroupItems.get(1).getSubfieldAspectRatio() == 0 ? 1.0f : subgroupItems.get(1).getSubfieldAspectRatio();
            ImageView imageView1 = holder.getView(R.id.iv_activity_left);
            ImageView imageView2 = holder.getView(R.id.iv_activity_right);
            ViewGroup.LayoutParams params1 = imageView1.getLayoutParams();
            ViewGroup.LayoutParams params2 = imageView2.getLayoutParams();

            // Both images get the same width, half of what remains after taking off dp25. If
            // ScreenUtils.getScreenWidth() returns 1080 and dp25 resolves to 75 px, each image is 502 px wide.
            int imageWidth = (ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp25)) / 2;

            params1.width = imageWidth;
            params1.height = (int) (params1.width / aspectRatio1);
            imageView1.setLayoutParams(params1);

            params2.width = imageWidth;
            params2.height = (int) (params2.width / aspectRatio2);
            imageView2.setLayoutParams(params2);

            String imageUrl1 = subgroupItems.get(0).getImageUrl();
            String imageUrl2 = subgroupItems.get(1).getImageUrl();
            ImageLoader.getInstance().loadImageWithOverride(context, imageUrl1, imageView1, R.drawable.default_banner, params1.width, params1.height);
            ImageLoader.getInstance().loadImageWithOverride(context, imageUrl2, imageView2, R.drawable.default_banner, params2.width, params2.height);

            // The left and right images track different position labels, and each opens its own
            // item: index 0 for the left, index 1 for the right.
            imageView1.setOnClickListener(v -> {
                SensorsTracker.trackModuleClick(pageName, pageTitle, "双图", subgroup.getName(), "左图");
                PageJumper.JumpLauncher.launchFromSubgroup(context, subgroupItems.get(0), new Bundle());
            });

            imageView2.setOnClickListener(v -> {
                SensorsTracker.trackModuleClick(pageName, pageTitle, "双图", subgroup.getName(), "右图");
                PageJumper.JumpLauncher.launchFromSubgroup(context, subgroupItems.get(1), new Bundle());
            });

        }
    }


    //商品类(瀑布流) 4
    private class GoodsHolder extends BaseByViewHolder<SubgroupItem> {

        GoodsHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            Subgroup subgroup = data.getSubgroups().get(0);
            List<SubgroupItem> subgroupItems = data.getSubgroups().get(0).getSubgroupItem();

            if (subgroupItems == null || subgroupItems.size() == 0) {
                return;
            }

            setBackgroundStyle(subgroup, holder);

            // The goods list is a two-column vertical staggered grid. The item animator is
            // removed, so no item animations run.
            RecyclerViewIn recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setItemAnimator(null);
            // Views of a recycled holder keep their decorations, so the decoration is added only
            // once. Without this check, each rebind would add another dp5 spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SignItemDecoration(context, context.getResources().getDimensionPixelSize(R.dimen.dp5), 2));
            }

            // Every full bind attaches a new SubgroupItemAdapter holding the current items,
            // subgroup and page info.
            recyclerView.setAdapter(new SubgroupItemAdapter(R.layout.item_sign_goods, subgroupItems, subgroup, pageName, pageTitle));
        }

        @Override
        protected void onBaseBindViewPayloads(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position, @NonNull List<Object> payloads) {
            RecyclerViewIn recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.getAdapter().notifyDataSetChanged();
        }

    }


    //banner(轮播) 6
    private class BannerHolder extends BaseByViewHolder<SubgroupItem> {

        BannerHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            // Only the first subgroup drives the banner, and its items supply the pages.
            List<Subgroup> subgroups = data.getSubgroups();
            Subgroup subgroup = subgroups.get(0);
            List<SubgroupItem> subgroupItems = subgroup.getSubgroupItem();
            float aspectRatio;
            if (subgroupItems == null || subgroupItems.size() == 0) {
                return;
            }

            setBackgroundStyle(subgroup, holder);

            XBanner banner = holder.getView(R.id.item_banner);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            // The first item's aspect ratio sizes the whole banner, whatever the ratios of the
            // other items.
            aspectRatio = subgroupItems.get(0).getSubfieldAspectRatio();

            // The banner spans the screen width minus dp20.
            int imageWidth = ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp20);
            int imageHeight;
            // Unlike the image holders, a ratio of 0 here means a fixed dp136 height instead of a
            // square. For example, width 1020 with ratio 3.0 gives a height of 340.
            if (aspectRatio == 0) {
                imageHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp136);
            } else {
                imageHeight = (int) (imageWidth / aspectRatio);
            }

            params.width = imageWidth;
            params.height = imageHeight;
            banner.setLayoutParams(params);

            // Auto-play is turned on only when there is more than one page.
            banner.setAutoPlayAble(subgroupItems.size() > 1);
            banner.setBannerData(subgroupItems, null);
            // Each page's image is loaded at the banner's own width and height, read from the
            // params captured above.
            banner.loadImage((banner1, model, view, position1) -> {
                SubgroupItem bannerSubgroupItem = (SubgroupItem) model;
                ImageLoader.getInstance().loadImageWithOverride(context, bannerSubgroupItem.getImageUrl(), (ImageView) view, R.drawable.default_banner, params.width, params.height);
            });
            // A banner tap tracks the tapped item's name and opens that item.
            banner.setOnItemClickListener((banner12, model, view, position12) -> {
                SubgroupItem bannerSubgroupItem = (SubgroupItem) model;
                SensorsTracker.trackModuleClick(pageName, pageTitle, "轮播图", subgroup.getName(), bannerSubgroupItem.getName());
                PageJumper.JumpLauncher.launchFromSubgroup(context, bannerSubgroupItem, new Bundle());
            });
        }
    }


    //TAB 1
    private class TabHolder extends BaseByViewHolder<SubgroupItem> {
        /**
         * tabIndex lives on the holder instance, not on the item. It starts at 0 and keeps its
         * last value across binds of this holder.
         */
        private int tabIndex = 0;

        TabHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            // Every subgroup becomes one tab, and the row shows nothing new when the list is null
            // or empty.
            List<Subgroup> subgroups = data.getSubgroups();
            if (subgroups == null || subgroups.size() == 0) {
                return;
            }

            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            // A new tab adapter is created on every bind, and change animations on the horizontal
            // strip are switched off before it is attached.
            SignTabAdapter tabAdapter = new SignTabAdapter(R.layout.item_sign_tab_name, subgroups);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setAdapter(tabAdapter);
            //设置初始滚动位置
            for (int i = 0; i < subgroups.size(); i++) {
                // The last subgroup whose isCheck is true becomes tabIndex. If none is checked,
                // tabIndex keeps its previous value.
                if (subgroups.get(i).isCheck()) {
                    tabIndex = i;
                }
            }
            // The strip scrolls only for index 4 or higher; for indexes 0 to 3 it stays at its
            // start.
            if (tabIndex > 3) {
                recyclerView.scrollToPosition(tabIndex);
            }

            // A tap tracks the tab, using its first item's subfieldContent or an empty string. It
            // records the tapped index and posts "sign_tab_content_refresh" with a SignLocalItem.
            // That item holds this row's position as captured at bind time and the tapped
            // subgroup's id. This listener changes no isCheck flag itself.
            tabAdapter.setOnItemClickListener((com.chad.library.adapter.base.listener.OnItemClickListener) (adapter, view, position12) -> {
                List<SubgroupItem> tabItems = subgroups.get(position12).getSubgroupItem();
                SensorsTracker.trackModuleClick(pageName, pageTitle, "分栏", subgroups.get(position12).getName(), tabItems == null || tabItems.isEmpty() ? "" : tabItems.get(0).getSubfieldContent());
                tabIndex = position12;
                SignLocalItem signLocalItem = new SignLocalItem(position, subgroups.get(position12).getId());
                EventBusUtils.post(new EventMessage<>("sign_tab_content_refresh", signLocalItem));
            });

        }

        @Override
        protected void onBaseBindViewPayloads(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position, @NonNull List<Object> payloads) {
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(tabIndex);
        }
    }


    //TAB详情 -10
    private class TabContentHolder extends BaseByViewHolder<SubgroupItem> {

        TabContentHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(@NonNull BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {
            List<Subgroup> subgroups = data.getSubgroups();
            if (subgroups == null || subgroups.size() == 0) {
                return;
            }

            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new SignAdapter(context, subgroups, pageName, pageTitle, selectedPosition, selectedTitle));

        }
    }

    //空
    private class EmptyBottomHolder extends BaseByViewHolder<SubgroupItem> {

        EmptyBottomHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<SubgroupItem> holder, SubgroupItem data, int position) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (getItemData(position).getTypeCd()) {
            case 1:
                //单图
                return -2;
            case 2:
                //双图
                return 2;
            case 4:
                //商品
                return 4;
            case 6:
                //Banner
                return 6;
            case -1:
                //签到
                return -1;
            case 10:
                //TAB
                return 1;
            case -10:
                //TAB详情  空Empty
                return -10;
            default:
                //空Empty
                return getItemData(position).getTypeCd();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseByViewHolder<SubgroupItem> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
