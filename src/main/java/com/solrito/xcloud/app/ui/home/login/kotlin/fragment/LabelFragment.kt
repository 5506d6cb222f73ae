/*
 * Loads a list of tags through the presenter, shows them in a flow layout, keeps the user's picks,
 * and either submits them or lets the user skip. initData starts the load and wires the clicks.
 * showLabels fills allTags and builds the adapter, and tag clicks mirror the layout's selection
 * into selectedTags. The confirm button checks the state, records the picks in analytics and posts
 * them through the presenter, and onSubmitLabels then tells the listener the result. The binding
 * exists only between createContentView and onDestroyView, so any callback that touches it must
 * arrive in that window.
 */
package com.solrito.xcloud.app.ui.home.login.kotlin.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseMFragment
import com.solrito.commons.bean.homebean.LableBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.lable.LablePresenter
import lablecontract.LableContract.ILableView
import api.ApiResponse
import app.binding.ActivityLabelBinding
import data.repository.LabelRepository

@SensorsDataFragmentTitle(title = "标签页")
class LabelFragment : BaseMFragment<LablePresenter, LabelRepository>(), ILableView {
    private var _binding: ActivityLabelBinding? = null
    /**
     * Throws if read before createContentView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val allTags = mutableListOf<LableBean>()
    /**
     * Holds LableBean objects in click order rather than positions, and removal drops the first
     * equal element.
     */
    private val selectedTags = mutableListOf<LableBean>()

    /**
     * Told false when the user skips and true once a submit returns code 200; a failed submit does
     * not call it.
     */
    var listener: SelectListener? = null
        private set

    interface SelectListener {
        fun onResult(flag: Boolean?)
    }

    fun setOnFragmentListener(listener: SelectListener?) {
        this.listener = listener
    }


    override fun initData() {
        presenter.loadLabels()
        // Skipping records a no-selection event with an empty tag string and ends the step without
        // sending anything.
        binding.tvJump.setOnClickListener {
            SensorsTracker.trackLabelSelect(false, "")
            listener?.onResult(false)
        }

        binding.tvLogin.setOnClickListener {
            // The empty-list check comes first, so after a failed load the user sees the
            // data-error toast rather than the select-at-least-one toast.
            when {
                allTags.isEmpty() -> {
                    ToastUtils2.showToast("数据异常，请联系客服！")
                }
                selectedTags.isEmpty() -> {
                    ToastUtils2.showToast("至少选择一个")
                }
                else -> {
                    saveSelectedTags()
                    submitTags()
                }
            }
        }

        // A position found in the layout's selectedList counts as newly selected and its tag is
        // added; any other position has its tag removed.
        binding.flowLayout.setOnTagClickListener { _, position, _ ->
            when (position) {
                in binding.flowLayout.selectedList -> selectedTags.add(allTags[position])
                else -> selectedTags.remove(allTags[position])
            }
            true
        }

        // The layout passes the whole set of selected positions, so the button shows its size:
        // three picked tags put 3 into the lable_choose format string.
        binding.flowLayout.setOnSelectListener { selectPosSet ->
            updateSelectedCount(selectPosSet.size)
        }
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View? {
        _binding = ActivityLabelBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun initPresenter() {
        presenter.setVM(this, model)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        stopLoading()
    }

    private fun updateSelectedCount(count: Int) {
        binding.tvLogin.text = String.format(mContext.resources.getString(R.string.lable_choose), count)
    }

    private fun saveSelectedTags() {
        if (selectedTags.isEmpty()) return

        // Both analytics calls get the tag names as a JSON array, so picking tags named a and b
        // sends ["a","b"].
        SensorsTracker.trackLabelSelect(true, GsonUtils.getInstance().gson.toJson(selectedTags.map { it.tagName }))
        SensorsDataAPI.sharedInstance().profileSet("preference", GsonUtils.getInstance().gson.toJson(selectedTags.map { it.tagName }))
    }

    /**
     * The request body is {"tags":[...]} holding the full LableBean objects, not just their names.
     */
    private fun submitTags() {
        val dataList = Gson()
        val params = JsonObject().apply {
            add("tags", dataList.toJsonTree(selectedTags))
        }

        presenter?.loadLabel(GsonUtils.getInstance().gson.toJson(params))
    }


    /**
     * A null or non-200 response only shows its message and leaves the user on this screen to
     * retry.
     */
    override fun onSubmitLabels(response: ApiResponse<LableBean>?) {
        when {
            response?.code == 200 -> {
                listener?.onResult(true)
            }
            else -> {
                showToast2(response?.message)
            }
        }
    }

    override fun showLabels(response: ApiResponse<List<LableBean>>?) {
        when {
            response?.code == 200 -> {
                val data = response.data
                when {
                    data.isEmpty() -> {
                        showToast2(response.message)
                    }
                    else -> {
                        // Flow layout positions index into allTags, so the adapter and this list
                        // must stay in the same order. Each successful load replaces it.
                        allTags.clear()
                        // Clearing the picks keeps selections from an earlier load, whose
                        // positions may no longer match, out of the next submit.
                        selectedTags.clear()
                        allTags.addAll(data)
                        val flowLayout = binding.flowLayout
                        flowLayout.adapter = object : TagAdapter<LableBean>(allTags) {
                            override fun getView(parent: FlowLayout, position: Int, tagsBean: LableBean): View {
                                // The item_tv root is cast to TextView, so that layout must have a
                                // TextView at its root.
                                return (LayoutInflater.from(mContext).inflate(R.layout.item_tv, flowLayout, false) as TextView).apply {
                                    text = tagsBean.tagName
                                }
                            }
                        }
                    }
                }

            }
            else -> {
                showToast2(response?.message)
            }
        }
    }

    override fun showErrorTip(code: String?) {
        showToast2(code)
    }

    override fun showMessage(code: String?) {
        showToast2(code)
    }
}
