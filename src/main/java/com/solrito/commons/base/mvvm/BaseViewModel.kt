/*
 * Base ViewModel bound to the application from BaseApp, with empty lifecycle callbacks for
 * subclasses to override. Its request helper runs a suspend API call on the IO dispatcher and
 * reports the result through success, fail and complete callbacks.
 */
package com.solrito.commons.base.mvvm

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import com.solrito.commons.base.BaseApp
import com.solrito.xcloud.app.base.BaseLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseViewModel : AndroidViewModel(BaseApp.getApp()), BaseLifecycleObserver {

    override fun onCreate() {
    }

    override fun onAny(owner: LifecycleOwner?, event: Lifecycle.Event?) {

    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 发起请求：状态码为200时回调success，异常时回调fail，结束后回调complete
     */
    fun <T> request(
        block: suspend CoroutineScope.() -> ApiResponse<T>?,
        success: (T) -> Unit,
        fail: (String) -> Unit,
        complete: () -> Unit
    ) {
        viewModelScope.launch {
            flow {
                // Only a response whose code is 200 emits its data. Any other code, or a null
                // response, emits nothing, so neither success nor fail runs, only complete.
                block()?.apply {
                    if (this.code == 200) {
                        //根据实际状态码判断
                        emit(this.data)
                    }
                }
            }.flowOn(Dispatchers.IO)
                .catch { cause ->
                    val throwable = when (cause) {
                        is UnknownHostException -> "网络断开连接"
                        is SocketTimeoutException -> "网络请求超时"
                        is NumberFormatException -> "type conversion exception"
                        else -> cause.message ?: "未知错误"
                    }
                    // Exceptions thrown by the block are turned into a message here, so fail is
                    // called instead of the coroutine failing.
                    fail(throwable)
                }
                .onCompletion {
                    //成功或失败后都会执行
                    complete()
                }.collect{
                    // success runs in the collector on the main thread. Because onCompletion sits
                    // after catch, complete is called after success or fail.
                    success(it)
                }
        }
    }
}
