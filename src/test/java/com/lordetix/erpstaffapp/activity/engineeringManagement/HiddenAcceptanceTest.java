/*
 * Walks the hidden-works acceptance form through each of its validation steps until it posts.
 * Robolectric's activity-result shadow stands in for the product picker. The checks run in a fixed
 * order: products, the record-sheet photo, the reason when the result fails, door-frame stacking
 * photos, then at least two meeting photos. Each toast appears only when every earlier check
 * passes. The final body joins the chosen product ids and uploaded photo ids into comma-separated
 * strings.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.bean.project.SelectProductListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.36: record the hidden-works acceptance result with products and three photo groups (to-do sign jd7_ys). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAcceptanceTest {
    /**
     * Save endpoint; it stays empty until the second meeting photo is added.
     */
    private static final String SAVE = "/api/hideResult/addOrUpdate";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /** Adds a photo to the photo group through its last cell (the add cell). */
    private void addPhoto(Activity form, String group) {
        // The add cell is the group's last row, so its index is recounted on every call; the
        // second call on the meeting group therefore reaches the add cell after the first photo.
        Screens.pickPhoto(server, form, () -> row(form, group, rows(form, group) - 1).performClick());
    }

    @Test
    public void aFailedAcceptanceNeedsProductsReasonAndAllPhotoGroups() {
        // A null response means no saved result, so the form starts with no products or photos.
        server.put("GET", "/api/hideResult/details", "null");
        Activity form = open(HiddenAcceptanceResultActivity.class, nodeExtras());
        // This endpoint takes the node id as nodeId, not projectNodeId.
        assertEquals("9", server.last("/api/hideResult/details").query.get("nodeId"));
        click(form, "tv_save");
        assertEquals("至少选择一个产品", toast());

        click(form, "tv_select_product");
        // The picker is not run; the test reads the intent that was started for a result and
        // checks that it targets SelectProductListActivity and passes the node id as nId.
        ShadowActivity.IntentForResult products = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectProductListActivity.class.getName(), products.intent.getComponent().getClassName());
        assertEquals("9", products.intent.getStringExtra("nId"));
        ArrayList<SelectProductListBean> chosen = new ArrayList<>();
        chosen.add(new SelectProductListBean("Z-7", "MK-7", 7, "门框"));
        // Returning one product bean under the product extra satisfies the product check; its 7
        // comes back later as productIds "7".
        shadowOf(form).receiveResult(products.intent, 0x1b4, new Intent().putExtra("product", chosen));
        click(form, "tv_save");
        assertEquals("至少选择一张隐蔽验收记录表照片", toast());

        Screens.pickPhoto(server, form, () -> view(form, "ll_uploading_picture").performClick());
        // Choosing a failed result shows the blame choices, with 我方 (our side) as the first label,
        // and makes a reason required.
        click(form, "tv_pass_no");
        assertEquals("我方", text(form, "tv_abarbeitung_yes"));
        click(form, "tv_save");
        assertEquals("还没有填写原因", toast());
        type(form, "et_reason", "预埋偏位");
        click(form, "tv_save");
        assertEquals("至少选择一张现场门框堆放照片", toast());
        // One stacking photo and one meeting photo pass the stacking check, but the meeting group
        // needs two, so the save is still blocked.
        addPhoto(form, "bgas_door_frame_photo");
        addPhoto(form, "bgas_meeting_photo");
        click(form, "tv_save");
        assertEquals("至少选择两张现场会议照片", toast());
        assertNull(server.last(SAVE));
        addPhoto(form, "bgas_meeting_photo");

        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals("7", body.get("productIds").getAsString());
        // Upload ids follow the order of uploads in this test: the record photo is 1, the stacking
        // photo 2, and the two meeting photos come after.
        assertEquals("1", body.get("recordIds").getAsString());
        // type is "0" after tv_pass_no was chosen, and blame "1" is the first blame option, which
        // was left as selected.
        assertEquals("0", body.get("type").getAsString());
        assertEquals("1", body.get("blame").getAsString());
        assertEquals("预埋偏位", body.get("reason").getAsString());
        assertEquals("2", body.get("stackingIds").getAsString());
        assertEquals(2, body.get("mettingIds").getAsString().split(",").length);
        // submit is posted as an empty string here because the save button was used.
        assertEquals("", body.get("submit").getAsString());
    }
}
