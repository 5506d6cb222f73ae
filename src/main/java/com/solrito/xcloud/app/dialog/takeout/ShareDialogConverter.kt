/*
 * Wires the share sheet's buttons. The parameter dialog is the share sheet, and this.dialog is the
 * product popup, which only the WeChat share needs.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R

class ShareDialogConverter(
    private val dialog: TakeoutProductDetailPopup
) : ViewConvertListener() {
    public override fun convertView(viewHolder: NiceViewHolder, dialog: BaseNiceDialog) {
        viewHolder.setOnClickListener(R.id.tv_share_weChat, ShareWeChatClickListener(dialog, this.dialog))
        // Cancel and the rl_image area both just close the share sheet.
        viewHolder.setOnClickListener(R.id.tv_do_cancel, DismissClickListener(dialog))
        viewHolder.setOnClickListener(R.id.rl_image, ImageDismissClickListener(dialog))
    }
}
