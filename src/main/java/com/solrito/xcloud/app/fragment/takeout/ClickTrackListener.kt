package com.solrito.xcloud.app.fragment.takeout

import android.view.View
import com.solrito.commons.utils.ClickGuard

/** Click listener that does nothing beyond the fast-click check. */
internal class ClickTrackListener : View.OnClickListener {

    override fun onClick(v: View?) {
        // Returns early on a fast repeat tap; otherwise the tap has no further effect.
        if (ClickGuard.isFastClick()) {
            return
        }
    }
}
