/*
 * Stores a list of TabListBean in one greenDAO text column by writing each item as JSON with a
 * separator character after it. Reading splits on that character and turns every non-empty piece
 * back into a bean, keeping the stored order.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.TabListBean
import com.solrito.commons.commonutils.StringUtils

class TabListBeanListConverter : PropertyConverter<List<TabListBean>, String> {
    override fun convertToDatabaseValue(list: List<TabListBean>?): String? {
        if (list == null) return null
        val sb = StringBuilder()
        for (item in list) {
            // Each item, including the last, ends with the separator, so an empty list is written
            // as an empty string.
            sb.append(Gson().toJson(item, TabListBean::class.java)).append("㊋")
        }
        return sb.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): List<TabListBean>? {
        if (StringUtils.isBlank(databaseValue)) return null
        val parts = databaseValue!!.split(Regex("㊋")).toTypedArray()
        val list = ArrayList<TabListBean>()
        for (i in parts.indices) {
            // Drops the empty piece that splitting leaves after the final separator.
            if (!parts[i].isNullOrEmpty()) {
                val bean: TabListBean = Gson().fromJson(parts[i], TabListBean::class.java)
                list.add(bean)
            }
        }
        return list
    }
}
