/*
 * Shows a bottom sheet listing a product's parameters as name/value rows, with the sheet held at
 * 40% of the screen height.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.ClassParam
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R

class ProductParameterPopup(
    context: Context,
    val classParamList: List<ClassParam>?
) : BottomPopupView(context) {

    private val adapter: ParamAdapter by lazy { ParamAdapter() }

    override fun getImplLayoutId(): Int = R.layout.popup_product_parameter

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            // ignore repeated taps in quick succession
            if (!ClickGuard.isFastClick()) dismiss()
        }

        val root: RelativeLayout = findViewById(R.id.root)
        // The height is set regardless of how many rows there are, so a 2000px screen gives an
        // 800px sheet and longer lists scroll inside the RecyclerView.
        root.layoutParams = root.layoutParams.apply { height = (ScreenUtils.getScreenHeight(context) * 0.4).toInt() }

        val recyclerView: RecyclerView = findViewById(R.id.rv_parameter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.setList(classParamList)
    }

    /**
     * Each row puts classParamName in tv_key and classParamValue in tv_value, and a null item
     * passes null text to both.
     */
    class ParamAdapter : BaseQuickAdapter<ClassParam?, BaseViewHolder>(R.layout.item_product_param) {
        override fun convert(helper: BaseViewHolder, item: ClassParam?) {
            helper.setText(R.id.tv_key, item?.classParamName)
            helper.setText(R.id.tv_value, item?.classParamValue)
        }
    }

    companion object {
        /**
         * This builds the popup with the given list and shows it at once through XPopup.
         */
        fun show(context: Context, classParamList: List<ClassParam>?) {
            XPopup.Builder(context).asCustom(ProductParameterPopup(context, classParamList)).show()
        }
    }
}
