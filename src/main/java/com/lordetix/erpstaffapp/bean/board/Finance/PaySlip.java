/*
 * Holds a flat list of salary rows with name, number, role, salary and staff name, all strings
 * read through getters only.
 */
package com.lordetix.erpstaffapp.bean.board.Finance;

import java.util.List;

public class PaySlip {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String number;
        private String roleName;
        /**
         * The salary is text, so screen out null and parse it, for example with new
         * BigDecimal("3000.00"), before summing.
         */
        private String salary;
        private String staffName;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getSalary() {
            return salary;
        }

        public String getStaffName() {
            return staffName;
        }
    }
}
