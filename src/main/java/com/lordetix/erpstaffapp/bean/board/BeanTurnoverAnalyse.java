/*
 * Wraps a page of per-role staff movement rows, each with total, arrive, in and out counts and two
 * rates. Rows come through getPage().getRecords(), and each step can return null. All values are
 * strings read through getters only.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanTurnoverAnalyse {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String arriveNum;
            /**
             * Rates arrive as finished strings and nothing here computes them from the counts, so
             * recomputing one yourself (say 3 of 30 as 0.1) may not match the stored text.
             */
            private String arriveRate;
            private String inNum;
            private String ourRate;
            private String outNum;
            private String roleName;
            private String totalNum;

            public String getArriveNum() {
                return arriveNum;
            }

            public String getArriveRate() {
                return arriveRate;
            }

            public String getInNum() {
                return inNum;
            }

            public String getOurRate() {
                return ourRate;
            }

            public String getOutNum() {
                return outNum;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getTotalNum() {
                return totalNum;
            }
        }
    }
}
