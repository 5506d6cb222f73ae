package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.solrito.xcloud.app.utils.ColorUtils

/**
 * One tab of the card tabs strip: the card's title, drawn in the tab's selected colours (a
 * gradient from selectedBgColor to selectedBgGradientEndColor, rounded at the top) or in its
 * normal text colour on a plain background.
 */
class TabItemView(context: Context) : AppCompatTextView(context) {

    companion object {
        /** Colour a tab fades to, and the colour of the card's sides next to an unselected tab. */
        const val defaultGradientEndColor = "#FFFFFF"
    }

    init {
        gravity = Gravity.CENTER
        maxLines = 1
        textSize = 14f
    }

    fun bind(item: TabItem, selected: Boolean) {
        text = item.title
        if (selected) {
            val radius = resources.displayMetrics.density * 12
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ColorUtils.parseColorOrDefault(item.selectedBgColor, Color.WHITE),
                    ColorUtils.parseColorOrDefault(item.selectedBgGradientEndColor, Color.WHITE)
                )
            ).apply { cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f) }
            setTextColor(ColorUtils.parseColorOrDefault(item.selectedTextColor, Color.BLACK))
            typeface = Typeface.DEFAULT_BOLD
        } else {
            background = null
            setTextColor(ColorUtils.parseColorOrDefault(item.normalTextColor, Color.DKGRAY))
            typeface = Typeface.DEFAULT
        }
    }
}
