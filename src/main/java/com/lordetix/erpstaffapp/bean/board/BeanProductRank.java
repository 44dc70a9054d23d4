/*
 * Holds a flat list of product rows with code, name, price, model, type name and unit, all strings
 * read through getters. The list keeps the order in which it was filled, because nothing here
 * sorts it.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanProductRank {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String code;
        private String name;
        private String price;
        private String productModel;
        /**
         * Unlike its neighbours this name uses underscores, so under name-based mapping it binds
         * only to a key spelled that way. Its getter keeps the same spelling.
         */
        private String product_type_name;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProduct_type_name() {
            return product_type_name;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
