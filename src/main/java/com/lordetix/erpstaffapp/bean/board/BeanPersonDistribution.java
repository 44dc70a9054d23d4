/*
 * Holds a flat records list in which each row has a name, a total count, man and woman counts, and
 * four bucket counts named ten, twenty, thirty and fifty. All counts are strings behind getters
 * only, so they stay null until filled reflectively and must be parsed before any sum.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanPersonDistribution {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String countNum;
        private String fifty;
        private String man;
        private String name;
        private String ten;
        private String thirty;
        private String twenty;
        private String woman;

        public String getCountNum() {
            return countNum;
        }

        public String getFifty() {
            return fifty;
        }

        public String getMan() {
            return man;
        }

        public String getName() {
            return name;
        }

        public String getTen() {
            return ten;
        }

        public String getThirty() {
            return thirty;
        }

        public String getTwenty() {
            return twenty;
        }

        public String getWoman() {
            return woman;
        }
    }
}
