/*
 * Holds template and unit lists that share one TemplateBean type, which carries both template and
 * unit id and name fields.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class TemplateListEntity {

    public List<TemplateBean> template;
    public List<TemplateBean> unit;

    public static class TemplateBean {
        public String templateId;
        public String templateName;
        public String unitId;
        public String name;
    }
}
