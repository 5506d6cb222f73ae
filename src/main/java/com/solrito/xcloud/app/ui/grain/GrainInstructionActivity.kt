/*
 * Shows the grain instruction image fetched by the presenter, falling back to status placeholders
 * on empty or failed responses. initView2 hands the presenter this view and the model. initData
 * sets up the toolbar and asks the presenter to load. The presenter answers through
 * showInstruction, showMessage or showToast.
 */
package com.solrito.xcloud.app.ui.grain

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.GrainInstruction
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.grainexchange.GrainInstructionPresenter
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import api.ApiResponse
import app.binding.ActivityInstractionBinding
import app.grain.contract.InstructionContract
import models.InstructionModel

class GrainInstructionActivity :
    BaseActivity<GrainInstructionPresenter?, InstructionModel?>(),
    InstructionContract.View2 {

    lateinit var binding: ActivityInstractionBinding

    override fun createView(): View {
        binding = ActivityInstractionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(
            getString(R.string.mine_grain_instruction)
        ) { view: View? -> NavigationUtils.finishActivity(this) }
        presenter?.loadInstruction()
    }

    override fun showMessage(s: String) {
        binding.emptyLayout.showStatus(R.drawable.no_error, resources.getString(R.string.no_error))
        Toast.makeText(this, "" + s, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showInstruction(result: ApiResponse<GrainInstruction>) {
        // A non-200 code, missing data or an empty picture URL all show the empty placeholder
        // instead of the image.
        if (result.code != 200 || result.data == null || TextUtils.isEmpty(result.data.picUrl)) {
            binding.emptyLayout.showStatus(R.drawable.no_empty, context.resources.getString(R.string.no_empty))
        } else {
            // The picture is scaled with FitCenter followed by GlideRoundTransform, applied
            // together as one MultiTransformation.
            ImageLoader.getInstance().loadImageWithTransform(
                this,
                result.data.picUrl,
                binding.grainInstructionIcon,
                MultiTransformation(
                    FitCenter(),
                    GlideRoundTransform(this, 0)
                ),
                R.drawable.default_banner
            )
        }
    }

    /**
     * Unlike showMessage, this shows the no-network placeholder before toasting the text.
     */
    override fun showToast(s: String) {
        binding.emptyLayout.showStatus(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        Toast.makeText(this, "" + s, Toast.LENGTH_SHORT)
            .show()
    }


}
