/*
 * Exercises the factory-inspection and delivery screens. Each is opened with to-do extras: type
 * selects door frames or door leaves, and isInfo switches to a read-only view.
 * FactoryInspectionActivity lists batches from getDetection and opens a booking dialog filled from
 * getAppointment. It posts an add for an unbooked batch and an update for a booked one.
 * DoorDeliveryActivity lists batches and opens DoorDeliveryInfoActivity for one; that screen posts
 * a shipping request, after which the list reloads, and the list's submit finishes the node.
 * Frames and leaves use different endpoints and field names.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 13.26 / 13.39 (door-frame / door-leaf factory inspection: book the sampling, finish) and
 * 13.28 / 13.41 (ship door frames / door leaves per batch, then finish the node), opened with the to-do's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionDeliveryTest {
    /**
     * Batch list endpoint for both inspection kinds; its type query parameter carries the ms or mk
     * extra.
     */
    private static final String DETECTION = "/api/mobile/project/leaveDetection/getDetection";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aDoorLeafBatchIsBookedForSamplingAndTheNodeFinished() {
        // status false marks an unbooked batch, which shows the appointment button; the second
        // test's status true shows the edit button instead.
        server.put("GET", DETECTION, "[{\"id\":51,\"productionId\":61,\"count\":\"20\",\"testCompany\":\"检测所\",\"status\":false}]");
        server.put("GET", "/api/project/leaveDetection/getAppointment", "{\"testCompany\":\"检测所\",\"productionId\":61}");
        // type ms selects door leaves; it sets both the query parameter and the 门扇出厂检测 title.
        Activity form = open(FactoryInspectionActivity.class, nodeExtras("type", "ms", "isInfo", false));
        assertEquals("ms", server.last(DETECTION).query.get("type"));
        assertEquals("门扇出厂检测", text(form, "head_title"));
        assertEquals("20", text(row(form, "recycle", 0), "item_sum"));

        // The booking looks up getAppointment by the batch id 51, not by its productionId 61.
        tapInRow(form, "recycle", 0, "item_appointment");
        assertEquals("51", server.last("/api/project/leaveDetection/getAppointment").query.get("id"));
        Dialog book = dialog();
        View root = book.getWindow().getDecorView();
        assertEquals("检测所", text(root, "company"));
        ((TextView) view(root, "time")).setText("");
        view(root, "appointment").performClick();
        assertEquals("请选择检测时间", toast());

        // Tapping the time field opens a date dialog; settle lets it appear, and tv_right confirms
        // a date.
        view(root, "time").performClick();
        settle();
        clickInDialog("tv_right");
        view(root, "appointment").performClick();
        // The add request is awaited, because the booking does not finish an activity that waitFor
        // could watch.
        waitFor(() -> server.last("/api/mobile/project/leaveDetection/addProjectLeaveDetection") != null);
        JsonObject body = server.last("/api/mobile/project/leaveDetection/addProjectLeaveDetection").json();
        assertEquals(61, body.get("productionId").getAsInt());
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("检测所", body.get("testCompany").getAsString());
        // The date is formatted without zero padding, so both 2026-12-20 and 2026-1-5 satisfy this
        // pattern.
        assertTrue(body.get("testDate").getAsString().matches("\\d{4}-\\d+-\\d+"));
        // The success toast is awaited so the next click does not overlap with the booking.
        waitFor(() -> "添加成功".equals(toast()));

        // Submit finishes the inspection node with projectNodeId 9 and closes the screen.
        click(form, "submit");
        waitFor(form::isFinishing);
        assertEquals("9", server.last("/api/project/leaveDetection/addFinishNode").json().get("projectNodeId").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void aBookedDoorFrameBatchIsChangedAndTheFinishedViewIsReadOnly() {
        // A booked batch (status true) with a date, so its row shows the date label and an edit
        // button.
        server.put("GET", DETECTION, "[{\"id\":51,\"productionId\":61,\"testDate\":\"2026-12-20\",\"status\":true}]");
        server.put("GET", "/api/project/leaveDetection/getAppointment", "{\"id\":\"71\",\"testCompany\":\"检测所\",\"testDate\":\"2026-12-20\"}");
        Activity form = open(FactoryInspectionActivity.class, nodeExtras("type", "mk", "isInfo", false));
        assertEquals("门框出厂检测", text(form, "head_title"));
        assertEquals("检测时间：2026-12-20", text(row(form, "recycle", 0), "item_detection_time"));
        // Editing reopens the dialog; appointment then posts an update that carries the
        // appointment id 71, not the batch id, and keeps the loaded date.
        tapInRow(form, "recycle", 0, "item_detection_edit");
        clickInDialog("appointment");
        waitFor(() -> server.last("/api/mobile/project/leaveDetection/updateProjectLeaveDetection") != null);
        assertEquals("71", server.last("/api/mobile/project/leaveDetection/updateProjectLeaveDetection").json().get("id").getAsString());
        assertEquals("2026-12-20", server.last("/api/mobile/project/leaveDetection/updateProjectLeaveDetection").json().get("testDate").getAsString());

        // isInfo true gives the read-only view, which hides the submit bar and each row's edit
        // button.
        Activity done = open(FactoryInspectionActivity.class, nodeExtras("type", "mk", "isInfo", true));
        assertEquals(View.GONE, view(done, "liner_submit").getVisibility());
        assertEquals(View.GONE, view(row(done, "recycle", 0), "item_detection_edit").getVisibility());
    }

    @Test
    public void aDoorFrameBatchAsksForShippingWithItsWeightAndTheNodeFinishes() {
        // Batch 81 is applydelivery, shown as 申请发货, and batch 82 is pass, shown as 已发货; only 81
        // carries a product.
        server.put("GET", "/api/project/consignment/getList", "[{\"consignmentId\":81,\"auditStatus\":\"applydelivery\",\"sort\":1,\"deliveryTime\":\"2026-12-10\","
                + "\"productList\":[{\"materialName\":\"门框\",\"certificateNumber\":\"Z-1\"}]},{\"consignmentId\":82,\"auditStatus\":\"pass\",\"sort\":2,\"productList\":[]}]");
        // type 1 selects door frames, which use the consignment endpoints and the projectNodeId
        // query parameter.
        Activity list = open(DoorDeliveryActivity.class, nodeExtras("type", 1, "isInfo", false));
        assertEquals("9", server.last("/api/project/consignment/getList").query.get("projectNodeId"));
        assertEquals("申请发货", text(row(list, "recycle", 0), "item_state"));
        assertEquals("已发货", text(row(list, "recycle", 1), "item_state"));

        row(list, "recycle", 0).performClick();
        Activity batch = follow(list);
        assertEquals(DoorDeliveryInfoActivity.class, batch.getClass());
        assertEquals("产品名称：门框", text(row(batch, "recycle", 0), "item_name"));
        // A weight of 0 is rejected with the 请填写正确的重量 toast before any dialog appears.
        type(batch, "ed_weight", "0");
        click(batch, "apply_delivery");
        assertEquals("请填写正确的重量", toast());

        // List loads are counted before the request, so the later waitFor can detect the reload
        // that follows the info screen closing.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals("/api/project/consignment/getList")).count();
        type(batch, "ed_weight", "120");
        type(batch, "ed_advice", "9米车");
        click(batch, "apply_delivery");
        // The sure button confirms the request, which is posted with auditStatus inreview and the
        // batch's product list.
        clickInDialog("sure");
        waitFor(batch::isFinishing);
        JsonObject body = server.last("/api/project/consignment/addApplyProjectConsignment").json();
        assertEquals(81, body.get("consignmentId").getAsInt());
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("120", body.get("weight").getAsString());
        assertEquals("9米车", body.get("vehicle").getAsString());
        assertEquals("inreview", body.get("auditStatus").getAsString());
        assertEquals("Z-1", body.getAsJsonArray("productList").get(0).getAsJsonObject().get("certificateNumber").getAsString());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/project/consignment/getList")).count() > loads);

        // A pass batch opens without the shipping area liner_delivery.
        row(list, "recycle", 1).performClick();
        Activity shipped = follow(list);
        assertEquals(View.GONE, view(shipped, "liner_delivery").getVisibility());

        click(list, "submit");
        waitFor(list::isFinishing);
        assertEquals("9", server.last("/api/project/consignment/addFinishNode").json().get("projectNodeId").getAsString());
    }

    @Test
    public void aDoorLeafBatchAsksForShippingAndTheNodeFinishesByNodeId() {
        // type 2 selects door leaves, which load from getProduce with a nodeId query parameter.
        server.put("GET", "/api/deliver/goods/getProduce", "[{\"id\":91,\"auditStatus\":\"unshipped\",\"weight\":0,\"materialList\":[]}]");
        Activity list = open(DoorDeliveryActivity.class, nodeExtras("type", 2, "isInfo", false));
        assertEquals("9", server.last("/api/deliver/goods/getProduce").query.get("nodeId"));
        row(list, "recycle", 0).performClick();
        Activity batch = follow(list);
        type(batch, "ed_weight", "80");
        click(batch, "apply_delivery");
        clickInDialog("sure");
        waitFor(batch::isFinishing);
        JsonObject body = server.last("/api/deliver/goods/applyConsignment").json();
        // Leaf requests name the batch deliverGoodsId and use auditStatus underReview instead of
        // the frame fields.
        assertEquals(91, body.get("deliverGoodsId").getAsInt());
        assertEquals("underReview", body.get("auditStatus").getAsString());
        assertEquals("80", body.get("weight").getAsString());

        // The read-only view hides the submit bar; the submit below is clicked on the earlier
        // editable list.
        Activity done = open(DoorDeliveryActivity.class, nodeExtras("type", 2, "isInfo", true));
        assertEquals(View.GONE, view(done, "liner_submit").getVisibility());
        click(list, "submit");
        waitFor(list::isFinishing);
        assertEquals("9", server.last("/api/deliver/goods/finishNode").json().get("nodeId").getAsString());
        // Leaves finish through deliver/goods/finishNode, and the frame endpoint is never called.
        assertNull(server.last("/api/project/consignment/addFinishNode"));
    }
}
