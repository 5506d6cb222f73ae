/*
 * A member-center card view shows member level data and drops star icons into a MobikeView that
 * tilts with the phone's accelerometer. The constructor inflates the layout and looks up the
 * sensor manager and accelerometer. Attaching to the window registers the sensor listener and
 * starts the Mobike simulation; detaching stops the simulation and unregisters the listener.
 * setData builds the star view and binds the compact card, at most once per memberLevel object.
 * Tapping a card item tracks the click and jumps to its target.
 */
package com.solrito.xcloud.app.fragment.view.mine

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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.member.CardListBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.view.mobike.MobikeView
import com.solrito.xcloud.app.adapter.member.center.MemberCardImageAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.MemberCardBinder

import com.chad.library.adapter.base.listener.OnItemClickListener

import app.binding.MineCenterBaseCardBinding

/**
 * 会员中心-会员卡视图
 */
class MineBaseCardView : FrameLayout  , OnItemClickListener  {

    lateinit var mBinding: MineCenterBaseCardBinding

    private val mAdapter: MemberCardImageAdapter by lazy {
        MemberCardImageAdapter().apply {
            setOnItemClickListener(this@MineBaseCardView)
        }
    }


    /**
     * Stays null until setData runs, and the sensor and lifecycle code reach it only through safe
     * calls, so before then they do nothing.
     */
    var mobikeView: MobikeView? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mBinding = MineCenterBaseCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )


        // 获取 SensorManager
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    /**
     * These initializers run before the secondary constructor body even though they are declared
     * after it, so the body's assignments are the values that remain.
     */
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null

    // 根据加速度传感器数据驱动 Mobike 视图
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

                // The x reading is negated and the y reading doubled before they reach Mobike,
                // e.g. readings (1.0, 4.9) become (-1.0, 9.8).
                val x: Float = -event.values[0]
                val y = 2.0f * event.values[1]

                mobikeView?.let {
                    it.getmMobike()?.onSensorChanged(x, y)
                }
            }
        }
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Taps that come too soon after the previous one are dropped here.
        if (ClickFilter.isQuickClick()) {
            return
        }

        // The cast expects the adapter's items to be CardListBean. Items without commonJump are
        // neither tracked nor opened.
        val bean = adapter.getItem(position) as CardListBean
        if (bean.commonJump == null){
            return
        }
        SensorsTracker.trackClick("个人中心", "星汇身份开卡", "立即开卡")
        PageJumper.launchFromCmsJump(context, bean.commonJump!!, Bundle())

    }





    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorManager?.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI)
        mobikeView?.getmMobike()?.onStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mobikeView?.getmMobike()?.onStop()
        // The listener is removed on detach, so sensor events stop reaching the view while it is
        // off screen.
        sensorManager?.unregisterListener(sensorListener)
    }

    fun setData(cardBean: CmsContentBean?) {
        cardBean ?: return
        val memberLevel = cardBean.memberLevel?:return
        // A second call with the same memberLevel object returns here; a new object rebuilds the
        // view.
        if(memberLevel.iscache == true) return
        memberLevel.iscache = true
        // The previous MobikeView is removed before its replacement is added. The -1, -1 arguments
        // are MATCH_PARENT for both width and height.
        mBinding.mobikeLayout.removeAllViews()
        mobikeView = MobikeView(context)
        mBinding.mobikeLayout.addView(mobikeView,-1,-1)
        MemberCardBinder.addStarIcons(context, mobikeView!!,memberLevel)
        MemberCardBinder.bindCompactCard(context, mBinding, memberLevel,cardBean.cmptInfo)
    }



}
