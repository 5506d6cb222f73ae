/*
 * Search bar with clear, back and text views. Each tap goes through ClickFilter; repeat taps stop
 * early, the rest call a replaceable callback, and analytics tracking runs on both paths. The
 * callbacks start as no-ops, so taps made before the owner assigns them do nothing.
 */
package com.solrito.xcloud.app.fragment.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.utils.ClickFilter
import app.binding.SearchResultBinding

class SearchResultView : FrameLayout {
    var mBinding: SearchResultBinding
    /**
     * Public so the owner can swap them in after construction; the constructor sets each to an
     * empty lambda.
     */
    var onSearchClearBack: () -> Unit
    var onSearchBack: () -> Unit
    var onTextChange: () -> Unit

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = SearchResultBinding.inflate(LayoutInflater.from(context), this, true)
        onSearchClearBack = {}
        onSearchBack = {}
        onTextChange = {}
        mBinding.ivClear.setOnClickListener(object :OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // A quick repeat tap is tracked but does not invoke the callback.
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                onSearchClearBack.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }

            )

        mBinding.ivBack.setOnClickListener(object :OnClickListener{
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                    onSearchBack.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

            }
                )
        // A tap on the text view fires onTextChange; nothing here watches text edits.
        mBinding.tvText.setOnClickListener(object :OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                onTextChange.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }
            )
    }

    /**
     * Writes the value as the displayed text of tvText, not as a hint, and a null value is passed
     * through to the view as given.
     */
    fun setSearchText(defaultSearchHint: String?) {
        mBinding.tvText.text = defaultSearchHint
    }
}
