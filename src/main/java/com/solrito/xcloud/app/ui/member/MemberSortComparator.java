/*
 * Orders MemberCenterBean objects by ascending sort value, computed as bean1 sort minus bean2
 * sort; for sorts 3 and 1 the result 2 places the first after the second.
 */
package com.solrito.xcloud.app.ui.member;

import com.solrito.commons.bean.member.MemberCenterBean;

import java.util.Comparator;

class MemberSortComparator implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        if (o1 instanceof MemberCenterBean && o2 instanceof MemberCenterBean) {
            MemberCenterBean bean1 = (MemberCenterBean) o1;
            MemberCenterBean bean2 = (MemberCenterBean) o2;
            return bean1.getSort() - bean2.getSort();
        } else {
            throw new ClassCastException("不能转换为MemberCenterBean类型");
        }
    }
}
