/*
 * Hosts two child pages in one container and keeps one of them on screen, switching with hide/show
 * transactions on the child fragment manager. createView first takes any instances the manager
 * already holds under the tags used when adding, so after recreation the fields point to the
 * restored pages and no second copy is added. onResume picks a page from a cached boolean
 * preference. Sticky events switch pages and compare against an integer preference that each
 * switch writes (1 for CMS, 2 for new/old), so a repeated event does not run the transaction
 * again.
 */
package com.solrito.xcloud.app.fragment.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.commonutils.SpUtils
import com.solrito.xcloud.app.R
import app.binding.FragmentMine2Binding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class MineFragment : BaseFragment<EmptyPairHolder, EmptyDataSource>() {
    private var _binding: FragmentMine2Binding? = null
    /**
     * Valid only between createView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentMine2Binding get() = _binding!!

    var cmsFragment: Fragment = MineCmsFragment()
    var newOldFragment: Fragment = MineNewOldFragment()

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The tags match those passed to add() below, so a restored fragment is reused instead of
        // a fresh field value.
        cmsFragment = childFragmentManager.findFragmentByTag("mine_cms") ?: cmsFragment
        newOldFragment = childFragmentManager.findFragmentByTag("mine_new_old") ?: newOldFragment
        _binding = FragmentMine2Binding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view tree is not kept alive by this fragment.
        _binding = null
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    override fun initData() {

    }

    /**
     * 切换到 CMS 页面
     */
    private fun showCmsPage() {
        // 记录状态
        SpUtils.put("beIsNewMember", 1)

        // Hiding and showing happen in one transaction, and a page is added only on its first
        // display; later switches only toggle visibility.
        val transaction = childFragmentManager.beginTransaction()
        // 隐藏老会员页
        if (newOldFragment.isAdded) {
            transaction.hide(newOldFragment)
        }
        // 显示 CMS 页
        if (!cmsFragment.isAdded) {
            transaction.add(R.id.container, cmsFragment, "mine_cms")
        }
        transaction.show(cmsFragment)
            .commit()
    }

    /**
     * 切换到 新老会员页
     */
    private fun showNewOldPage() {
        // 记录状态
        SpUtils.put("beIsNewMember", 2)

        val transaction = childFragmentManager.beginTransaction()
        // 隐藏 CMS 页
        if (cmsFragment.isAdded) {
            transaction.hide(cmsFragment)
        }
        // 显示老会员页
        if (!newOldFragment.isAdded) {
            transaction.add(R.id.container, newOldFragment, "mine_new_old")
        }
        transaction.show(newOldFragment)
            .commit()
    }

    /**
     * 对外暴露的刷新 CMS 数据的方法
     */
    fun refreshCmsFragment() {
        // isVisible is false while the page is hidden or not yet added, so data reloads only when
        // CMS is the page on screen.
        if (cmsFragment.isVisible) {
            (cmsFragment as MineCmsFragment).reloadCmsData()
        }
    }

    override fun onResume() {
        super.onResume()

        // 通过缓存的状态来判断刷新
        val isNew = SpUtils.get("beNewMember", false)
        // Comparing with true treats a null result as false, so any value other than a stored true
        // shows the new/old page.
        if (isNew == true) {
            showCmsPage()
            return
        }

        showNewOldPage()
    }

    override fun onStickyEventMessage(eventMessage: EventMessage<*>?) {
        if (eventMessage == null) return
        when (eventMessage.tag) {
            "Member_is_new" -> { // 收到切换指令
                val type = SpUtils.get("beIsNewMember", 0)
                // A stored 1 means CMS is already shown, so the switch is skipped; the default 0
                // or a stored 2 triggers it.
                if (type == null || type != 1) {
                    showCmsPage()
                }
            }
            "Member_is_old" -> {
                val type = SpUtils.get("beIsNewMember", 0)
                // Same check for the new/old page, which is skipped only when 2 is stored.
                if (type == null || type != 2) {
                    showNewOldPage()
                }
            }
        }
    }

    override fun isEventBusEnabled(): Boolean = true
}
