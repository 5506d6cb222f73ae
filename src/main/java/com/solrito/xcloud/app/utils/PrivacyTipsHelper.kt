/*
 * Turns a consent sentence in a TextView into text whose service agreement and privacy policy
 * phrases are tinted and tappable, each tap opening a titled web page through ActivityNavigator
 * and then reporting the click to Sensors Data. setupPrivacyTips picks the sentence from resources
 * by type, while setupPrivacyTipsWithKey reuses the text already in the view and adds a third
 * phrase, key3, that opens the caller's url. Both find each phrase with indexOf, put a color span
 * and a click span over the same range, and install LinkMovementMethod so the click spans receive
 * touches.
 */
package com.solrito.xcloud.app.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.api.ApiConfig
import com.solrito.xcloud.app.R

object PrivacyTipsHelper {

    @JvmStatic
    fun setupPrivacyTips(tv_privacy_tips: TextView, context: Context, type: Int) {
        // 默认文本，如果type不等于1，使用登录文本
        val loginText: String = if (type == 1) {
            // Only type 1 selects the mine-page tips; any other value, including 0, falls through
            // to the login hint.
            context.resources.getString(R.string.mine_type_tips)
        } else {
            context.resources.getString(R.string.login_hint)
        }
        
        // 要高亮的文字
        val textToBold1 = context.resources.getString(R.string.login_hint2)
        // Both phrases are expected to occur in loginText, since their indexes become span bounds.
        val textToBold2 = context.resources.getString(R.string.login_hint3)
        
        // 查找要高亮的文字在原文中的位置
        val startIndex1 = loginText.indexOf(textToBold1)
        // indexOf returns the first match only. Example: in "Read 《Terms》 and 《Privacy》",
        // startIndex1 is 5 and the 7-character phrase spans 5 to 12.
        val startIndex2 = loginText.indexOf(textToBold2)
        
        // 创建SpannableString并设置颜色
        val spannableString = SpannableString(loginText)
        
        // 设置《服务协议》的颜色
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color13B1)),
            startIndex1,
            startIndex1 + textToBold1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        
        // 设置《隐私政策》的颜色
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color13B1)),
            startIndex2,
            startIndex2 + textToBold2.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        
        // 为《服务协议》添加点击事件
        spannableString.setSpan(object : ClickableSpan() {
            // The click opens the agreement page titled from resources, then reports the tapped
            // widget to SensorsDataAutoTrackHelper.
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                ActivityNavigator.openWebPage(context,
                    context.resources.getString(R.string.service_agreement),ApiConfig.serviceAgreementUrl
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Without calling super, ClickableSpan's default link color and underline are not
            // applied, so the ForegroundColorSpan color stays visible and only the underline is
            // explicitly cleared.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex1, startIndex1 + textToBold1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        
        // 为《隐私政策》添加点击事件
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // Same flow as the agreement span, but with the privacy policy title and
                // ApiConfig.privacyPolicyUrl.
                ActivityNavigator.openWebPage(context,
                    context.resources.getString(R.string.privacy_agreement),ApiConfig.privacyPolicyUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex2, startIndex2 + textToBold2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        
        // 设置TextView的点击移动方法
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT)
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the phrases
        // would be colored but inert. The transparent highlight keeps a pressed phrase from
        // showing a background block.
        tv_privacy_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_privacy_tips.text = spannableString
    }

    /**
     * Reads the view's current text, so that text must already contain the two resource phrases
     * and key3 before this is called.
     */
    @JvmStatic
    fun setupPrivacyTipsWithKey(tv_privacy_tips: TextView, context: Context, key3: String, url: String?) {
        // 去除前后空白
        val str = tv_privacy_tips.text.toString().trim { it <= ' ' }

        // The trim removes leading and trailing characters up to and including the space, control
        // characters included. Indexes are computed on this trimmed string, which then replaces
        // the view's text.
        val loginText: String = str

        // 要高亮的文字
        val textToBold1 = context.resources.getString(R.string.login_hint2)
        val textToBold2 = context.resources.getString(R.string.login_hint3)
        // key3 is highlighted exactly as given, enclosing characters included.
        val textToBold3 = key3

        // 查找要高亮的文字在原文中的位置
        val startIndex1 = loginText.indexOf(textToBold1)
        val startIndex2 = loginText.indexOf(textToBold2)
        // The page title is key3 without its first and last characters: "《Refund Rules》" has
        // length 14, and substring(1, 13) gives "Refund Rules". key3 therefore needs at least two
        // characters.
        val startIndex3 = loginText.indexOf(textToBold3)

        //去除首末字符
        val pageTitle = textToBold3.substring(1, textToBold3.length-1)
        // 创建SpannableString并设置颜色
        val spannableString = SpannableString(loginText)

        // 设置《服务协议》的颜色
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color13B1)),
            startIndex1,
            startIndex1 + textToBold1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 设置《隐私政策》的颜色
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color13B1)),
            startIndex2,
            startIndex2 + textToBold2.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 设置《预设文字》的颜色
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color13B1)),
            startIndex3,
            startIndex3 + textToBold3.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 为《服务协议》添加点击事件
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // Same agreement handler as in setupPrivacyTips.
                ActivityNavigator.openWebPage(context,
                    context.resources.getString(R.string.service_agreement),ApiConfig.serviceAgreementUrl
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex1, startIndex1 + textToBold1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // 为《隐私政策》添加点击事件
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                ActivityNavigator.openWebPage(context,
                    context.resources.getString(R.string.privacy_agreement),ApiConfig.privacyPolicyUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex2, startIndex2 + textToBold2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // 为《预设文字》添加点击事件
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // url is passed to openWebPage unchanged, null included.
                ActivityNavigator.openWebPage(context,pageTitle,url)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex3, startIndex3 + textToBold3.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // 设置TextView的点击移动方法
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT)
        // The view's existing text is replaced by the spanned copy only at the end, after the
        // movement method is set.
        tv_privacy_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_privacy_tips.text = spannableString
    }
}
