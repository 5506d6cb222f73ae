/*
 * Shows a bottom sheet where the user picks a delivery day, today or tomorrow, and then an hourly
 * slot, and hands the choice back through block. onCreate wires both lists, adds the two day
 * entries and fills both slot lists once. Tapping a day swaps which slot list the time adapter
 * shows. Tapping a slot reports the day label, the slot text and its end hour, then closes the
 * sheet. mDay tracks the day being shown, and together with mTimeSlot decides which slot is marked
 * as selected.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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

class DeliveryTimePopup(
    context: Context,
    val block: Function3<in String, in String, in Int, Unit>,
    mDay: String,
    mTimeSlot: String
) : BottomPopupView(context) {
    private var dayRecycler: RecyclerView? = null
    private var timeSlotRecycler: RecyclerView? = null
    /**
     * Holds the constructor's day until onCreate ends, then the label of the day on screen;
     * fillTimeSlots compares it with its pDateStr to mark the selected slot.
     */
    var mDay = mDay
    var mTimeSlot = mTimeSlot
    /**
     * Index 0 is today and index 1 is tomorrow; onDayItemClick indexes both directly, so it relies
     * on that order and on both entries being present.
     */
    private val dayList = ArrayList<DeliveryDayBean>()
    private val todayTimeSlots = ArrayList<DeliveryTimeSlotBean>()
    /**
     * Filled once in onCreate from hour 0 and never rebuilt, so its selection flags stay as
     * onCreate set them.
     */
    private val tomorrowTimeSlots = ArrayList<DeliveryTimeSlotBean>()
    private val dayAdapter by lazy {
        DeliveryDayAdapter()
    }
    private val timeAdapter by lazy {
        DeliveryTimeSlotAdapter()
    }

    private fun onDayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any position other than 0 or 1 changes nothing except the redraw below.
        when (position) {
            0 -> {
                //查询今天时间段
                mDay = "今天"
                dayList[0].isSelect = true
                dayList[1].isSelect = false
                refreshTodayTimeSlots()
            }

            1 -> {
                //查询明天时间段
                mDay = "明天"
                dayList[0].isSelect = false
                dayList[1].isSelect = true
                timeAdapter.setList(tomorrowTimeSlots)
            }
        }
        // Redraws the day rows so the highlight follows the new isSelect flags.
        dayAdapter.notifyDataSetChanged()

    }

    private fun onTimeSlotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This is the list currently shown, today's or tomorrow's, so position indexes the slot
        // the user actually tapped.
        val datalist = adapter.data as List<DeliveryTimeSlotBean>
        // A null slot text is reported as an empty string.
        block.invoke(mDay, datalist[position].timeSlot ?: "", datalist[position].hour)
        dismiss()
    }


    /**
     * 刷新今天的时间段
     */
    private fun refreshTodayTimeSlots() {
        // Today's slots start at this hour, so the list is rebuilt on every tap and hours that
        // have passed drop out.
        val currentHour = DateUtils.getCurrentRoundedHour()
        fillTimeSlots(todayTimeSlots, currentHour, "今天")
        timeAdapter.setList(todayTimeSlots)
    }


    /**
     * Adds one slot per hour from currentHour through 23, clearing first so a rebuild does not
     * append duplicates; a currentHour above 23 leaves the list empty.
     */
    private fun fillTimeSlots(pArrayList: ArrayList<DeliveryTimeSlotBean>, currentHour: Int, pDateStr: String) {
        pArrayList.clear()
        for (i in currentHour..23) {
            val bean = DeliveryTimeSlotBean()
            // Hours below 9 pad both ends, as 8 gives "08:00-09:00"; 9 pads only the start,
            // "09:00-10:00"; 23 wraps to "23:00-00:00"; others give e.g. "14:00-15:00". A slot is
            // marked only when the day labels match and the text equals mTimeSlot exactly.
            if (i < 9) {
                bean.timeSlot = "0$i:00-0${i + 1}:00"
                if (mDay == pDateStr && bean.timeSlot == mTimeSlot) {
                    bean.isSelect = true
                }

            } else if (i == 9) {
                bean.timeSlot = "0$i:00-${i + 1}:00"
                if (mDay == pDateStr && bean.timeSlot == mTimeSlot) {
                    bean.isSelect = true
                }

            } else if (i == 23) {
                bean.timeSlot = "${i}:00-00:00"
                if (mDay == pDateStr && bean.timeSlot == mTimeSlot) {
                    bean.isSelect = true
                }
            } else {
                bean.timeSlot = "${i}:00-${i + 1}:00"
                if (mDay == pDateStr && bean.timeSlot == mTimeSlot) {
                    bean.isSelect = true
                }
            }
            // hour holds the end hour of the slot
            bean.hour = i + 1
            pArrayList.add(bean)
        }
    }

    override fun onCreate() {
        super.onCreate()

        val closeButton = findViewById<View>(R.id.iv_close)
        closeButton.setOnClickListener {
            // A tap that ClickGuard reports as too fast is ignored.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }

        dayRecycler = findViewById(R.id.rv_day)
        timeSlotRecycler = findViewById(R.id.rv_time_slot)

        // Set up RecyclerViews
        dayRecycler?.layoutManager = LinearLayoutManager(dayRecycler?.context)
        dayRecycler?.adapter = dayAdapter

        timeSlotRecycler?.layoutManager = LinearLayoutManager(timeSlotRecycler?.context)
        timeSlotRecycler?.adapter = timeAdapter

        dayAdapter.setOnItemClickListener { adapter, view, position ->
            onDayItemClick(adapter, view, position)
        }

        timeAdapter.setOnItemClickListener { adapter, view, position ->
            onTimeSlotItemClick(adapter, view, position)
        }
        val todayDay = DateUtils2.getTodayDate()
        val tomorrowDay = DateUtils2.getDateAfterDays(1)
        // Today goes in with true and tomorrow with false, matching today being the day shown
        // first.
        dayList.add(DeliveryDayBean(todayDay, true))
        dayList.add(DeliveryDayBean(tomorrowDay, false))
        dayAdapter.setList(dayList)

        // Both lists are built while mDay still holds the passed-in day, so the preselected slot
        // is marked in whichever list it belongs to; only afterwards is mDay reset to today, the
        // list on screen.
        refreshTodayTimeSlots()
        fillTimeSlots(tomorrowTimeSlots, 0, "明天")
        mDay = "今天"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_delivery_time
    }

    companion object {
        /**
         * Builds the popup with the day and slot to preselect and shows it at once.
         */
        fun show(context: Context, day: String, timeSlot: String, block: Function3<in String, in String, in Int, Unit>) {
            XPopup.Builder(context)
                .asCustom(DeliveryTimePopup(context, block, day, timeSlot))
                .show()
        }
    }

}
