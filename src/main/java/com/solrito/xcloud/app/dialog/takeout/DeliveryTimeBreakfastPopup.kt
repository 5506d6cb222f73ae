/*
 * Shows a bottom sheet, built on XPopup, for picking a half-hour breakfast delivery slot between
 * 05:00 and 12:00, today or tomorrow. show() opens it with the caller's earlier day label and slot
 * text. onCreate() sets up a day list and a slot list, and uses the current hour to decide whether
 * today is still offered. It then fills the slot list through loadTodayTimeSlots() or
 * loadTomorrowTimeSlots(), which both delegate to buildTimeSlots(). mDay is shared state: it marks
 * the earlier choice while lists are built, and it is the day label passed to block when a tapped
 * slot closes the sheet.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.DeliveryDayBean
import com.solrito.commons.bean.takeout.DeliveryTimeSlotBean
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.DateUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.DeliveryDayAdapter
import com.solrito.xcloud.app.adapter.takeout.DeliveryTimeSlotAdapter

/**
 * 早餐时间
 */
class DeliveryTimeBreakfastPopup(
    context: Context,
    val block: (String, String, Int, Int) -> Unit,
    var mDay: String,
    var mTimeSlot: String
) : BottomPopupView(context) {

    /**
     * Both views are looked up in onCreate(), so they stay null until then.
     */
    private var dayRecyclerView: RecyclerView? = null
    private var timeSlotRecyclerView: RecyclerView? = null

    /**
     * Holds two beans (today, then tomorrow) before noon and one bean (tomorrow) from noon on; the
     * day click handler indexes 0 and 1 only when there are at least two rows.
     */
    private val dayList = arrayListOf<DeliveryDayBean>()
    /**
     * Each slot list is reused: buildTimeSlots() clears it before refilling, so switching days
     * back and forth rebuilds the list rather than appending to it.
     */
    private val todayTimeSlot = arrayListOf<DeliveryTimeSlotBean>()
    private val tomorrowTimeSlot = arrayListOf<DeliveryTimeSlotBean>()

    private val dayAdapter by lazy { DeliveryDayAdapter() }
    private val timeSlotAdapter by lazy { DeliveryTimeSlotAdapter() }

    /**
     * The layout must contain iv_close, rv_day and rv_time_slot, which onCreate() looks up by id.
     */
    override fun getImplLayoutId() = R.layout.popup_delivery_time

    companion object {
        /**
         * Argument order differs from the constructor: here day and timeSlot come before block,
         * while the constructor takes block first.
         */
        fun show(
            context: Context,
            day: String,
            timeSlot: String,
            block: (String, String, Int, Int) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(DeliveryTimeBreakfastPopup(context, block, day, timeSlot))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // 关闭
        findViewById<View>(R.id.iv_close).let {
            it.setOnClickListener {
                // 防止重复点击
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                dismiss()
            }
        }

        dayRecyclerView = findViewById(R.id.rv_day)
        timeSlotRecyclerView = findViewById(R.id.rv_time_slot)

        dayRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = dayAdapter
        }

        timeSlotRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = timeSlotAdapter
        }

        // Position 0 means today and 1 means tomorrow only in the two-row, before-noon layout;
        // with one row the tap changes nothing. mDay is set before the reload, so the rebuilt list
        // marks the slot that equals mTimeSlot for that day.
        dayAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.data.size >= 2) {
                when(position){
                    0->{
                        mDay = "今天"
                        dayList[0].isSelect = true
                        dayList[1].isSelect = false
                        loadTodayTimeSlots()
                    }
                    1->{
                        mDay = "明天"
                        dayList[0].isSelect = false
                        dayList[1].isSelect = true
                        loadTomorrowTimeSlots()
                    }
                }
            }
            // Runs on every tap, even with a single row, so the day rows redraw after their
            // isSelect flags change.
            dayAdapter.notifyDataSetChanged()
        }

        // Reports the tapped slot with the current day label, then calls dismiss().
        timeSlotAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as List<DeliveryTimeSlotBean>
            // hour and minute give the end of the slot, not its start: "07:00-07:30" reports 7 and
            // 30, and "07:30-08:00" reports 8 and 0.
            block.invoke(mDay, data[position].timeSlot ?: "", data[position].hour, data[position].minute)
            dismiss()
        }

        // Noon is the cutoff because every slot ends by 12:00 (buildTimeSlots stops before hour
        // 12); from 12 on only tomorrow is offered.
        if (DateUtils.getCurrentHour() < 12) {
            val today = DateUtils2.getToday()
            val tomorrowData = DateUtils2.getDateAfterDays(1) // 明天时间
            dayList.add(DeliveryDayBean(today, true))
            dayList.add(DeliveryDayBean(tomorrowData, false))
            // Runs while mDay still holds the caller's value, so an earlier choice made for today
            // is marked. mDay is forced to today only afterwards. As a result, tomorrow's list
            // built just below has no marked slot until the user taps tomorrow, which rebuilds it.
            loadTodayTimeSlots()
            mDay = "今天"

            // 预先生成明天的时间段，不刷新列表
            buildTimeSlots(tomorrowTimeSlot, 5, "明天")
        } else {
            val tomorrowData = DateUtils2.getDateAfterDays(1) // 明天时间
            dayList.add(DeliveryDayBean(tomorrowData, true))
            // As above, mDay still holds the caller's value here, so a slot chosen earlier for
            // tomorrow is marked before mDay is overwritten.
            loadTomorrowTimeSlots()
            mDay = "明天"
        }
        dayAdapter.setList(dayList)

    }

    private fun loadTodayTimeSlots() {
        // The start hour is the current hour but never earlier than 5: at 03:10 the list begins at
        // 05:00-05:30. At 12 or later the loop in buildTimeSlots never runs and the list stays
        // empty.
        val currentHour = DateUtils.getCurrentHour()
        // 最早从5点开始
        buildTimeSlots(todayTimeSlot, if (currentHour < 5) 5 else currentHour, "今天")
        timeSlotAdapter.setList(todayTimeSlot)
    }

    private fun loadTomorrowTimeSlots() {
        // Tomorrow always starts at 5, giving 7 hours × 2 = 14 slots, from 05:00-05:30 to
        // 11:30-12:00.
        val startHour = 5
        buildTimeSlots(tomorrowTimeSlot, startHour, "明天")
        timeSlotAdapter.setList(tomorrowTimeSlot)
    }

    /**
     * Loops once per hour from start up to 11 and adds two half-hour slots for each hour. The
     * three branches differ only in the zero padding of the labels. A slot gets isSelect only when
     * day equals mDay and its text equals mTimeSlot exactly, so the caller's stored string must
     * use this same padding for the slot to show as selected.
     */
    private fun buildTimeSlots(timeSlotList: ArrayList<DeliveryTimeSlotBean>, start: Int, day: String) {
        var startHour = start
        timeSlotList.clear()
        while (startHour < 12) {
            when {
                startHour < 9 -> {
                    // Trims the current hour for today. Before minute 30 both halves stay; from
                    // minute 30 only the second half stays. At 07:40 this gives 07:30-08:00 and
                    // then full hours 8 to 11, nine slots in all. When today starts at 5 because
                    // the current hour is earlier, start differs from the current hour, so hour 5
                    // keeps both halves.
                    if (startHour == start && day == "今天" && start == DateUtils.getCurrentHour()) {
                        val currentMinute = DateUtils.getCurrentMinute()
                        if (currentMinute < 30){
                            val beforeTimeSlot = DeliveryTimeSlotBean()
                            // Both ends get a leading 0 because startHour + 1 is at most 9 in this
                            // branch, e.g. 08:30-09:00.
                            beforeTimeSlot.timeSlot =  "0$startHour:00" + "-" + "0$startHour:30"
                            if (mDay == day && beforeTimeSlot.timeSlot == mTimeSlot){
                                beforeTimeSlot.isSelect = true
                            }
                            val afterTimeSlot = DeliveryTimeSlotBean()
                            afterTimeSlot.timeSlot =  "0$startHour:30" + "-" + "0${startHour+1}:00"
                            if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                                afterTimeSlot.isSelect = true
                            }

                            // The first half stores its end time (startHour:30) and the second
                            // half stores startHour + 1 with minute 0; these are the values
                            // reported to block.
                            beforeTimeSlot.hour = startHour
                            beforeTimeSlot.minute = 30
                            afterTimeSlot.hour = startHour + 1
                            afterTimeSlot.minute = 0

                            timeSlotList.add(beforeTimeSlot)
                            timeSlotList.add(afterTimeSlot)
                        }else{
                            val afterTimeSlot = DeliveryTimeSlotBean()
                            afterTimeSlot.timeSlot =  "0$startHour:30" + "-" + "0${startHour+1}:00"
                            if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                                afterTimeSlot.isSelect = true
                            }
                            afterTimeSlot.hour = startHour + 1
                            afterTimeSlot.minute = 0
                            timeSlotList.add(afterTimeSlot)
                        }

                    } else{
                        val beforeTimeSlot = DeliveryTimeSlotBean()
                        beforeTimeSlot.timeSlot =  "0$startHour:00" + "-" + "0$startHour:30"
                        if (mDay == day && beforeTimeSlot.timeSlot == mTimeSlot){
                            beforeTimeSlot.isSelect = true
                        }
                        val afterTimeSlot = DeliveryTimeSlotBean()
                        afterTimeSlot.timeSlot =  "0$startHour:30" + "-" + "0${startHour+1}:00"
                        if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                            afterTimeSlot.isSelect = true
                        }
                        beforeTimeSlot.hour = startHour
                        beforeTimeSlot.minute = 30
                        afterTimeSlot.hour = startHour + 1
                        afterTimeSlot.minute = 0

                        timeSlotList.add(beforeTimeSlot)
                        timeSlotList.add(afterTimeSlot)
                    }
                    // Each branch advances startHour exactly once; without this step the while
                    // loop would never end.
                    ++startHour
                }
                // Hour 9 has its own branch only because its end time becomes two digits:
                // 09:00-09:30 and then 09:30-10:00.
                startHour == 9 -> {
                    // This check does not compare against the current hour, but for today start
                    // can be 9 only when the current hour is 9, so the trim matches the branch
                    // above.
                    if (startHour == start && day == "今天") {
                        val currentMinute = DateUtils.getCurrentMinute()
                        if (currentMinute < 30){
                            val beforeTimeSlot = DeliveryTimeSlotBean()
                            beforeTimeSlot.timeSlot =  "0$startHour:00" + "-" + "0$startHour:30"
                            if (mDay == day && beforeTimeSlot.timeSlot == mTimeSlot){
                                beforeTimeSlot.isSelect = true
                            }

                            val afterTimeSlot = DeliveryTimeSlotBean()
                            // Only the start is padded here, because the end hour is 10.
                            afterTimeSlot.timeSlot =  "0$startHour:30" + "-" + "${startHour+1}:00"
                            if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                                afterTimeSlot.isSelect = true
                            }
                            beforeTimeSlot.hour = startHour
                            beforeTimeSlot.minute = 30
                            afterTimeSlot.hour = startHour + 1
                            afterTimeSlot.minute = 0

                            timeSlotList.add(beforeTimeSlot)
                            timeSlotList.add(afterTimeSlot)
                        }else{
                            val afterTimeSlot = DeliveryTimeSlotBean()
                            afterTimeSlot.timeSlot =  "0$startHour:30" + "-" + "${startHour+1}:00"
                            if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                                afterTimeSlot.isSelect = true
                            }
                            afterTimeSlot.hour = startHour + 1
                            afterTimeSlot.minute = 0
                            timeSlotList.add(afterTimeSlot)
                        }

                    } else {
                        val slot = DeliveryTimeSlotBean()
                        slot.timeSlot = "0$startHour:00" + "-" + "0$startHour:30"
                        if (mDay == day && slot.timeSlot == mTimeSlot){
                            slot.isSelect = true
                        }

                        val secondHalfSlot = DeliveryTimeSlotBean()
                        secondHalfSlot.timeSlot = "0$startHour:30" + "-" + "${startHour+1}:00"
                        if (mDay == day && secondHalfSlot.timeSlot == mTimeSlot){
                            secondHalfSlot.isSelect = true
                        }
                        slot.hour = startHour
                        slot.minute = 30
                        secondHalfSlot.hour = startHour + 1
                        secondHalfSlot.minute = 0

                        timeSlotList.add(slot)
                        timeSlotList.add(secondHalfSlot)
                    }
                    ++startHour
                }
                else -> {
                    // From hour 10 on both ends already have two digits, so no padding is added;
                    // 11:30-12:00 is the last slot, since the loop stops at 12.
                    if (startHour == start && day == "今天") {
                        val currentMinute = DateUtils.getCurrentMinute()
                        if (currentMinute < 30){
                            val beforeTimeSlot = DeliveryTimeSlotBean()
                            beforeTimeSlot.timeSlot =  "$startHour:00" + "-" + "$startHour:30"
                            if (mDay == day && beforeTimeSlot.timeSlot == mTimeSlot){
                                beforeTimeSlot.isSelect = true
                            }

                            val afterTimeSlot = DeliveryTimeSlotBean()
                            afterTimeSlot.timeSlot =  "$startHour:30" + "-" + "${startHour+1}:00"
                            if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                                afterTimeSlot.isSelect = true
                            }

                            beforeTimeSlot.hour = startHour
                            beforeTimeSlot.minute = 30
                            afterTimeSlot.hour = startHour + 1
                            afterTimeSlot.minute = 0

                            timeSlotList.add(beforeTimeSlot)
                            timeSlotList.add(afterTimeSlot)
                        }else{
                            val afterTimeSlot = DeliveryTimeSlotBean()
                            afterTimeSlot.timeSlot =  "$startHour:30" + "-" + "${startHour+1}:00"
                            if (mDay == day && afterTimeSlot.timeSlot == mTimeSlot){
                                afterTimeSlot.isSelect = true
                            }
                            afterTimeSlot.hour = startHour + 1
                            afterTimeSlot.minute = 0
                            timeSlotList.add(afterTimeSlot)
                        }

                    } else {
                        // Used for tomorrow, and for today's hours after the first; both halves of
                        // the hour are always kept.
                        val slot = DeliveryTimeSlotBean()
                        slot.timeSlot = "$startHour:00" + "-" + "$startHour:30"
                        if (mDay == day && slot.timeSlot == mTimeSlot){
                            slot.isSelect = true
                        }

                        val secondHalfSlot = DeliveryTimeSlotBean()
                        secondHalfSlot.timeSlot = "$startHour:30" + "-" + "${startHour+1}:00"
                        if (mDay == day && secondHalfSlot.timeSlot == mTimeSlot){
                            secondHalfSlot.isSelect = true
                        }

                        slot.hour = startHour
                        slot.minute = 30
                        secondHalfSlot.hour = startHour + 1
                        secondHalfSlot.minute = 0

                        timeSlotList.add(slot)
                        timeSlotList.add(secondHalfSlot)
                    }
                    ++startHour
                }
            }
        }
    }

}
