/*
 * Callbacks the address presenter uses to report a picked area and the results of the add, edit
 * and delete requests.
 */
package com.evdarex.jadeArticleMarket.mine.view;

import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;

public interface IAddNewAddressView extends IBaseStatusView {


    void chooseArea(String province, String city, String area);

    /**
     * 添加成功
     */
    void addAddressSuccess(Object o);

    void editAddressSuccess(Object o);


    void deleteAddressSuccess(Object o);

}
