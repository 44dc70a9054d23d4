/*
 * Covers three read-only personnel flows, each opened from a single-item main menu: the staff list
 * and a staff detail, the wage-slip list with its year filter and slip detail, and the resume list
 * with an applicant's resume. Each test stubs a list and a detail endpoint. It waits for the list
 * adapter to fill, taps the first row and checks both the id the detail request carried and how
 * raw fields are formatted on screen.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;

/** Jobs 14.01 (browse staff and view one), 14.13 (job-applicant resumes) and 14.14 (my wage slips). */
@RunWith(RobolectricTestRunner.class)
public class StaffAndWageSlipTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * The list request filters with staff_status "0" inside staffMap, and the detail request is
     * keyed by the tapped row's id 74.
     */
    @Test
    public void menuOpensTheStaffListAndAStaffMembersDetail() {
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":74,\"staffName\":\"王小明\",\"staffPhone\":\"13900000000\"}]}");
        server.put("GET", "/api/getStaffById", "{\"staffName\":\"王小明\",\"entry\":1,\"staffPhone\":\"13900000000\"}");
        MainActivity main = main(server, "{\"id\":11,\"name\":\"员工列表\",\"url\":\"yglb\"}");
        Activity list = tapMenu(main, 0);
        assertEquals(StaffListActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("王小明", text(row(rows, 0), "tv_staff_name"));
        JsonObject asked = server.last("/api/getStaffList").json().getAsJsonObject("staffMap");
        assertEquals("0", asked.get("staff_status").getAsString());

        tapRow(rows, 0);
        Activity info = follow(list);
        assertEquals(StaffInfoActivity.class, info.getClass());
        waitFor(() -> "王小明".equals(text(info, "tv_staff_name")));
        assertEquals("74", server.last("/api/getStaffById").query.get("staffId"));
        // An entry value of 1 is shown as the joined-staff label.
        assertEquals("已入职", text(info, "tv_entry_status"));
    }

    @Test
    public void mySlipsAreListedForTheChosenYearAndOpenInFull() {
        server.put("GET", "/api/salaryManage/mySalarySlipList", "{\"mySalarySlip\":[{\"id\":88,\"wagesTime\":\"2024-05\",\"grossPay\":\"6000\",\"giveStatus\":\"已发完\"}]}");
        server.put("GET", "/api/salaryManage/mySalarySlipDetail", "{\"id\":88,\"wagesTime\":\"2024-05\",\"monthSalary\":\"5000\"}");
        MainActivity main = main(server, "{\"id\":12,\"name\":\"我的工资\",\"url\":\"wdgz\"}");
        Activity slips = tapMenu(main, 0);
        assertEquals(MyWageActivity.class, slips.getClass());
        RecyclerView rows = view(slips, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // No stub in this test supplies staffId 70, so the list request takes it from the session
        // that main prepares.
        assertEquals("70", server.last("/api/salaryManage/mySalarySlipList").query.get("staffId"));

        // head_sure opens a year picker. Turning its wheel by one and confirming must request a
        // different four-digit year, compared against the current calendar year on every poll.
        click(slips, "head_sure");
        spin(view(dialog().getWindow().getDecorView(), "wv_year"), 1);
        clickInDialog("tv_sure");
        waitFor(() -> server.last("/api/salaryManage/mySalarySlipList").query.get("year").matches("\\d{4}")
                && !server.last("/api/salaryManage/mySalarySlipList").query.get("year").equals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));

        tapRow(rows, 0);
        Activity slip = follow(slips);
        assertEquals(MyWageInfoActivity.class, slip.getClass());
        // monthSalary 5000 is shown with a currency suffix as "5000元", and wagesTime "2024-05" is
        // reformatted to "2024年05月".
        waitFor(() -> "5000元".equals(right(slip, "lr_basic")));
        assertEquals("88", server.last("/api/salaryManage/mySalarySlipDetail").query.get("id"));
        assertEquals("2024年05月", text(slip, "tv_time"));
    }

    @Test
    public void menuOpensResumesAndAnApplicantsResume() {
        server.put("GET", "/api/mobile/getResumeList", "{\"records\":[{\"id\":91,\"staffName\":\"蒋五\",\"staffSex\":\"女\",\"staffAge\":25,\"orgName\":\"设计部\"}]}");
        server.put("GET", "/api/mobile/getStaffById", "{\"staffName\":\"蒋五\",\"staffSex\":\"2\",\"maritalStatus\":\"1\"}");
        MainActivity main = main(server, "{\"id\":14,\"name\":\"应聘简历\",\"url\":\"ypjl\"}");
        Activity resumes = tapMenu(main, 0);
        assertEquals(com.lordetix.erpstaffapp.activity.applyResume.ApplyResumeActivity.class, resumes.getClass());
        RecyclerView rows = view(resumes, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The list row prefixes the department name with a fixed label and two spaces.
        assertEquals("应聘部门  设计部", text(row(rows, 0), "item_department"));

        tapRow(rows, 0);
        Activity resume = follow(resumes);
        waitFor(() -> "蒋五".equals(text(resume, "tv_name")));
        // The resume detail is requested by the row id 91 under the query key id, not staffId.
        assertEquals("91", server.last("/api/mobile/getStaffById").query.get("id"));
        assertEquals("25岁", text(resume, "item_year"));
        // The detail sends sex as the code "2", and it is shown as the same label the list row
        // carried as text. maritalStatus "1" is likewise turned into a label.
        assertEquals("女", text(resume, "item_sex"));
        assertEquals("未婚", text(resume, "tv_marriage"));
    }
}
