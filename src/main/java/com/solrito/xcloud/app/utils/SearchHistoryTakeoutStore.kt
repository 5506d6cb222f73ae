/*
 * Maintains the takeout search history with the same scheme as the home history but under its own
 * cache key, so the two lists never mix. Keywords are stored newest first in one string, each
 * followed by a separator character, and capped at 10. getHistory parses the cached string;
 * addHistory deduplicates, prepends, trims and rewrites it.
 */
package com.solrito.xcloud.app.utils

import com.solrito.commons.base.BaseApp
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.StringUtils

object SearchHistoryTakeoutStore {

    private const val KEY_SEARCH_HISTORY_TAKEOUT = "home_search_history_takeout"
    private const val MAX_SEARCH_HISTORY_COUNT = 10

    // 历史记录以㊋分隔保存，末尾带一个分隔符
    private fun parseHistory(historyString: String): ArrayList<String> {
        // Removing the trailing separator first means "x㊋y㊋" splits into exactly [x, y] rather
        // than [x, y, ""].
        val str = if (historyString.endsWith("㊋")) {
            historyString.substring(0, historyString.length - 1)
        } else {
            historyString
        }
        return str.split("㊋").map { it.trim() }.toCollection(ArrayList())
    }

    fun clearTakeoutHistory() {
        BaseApp.getUserLoginStore().removeValueForKey(KEY_SEARCH_HISTORY_TAKEOUT)
    }

    fun getHistory(): List<String> {
        val history = CmsCacheUtils.get(KEY_SEARCH_HISTORY_TAKEOUT, "")
        if (StringUtils.hasText(history)) {
            val splitDatas = parseHistory(history)
            // A value that splits into just one empty string yields an empty list rather than
            // [""].
            if (splitDatas.size == 1 && "" == splitDatas[0]) {
                splitDatas.clear()
            }
            return splitDatas
        }
        return emptyList()
    }

    fun addHistory(keyword: String) {
        val history = CmsCacheUtils.get(KEY_SEARCH_HISTORY_TAKEOUT, "")
        if (StringUtils.hasText(history)) {
            val splitDatas = parseHistory(history)
            // split always returns at least one element, so this branch runs whenever the cached
            // string has text.
            if (splitDatas.isNotEmpty()) {
                for (i in splitDatas.indices) {
                    // The loop stops at the first equal entry, so the keyword ends up listed once,
                    // at index 0.
                    if (keyword == splitDatas[i]) {
                        splitDatas.removeAt(i)
                        break
                    }
                }
                splitDatas.add(0, keyword)
                if (splitDatas.size > MAX_SEARCH_HISTORY_COUNT) {
                    // At most one entry can be over the cap after the insert, so dropping the
                    // last, oldest, one keeps the size at 10 or fewer.
                    splitDatas.removeAt(splitDatas.size - 1)
                }
                val builder = StringBuilder()
                for (item in splitDatas) {
                    builder.append("$item㊋")
                }
                CmsCacheUtils.put(KEY_SEARCH_HISTORY_TAKEOUT, builder.toString())
            } else {
                // Writes the keyword with its trailing separator, matching the format parseHistory
                // expects.
                CmsCacheUtils.put(KEY_SEARCH_HISTORY_TAKEOUT, "$keyword㊋")
            }
        } else {
            CmsCacheUtils.put(KEY_SEARCH_HISTORY_TAKEOUT, "$keyword㊋")
        }
    }
}
