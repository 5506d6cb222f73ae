/*
 * Chains Valid checks in front of one Action through a single shared instance from getInstance.
 * Callers first call withCallback, which clears any earlier chain, then call addValid for each
 * check; checks whose token already has text are never queued. Each dispatch either launches the
 * next queued check or, once the queue is empty, calls the callback and resets. The code passed to
 * dispatch reaches both launch and call.
 */
package com.solrito.xcloud.app.weight.task_login

import com.solrito.commons.commonutils.StringUtils

/**
 * SingleCall 将构造 CallUnit<br>
 * CallUnit 将在回调中执行校验<br>
 */
class SingleCall {
    var callUnit: CallUnit = CallUnit()

    fun withCallback(callback: Action?): SingleCall {
        reset()
        callUnit.callback = callback
        return this
    }

    fun addValid(valid: Valid): SingleCall {
        if (StringUtils.hasText(valid.getToken()))
            return this
        callUnit.addValid(valid)
        return this
    }

    fun reset() {
        callUnit.validQueue.clear()
        callUnit.callback = null
        callUnit.currentValid = null
    }

    fun dispatch(code: Int) {
        // While the last launched validator has no token yet, dispatch does nothing.
        callUnit.currentValid?.run {
            if (StringUtils.isBlank(getToken())) {
                return // 当前校验==》已经校验通过
            }
        }

        // With an empty queue and a null callback, control falls to poll, which returns null, so
        // nothing happens.
        if (callUnit.validQueue.size == 0 && null != callUnit.callback) {
            callUnit.callback?.call(code)
            reset()
        } else {
            // Example with checks A and B queued: the first dispatch launches A, the next one
            // (after A's token has text) launches B, and the one after that runs the callback.
            callUnit.validQueue.poll()?.also {
                callUnit.currentValid = it
                it.launch(code)
            }
        }
    }

    private object SingletonHolder {
        private val holder: SingleCall = SingleCall()
        fun get(): SingleCall {
            return holder
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): SingleCall {
            return SingletonHolder.get()
        }
    }
}
