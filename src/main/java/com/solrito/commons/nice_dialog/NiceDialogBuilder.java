/*
 * Lets callers build a BaseNiceDialog without a subclass by setting a layout id and a
 * ViewConvertListener. The four static factories are identical.
 */
package com.solrito.commons.nice_dialog;

/**
 * A {@link BaseNiceDialog} set up by chained calls: the layout to inflate and the listener that
 * fills it in.
 */
public class NiceDialogBuilder extends BaseNiceDialog {
    /**
     * Defaults to 0. Inflating 0 throws, so setLayoutId or setLayoutRes must be called before the
     * dialog is shown.
     */
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialogBuilder init() {
        return new NiceDialogBuilder();
    }

    public static NiceDialogBuilder newInstance() {
        return new NiceDialogBuilder();
    }

    public static NiceDialogBuilder newDialog() {
        return new NiceDialogBuilder();
    }

    public static NiceDialogBuilder create() {
        return new NiceDialogBuilder();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public NiceDialogBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialogBuilder setLayoutRes(int layoutId) {
        return setLayoutId(layoutId);
    }

    public NiceDialogBuilder setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * Narrows the return type so a chain can go on with this class's setters. The inherited
     * setters such as setMargin return BaseNiceDialog, so calls to setLayoutId and
     * setConvertListener belong before them.
     */
    @Override
    public NiceDialogBuilder setOnDismissListener(DismissCallback callback) {
        super.setOnDismissListener(callback);
        return this;
    }

    @Override
    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        // With no listener set, the layout is shown as it was inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
