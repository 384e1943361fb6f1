/*
 * Collects a shop certification form: market, region, owner name, phone, id card, image fields,
 * tag ids and extra photos. Java serialization succeeds only if the tagId and relevantPhoto lists
 * are serializable implementations.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCertifcationEntity implements Serializable {

    public String marketId;
    public String name;
    public String phone;
    public String idCard;
    public String idFront;
    public String idBack;
    public String photo;
    public List<String> tagId;
    public String storePortrait;
    public String perStorePic;
    public String logo;
    public String detail;
    public String regionId;

    public List<String> relevantPhoto;

}
