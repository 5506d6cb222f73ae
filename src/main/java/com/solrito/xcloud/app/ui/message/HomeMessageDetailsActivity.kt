/*
 * Shows a paged, pull-to-refresh list of messages for one message id, and marks a tapped unread
 * message as read. initData reads the id and title extras, sets up the list and asks the presenter
 * for the first page. The refresh layout calls onValues for later pages. The presenter returns
 * results to showMessageListPage, which replaces or appends rows and manages the footer. A tap on
 * an unread row is kept in clickedItem until showInfo rebinds that row, and failures reach
 * showToast or showMessage, which end the refresh and show a status view.
 */
package com.solrito.xcloud.app.ui.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import api.BaseResponse
import butterknife.OnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.MessageBean
import com.solrito.commons.bean.MessageListBean
import com.solrito.commons.bean.MessageListInnerBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.message.MessageListAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.message.MessagePresenter
import message.contract.MessageContract
import app.binding.ItemMessageListFooterBinding
import app.binding.MessageActivityBinding
import model.MessageModel

class HomeMessageDetailsActivity :BaseActivity<MessagePresenter, MessageModel>(),MessageContract.MessageView, ThreeIntCallback {
    private lateinit var binding: MessageActivityBinding
    private var messageId:String? = null
    private var title:String? = null
    private var messageList:MutableList<MessageListInnerBean> = ArrayList()
    /**
     * The adapter is built on the same messageList instance that showMessageListPage fills and
     * that showInfo searches by id.
     */
    private val adapter: MessageListAdapter by lazy {
        MessageListAdapter(messageList).apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (!ClickFilter.isQuickClick()) {
                    // The tapped item is saved with its read request so that showInfo can find the
                    // same row when the response arrives.
                    val messageBean = getItem(position)
                    // Rows with jumpTypeCd 6, or marked expired, do nothing on tap: no read
                    // request, no navigation and no tracking.
                    if ((messageBean.jumpTypeCd != null && messageBean.jumpTypeCd == 6) || messageBean.expired) {
                        return@setOnItemClickListener
                    }
                    // 将消息设为已读
                    if (messageBean.readStatusCd == 0) {
                        // Only the latest tapped row is kept, so if two read requests overlap,
                        // both responses are matched against the last tapped row.
                        clickedItem = messageBean
                        presenter?.requestInfo(messageBean.id)
                    }
                    // Navigation and tracking run on every tap that passes the filter, read or
                    // unread, without waiting for the read response.
                    PageJumper.launchFromCmsJump(context,messageBean)
                    SensorsTracker.trackMessageClick(""+messageBean.id,messageBean.content,messageBean.msgType,"" ,
                        messageBean.title, messageBean.btnJumpUrl, messageBean.msgType,"")
                }
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.rl.visibility = View.GONE
        // Without a network the screen shows the offline status and returns before the adapter and
        // refresh listener are set, so it cannot refresh later.
        if (!NetworkUtils.isNetworkAvailable(BaseApp.getContext())) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.showStatus(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            return
        }

        messageId = intent.extras?.getString("id")
        title = intent.extras?.getString("title")

        binding.tvTitle.text = if (StringUtils.hasText(title)) this.title else getString(R.string.message_center)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, the payload update in showInfo changes the row in place without a
        // change animation.
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.adapter =adapter
        setRefreshListener(binding.refreshLayout, this)
        // Requests the first page using the base class's currentPage and pageSize; later pages are
        // requested from onValues.
        presenter?.let { it.requestMessages(messageId,currentPage.toString(), pageSize.toString(), 0) }
    }

    override fun showMessageListPage(bean: ApiResponse<MessageListBean>?) {
        if(bean!=null && bean.code == 200 &&bean.data!=null){
            val mBean = bean.data
            if (mBean.list.isNullOrEmpty()) {
                binding.tvEmpty.showStatus(R.drawable.no_message, resources.getString(R.string.no_message))
                finishRefresh(binding.refreshLayout, false)
                return
            }
            binding.tvEmpty.hideStatus()
            // Page 1 replaces the rows, so a pull-to-refresh does not duplicate them, and later
            // pages append.
            if (currentPage == 1) {
                messageList.clear()
            }
            messageList.addAll(mBean.list)
            adapter.setList(messageList)
            // Paging continues while total is greater than currentPage*pageSize; for example, with
            // total 25 and pageSize 10, page 2 gives 25 > 20, so more pages load, while page 3
            // gives 25 > 30, which is false, so loading stops and the footer is added.
            finishRefresh(binding.refreshLayout,mBean.total>currentPage*pageSize)

            // 已加载全部数据时显示底部视图
            if (mBean.total<=currentPage*pageSize) {
                val footerView = ItemMessageListFooterBinding.inflate(layoutInflater)
                // On later pages, earlier non-final pages already removed any footer through the
                // else branch, so only one footer is shown.
                if(currentPage == 1) adapter.removeAllFooterView()
                adapter.addFooterView(footerView.root)
            } else {

                adapter.removeAllFooterView()
            }
        }else{
            // A null response, a code other than 200 or null data shows the error status and stops
            // loading more.
            binding.tvEmpty.showStatus(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefresh(binding.refreshLayout,false)
        }
    }

    override fun showDetail(bean: ApiResponse<BaseResponse>?) {
    }

    override fun showInfo(bean: ApiResponse<BaseResponse>?) {
        if(bean!=null && bean.code == 200 ){
            val index = messageList.indexOfFirst { it.id == clickedItem?.id }
            if (index < 0) return
            val bundle = Bundle()
            // The Bundle goes as a payload so only the read state of that row is rebound, not the
            // whole item; a status of 0 is sent as 1. A row no longer in the list is skipped.
            bundle.putInt("readStatusCd", if (messageList[index].readStatusCd == 0) 1 else 0)

            adapter.notifyItemChanged(index,bundle)
        }else{
            // A failed read keeps the row unchanged and shows the response message, or null if
            // there was no response.
            showToastText(bean?.message)
        }
    }

    override fun showMessageList(bean: ApiResponse<List<MessageBean>>?) {

    }

    override fun showMessage(msg: String?) {
        // The message text is ignored; only the refresh or load-more state is ended.
        finishRefresh(binding.refreshLayout,false)
    }

    override fun showToast(message: String?) {
        finishRefresh(binding.refreshLayout,false)
        if(!NetworkUtils.isNetworkAvailable(BaseApp.getContext())){
            binding.tvEmpty.showStatus(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        }else{
            binding.tvEmpty.showStatus(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(message)
    }

    /**
     * flag is not used; the page values come from the refresh callback, and -1 is passed where
     * initData passes 0.
     */
    override fun onValues(flag: Int, currentPage: Int, pageSize: Int) {
        presenter?.requestMessages(messageId,currentPage.toString(), pageSize.toString(), -1)
    }

    override fun initView2() {
        // The presenter is only used through ?. in this class, so requests made before it is set
        // are skipped.
        presenter?.setData(this,model)
    }

    override fun createView(): View {
        // binding is lateinit, so createView must run before initData or any presenter callback
        // reads it.
        binding = MessageActivityBinding.inflate(layoutInflater)
        return binding.root
    }
    @OnClick(R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    private var clickedItem: MessageListInnerBean? = null

    companion object {
        /**
         * These keys match the literal keys that initData reads.
         */
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
    }
}
