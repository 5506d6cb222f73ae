/*
 * Shows the user's grain balance, the amount about to expire, and a paged list of grain trades.
 * initData fills the balance from an account passed in the intent when there is one, otherwise
 * asks the presenter for it, and always requests the current page of trades. The presenter replies
 * through showAccount, showAccountList, showMessage or showToast. Pull-to-refresh and paging come
 * back through onValues, and a forced re-login through SingleCall ends in call, which reloads both
 * parts. Returning to the screen resets paging to the first page and reloads.
 */
package com.solrito.xcloud.app.ui.grain

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.mili.GrainAccount
import com.solrito.commons.bean.mili.GrainAccountList
import com.solrito.commons.bean.mili.GrainTrade
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.grain.GrainTradeAdapter
import com.solrito.xcloud.app.mvp.presenter.grainexchange.GrainAccountPresenter
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.decoration.Decoration
import com.solrito.xcloud.app.weight.decoration.SpacesItemDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import api.ApiResponse
import app.binding.MineGrainBinding
import app.grain.contract.AccountContract
import models.AccountModel
import java.util.ArrayList
import java.util.Locale

class MineGrainActivity : BaseActivity<GrainAccountPresenter?, AccountModel?>(),
    AccountContract.View2, View.OnClickListener, ThreeIntCallback, Action {

    private lateinit var binding: MineGrainBinding
    private var adapter: GrainTradeAdapter? = null
    /**
     * Shared with the adapter, so rows added here appear once notifyDataSetChanged runs.
     */
    private val grainTrades: MutableList<GrainTrade> = ArrayList()
    /**
     * Looked up from the toolbar layout so onClick can tell the instruction label apart from the
     * exchange button.
     */
    var rightToolbarText: TextView? = null
    override fun createView(): View {
        binding = MineGrainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        rightToolbarText = findViewById(R.id.common_toolBar_text_right)
        initToolbarWithRightLabel(getString(R.string.home_my_mili), { view: View? -> NavigationUtils.finishActivity(this) }, true, getString(R.string.mine_grain_instruction))
        setRightTextColor(resources.getColor(R.color.color13B1))
        binding.tvExchange.setOnClickListener(this)
        rightToolbarText?.setOnClickListener(this)
        // This activity is the ThreeIntCallback, so refresh and load-more requests arrive in
        // onValues.
        setRefreshListener(binding.refreshLayout, this)
        val account = intent.getSerializableExtra("mine_user_mili") as? GrainAccount
        // An account passed by the caller saves the account request; only the trade list is still
        // loaded.
        if (account != null) {
            binding.emptyLayout.setVisibility(View.VISIBLE)
            binding.emptyLayout.showContent()
            binding.tvGrainAccount.text = account.miliNum.toString()
            val expireDate = account.expireDate
            binding.tvDueToGrain.setText(
                buildExpireText(
                    expireDate,
                    account.expireMiliNum.toString()
                )
            )
        } else {
            presenter?.loadAccount()
        }
        presenter?.loadAccountList(currentPage, pageSize)
        // The adapter wraps grainTrades itself, so any rows already added before it is attached
        // are shown.
        adapter = GrainTradeAdapter(R.layout.recycle_item_grain_account, grainTrades)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        val spacing = ScreenUtils.dpToPx(16.0f)
        binding.rvGrainAccount.addItemDecoration(
            SpacesItemDecoration(
                spacing,
                Decoration.VERTICAL
            )
        )
        binding.rvGrainAccount.setLayoutManager(layoutManager)
        binding.rvGrainAccount.setAdapter(adapter)
    }

    /**
     * Colours the formatted expire text by fixed offsets around the date. Indices before
     * date.length+6 are dark, the last four characters are dark, and from date.length+12 up to
     * those last four the text is bold, green and 16dp. With a 10-character date the dark run is 0
     * to 15 and the highlighted amount starts at 22. The offsets assume the grain_du_to_time
     * layout; content too short for them makes setSpan throw.
     */
    private fun buildExpireText(date: String, expireData: String): CharSequence {
        var date = date
        if (TextUtils.isEmpty(date)) {
            date = ""
        }
        val content = String.format(Locale.CHINA, getString(R.string.grain_du_to_time), date, expireData)
        val spannableString = SpannableString(content)
        val blackSpan = ForegroundColorSpan(resources.getColor(R.color.color121))
        spannableString.setSpan(
            blackSpan,
            0,
            date.length + 6,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color121)),
            content.length - 4,
            content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val greenSpan = ForegroundColorSpan(resources.getColor(R.color.green_40))
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            date.length + 12,
            content.length - 4,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // AbsoluteSizeSpan with dip set to true takes the size in dp, not pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            date.length + 12,
            content.length - 4,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            greenSpan,
            date.length + 12,
            content.length - 4,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Makes the whole number green at 62sp, then lays a dark 14sp span over its last three
     * characters. Numbers with fewer than three digits give a negative start and setSpan throws.
     * For 12345, "12" stays large and green and "345" is small and dark.
     */
    private fun buildMiliNumText(miliNum: Int): CharSequence {
        val content = miliNum.toString()
        val spannableString = SpannableString(content)
        val greenSpan = ForegroundColorSpan(resources.getColor(R.color.green_40))
        spannableString.setSpan(greenSpan, 0, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val focus10dp: Int = ScreenUtils.spToPx(62f)
        val absoluteSizeSpan10dp = AbsoluteSizeSpan(focus10dp)
        spannableString.setSpan(
            absoluteSizeSpan10dp,
            0,
            content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val blackSpan = ForegroundColorSpan(resources.getColor(R.color.color121))
        spannableString.setSpan(
            blackSpan,
            content.length - 3,
            content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val absoluteSizeSpan = AbsoluteSizeSpan(ScreenUtils.spToPx(14f))
        spannableString.setSpan(
            absoluteSizeSpan,
            content.length - 3,
            content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    override fun showAccount(result: ApiResponse<GrainAccount>) {
        binding.emptyLayout.setVisibility(View.VISIBLE)
        // Only a 200 response with data fills the balance; anything else switches the status
        // layout to the empty placeholder.
        if (result.code == 200 && result.data != null) {
            binding.emptyLayout.showContent()
            val data=result.data
            binding.tvGrainAccount.setText(data.miliNum.toString())
            val expireDate = data.expireDate
            binding.tvDueToGrain.setText(
                buildExpireText(
                    expireDate,
                    data.expireMiliNum.toString()
                )
            )
        } else {
            binding.emptyLayout.showStatus(R.drawable.no_empty, resources.getString(R.string.no_empty))
        }
    }

    override fun showAccountList(result: ApiResponse<GrainAccountList>) {
        if (result.code == 200 && result.data != null) {
            val data = result.data
            if (result.data != null) {
                // Page 1 replaces the list so a refresh does not duplicate rows; other pages
                // append.
                if (currentPage == 1) {
                    grainTrades.clear()
                }
                grainTrades.addAll(data.list)
                adapter?.notifyDataSetChanged()
                // The second argument says whether more pages remain. With total 25, page 2 and
                // size 10, 25 > 20 is true; on page 3, 25 > 30 is false.
                finishRefresh(
                    binding.refreshLayout,
                    data.total > currentPage * pageSize
                )
            }
        }
    }

    /**
     * This activity is registered as the Action callback, whose call reloads the account and the
     * list.
     */
    override fun showMessage(message: String) {
        //要强制下线
        SingleCall.getInstance()
            .withCallback(this)
            .addValid(LoginValid(this))
            .dispatch(-1)
    }

    /**
     * Loads the page and size supplied by the refresh listener. showAccountList still uses
     * currentPage to decide whether to clear and whether more pages remain.
     */
    override fun onValues(refreshId: Int, page: Int, size: Int) {
        presenter?.loadAccountList(page, size)
    }

    override fun call(id: Int) {
        presenter?.loadAccount()
        presenter?.loadAccountList(currentPage, pageSize)
    }

    override fun showToast(s: String) {
        binding.emptyLayout.setVisibility(View.VISIBLE)
        // Picks the no-network placeholder when offline and the generic error one otherwise, then
        // toasts the text.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.emptyLayout.showStatus(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.emptyLayout.showStatus(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        Toast.makeText(this, "" + s, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onClick(v: View) {
        if (v == binding.tvExchange) {
            // isQuickClick filters rapid repeat taps so only one screen is opened.
            if (!ClickFilter.isQuickClick()) {
                SensorsTracker.trackClick("我的Fa米粒-兑换商品")
                NavigationUtils.startActivity(this, GrainExchangeActivity::class.java)
            }
        } else if (v == rightToolbarText) {
            if (!ClickFilter.isQuickClick()) {
                NavigationUtils.startActivity(this, GrainInstructionActivity::class.java)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        presenter?.loadAccount()
        // Resetting to page 1 makes the reloaded list replace, not append to, the trades already
        // shown.
        currentPage = 1
        presenter?.loadAccountList(currentPage, pageSize)
    }

}
