/*
 * Persists a list of GoodCategory as one greenDAO text column: each item is turned into JSON by
 * Gson and followed by a separator character. Reading splits on that character and rebuilds the
 * list from the non-empty pieces.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.member.GoodCategory
import com.solrito.commons.commonutils.StringUtils

class GoodCategoryListConverter : PropertyConverter<List<GoodCategory>, String> {
    override fun convertToDatabaseValue(list: List<GoodCategory>?): String? {
        if (list == null) return null
        val sb = StringBuilder()
        for (item in list) {
            // Because the separator comes after every item, an empty list is stored as an empty
            // string.
            sb.append(Gson().toJson(item, GoodCategory::class.java)).append("㊋")
        }
        return sb.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): List<GoodCategory>? {
        if (StringUtils.isBlank(databaseValue)) return null
        val parts = databaseValue!!.split(Regex("㊋")).toTypedArray()
        val list = ArrayList<GoodCategory>()
        for (i in parts.indices) {
            // The final piece after the trailing separator is empty and is dropped here.
            if (!parts[i].isNullOrEmpty()) {
                val category: GoodCategory = Gson().fromJson(parts[i], GoodCategory::class.java)
                list.add(category)
            }
        }
        return list
    }
}
