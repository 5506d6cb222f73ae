/*
 * Message-centre screen that shows a list of messages supplied by MessagePresenter through the
 * MessageContract.MessageView callbacks. initView2 connects the presenter to the model. initData
 * tints a header text from CMS settings and stops at a no-wifi empty state when offline; otherwise
 * it records the source page, sets up the list (which starts the first request) and wires the
 * push-permission banner. Each onResume requests detail(-1) again and decides whether the banner
 * shows, using a date stored in SpUtils under "sp_jpush_date". The presenter reports results
 * through showMessageList, showDetail and showToast.
 */
package com.solrito.xcloud.app.ui.message

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.MessageBean
import com.solrito.commons.bean.MessageListBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.PushUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.message.MessageAdapter
import com.solrito.xcloud.app.jpush.JPushManager
import com.solrito.xcloud.app.mvp.presenter.message.MessagePresenter
import api.ApiResponse
import api.BaseResponse
import app.binding.MessageActivityBinding
import message.contract.MessageContract
import model.MessageModel

class HomeMessageActivity : BaseActivity<MessagePresenter?, MessageModel?>(), MessageContract.MessageView {

    private lateinit var  binding: MessageActivityBinding

    /**
     * The list is lazy because messages is declared below it: a plain initializer would run before
     * messages is set. It is first built in initList.
     */
    private val adapter: MessageAdapter by lazy {
        MessageAdapter(messages)
    }
    /**
     * The single backing list: showMessageList changes it in place and hands the same object to
     * the adapter.
     */
    private val messages: MutableList<MessageBean> = ArrayList()
    override fun createView(): View {
        binding =  MessageActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        this.presenter?.setData(this, this.model)
    }

    /**
     * When offline, the early return below means no adapter is attached, no list request is made
     * and the banner buttons get no listeners.
     */
    override fun initData(bundle: Bundle?) {
        val element = CmsCacheUtils.getElement()
        if (element != null) {
            val otherList = element.other
            // Each entry whose value is 1 has its key parsed as a colour, so if several entries
            // match, the last one wins. A key that is not a valid colour makes parseColor throw
            // IllegalArgumentException.
            for ((key, show) in otherList) {
                if (show == 1) {
                    binding.tvRight.setTextColor(Color.parseColor(key))
                }
            }
        }
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.showEmptyView(R.drawable.no_wifi,resources.getString(R.string.no_wifi))
            return
        }
        var pageFrom = intent?.getStringExtra("pageFrom")
        if (StringUtils.isNotEmpty(pageFrom)) {
            SensorsTracker.trackPageFrom(pageFrom)
        }
        this.initList()
        this.initClickListeners()
    }

    private fun initClickListeners() {
        JPushManager.getInstance().release()
        binding.includeJpush.ivClose.setOnClickListener {
            SensorsTracker.trackPopupClick(
                "PUSH权限开启弹窗",
                getString(R.string.message_center),
                "关闭"
            )
            binding.includeJpush.layoutJpush.visibility = View.GONE
            // Saves today's formatted date; onResume compares it with the current date, so after
            // closing, the banner stays hidden until the date changes.
            SpUtils.put("sp_jpush_date", DateUtils.formatDotDate(System.currentTimeMillis()))
        }
        binding.includeJpush.tvOpen.setOnClickListener {
            SensorsTracker.trackPopupClick(
                "PUSH权限开启弹窗",
                getString(R.string.message_center),
                "去开启"
            )
            // Sends the user to the system notification settings; the onResume check runs again
            // when they come back.
            PushUtils.openNotificationSetting(
                this
            )
        }
    }

    private fun initList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Removes item animations, so list updates appear at once.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh and load-more are both off, so the list is filled only by presenter
        // requests made in code.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        presenter?.requestDetail(0)
    }


    override fun showMessage(message: String?) {
        ToastUtils2.showToast(message)
    }

    override fun showMessageList(result: ApiResponse<MutableList<MessageBean>>?) {
        // A null result, a non-200 code, null data and empty data all show the no-message empty
        // state; in each case messages keeps its old contents.
        if (result == null || result.code != 200 || result.data == null || result.data.isEmpty()) {
            binding.tvEmpty.showEmptyView(R.drawable.no_message,resources.getString(R.string.no_message))
            showToastText(result?.getMessage())
            finishRefresh(binding.refreshLayout, false)
            return
        }
        binding.tvEmpty.hideEmptyView()
        val data: List<MessageBean> = result.data
        // currentPage comes from BaseActivity: page 1 replaces the list, and any other page
        // appends to it.
        if (currentPage == 1) {
            messages.clear()
        }
        messages.addAll(data)
        adapter.setList(messages)
    }

    override fun showMessageListPage(result: ApiResponse<MessageListBean?>?) {}

    override fun showToast(message: String?) {
        // Reports request failures; the empty-state image is chosen by whether the device is
        // connected at the moment the failure arrives.
        finishRefresh(binding.refreshLayout, false)
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.showEmptyView(R.drawable.no_wifi,resources.getString(R.string.no_wifi))
        } else {
            binding.tvEmpty.showEmptyView(R.drawable.no_error,resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(
            message
        )
    }

    override fun showInfo(result: ApiResponse<BaseResponse?>?) {}
    override fun showDetail(result: ApiResponse<BaseResponse?>?) {
        // On code 200 the ivNum badge is hidden and detail(-1) is requested again to refresh the
        // screen.
        if (result != null && result.code == 200) {
            binding.ivNum.visibility = View.GONE
            presenter?.requestDetail(-1)
        } else {
            showToastText(result?.getMessage())
        }
    }

    @OnClick(R.id.iv_back, R.id.rl)
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // Only the right (OK) button calls requestMessageList; the !! throws if presenter is
            // null at that moment.
            R.id.rl -> AlertDialog2.Builder(this)
                .setMessage2("提醒")
                .setTitle(getString(R.string.message_read))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(
                    getString(R.string.ok)
                ) { dialog: DialogInterface, _: Int ->
                    presenter!!.requestMessageList()
                    dialog.dismiss()
                }
                .setLeftButton(
                    getString(R.string.do_cancel)
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .createAndShow()
        }
    }

    override fun onPause() {
        super.onPause()
        // Posts this event on every pause, not just when the screen is finished.
        EventBusUtils.post(EventMessage<Any>("setting_message_no_show"))
    }

    override fun onResume() {
        super.onResume()
        presenter?.requestDetail(-1)
        // When notifications are enabled the banner is always hidden; otherwise it is hidden only
        // if the stored date equals today's formatted date.
        val pushResult = PushUtils.isNotificationEnabled()
        if (pushResult) {
            binding.includeJpush.layoutJpush.visibility = View.GONE
        } else {
            val push = SpUtils.get(
                "sp_jpush_date",
                ""
            ) as String
            if (push == DateUtils.formatDotDate(System.currentTimeMillis())) {
                binding.includeJpush.layoutJpush.visibility = View.GONE
            } else {
                binding.includeJpush.layoutJpush.visibility = View.VISIBLE
            }
        }
    }
}
