/*
 * Builds a four-part styled string for a TextView. The first and third parts get one color. The
 * second and fourth get a link color and are made clickable, each opening a web page taken from
 * the bean. Span offsets come from the running lengths of the parts. The TextView is switched to
 * link movement so the clickable spans receive taps.
 */
package com.solrito.xcloud.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.xcloud.app.R;

public class ClickableTextBuilder {
    public static CharSequence buildClickableText(PhoneMobileBean bean, TextView tv, Context context, String firstText, String secondText, String thirdText, String fourthText) {
        // Only the two link parts are checked. If either is empty, the method returns an empty
        // string and leaves the TextView untouched. firstText and thirdText must still be
        // non-null, because their lengths are read.
        if(TextUtils.isEmpty(secondText) || TextUtils.isEmpty(fourthText)){
            return "";
        }
        // flag is the end of the third part and the start of the fourth, and flag2 is the end of
        // the whole string. For example, parts of length 3, 4, 2 and 5 give flag 9 and flag2 14.
        int flag = firstText.length() + secondText.length() + thirdText.length();
        int flag2 = flag + fourthText.length();

        String str = firstText + secondText + thirdText + fourthText;
        SpannableString sp = new SpannableString(str);

        ForegroundColorSpan fcspan = new ForegroundColorSpan(context.getResources().getColor(R.color.color66));
        // Span ranges are half-open, so with the lengths above the four color ranges are 0-3, 3-7,
        // 7-9 and 9-14.
        sp.setSpan(fcspan, 0, firstText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color018c)), firstText.length(), firstText.length() + secondText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color66)), firstText.length() + secondText.length(), flag, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color018c)), flag, flag2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Covers the second part and opens bean.getPayurl(). updateDrawState keeps the link color
        // and removes the default underline.
        sp.setSpan(new ClickableSpan() {
                       @Override
                       @SensorsDataInstrumented
                       public void onClick(@NonNull View widget) {
                           // The quick-click filter drops navigation for rapid repeat taps, but
                           // the analytics click below is recorded either way.
                           if(!ClickFilter.INSTANCE.isQuickClick()){
                               ActivityNavigator.openWebPage(context, "", bean.getPayurl());
                           }
                           SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           // 设置文字的颜色
                           ds.setColor(context.getResources().getColor(R.color.color018c));
                           // 去掉下划线
                           ds.setUnderlineText(false);
                       }
                   }, firstText.length(), firstText.length() + secondText.length(),

                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Same behaviour as the first link, but over the fourth part, and it opens the URL from
        // bean.getPriurl().
        sp.setSpan(new ClickableSpan() {
                       @Override
                       @SensorsDataInstrumented
                       public void onClick(@NonNull View v) {
                           if(!ClickFilter.INSTANCE.isQuickClick()){
                               ActivityNavigator.openWebPage(context, "", bean.getPriurl());
                           }
                           SensorsDataAutoTrackHelper.trackViewOnClick(v);
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           // 设置文字的颜色
                           ds.setColor(context.getResources().getColor(R.color.color018c));
                           // 去掉下划线
                           ds.setUnderlineText(false);
                       }
                   }, flag, flag + fourthText.length(),

                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Without LinkMovementMethod the ClickableSpans never receive touches. The transparent
            // highlight hides the default pressed-selection color.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);

        return sp;
    }

}
