/*
 * Checks the received-collections flow from the main menu's collection centre. The centre's two
 * entries both open the same list, whose filter popup reloads it by receipt type. A sale row opens
 * the sale info, which loads the contract detail and the entry detail; a project row launches the
 * project info instead. Two further tests open the sale info directly with row-like extras. They
 * check the signing place and the per-instalment amounts.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.FunctionsCenterActivity;

import android.os.Bundle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;

/** Job 09.25/ysk: received collections (收款列表) from the 收款管理 centre, with their details. */
@RunWith(RobolectricTestRunner.class)
public class FinanceCollectionTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void collectionCentreOpensTheFinanceListAndItsDetails() {
        server.put("GET", "/api/finance/money/receipt/getList", "{\"pageData\":{\"records\":["
                + "{\"id\":11,\"receiptCode\":\"SK-011\",\"customerName\":\"华东门业\",\"contractType\":\"sale\",\"contractId\":\"501\","
                + "\"installmentId\":\"\",\"enterAccountId\":31,\"paymentWayName\":\"转账\",\"contractCode\":\"XS-501\",\"applyStaffName\":\"李四\"},"
                + "{\"id\":12,\"receiptCode\":\"SK-012\",\"customerName\":\"北方建设\",\"contractType\":\"project\",\"contractId\":\"502\","
                + "\"projectNodePayId\":77,\"enterAccountId\":32,\"projectName\":\"一号楼\"}]}}");
        server.put("GET", "/api/finance/money/receipt/getEnums", "{\"moneyReceiptType\":[{\"text\":\"合同收款\",\"value\":\"contract\"}]}");
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东门业\",\"number\":\"XS-501\",\"paymentValue\":\"once\"}");
        server.put("GET", "/api/saleFund/getEnterAmountDetail", "{\"staffName\":\"李四\",\"amount\":\"5000\"}");

        // main() builds the main screen from a menu whose collection centre has two entries. Menu
        // item 0 opens the functions centre.
        Activity centre = tapMenu(main(server, centre("skgl", "收款管理", "收款列表", "ysk", "已收款", "ysk2")), 0);
        assertEquals(FunctionsCenterActivity.class, centre.getClass());
        Activity list = tapCentre(centre, 0);
        assertEquals(AlreadyCollectionListActivity.class, list.getClass());
        // The second centre entry opens the same list class as the first.
        assertEquals(AlreadyCollectionListActivity.class, tapCentre(centre, 1).getClass());

        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("SK-011", text(row(rows, 0), "item_num"));
        // A project row shows its projectName in item_project, while the sale row above is checked
        // by receiptCode.
        assertEquals("一号楼", text(row(rows, 1), "item_project"));

        click(list, "screen");
        // Picking popup entry 1 reloads the list with that entry's enum value, contract, sent as
        // receiptType.
        pickPopup(1);
        assertEquals("contract", server.last("/api/finance/money/receipt/getList").query.get("receiptType"));

        tapRow(rows, 0);
        Activity sale = follow(list);
        assertEquals(AlreadyCollectionSInfoActivity.class, sale.getClass());
        // The sale info makes two requests: the contract detail by contractId and the entry detail
        // by enterAccountId, sent as id. The wait covers the later of the two.
        waitFor(() -> server.last("/api/saleFund/getEnterAmountDetail") != null);
        assertEquals("501", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("contractId"));
        assertEquals("31", server.last("/api/saleFund/getEnterAmountDetail").query.get("id"));
        // Company and amount are filled by different responses, so both are waited on together.
        waitFor(() -> "华东门业".equals(text(sale, "company")) && "5000".equals(text(sale, "fk_money")));

        tapRow(rows, 1);
        // started() reads the launched class without following it; a project row goes to the
        // project info.
        assertEquals(AlreadyCollectionEInfoActivity.class, started(list));
    }

    @Test
    public void aSaleCollectionShowsTheContractsSigningPlace() {
        loggedIn();
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东门业\",\"urgencyName\":\"加急\",\"signLocation\":\"上海\",\"paymentValue\":\"once\"}");
        // Extras match what a list row passes: ints for id and enterAccountId, strings for
        // contract type and id.
        Bundle extras = new Bundle();
        extras.putInt("id", 11);
        extras.putString("contractType", "sale");
        extras.putString("contractId", "501");
        extras.putInt("enterAccountId", 31);
        Activity sale = open(AlreadyCollectionSInfoActivity.class, extras);
        waitFor(() -> "华东门业".equals(text(sale, "company")));
        // The contract's signLocation fills the address field.
        assertEquals("上海", text(sale, "address"));
    }

    @Test
    public void anInstalmentRowShowsItsAmountPayableBesideTheAmountReceived() {
        loggedIn();
        // paymentValue byStages is the case that fills the instalment list. Each instalment shows
        // amount, receivedAmount and unpaidAmount side by side.
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东门业\",\"number\":\"XS-501\",\"paymentValue\":\"byStages\","
                + "\"paymentInfoList\":[{\"ratio\":\"30\",\"amount\":\"3000\",\"receivedAmount\":\"1000\",\"unpaidAmount\":\"2000\"}]}");
        Bundle extras = new Bundle();
        extras.putInt("id", 11);
        extras.putString("contractType", "sale");
        extras.putString("contractId", "501");
        extras.putInt("enterAccountId", 31);
        Activity sale = open(AlreadyCollectionSInfoActivity.class, extras);
        waitFor(() -> rows(sale, "installment_recycle") == 1);
        assertEquals("3000", rowText(sale, "installment_recycle", 0, "item_amount_payable"));
        assertEquals("1000", rowText(sale, "installment_recycle", 0, "item_amount_paid"));
        assertEquals("2000", rowText(sale, "installment_recycle", 0, "item_outstanding_amount"));
    }
}
