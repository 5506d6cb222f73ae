/*
 * Orders CmsContentBean items by getSort for HomePresenter.mergeCmsResults, which passes itself to
 * the constructor to be stored in homePresenter.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import com.solrito.commons.bean.homebean.CmsContentBean;

import java.util.Comparator;

/**
 * 按 sort 升序排列 CmsContentBean
 */

class CmsContentComparator implements Comparator {
    final HomePresenter homePresenter;

    CmsContentComparator(HomePresenter presenter) {
        this.homePresenter = presenter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // An argument that is not a CmsContentBean, null included, raises ClassCastException.
        // Otherwise, sort 5 against sort 2 returns 3, which places the first item after the
        // second.
        if (!(o1 instanceof CmsContentBean) || !(o2 instanceof CmsContentBean)) {
            throw new ClassCastException("不能转换为CmsContentBean类型");
        }
        CmsContentBean b1 = (CmsContentBean)o1;
        CmsContentBean b2 = (CmsContentBean)o2;
        return b1.getSort() - b2.getSort();
    }
}
