package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The strip of card tabs above the card centre: one equal-width tab per card, the selected one
 * raised in its card colours so it joins the card below. Tapping another tab selects it and
 * reports it through onTabSelected.
 */
class ReverseRoundedTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /** Called with the index and the tab the user selected. */
    var onTabSelected: ((Int, TabItem) -> Unit)? = null

    private var tabs: List<TabItem> = emptyList()
    private var selectedIndex = 0

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(tabs: List<TabItem>, selectedIndex: Int) {
        this.tabs = tabs
        this.selectedIndex = selectedIndex
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val view = TabItemView(context)
            view.setOnClickListener { select(index) }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            view.bind(tab, index == selectedIndex)
        }
    }

    private fun select(index: Int) {
        if (index == selectedIndex) return
        selectedIndex = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TabItemView).bind(tabs[i], i == index)
        }
        onTabSelected?.invoke(index, tabs[index])
    }
}
