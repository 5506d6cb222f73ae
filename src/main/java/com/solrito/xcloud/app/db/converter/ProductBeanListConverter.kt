/*
 * Saves a list of ProductBean in a single greenDAO text column by writing each item as Gson JSON
 * with a separator character after it. Reading splits on that separator and parses each non-empty
 * piece back in the stored order.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.StringUtils

class ProductBeanListConverter : PropertyConverter<List<ProductBean>, String> {
    override fun convertToDatabaseValue(list: List<ProductBean>?): String? {
        if (list == null) return null
        val sb = StringBuilder()
        for (item in list) {
            // A separator follows every item, including the last, so an empty list becomes an
            // empty string.
            sb.append(Gson().toJson(item, ProductBean::class.java)).append("㊋")
        }
        return sb.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProductBean>? {
        if (StringUtils.isBlank(databaseValue)) return null
        val parts = databaseValue!!.split(Regex("㊋")).toTypedArray()
        val list = ArrayList<ProductBean>()
        for (i in parts.indices) {
            // Ignores the empty piece that appears after the trailing separator.
            if (!parts[i].isNullOrEmpty()) {
                val bean: ProductBean = Gson().fromJson(parts[i], ProductBean::class.java)
                list.add(bean)
            }
        }
        return list
    }
}
