/*
 * Handles taps on the member name. It ignores taps that ClickFilter marks as too quick. For a
 * logged-in user it records the bean's marketing point and then opens the bean's CMS jump target
 * with an empty Bundle; anyone else is sent to LoginActivity. The Context always comes from the
 * owning MemberInfoOldView.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.home.login.LoginActivity

class NameClickListener(
    private val bean: MemberBean,
    private val owner: MemberInfoOldView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ClickFilter.isQuickClick()) {
            return
        }
        if (TextValidator.hasAuthToken()) {
            // The tracking call runs before navigation and only for logged-in taps.
            SensorsTracker.trackMktPoint(bean.cmsMktPoint)
            PageJumper.launchFromCmsJump(owner.context, bean, Bundle())
        } else {
            val intent = Intent(owner.context, LoginActivity::class.java)
            owner.context.startActivity(intent)
        }
    }
}
