/*
 * A member card view that binds base member info, drives the mobikeView from the accelerometer and
 * lists open-card entries in a horizontal row. The init block inflates the binding, looks up the
 * accelerometer and attaches the lazily built adapter. Attaching to a window registers the sensor
 * listener and starts the mobike object; detaching stops it and unregisters, so sensor input only
 * flows while the view is attached. setData binds a given bean at most once, using its isCache
 * flag as the marker.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.member.CardListBean
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.adapter.member.center.MemberCardImageAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.MemberCardBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding.ItemMemberCenterBaseCardBinding

class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnItemClickListener {

    /**
     * Lazy, but first touched when init assigns it to the RecyclerView, so it is built during
     * construction with this view as its item click listener.
     */
    private val mAdapter by lazy {
        MemberCardImageAdapter().also {
            it.setOnItemClickListener(this@BaseCardView)
        }
    }

    var mBinding: ItemMemberCenterBaseCardBinding

    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null

    init {
        mBinding =
            ItemMemberCenterBaseCardBinding.inflate(LayoutInflater.from(context), this, true)
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The default accelerometer is looked up once and reused for every attach.
        mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mBinding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = mAdapter
        }
    }

    /**
     * Taps are quick-click filtered, and items without commonJump are ignored. The open-card click
     * is tracked only when a jump actually happens.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickFilter.isQuickClick()){
            return
        }
        val item: CardListBean = adapter.getItem(position) as CardListBean
        item.commonJump?.let {
            SensorsTracker.trackPageClick(
                "会员中心页",
                "集享身份开卡",
                "立即开卡"
            )
            PageJumper.launchFromCmsJump(context, it, Bundle())
        }
    }

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // Only accelerometer events are forwarded. x is negated and y is doubled, so x=2, y=3
            // is passed on as (-2, 6).
            if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val values = sensorEvent.values
                val x = values[0]
                val y = values[1]
                //获取当前x轴和y轴上的变化
                mBinding.mobikeView.getmMobike()?.onSensorChanged(-x, y * 2)
            }
        }

        override fun onAccuracyChanged(
            sensor: Sensor,
            accuracy: Int
        ) {
        }
    }

    /**
     * Registration at SENSOR_DELAY_UI is paired with unregistering in onDetachedFromWindow, so
     * repeated attach and detach cycles do not stack listeners.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //注册加速度传感器监听
        mSensorManager?.registerListener(
            sensorListener,
            mAccelerometer,
            SensorManager.SENSOR_DELAY_UI
        )
        mBinding.mobikeView.getmMobike()?.onStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The mobike object is stopped before the sensor listener is removed.
        mBinding.mobikeView.getmMobike()?.onStop()
        //注销加速度传感器监听
        mSensorManager?.unregisterListener(sensorListener)
    }

    fun setData(bean: MemberCenterBean?) {
        // Setting isCache on the bean makes any later call with the same bean a no-op. A bean that
        // arrives already flagged is skipped entirely, including its star icons and card data.
        if (bean?.isCache == true) return
        bean?.let {
            it.isCache = true
            val baseInfoVO = it.baseInfoVO
            MemberCardBinder.addStarIcons(context, mBinding.mobikeView, baseInfoVO)
            // 绑定 VIP 相关信息数据
            MemberCardBinder.bindGradeColors(context, mBinding, baseInfoVO)
            MemberCardBinder.bindMemberCard(context, mBinding, baseInfoVO)

            // A null or empty openCardList leaves the adapter's previous list unchanged instead of
            // clearing it.
            if(!baseInfoVO?.openCardList.isNullOrEmpty())
            mAdapter.setList(baseInfoVO?.openCardList)
        }
    }


}
