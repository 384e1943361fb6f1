/*
 * Read-only holder of a province name and its cities, each city being a name with a list of
 * district names. The getters hand back the stored lists themselves, or null when they were never
 * set.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * One province of assets/province.json, with its cities and each city's districts.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
