/*
 * Browses sales data and edits contacts: contacts grouped by letter, materials by category,
 * invoice applications with deletion of rejected ones, and a form for a new contact. Each test
 * puts the replies it needs, opens the screen through its menu entry and checks both what rows
 * show and which ids the next request carries. Screens started from a screen are followed with the
 * Screens helpers. The dial intent is read through Robolectric's shadow of the activity.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 09.03/09.04 (customer contacts, call one, add one), 09.12 (materials), 09.19 (invoice applications, delete one). */
@RunWith(RobolectricTestRunner.class)
public class SalesBrowseTest {
    /**
     * Replaced before every test by setUp.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void contactIsOpenedFromItsLetterGroupAndCalled() {
        // One letter group W holding one contact. The list shows a letter row and a contact row,
        // so the adapter holds 2 items and the contact sits at position 1.
        server.put("GET", "/api/customer/app/queryTheContactList", "{\"records\":[{\"code\":\"W\",\"contactsList\":[{\"id\":5,\"contacts\":\"王五\",\"customerName\":\"华东机电\",\"mobilePhone\":\"13700000000\"}]}]}");
        server.put("GET", "/api/customer/app/queryTheContact", "{\"contacts\":\"王五\",\"customerName\":\"华东机电\",\"mobilePhone\":\"13700000000\",\"sex\":\"man\"}");
        Activity list = openEntry(server, "xszx", "销售中心", "khlxr");
        assertEquals(CustomerContactActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("W", rowText(list, "base_recycle", 0, "tv_word"));
        assertEquals("王五", rowText(list, "base_recycle", 1, "tv_name"));

        Activity info = openRow(list, rows, 1);
        assertEquals(ContactsInfoActivity.class, info.getClass());
        assertEquals("5", server.last("/api/customer/app/queryTheContact").query.get("id"));
        assertEquals("王五", text(info, "tv_name"));
        // sex man is shown as 男.
        assertEquals("男", text(info, "tv_sex"));
        // The submit row starts an ACTION_DIAL intent with the mobile number as a tel URI.
        click(info, "ll_submit");
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
    }

    @Test
    public void materialsAreListedByCategoryAndOpened() {
        // One category, which the kind list shows after an extra first row, giving 2 rows.
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":3,\"type_name\":\"门板\"}]");
        server.put("GET", "/api/materialInfo/getMaterialListPage", "{\"materialList\":[{\"id\":42,\"materialName\":\"不锈钢门板\",\"materialCode\":\"WL-42\",\"currentStock\":\"9\"}]}");
        server.put("GET", "/api/materialInfo/app/getDetails", "{\"materialName\":\"不锈钢门板\",\"text\":\"外购\"}");
        Activity list = openEntry(server, "xszx", "销售中心", "wl");
        assertEquals(ProductListActivity.class, list.getClass());
        RecyclerView kinds = view(list, "recycle_kind");
        RecyclerView products = view(list, "recycle_kind_info");
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals(2, kinds.getAdapter().getItemCount());
        // The first load sends no typeId. Tapping the category at row 1 then sends its id 3.
        assertEquals(null, server.last("/api/materialInfo/getMaterialListPage").query.get("typeId"));
        assertEquals("库存 9", rowText(list, "recycle_kind_info", 0, "item_inventory"));

        tapRow(kinds, 1);
        assertEquals("3", server.last("/api/materialInfo/getMaterialListPage").query.get("typeId"));

        Activity info = openRow(list, products, 0);
        assertEquals(ProductInfoActivity.class, info.getClass());
        assertEquals("42", server.last("/api/materialInfo/app/getDetails").query.get("materialId"));
        // Details are asked for with QR 2, and the text 外购 is shown as 采购.
        assertEquals("2", server.last("/api/materialInfo/app/getDetails").query.get("QR"));
        assertEquals("采购", text(info, "product_type"));
    }

    @Test
    public void rejectedInvoiceApplicationIsDeleted() {
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceList", "{\"records\":["
                + "{\"applyInvoiceId\":61,\"code\":\"KP-61\",\"auditStatus\":\"pass\",\"contractType\":\"sale\"},"
                + "{\"applyInvoiceId\":62,\"code\":\"KP-62\",\"auditStatus\":\"failed\",\"contractType\":\"sale\"}]}");
        Activity list = openEntry(server, "kpgl", "开票管理", "kpsq");
        assertEquals(ApplyInvoiceActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, view(row(rows, 0), "item_liner_operation").getVisibility());
        assertEquals(View.VISIBLE, view(row(rows, 1), "item_liner_operation").getVisibility());

        tapInRow(rows, 1, "item_delete");
        assertEquals("62", server.last("/api/applyInvoice/deleteFinanceApplyInvoice").query.get("applyInvoiceId"));
        assertEquals("删除成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());

        Activity info = openRow(list, rows, 0);
        assertEquals(ApplyInvoiceSalesInfoActivity.class, info.getClass());
        assertEquals("61", info.getIntent().getStringExtra("applyInvoiceId"));
    }

    @Test
    public void secondRejectedInvoiceApplicationIsDeletedAfterTheFirst() {
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceList", "{\"records\":["
                + "{\"applyInvoiceId\":61,\"code\":\"KP-61\",\"auditStatus\":\"failed\",\"contractType\":\"sale\"},"
                + "{\"applyInvoiceId\":62,\"code\":\"KP-62\",\"auditStatus\":\"failed\",\"contractType\":\"sale\"}]}");
        Activity list = openEntry(server, "kpgl", "开票管理", "kpsq");
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        tapInRow(rows, 0, "item_delete");
        assertEquals("61", server.last("/api/applyInvoice/deleteFinanceApplyInvoice").query.get("applyInvoiceId"));
        assertEquals(1, rows.getAdapter().getItemCount());
        tapInRow(rows, 0, "item_delete");
        assertEquals("62", server.last("/api/applyInvoice/deleteFinanceApplyInvoice").query.get("applyInvoiceId"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /**
     * Submitting the contact form takes tv_next and then the confirm button of the sheet it shows.
     * The field checks below surface only after that confirm.
     */
    private static void submit(Activity screen) {
        click(screen, "tv_next");
        tapInSheet(screen, "dialog_right");
    }

