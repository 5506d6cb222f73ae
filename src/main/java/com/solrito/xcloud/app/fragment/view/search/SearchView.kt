/*
 * A search bar that works in two modes: as an editable field, where typing, the search button and
 * the keyboard's search action all lead to onSearchAction, and as a display-only bar, set by
 * applySearchStyle and filled by setData, that shows a clickable keyword list. The host reacts
 * through the callback properties, which default to no-ops. Listeners are wired once in init and
 * read these properties only when an event fires, so the host may assign them after construction.
 * bindKeywords fills list, and onKeywordItemClick reads it back by the clicked position.
 */
package com.solrito.xcloud.app.fragment.view.search

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.SearchBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimpleTextWatcher
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ComponentStyler
import app.binding.HomeCmsSearchBinding

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: HomeCmsSearchBinding

    /**
     * Receives either the typed text or, when the field is empty, its hint; see onSearchAction.
     */
    var onSearched: (String) -> Unit = {}

    var onTextChange: (String) -> Unit = {}
    var onSearchBack: () -> Unit = {}
    /**
     * Receives a tapped keyword, or the fixed placeholder string when no keywords are bound.
     */
    var onStartActivity: (searchText: String) -> Unit = {}

    private lateinit var textWatcher: SearchTextWatcher
    private lateinit var editorActionListener: SearchEditorActionListener

    /**
     * Holds the keywords from the latest non-empty bindKeywords call; clicks on tvTextList are
     * resolved by indexing into it.
     */
    val list: ArrayList<String> = ArrayList()

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = HomeCmsSearchBinding.inflate(inflater, this, true)
        textWatcher = SearchTextWatcher()
        editorActionListener = SearchEditorActionListener()
        mBinding.etSearch.addTextChangedListener(textWatcher)
        mBinding.etSearch.setOnEditorActionListener(editorActionListener)

        // Clearing the text fires SearchTextWatcher, which hides ivClear and reports an empty
        // string through onTextChange.
        mBinding.ivClear.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            mBinding.etSearch.setText(null)
        }

        mBinding.ivBack.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            onSearchBack.invoke()
        }

        mBinding.tvSearch.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            onSearchAction()
        }
    }

    val editText: EditText get() = mBinding.etSearch

    /**
     * Sets only the hint, but onSearchAction falls back to the hint when the field is empty, so
     * this acts as the default search term.
     */
    fun setSearchText(searchText: String) {
        mBinding.etSearch.hint = searchText
    }

    /**
     * Moves the cursor to the end of the new text; setText also fires the watcher.
     */
    fun setSearchEdText(searchText: String) {
        mBinding.etSearch.setText(searchText)
        mBinding.etSearch.setSelection(searchText.length)
    }

    fun setSearchVisibility(visibility: Int) {
        mBinding.tvSearch.visibility = visibility
    }

    fun bindKeywords(bean: SearchBean?, cmptInfo: CmptInfoBean?) {
        // With no keywords, the container opens search with the placeholder string, and list keeps
        // whatever it held before.
        if (bean == null || bean.keywords.isNullOrEmpty()) {
            mBinding.container.setOnClickListener(HintClickListener(bean, this))
            return
        }

        mBinding.container.setOnClickListener(TrackingClickListener())

        list.clear()
        // The colour is applied only when the validator accepts it; otherwise the list keeps its
        // current item colour.
        if (cmptInfo != null && TextValidator.isValid(cmptInfo.textColor)) {
            mBinding.tvTextList.setItemTextColor(Color.parseColor(cmptInfo.textColor))
        }

        // The null-or-empty check above guarantees keywords is non-null here.
        bean.keywords!!.forEach { list.add(it) }
        // Blanks the static hint so that it does not show alongside the keyword list.
        mBinding.tvText.hint = ""
        mBinding.tvTextList.setTextList(list)
        mBinding.tvTextList.setOnItemClickListener { position, textView ->
            onKeywordItemClick(bean, this, position, textView)
        }
    }

    /**
     * Hides every editing control so that the bar only shows and opens search.
     */
    fun applySearchStyle() {
        mBinding.tvText.visibility = View.VISIBLE
        mBinding.tvTextList.visibility = View.VISIBLE
        mBinding.etSearch.visibility = View.GONE
        mBinding.tvSearch.visibility = View.GONE
        mBinding.ivBack.visibility = View.GONE
        mBinding.containerMiddle.background =
            context.resources.getDrawable(R.drawable.shape_home_search_bg)
    }

    fun setData(bean: CmsContentBean?) {
        // A null bean leaves the view unchanged; keywords are bound before the spacing and colours
        // are applied.
        bean ?: return
        val search = bean.search
        val cmptInfo = bean.cmptInfo
        bindKeywords(search, cmptInfo)
        setMarginColor(cmptInfo)
    }

    private fun setMarginColor(bean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(
            bean,
            mBinding.containerMiddle,
            mBinding.container
        )
        ComponentStyler.setBottomBackground(bean, mBinding.container)
    }

    /**
     * The keyboard is hidden first in every branch. For example, with text "shoes" it calls
     * onSearched("shoes"); with an empty field and hint "tea" it calls onSearched("tea"); with the
     * placeholder hint or an empty hint it shows a toast.
     */
    private fun onSearchAction() {
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        val editText = mBinding.etSearch.text.toString()
        if (StringUtils.hasText(editText)) {
            onSearched(editText)
        } else {
            val hintText = mBinding.etSearch.hint.toString()
            // The default placeholder hint is not a search term
            if ("请输入优惠券或者商品名称" == hintText) {
                ToastUtils.showShort("搜索内容不能为空")
            } else {
                if (StringUtils.hasText(hintText)) {
                    onSearched(hintText)
                } else {
                    ToastUtils.showShort("搜索内容不能为空")
                }
            }
        }
    }

    /**
     * position must fall within list as filled by the latest bindKeywords call; the tracking call
     * runs before the host callback.
     */
    private fun onKeywordItemClick(
        bean: SearchBean,
        searchView: SearchView,
        position: Int,
        textView: TextView
    ) {
        SensorsTracker.trackCmsMktPoint(bean.cmsMktPoint)
        val searchText = searchView.list[position]
        searchView.onStartActivity(searchText)
    }

    /**
     * An inner class so that it can reach mBinding and onTextChange; a null editable is reported
     * as an empty string.
     */
    inner class SearchTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            mBinding.ivClear.visibility = if ((editable?.length ?: 0) > 0) View.VISIBLE else View.GONE
            onTextChange.invoke(editable?.toString() ?: "")
        }
    }

    /**
     * A nested class that is not inner, so it takes the SearchView explicitly; bean may be null,
     * and the tracker then receives a null point.
     */
    private class HintClickListener(
        private val bean: SearchBean?,
        private val searchView: SearchView
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (ClickFilter.isQuickClick()) {
                return
            }
            SensorsTracker.trackCmsMktPoint(bean?.cmsMktPoint)
            searchView.onStartActivity("请输入优惠券或者商品名称")
        }
    }

    // Keeps the container clickable without any action while keywords are shown
    private class TrackingClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (ClickFilter.isQuickClick()) {
                return
            }
        }
    }

    inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(
            textView: TextView?,
            actionId: Int,
            keyEvent: KeyEvent?
        ): Boolean {
            // Only the search action is consumed; returning false for other action IDs leaves them
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchAction()
                return true
            }
            return false
        }
    }
}
