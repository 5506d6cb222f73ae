/*
 * Keeps one BusLiveData per event class in a shared concurrent map, created on first use through
 * with. Each BusLiveData counts every setValue and postValue as a new version. Observers added
 * through its observe overload are wrapped so they only get values set after they subscribed, or,
 * with deliverLatest, the value cached by setAndCache, postAndCache or setValueSilently.
 */
package com.solrito.commons.base.eventBus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * desc：LiveData的智能发件箱
 */
object LiveBus {

    private const val NO_VERSION=-1
    private val liveBuses: ConcurrentHashMap<Class<*>, BusLiveData<*>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * If two threads race to create a bus for the same class, putIfAbsent keeps the first one
     * stored and both callers return that same instance.
     */
    private fun getOrCreate(clazz:Class<*>):BusLiveData<*>{
        var busLiveData=busMap[clazz]
        if(busLiveData==null){
            busLiveData=BusLiveData<Any?>()
            busLiveData=busMap.putIfAbsent(clazz,busLiveData)?:busLiveData
        }
        return busLiveData
    }

    private val busMap get() = liveBuses

    /**
     * 按类型获取（不存在则创建）对应的BusLiveData
     */
    fun <T> with(clazz: Class<T>): BusLiveData<T> =
        getOrCreate(clazz) as BusLiveData<T>

    class BusLiveData<T> : MutableLiveData<T>() {

        // for get data
        private var latest: T?=null

        // 用于记录总版本
        private var version = NO_VERSION

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        // The version rises on the calling thread at post time, before LiveData hands the value to
        // the main thread.
        override fun postValue(value: T) {
            version++
            super.postValue(value)
        }

        fun peekLatest(): T? = latest

        fun getVersion(): Int {
            return version
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>, deliverLatest: Boolean = false) {
            super.observe(owner, ObserverWrapper(observer, this, deliverLatest))
        }

        fun setValueSilently(value: T?) {
            latest = value
        }

        /**
         * 记录为最新值并通过postValue分发
         */
        fun postAndCache(value: T) {
            latest = value
            postValue(value)
        }

        /**
         * 记录为最新值并通过setValue分发
         */
        fun setAndCache(value: T) {
            latest = value
            setValue(value)
        }

        fun setVersion(version: Int) {
            this.version = version
        }

        /**
         * 清空 [latest]
         */
        fun clear() {
            latest = null
        }
    }

    private class ObserverWrapper<T>(
        val observer: Observer<T>,
        val liveData: BusLiveData<T>,
        val deliverLatest: Boolean
    ) : Observer<T> {

        // for observer version
        private var lastVersion = liveData.getVersion()

        /**
         * Example: after one setValue the version is 0, and an observer added then records 0.
         * LiveData's first replay to it fails the check and is dropped, or is replaced by the
         * cached latest value. The next setValue makes the version 1 and is passed through.
         */
        override fun onChanged(value: T) {
            if (lastVersion >= liveData.getVersion()) {
                if (deliverLatest && liveData.peekLatest() != null) {
                    observer.onChanged(liveData.peekLatest()!!)
                }
                return
            }
            lastVersion = liveData.getVersion()
            observer.onChanged(value)
        }
    }
}
