/*
 * Status view contract that adds one callback receiving chosen province, city and district names.
 */
package com.evdarex.jadeArticleMarket.sotremanage.view;

import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;

public interface IShopCertificationView extends IBaseStatusView {

    void chooseArea(String curProvinceName, String curCityName,
                    String curDistrictName);
}
