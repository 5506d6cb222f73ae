/*
 * Copies a delivery address and store choice between the AddressBean that callers use and one
 * record kept through LaunchStore. Saving writes when no record id exists yet, but once one exists
 * it writes only while LaunchStore reports the launch as enabled. Loading rebuilds a bean from the
 * stored record, or gives null.
 */
package app.home2;

import app.home.AddressPO;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.xcloud.app.db.create.LaunchStore;

public class AddressCache {
    public static void saveAddress(AddressBean addressBean) {
        if (LaunchStore.getLaunchId() > 0) {
            if (LaunchStore.isLaunchEnabled()) {
                insertAddress(addressBean);
            }
        } else {
            insertAddress(addressBean);
        }
    }

    public static AddressBean loadAddress() {
        AddressPO po = LaunchStore.getLaunch();
        AddressBean bean = new AddressBean();
        // Both checks must pass, so a positive id with a null record gives null, never an empty
        // bean.
        if (LaunchStore.getLaunchId() > 0 && po != null) {
            bean.setAddress(po.getAddress());
            bean.setAreaCode(po.getAreaCode());
            bean.setAreaName(po.getAreaName());
            bean.setCityCode(po.getCityCode());
            bean.setCityName(po.getCityName());
            bean.setCouponActivityUrl(po.getCouponActivityUrl());
            bean.setStoreCode(po.getStoreCode());
            bean.setStoreName(po.getStoreName());
            bean.setDistance(po.getDistance());
            bean.setArea(po.getArea());
            return bean;
        }
        return null;
    }

    /**
     * This method is public and skips the enabled check in saveAddress, so calling it directly
     * always writes; it expects a non-null bean.
     */
    public static void insertAddress(AddressBean addressBean) {
        LaunchStore.insertLaunch(addressBean.getStoreCode(), addressBean.getStoreName(),
                addressBean.getAddress(), addressBean.getCityCode(), addressBean.getCityName(),
                addressBean.getDistance(), addressBean.getAreaName(), addressBean.getAreaCode(),
                addressBean.getCouponActivityUrl(), addressBean.getArea());
    }
}
