/*
 * Holds a list of address records. Each record is Serializable so it can be passed between
 * components.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;
import java.util.List;

public class AddressMsgEntity {

    public List<AddressListBean> address;

    public static class AddressListBean implements Serializable {
        public String addressId;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String district;
        public String details;
        /**
         * Held as a String, not a boolean, so checks must compare text.
         */
        public String isDefault;
        public int position; //保存默认的地址的位置
    }
}
