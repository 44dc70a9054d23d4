/*
 * Covers the delivery-receipt list and its upload form. The first test opens the list and starts a
 * new receipt. Saving then demands a photo, a receiver of the originals picked on a staff screen,
 * and a handover date, in that order. Once all three are set, a received receipt is posted and the
 * list reloads. The second test takes the not-received branch, which needs a reason instead. It
 * then opens the list in finished mode, where adding is hidden and a row opens the detail screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.31: upload delivery receipts with the receiver of the originals (to-do sign jd5_qdsc). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeliveryReceiptTest {
    private static final String LIST = "/api/project/consignment/receipt/getList";
    private static final String SAVE = "/api/mobile/project/consignment/receipt/addProjectConsignmentReceipt";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aNewReceiptNeedsPhotosReceiverAndDateAndReloadsTheList() {
        server.put("GET", LIST, "[{\"receiptId\":\"31\",\"staffName\":\"李四\",\"receive\":true}]");
        // The staff picker loads its rows with a POST, and id 70 becomes the staffId sent on save.
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"王五\"}]}");
        Activity list = open(DeliveryReceiptUploadListActivity.class, nodeExtras());
        assertEquals("9", server.last(LIST).query.get("projectNodeId"));
        // A receipt row shows the receiver's staffName.
        assertEquals("李四", text(row(list, "base_recycle", 0), "tv_name"));

        click(list, "head_right_image");
        Activity form = follow(list);
        assertEquals(DeliveryReceiptUploadActivity.class, form.getClass());
        click(form, "tv_save");
        assertEquals("发货清单照片不能为空", toast());
        Screens.pickPhoto(server, form, () -> view(form, "ll_uploading_picture").performClick());
        click(form, "tv_save");
        // Each failing save only shows a toast, and the checks run photo, then receiver, then
        // date.
        assertEquals("原件接收人不能为空", toast());

        click(form, "ll_select_staff");
        Activity staff = follow(form);
        assertEquals(SelectStaffListActivity.class, staff.getClass());
        // Selecting a row is not enough; head_sure confirms the choice and closes the staff
        // screen.
        row(staff, "base_recycle", 0).performClick();
        click(staff, "head_sure");
        assertTrue(staff.isFinishing());
        click(form, "tv_save");
        assertEquals("原件移交日期不能为空", toast());
        assertNull(server.last(SAVE));

        click(form, "ll_select_date");
        // Confirming the date dialog without touching the picker accepts the date it opens with.
        clickInDialog("tv_right");
        // Counts the list loads so far, so that the reload after saving shows up as a rise in this
        // count.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals(LIST)).count();
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        // The received state is sent as the integer 1, because tv_sign_status_no was never tapped
        // in this test.
        assertEquals(1, body.get("receive").getAsInt());
        assertEquals(70, body.get("staffId").getAsInt());
        // fileId 1 is the id returned by the picked photo's upload.
        assertEquals("1", body.get("fileId").getAsString());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() > loads);
    }

    @Test
    public void anUnreceivedReceiptNeedsItsReasonAndTheFinishedListOpensDetails() {
        // Opened directly and with no stubs, since only the saved body is checked.
        Activity form = open(DeliveryReceiptUploadActivity.class, nodeExtras());
        Screens.pickPhoto(server, form, () -> view(form, "ll_uploading_picture").performClick());
        // Choosing not received makes the reason required, and the save then succeeds without any
        // receiver or date.
        click(form, "tv_sign_status_no");
        click(form, "tv_save");
        assertEquals("未收件原因不能为空l", toast());
        type(form, "et_reason", "甲方未到");
        click(form, "tv_save");
        waitFor(form::isFinishing);
        // Not received is sent as 0 together with the typed reason.
        assertEquals(0, server.last(SAVE).json().get("receive").getAsInt());
        assertEquals("甲方未到", server.last(SAVE).json().get("reason").getAsString());

        server.put("GET", LIST, "[{\"receiptId\":\"31\",\"staffName\":\"李四\"}]");
        // The flag extra puts the list into finished mode.
        Activity done = open(DeliveryReceiptUploadListActivity.class, nodeExtras("flag", "flag"));
        // In finished mode the add button is hidden, and tapping a row opens the detail screen
        // rather than the form.
        assertEquals(View.GONE, view(done, "head_right_image").getVisibility());
        row(done, "base_recycle", 0).performClick();
        Intent detail = shadowOf(done).getNextStartedActivity();
        assertEquals(DeliveryReceiptUploadDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
