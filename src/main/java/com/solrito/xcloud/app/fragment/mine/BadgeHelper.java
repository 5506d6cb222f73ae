/*
 * Static helpers that style the mine screen's views from server-provided beans. They toggle
 * unread-message badges, paint text colors and rounded left-to-right gradient backgrounds from
 * color strings, fill progress bars from point totals, and build spannable text that bolds and
 * recolors the first run of digits. The class keeps no state: each method reads one bean, a list
 * or a few strings and writes straight to the views passed in. Most methods return early when a
 * needed string is empty, so the view keeps whatever style an earlier call gave it. Most strings
 * that pass the guards go directly to Color.parseColor or Float.parseFloat, which throw on
 * malformed input.
 */
package com.solrito.xcloud.app.fragment.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.commons.bean.mine.MineMemberGradeBean;
import com.solrito.commons.bean.mine.PersonalBean;
import com.solrito.commons.bean.mine.PersonalVipBean;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.utils.HexColorValidator;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.utils.UnreadMsgUtils;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;
import com.solrito.xcloud.app.weight.view.HorizontalProgressBar;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BadgeHelper {
    /**
     * Hides the badge when there are no messages. The mineNewFragment tag picks GONE, which frees
     * the badge's layout space. Any other tag, null included, picks INVISIBLE, which keeps the
     * space so neighbouring views do not shift. A nonzero size makes the badge visible before its
     * count is set.
     */
    public static void applyMsgBadge(MsgView msgView, int status, int size, String tags) {
        boolean isBridMineFragment = "mineNewFragment".equals(tags);
        int visibility = isBridMineFragment ? View.GONE : View.INVISIBLE;
        if (size == 0) {
            msgView.setVisibility(visibility);
        } else {
            msgView.setVisibility(View.VISIBLE);
            // status -1 shows the badge without a count
            UnreadMsgUtils.show(msgView, status == -1 ? 0 : size);
        }
    }

    /**
     * Switches between a count badge and an icon in three ways. Size 0 hides both: the badge by
     * the same tag rule as applyMsgBadge, and the icon as GONE. Status -1 with messages shows only
     * the icon. Otherwise the icon is hidden and the badge shows size. The size check comes first,
     * so status -1 with size 0 still hides both.
     */
    public static void applyMsgBadgeWithIcon(MsgView msgView, ImageView imgIcon, int status, int size, String tags) {
        boolean isBridMineFragment = "mineNewFragment".equals(tags);
        int visibility = isBridMineFragment ? View.GONE : View.INVISIBLE;
        if (size == 0) {
            msgView.setVisibility(visibility);
            imgIcon.setVisibility(View.GONE);
        } else if (status == -1) {
            imgIcon.setVisibility(View.VISIBLE);
            msgView.setVisibility(View.GONE);
        } else {
            imgIcon.setVisibility(View.GONE);
            msgView.setVisibility(View.VISIBLE);
            UnreadMsgUtils.show(msgView, size);
        }
    }

    /**
     * The text color comes from color9 only when it is non-empty and passes the hex check;
     * otherwise it comes from a color resource. The background is rebuilt on every call. When the
     * guide-expire flag is set it is a 12dp rounded fill, with color8 checked the same way.
     * Otherwise it is null, which clears a fill left by an earlier call.
     */
    public static void applyVipTitleStyle(TextView textView, PersonalBean bean) {
        if (StringUtils.hasText(bean.getColor9()) && HexColorValidator.isHexColor(bean.getColor9())) {
            textView.setTextColor(Color.parseColor(bean.getColor9()));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.color6538));
        }
        if (bean.isGuideExpireFlag()) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(textView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp12));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            if (StringUtils.hasText(bean.getColor8()) && HexColorValidator.isHexColor(bean.getColor8())) {
                drawable.setColor(Color.parseColor(bean.getColor8()));
            } else {
                drawable.setColor(textView.getResources().getColor(R.color.colorFFEEB8));
            }
            textView.setBackground(drawable);
        } else {
            textView.setBackground(null);
        }
    }

    /**
     * Both discount colors are required; if either is empty the method returns and the old
     * background stays. Otherwise it paints a 4dp rounded two-stop gradient, with the start color
     * on the left and the end color on the right.
     */
    public static void applyDiscountBackground(TextView tvDiscount, Context context, MineMemberGradeBean bean) {
        if (StringUtils.isEmpty(bean.getStartDiscountColor()) || StringUtils.isEmpty(bean.getEndDiscountColor())) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp4));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{Color.parseColor(bean.getStartDiscountColor()), Color.parseColor(bean.getEndDiscountColor())});
        tvDiscount.setBackground(gradientDrawable);
    }

    /**
     * Levels 0 through 5 each map to their own drawable; every other value, such as 6, 9 or -1,
     * falls to the default and shows v6.
     */
    public static void applyVipLevelIcon(ImageView imgMemberGradea, int levelIcon) {
        switch (levelIcon) {
            case 0:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v0));
                break;
            case 1:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v1));
                break;
            case 2:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v2));
                break;
            case 3:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v3));
                break;
            case 4:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v4));
                break;
            case 5:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v5));
                break;
            default:
                imgMemberGradea.setImageDrawable(imgMemberGradea.getResources().getDrawable(R.drawable.v6));
                break;
        }
    }

    /**
     * All four strings must be non-empty before anything changes. Progress is mifen over
     * mifenTotal as a percentage truncated toward zero: 30 over 120 gives 30/120*100 = 25, and 1
     * over 3 gives 33. A total of 0 divides to Infinity, and the int cast turns that into
     * Integer.MAX_VALUE. Non-numeric strings make Float.parseFloat throw.
     */
    public static void applyVipProgress(HorizontalProgressBar horizontalProgressBar, TextView textviewInter,
                                        TextView tvMemberType, PersonalVipBean bean) {
        if (StringUtils.isEmpty(bean.getStartBarColor()) || StringUtils.isEmpty(bean.getEndBarColor())
                || StringUtils.isEmpty(bean.getMifen()) || StringUtils.isEmpty(bean.getMifenTotal())) {
            return;
        }
        horizontalProgressBar.setProgress((int) (Float.parseFloat(bean.getMifen()) / Float.parseFloat(bean.getMifenTotal()) * 100));
        horizontalProgressBar.setGradientTo(Color.parseColor(bean.getEndBarColor()));
        horizontalProgressBar.setGradientFrom(Color.parseColor(bean.getStartBarColor()));
        // The raw strings are shown as given, not the parsed floats, so "30.0" stays "30.0".
        textviewInter.setText(bean.getMifen());
        tvMemberType.setText(bean.getMifenTotal());
        // color3 is not part of the guard above: when it is empty, the total keeps its current color.
        if (!StringUtils.isEmpty(bean.getColor3())) {
            tvMemberType.setTextColor(Color.parseColor(bean.getColor3()));
        }
    }

    /**
     * Same steps as applyVipProgress for a member-grade bean, without the color3 tint on the
     * total.
     */
    public static void applyMemberProgress(HorizontalProgressBar horizontalProgressBar, TextView textviewInter,
                                           TextView tvMemberType, MineMemberGradeBean bean) {
        if (StringUtils.isEmpty(bean.getStartBarColor()) || StringUtils.isEmpty(bean.getEndBarColor())
                || StringUtils.isEmpty(bean.getMifen()) || StringUtils.isEmpty(bean.getMifenTotal())) {
            return;
        }
        horizontalProgressBar.setProgress((int) (Float.parseFloat(bean.getMifen()) / Float.parseFloat(bean.getMifenTotal()) * 100));
        horizontalProgressBar.setGradientTo(Color.parseColor(bean.getEndBarColor()));
        horizontalProgressBar.setGradientFrom(Color.parseColor(bean.getStartBarColor()));
        textviewInter.setText(bean.getMifen());
        tvMemberType.setText(bean.getMifenTotal());
    }

    /**
     * Leaves the renew area unchanged unless both renew colors are present, then sets an 18dp
     * rounded left-to-right gradient.
     */
    public static void applyRenewBackground(RelativeLayout relativeUppgrate, Context context, MineMemberGradeBean bean) {
        if (StringUtils.isEmpty(bean.getStartRenewColor()) || StringUtils.isEmpty(bean.getEndRenewColor())) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp18));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{Color.parseColor(bean.getStartRenewColor()), Color.parseColor(bean.getEndRenewColor())});
        relativeUppgrate.setBackground(gradientDrawable);
    }

    /**
     * The guard covers color8 as well as both gradient colors, so the grade text color and the
     * 18dp gradient background change together or not at all.
     */
    public static void applyVipBadgeStyle(TextView tvGrade, RelativeLayout relativeUppgrate, Context context, PersonalVipBean bean) {
        if (StringUtils.isEmpty(bean.getStartColor()) || StringUtils.isEmpty(bean.getEndColor())
                || StringUtils.isEmpty(bean.getColor8())) {
            return;
        }
        tvGrade.setTextColor(Color.parseColor(bean.getColor8()));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp18));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{Color.parseColor(bean.getStartColor()), Color.parseColor(bean.getEndColor())});
        relativeUppgrate.setBackground(gradientDrawable);
    }

    /**
     * One empty check on color3 gates all four views, so they are recolored together or all left
     * as they were.
     */
    public static void applyColor3ToTexts(TextView tvAllGrade, TextView tvHistory, TextView tvDsp, TextView tvEff,
                                          PersonalBean bean) {
        if (StringUtils.isEmpty(bean.getColor3())) {
            return;
        }
        tvAllGrade.setTextColor(Color.parseColor(bean.getColor3()));
        tvHistory.setTextColor(Color.parseColor(bean.getColor3()));
        tvDsp.setTextColor(Color.parseColor(bean.getColor3()));
        tvEff.setTextColor(Color.parseColor(bean.getColor3()));
    }

    /**
     * Recolors the views with color4 when it is non-empty. textdealNum is tinted only when the
     * bean's isZX flag is set; otherwise it keeps its earlier color.
     */
    public static void applyColor4ToTexts(TextView tvAllGrade, TextView tvHistory, TextView textDesc, TextView tvDsp, TextView tvLeftText,
                                          TextView textdealNum, TextView tvEff, PersonalBean bean) {
        if (StringUtils.isEmpty(bean.getColor4())) {
            return;
        }
        tvAllGrade.setTextColor(Color.parseColor(bean.getColor4()));
        tvHistory.setTextColor(Color.parseColor(bean.getColor4()));
        tvLeftText.setTextColor(Color.parseColor(bean.getColor4()));
        textDesc.setTextColor(Color.parseColor(bean.getColor4()));
        tvDsp.setTextColor(Color.parseColor(bean.getColor4()));
        if (bean.isZX()) {
            textdealNum.setTextColor(Color.parseColor(bean.getColor4()));
        }
        tvEff.setTextColor(Color.parseColor(bean.getColor4()));
    }

    /**
     * Tints one view with color3, or leaves it unchanged when color3 is empty.
     */
    public static void applyMemberColor3(TextView tv, MineMemberGradeBean bean) {
        if (StringUtils.isEmpty(bean.getColor3())) {
            return;
        }
        tv.setTextColor(Color.parseColor(bean.getColor3()));
    }

    /**
     * Applies color4 to all six views, or to none of them when color4 is empty.
     */
    public static void applyMemberColor4Texts(TextView tvPs, TextView tvCurrentGrade, TextView tvHistory, TextView tvLeft,
                                              TextView tvExpire, TextView textGradeDesc, MineMemberGradeBean bean) {
        if (StringUtils.isEmpty(bean.getColor4())) {
            return;
        }
        tvPs.setTextColor(Color.parseColor(bean.getColor4()));
        tvCurrentGrade.setTextColor(Color.parseColor(bean.getColor4()));
        tvHistory.setTextColor(Color.parseColor(bean.getColor4()));
        tvLeft.setTextColor(Color.parseColor(bean.getColor4()));
        tvExpire.setTextColor(Color.parseColor(bean.getColor4()));
        textGradeDesc.setTextColor(Color.parseColor(bean.getColor4()));
    }

    /**
     * Needs both color5 and color7 to be non-empty. Each text color, and the stroke, falls back to
     * the black resource when color7 fails the hex check. The 2dp rounded drawable gets only a
     * 0.5dp stroke and no fill color, so just its outline shows behind demoTv2.
     */
    public static void applyMemberStrokeStyle(TextView demoTv1, TextView demoTv2, MineMemberGradeBean bean) {
        if (StringUtils.isEmpty(bean.getColor5()) || StringUtils.isEmpty(bean.getColor7())) {
            return;
        }
        if (HexColorValidator.isHexColor(bean.getColor7())) {
            demoTv1.setTextColor(Color.parseColor(bean.getColor5()));
        } else {
            demoTv1.setTextColor(demoTv1.getResources().getColor(R.color.black));
        }
        if (HexColorValidator.isHexColor(bean.getColor7())) {
            demoTv2.setTextColor(Color.parseColor(bean.getColor7()));
        } else {
            demoTv2.setTextColor(demoTv2.getResources().getColor(R.color.black));
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(demoTv2.getContext().getResources().getDimensionPixelOffset(R.dimen.dp2));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setStroke(demoTv2.getContext().getResources().getDimensionPixelOffset(R.dimen.dp0_5),
                HexColorValidator.isHexColor(bean.getColor7()) ? Color.parseColor(bean.getColor7()) : demoTv2.getResources().getColor(R.color.black));
        demoTv2.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * The label prefix is four characters long, so index 4 is where the price starts. For
     * bargainPrice "99" the string has length 6: characters 0 to 4 take valueText as their color,
     * and 4 to 6 are bold, 16dp and in the color argument. The true flag on AbsoluteSizeSpan makes
     * the size dip. An empty color or valueText returns and leaves the text unchanged.
     */
    public static void applyPriceSpan(TextView priceTextView, String bargainPrice, String color, String valueText) {
        if (StringUtils.isEmpty(color) || StringUtils.isEmpty(valueText)) {
            return;
        }
        String str = "价值：¥" + bargainPrice;
        SpannableString priceSpanName = new SpannableString(str);
        priceSpanName.setSpan(new StyleSpan(Typeface.BOLD), 4, bargainPrice.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSpanName.setSpan(new AbsoluteSizeSpan(16, true), 4, bargainPrice.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSpanName.setSpan(new ForegroundColorSpan(Color.parseColor(valueText)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSpanName.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 4, bargainPrice.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTextView.setText(priceSpanName);
    }

    /**
     * Highlights the first run of digits in the remark in bold color5, with the text before and
     * after it in color6. A remark with no digit is drawn entirely in color6. color5 and color6
     * are parsed without an empty check, so they must hold valid colors whenever the remark is
     * non-empty.
     */
    public static void applyRemarkHighlight(TextView textViewCurrentGradeDesc, PersonalVipBean bean) {
        String remark = bean.getRemark();
        if (StringUtils.isEmpty(remark)) {
            return;
        }
        String regEx = "\\d+";
        boolean isNumeric = false;
        for (int i = 0; i < remark.length(); i++) {
            if (Character.isDigit(remark.charAt(i))) {
                isNumeric = true;
            }
        }
        if (isNumeric) {
            // highlight the first run of digits
            Matcher m = Pattern.compile(regEx).matcher(remark);
            m.find();
            // For "need 300 pts" the match covers 5 to 8, so 5 to 8 becomes bold color5, while 0
            // to 5 and 8 to 12 get color6. A remark that starts with digits gives an empty 0-to-0
            // span, which Spannable accepts.
            SpannableString ss = new SpannableString(remark);
            ss.setSpan(new StyleSpan(Typeface.BOLD), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor5())), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor6())), 0, m.start(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor6())), m.end(), remark.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewCurrentGradeDesc.setText(ss);
        } else {
            SpannableString ss = new SpannableString(remark);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor6())), 0, remark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewCurrentGradeDesc.setText(ss);
        }
    }

    /**
     * When remark or color5 is empty, the view is hidden with INVISIBLE, which keeps its space.
     * Otherwise it is shown with the whole remark in color5. Visibility is set on both paths, so a
     * view hidden by an earlier call becomes visible again.
     */
    public static void applyMemberRemark(TextView textViewCurrentGradeDesc, MineMemberGradeBean bean) {
        String remark = bean.getRemark();
        if (StringUtils.isEmpty(remark) || StringUtils.isEmpty(bean.getColor5())) {
            textViewCurrentGradeDesc.setVisibility(View.INVISIBLE);
            return;
        }
        textViewCurrentGradeDesc.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString(remark);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor5())), 0, remark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewCurrentGradeDesc.setText(ss);
    }

    /**
     * An empty t returns and leaves all three views unchanged. When v is absent, only the first
     * view is set, and the other two keep their earlier text.
     */
    public static void applySplitTextHighlight(TextView textview, TextView textview1, TextView textview2, String v, String t) {
        if (StringUtils.isEmpty(t)) {
            return;
        }
        // Only the first occurrence of v is separated out. For example, t "get 5 pts" with v "5"
        // shows "get ", "5", " pts". The limit 2 splits at the first v only and keeps a trailing
        // empty part, so s[1] exists even when v ends t.
        if (t.contains(v)) {
            // split the text around the first v
            String[] s = t.split(Pattern.quote(v), 2);
            textview.setText(s[0]);
            textview1.setText(v);
            textview2.setText(s[1]);
        } else {
            textview.setText(t);
        }
    }

    /**
     * Reads only the first bean in the list, so the list must be non-empty or get(0) throws. When
     * tips, color3 and color4 are all present and tips holds a digit, the first run of digits
     * becomes bold color4, the rest becomes color3, and the two label views take color4. Tips
     * without a digit change nothing, since there is no else branch.
     */
    public static void applyMemberTips(TextView memberTipsAll, TextView tvTipsAll, TextView tvGn,
                                       List<MineMemberGradeBean> memberGradeList) {
        String tips = memberGradeList.get(0).getTips();
        if (StringUtils.isEmpty(tips) || StringUtils.isEmpty(memberGradeList.get(0).getColor3())
                || StringUtils.isEmpty(memberGradeList.get(0).getColor4())) {
            return;
        }
        String regEx = "\\d+";
        boolean isNumeric = false;
        for (int i = 0; i < tips.length(); i++) {
            if (Character.isDigit(tips.charAt(i))) {
                isNumeric = true;
            }
        }
        if (isNumeric) {
            Matcher m = Pattern.compile(regEx).matcher(tips);
            m.find();
            // For tips "Top 10 only", characters 4 to 6 become bold color4, while 0 to 4 and 6 to
            // 11 get color3.
            SpannableString ss = new SpannableString(tips);
            ss.setSpan(new StyleSpan(Typeface.BOLD), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(memberGradeList.get(0).getColor4())), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(memberGradeList.get(0).getColor3())), 0, m.start(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(memberGradeList.get(0).getColor3())), m.end(), tips.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            memberTipsAll.setText(ss);
            tvTipsAll.setTextColor(Color.parseColor(memberGradeList.get(0).getColor4()));
            tvGn.setTextColor(Color.parseColor(memberGradeList.get(0).getColor4()));
        }
    }

    /**
     * memberTipsAll gets the plain tips text before the guard, so it updates even when the method
     * returns early; its color changes only once tipsDesc, color1 and color2 are all present.
     * tipsDesc then goes to tvTips. Its first run of digits is bold, color2 and enlarged, and the
     * rest is color1; with no digit, all of it is color1.
     */
    public static void applyVipTips(TextView tvTips, TextView memberTipsAll, PersonalVipBean bean) {
        memberTipsAll.setText(bean.getTips());
        String tips = bean.getTipsDesc();
        if (StringUtils.isEmpty(tips) || StringUtils.isEmpty(bean.getColor1()) || StringUtils.isEmpty(bean.getColor2())) {
            return;
        }
        memberTipsAll.setTextColor(Color.parseColor(bean.getColor1()));
        String regEx = "\\d+";
        boolean isNumeric = false;
        for (int i = 0; i < tips.length(); i++) {
            if (Character.isDigit(tips.charAt(i))) {
                isNumeric = true;
            }
        }
        if (isNumeric) {
            Matcher m = Pattern.compile(regEx).matcher(tips);
            m.find();
            SpannableString ss = new SpannableString(tips);
            ss.setSpan(new StyleSpan(Typeface.BOLD), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor2())), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The dimension is read in pixels and AbsoluteSizeSpan is built without the dip flag,
            // so the value is used as pixels already scaled for the screen density.
            int fontSize = tvTips.getResources().getDimensionPixelOffset(R.dimen.dp27);
            ss.setSpan(new AbsoluteSizeSpan(fontSize), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor1())), 0, m.start(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor1())), m.end(), tips.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTips.setText(ss);
        } else {
            SpannableString ss = new SpannableString(tips);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor1())), 0, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTips.setText(ss);
        }
    }
}