    @Test
    public void contactIsAddedForAPickedCustomerAndItsFieldsAreChecked() {
        server.put("GET", "/api/customer/app/queryTheContactList", "{\"records\":[]}");
        server.put("GET", "/api/customer/app/queryCustomerList", "{\"records\":[{\"id\":31,\"customerName\":\"华东机电\"}]}");
        Activity list = openEntry(server, "xszx", "销售中心", "khlxr");
        click(list, "head_right");
        Activity add = follow(list);
        assertEquals(AddContactsActivity.class, add.getClass());
        click(add, "tv_next");
        click(add, "tv_next");
        submit(add);
        assertEquals("还没有填写姓名", toast());
        type(add, "et_name", "王五");
        submit(add);
        assertEquals("还没选择客户", toast());

        // The customer sheet is filled from queryCustomerList; its first entry is picked and
        // confirmed with tv_sure.
        click(add, "ll_client");
        pickInSheet(add, 0);
        tapInSheet(add, "tv_sure");
        assertEquals("华东机电", text(add, "tv_client"));
        submit(add);
        assertEquals("还没有填写手机号", toast());
        // Seven digits fail the eleven-digit rule.
        type(add, "et_mobile_phone", "1370000");
        submit(add);
        assertEquals("手机号的位数必须为11位", toast());
        type(add, "et_mobile_phone", "13700000000");
        // A three-digit QQ fails the 5 to 11 digit rule.
        type(add, "et_qq", "123");
        submit(add);
        assertEquals("qq位数必须为5位到11位", toast());
        assertEquals(null, server.last("/api/customer/app/addTheContact"));

        type(add, "et_qq", "123456");
        submit(add);
        ErpServer.Request sent = server.last("/api/customer/app/addTheContact");
        assertEquals("王五", sent.json().get("contacts").getAsString());
        // customerId is the picked customer's id 31, sent as a number.
        assertEquals(31, sent.json().get("customerId").getAsInt());
        assertEquals("13700000000", sent.json().get("mobilePhone").getAsString());
        assertEquals("添加成功", toast());
        assertEquals(true, add.isFinishing());
    }
}
