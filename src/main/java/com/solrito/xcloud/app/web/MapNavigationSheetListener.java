/*
 * Fills the bottom map-choice dialog that AndroidInterface.showMapNavigationSheetView opens. Each
 * of the two map options dismisses the dialog, asks for permission under the
 * request_address_intent key through PermissionFragment, and hands the store to its matching
 * callback. That callback gets the activity back through host.context. Cancel and the blank area
 * only dismiss the dialog, and every handler reports the click to the auto-track SDK after acting.
 */
package com.solrito.xcloud.app.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.StoreInfoBean;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.permission.PermissionFragment;

class MapNavigationSheetListener extends ViewConvertListener {
    @SensorsDataInstrumented
    private void onScottMapClick(BaseNiceDialog dialog, StoreInfoBean bean, View view) {
        dialog.dismiss();
        PermissionFragment.PermissionLauncher.show(host.context, "request_address_intent", new ScottMapPermissionCallback(MapNavigationSheetListener.this, bean));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onBaiduMapClick(BaseNiceDialog dialog, StoreInfoBean bean, View view) {
        dialog.dismiss();
        PermissionFragment.PermissionLauncher.show(host.context, "request_address_intent", new BaiduMapPermissionCallback(MapNavigationSheetListener.this, bean));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private static void onCancelClick(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private static void onBlankClick(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Store parsed from the page JSON.
     */
    final StoreInfoBean store;

    /**
     * Bridge whose context both permission callbacks use for navigation and toasts.
     */
    final AndroidInterface host;

    MapNavigationSheetListener(AndroidInterface host, StoreInfoBean store) {
        this.host = host;
        this.store = store;
    }

    /**
     * The store captured at construction goes to both map handlers, so every option in one dialog
     * targets the same store.
     */
    @Override
    public void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_scott_map, view -> onScottMapClick(dialog, store, view));
        holder.setOnClickListener(R.id.tv_baidu_map, view -> onBaiduMapClick(dialog, store, view));
        holder.setOnClickListener(R.id.tv_do_cancel, view -> onCancelClick(dialog, view));
        holder.setOnClickListener(R.id.rl_image, view -> onBlankClick(dialog, view));
    }
}
