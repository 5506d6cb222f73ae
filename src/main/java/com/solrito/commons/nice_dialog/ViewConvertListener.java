package com.solrito.commons.nice_dialog;

/**
 * Fills in a {@link NiceDialogBuilder}'s views once its layout is inflated.
 */
public abstract class ViewConvertListener {
    public abstract void convertView(NiceViewHolder holder, BaseNiceDialog dialog);
}
