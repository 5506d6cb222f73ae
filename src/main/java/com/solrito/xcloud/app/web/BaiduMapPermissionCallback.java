/*
 * Permission result for the map sheet's second option. On grant it opens navigation to the store
 * through AMapHelper.openBaiduNavigation; on denial it toasts the address_permissions string,
 * reaching the activity through the sheet's host.
 */
package com.solrito.xcloud.app.web;

import com.solrito.commons.bean.StoreInfoBean;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.permission.PermissionCallback;
import com.solrito.xcloud.app.weight.location.AMapHelper;

class BaiduMapPermissionCallback implements PermissionCallback {
    final StoreInfoBean store;

    final MapNavigationSheetListener owner;

    BaiduMapPermissionCallback(MapNavigationSheetListener owner, StoreInfoBean store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void onDenied() {
        ToastUtils2.showToast(owner.host.context.getResources().getString(R.string.address_permissions));
    }

    @Override
    public void onSuccess() {
        // Latitude and longitude arrive as strings and are parsed to doubles. 0.0, 0.0 and 我的位置
        // follow the store name.
        AMapHelper.INSTANCE.openBaiduNavigation(owner.host.context, Double.parseDouble(store.getLat()), Double.parseDouble(store.getLon()), store.getStoreName(), 0.0, 0.0, "我的位置");
    }
}
