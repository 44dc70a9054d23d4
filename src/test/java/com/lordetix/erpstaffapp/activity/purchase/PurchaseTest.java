package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static com.lordetix.erpstaffapp.activity.Centres.*;
import static org.junit.Assert.assertEquals;

/** Area 10, purchase: suppliers, enquiries, purchases, contracts, returns, payables and invoices. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** 10.01: 采购中心 > 供应商列表 lists the server's suppliers; a row opens its detail. */
    @Test
    public void supplierListFromTheMenuOpensTheSupplier() {
        server.put("GET", "/api/app/supplier/querySupplierlist",
                "{\"records\":[{\"id\":5,\"name\":\"华东钢材\",\"code\":\"GYS-5\",\"createTime\":\"2024-03-01 10:00:00\"}]}");
        server.put("GET", "/api/getDetails", "{\"id\":5,\"name\":\"华东钢材\",\"code\":\"GYS-5\",\"companyPhone\":\"021123\"}");

        Activity list = fromMenu(server, centre("cgzx", "采购中心", "供应商列表", "gyslb"), 0);
        assertEquals(SupplierListActivity.class, list.getClass());
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("华东钢材", text(row(list, "base_recycle", 0), "tv_supplier"));
        assertEquals("添加日期  2024-03-01", text(row(list, "base_recycle", 0), "tv_date"));

        row(list, "base_recycle", 0).performClick();
        settle();
        Activity detail = follow(list);
        assertEquals(SupplierDetailActivity.class, detail.getClass());
        waitFor(() -> "华东钢材".equals(text(detail, "tv_name")));
        assertEquals("5", server.last("/api/getDetails").query.get("supplierId"));
    }
}
