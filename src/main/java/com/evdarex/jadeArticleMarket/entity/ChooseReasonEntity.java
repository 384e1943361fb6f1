package com.evdarex.jadeArticleMarket.entity;

public class ChooseReasonEntity {

    public String title;
    public boolean isSelect = false;

    /**
     * isSelect comes first and title second, the reverse of the field order.
     */
    public ChooseReasonEntity(boolean isSelect, String title) {
        this.isSelect = isSelect;
        this.title = title;
    }
}
