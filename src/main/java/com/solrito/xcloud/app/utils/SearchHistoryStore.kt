/*
 * Keeps the home search history as one cached string in which each keyword is followed by a
 * separator character, newest first, at most 10 entries. getHistory and addHistory read that
 * string from CmsCacheUtils and split it with parseHistory. addHistory moves a repeated keyword to
 * the front, trims the list to the limit and writes the whole string back.
 */
package com.solrito.xcloud.app.utils

import com.solrito.commons.base.BaseApp
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.StringUtils

object SearchHistoryStore {

    private const val KEY_SEARCH_HISTORY = "home_search_history"
    private const val MAX_SEARCH_HISTORY_COUNT = 10

    // 历史记录以㊋分隔保存，末尾带一个分隔符
    private fun parseHistory(historyString: String): ArrayList<String> {
        // Dropping the single trailing separator keeps split from producing an empty last entry:
        // "a㊋b㊋" becomes "a㊋b" and splits into [a, b].
        val str = if (historyString.endsWith("㊋")) {
            historyString.substring(0, historyString.length - 1)
        } else {
            historyString
        }
        return str.split("㊋").map { it.trim() }.toCollection(ArrayList())
    }

    fun clearHistory() {
        BaseApp.getUserLoginStore().removeValueForKey(KEY_SEARCH_HISTORY)
    }

    fun getHistory(): List<String> {
        val history = CmsCacheUtils.get(KEY_SEARCH_HISTORY, "")
        if (StringUtils.hasText(history)) {
            val splitDatas = parseHistory(history)
            // A stored value that parses to one empty string is reported as no history.
            if (splitDatas.size == 1 && "" == splitDatas[0]) {
                splitDatas.clear()
            }
            return splitDatas
        }
        return emptyList()
    }

    fun addHistory(keyword: String) {
        val history = CmsCacheUtils.get(KEY_SEARCH_HISTORY, "")
        if (StringUtils.hasText(history)) {
            val splitDatas = parseHistory(history)
            if (splitDatas.isNotEmpty()) {
                for (i in splitDatas.indices) {
                    // Stored entries are trimmed but the keyword is not, so matching is exact
                    // against the trimmed form; only the first match is removed.
                    if (keyword == splitDatas[i]) {
                        splitDatas.removeAt(i)
                        break
                    }
                }
                splitDatas.add(0, keyword)
                // One insert can exceed the limit by one at most, so a single removal of the
                // oldest entry suffices: 10 stored plus a new keyword gives 11, cut back to 10.
                if (splitDatas.size > MAX_SEARCH_HISTORY_COUNT) {
                    splitDatas.removeAt(splitDatas.size - 1)
                }
                val builder = StringBuilder()
                for (item in splitDatas) {
                    builder.append("$item㊋")
                }
                CmsCacheUtils.put(KEY_SEARCH_HISTORY, builder.toString())
            } else {
                CmsCacheUtils.put(KEY_SEARCH_HISTORY, "$keyword㊋")
            }
        } else {
            CmsCacheUtils.put(KEY_SEARCH_HISTORY, "$keyword㊋")
        }
    }
}
