/*
 * Opens the bank-entries list from the cash-bank centre menu and the fixed-assets list directly,
 * then follows one row of each into its detail. Each detail screen is checked to have requested
 * the row's id and to have rendered a field from the response. The centre test does not call
 * loggedIn, because fromMenu is given the server. The assets test logs in before opening the list.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;

/** Jobs 12.01 (bank entries from the 现金银行 centre) and 12.05 (fixed assets): lists and their details. */
@RunWith(RobolectricTestRunner.class)
public class FinanceBrowseTest {
    /**
     * Created fresh in setUp; each test registers its own list and detail responses.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void cashCentreOpensBankEntriesAndAnEntrysDetail() {
        // Entry 17 is the id the detail request must carry.
        server.put("GET", "/api/enterAccount/getList", "{\"countMoney\":\"500\",\"pageList\":{\"records\":["
                + "{\"id\":17,\"account\":\"工行基本户\",\"abstract\":\"货款\",\"money\":\"500\",\"enterClassify\":\"销售收入\"}]}}");
        server.put("GET", "/api/enterAccount/getDetails", "{\"abstract\":\"货款\",\"money\":\"500\",\"client\":\"华东门业\"}");
        // The centre holds one entry, so menu index 0 is 入账列表, which opens BankListActivity.
        Activity list = fromMenu(server, centre("xjyh", "现金银行", "入账列表", "rzlb"), 0);
        assertEquals(BankListActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("货款", right(row(rows, 0), "lr_digest"));
        assertEquals("工行基本户", right(row(rows, 0), "lr_account"));

        tapRow(rows, 0);
        Activity info = follow(list);
        assertEquals(BankInfoActivity.class, info.getClass());
        // Waits on the client field, which fills only after the detail response arrives.
        waitFor(() -> "华东门业".equals(right(info, "lr_client")));
        assertEquals("17", server.last("/api/enterAccount/getDetails").query.get("id"));
        assertEquals("货款", text(info, "tv_digest"));
    }

    @Test
    public void fixedAssetsAreListedAndOpenTheirRegistration() {
        // Asset 31 is listed by name and is the id sent to getDetails.
        server.put("GET", "/api/fixed/asset/getList", "{\"records\":[{\"id\":31,\"name\":\"叉车\",\"code\":\"ZC-31\",\"statusName\":\"使用中\"}]}");
        server.put("GET", "/api/fixed/asset/getDetails", "{\"id\":31,\"name\":\"叉车\",\"code\":\"ZC-31\"}");
        loggedIn();
        Activity list = open(FixedAssetsActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("叉车", text(row(rows, 0), "tv_name"));

        tapRow(rows, 0);
        Activity info = follow(list);
        assertEquals(FixedAssetsInfoActivity.class, info.getClass());
        // The asset code fills only once the detail response arrives.
        waitFor(() -> "ZC-31".equals(right(info, "lr_code")));
        assertEquals("31", server.last("/api/fixed/asset/getDetails").query.get("id"));
    }
}
