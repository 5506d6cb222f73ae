/*
 * Holds the state that SingleCall.dispatch works through: a FIFO queue of pending Valid checks,
 * the check launched most recently, and the Action to run after the queue empties.
 */
package com.solrito.xcloud.app.weight.task_login

import com.solrito.commons.commonutils.StringUtils
import java.util.ArrayDeque
import java.util.Queue

class CallUnit(var callback: Action? = null) {
    val validQueue: Queue<Valid> = ArrayDeque()
    var currentValid: Valid? = null

    fun addValid(valid: Valid): CallUnit {
        validQueue.add(valid)
        return this
    }

    fun reset() {
    }

    fun removeInvalid() {
        // 通过迭代器删除，避免遍历时修改队列
        val iterator = validQueue.iterator()
        while (iterator.hasNext()) {
            // Drops each Valid whose token already has text, so only checks that still need
            // launching remain queued.
            if (StringUtils.hasText(iterator.next().getToken())) {
                iterator.remove()
            }
        }
    }

    companion object {
        fun create(action: Action?): CallUnit {
            return CallUnit().apply {
                callback = action
            }
        }
    }
}
