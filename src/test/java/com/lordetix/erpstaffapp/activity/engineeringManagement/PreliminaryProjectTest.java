/*
 * Tests the preliminary-project form against the canned-JSON ErpServer. The form loads its stored
 * figures by projectNodeId and shows codes as names. It then hands its materials to the quotation
 * editor, which is run in the same test to upload a photo. Finally it submits the combined data or
 * saves it. A separate SAVE and a separate SUBMIT endpoint let the tests assert which one was
 * used. Two more tests check the ordered validation messages and that a decimal area survives
 * saving.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.12: the preliminary project (jd1_lx): basement figures, quotation list and drawings, saved or submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreliminaryProjectTest {
    /**
     * Save and submit go to different endpoints, so each test can assert the other was never
     * called.
     */
    private static final String LOAD = "/api/preliminary/build/getInfo";
    private static final String SAVE = "/api/preliminary/build/add";
    private static final String SUBMIT = "/api/preliminary/build/submit";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void theSavedProjectIsShownAndSubmittedWithItsQuotationAndDrawings() {
        // The record holds one material and one stored quotation file (id 21); both feed the
        // quotation editor and the file ids sent later.
        server.put("GET", LOAD, "{\"area\":\"1500\",\"designCategory\":\"d1\",\"designCategoryName\":\"甲类\",\"protectionRating\":\"r6\","
                + "\"protectionRatingName\":\"6级\",\"protectionUnitNum\":\"2\",\"mobilePowerStationNum\":\"1\",\"fixedPowerStationNum\":\"0\","
                + "\"offerPrority\":\"p1\",\"offerProrityName\":\"加急\",\"buildRemark\":\"先报价\","
                + "\"productionDrawingList\":[{\"productionDrawingType\":\"building\",\"isProductionDrawing\":true,\"productionDrawingName\":\"建施图\","
                + "\"productionDrawingFileIds\":\"11\",\"productionDrawingRemark\":\"第二版\"}],"
                + "\"offerMaterialsList\":[{\"materialsId\":5,\"materialsName\":\"防护密闭门\",\"materialsCode\":\"FM-5\",\"materialsNum\":\"4\"}],"
                + "\"offerFileList\":[{\"fileId\":\"21\",\"filePath\":\"http://img/21.png\"}]}");
        Activity form = open(PreliminaryProjectActivity.class, nodeExtras());
        assertEquals("9", server.last(LOAD).query.get("projectNodeId"));
        // The loaded record has no project name, so 人防一号 must come from the extras.
        assertEquals("人防一号", text(form, "name"));
        assertEquals("1500", text(form, "area"));
        assertEquals("甲类", text(form, "type"));
        assertEquals("加急", text(form, "priority"));

        // The quotation_list_false tap starts the editor, passing the stored materials in the data
        // extra.
        click(form, "quotation_list_false");
        Intent editor = shadowOf(form).getNextStartedActivity();
        assertEquals(AddQuotationListActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("data").contains("防护密闭门"));
        // The editor is built from that same intent, so it runs with the data the form handed
        // over.
        Activity quotation = Robolectric.buildActivity(AddQuotationListActivity.class, editor).setup().get();
        settle();
        Screens.pickPhoto(server, quotation, () -> click(quotation, "quotation_upload"));
        click(quotation, "submit");
        waitFor(quotation::isFinishing);

        // Submit runs only after the editor has finished, so its upload is part of the body.
        click(form, "submit");
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent = server.last(SUBMIT).json();
        assertEquals(9, sent.get("projectNodeId").getAsInt());
        assertEquals(1500, sent.get("area").getAsInt());
        assertEquals("d1", sent.get("designCategory").getAsString());
        assertEquals("r6", sent.get("protectionRating").getAsString());
        assertEquals("p1", sent.get("offerPrority").getAsString());
        // The file ids are joined with commas, with "1" before the stored "21".
        assertEquals(Arrays.asList("1", "21"), Arrays.asList(sent.get("offerListFileIds").getAsString().split(",")));
        assertTrue(sent.get("isOffer").getAsBoolean());
        assertTrue(sent.get("isElectronicDrawing").getAsBoolean());
        assertEquals("FM-5", sent.getAsJsonArray("offerMaterialsList").get(0).getAsJsonObject().get("materialsCode").getAsString());
        assertEquals("11", sent.getAsJsonArray("productionDrawingList").get(0).getAsJsonObject().get("productionDrawingFileIds").getAsString());
        assertEquals("先报价", sent.get("buildRemark").getAsString());
        // Submitting must not also send a save.
        assertNull(server.last(SAVE));
    }

    @Test
    public void anEmptyFormNamesTheFirstGapBeforeSaving() {
        // A null record leaves the form empty: the area is checked first, then the design
        // category.
        server.put("GET", LOAD, "null");
        Activity form = open(PreliminaryProjectActivity.class, nodeExtras());
        click(form, "save");
        assertEquals("请填写人防地下室面积", toast());
        type(form, "area", "800");
        click(form, "save");
        assertEquals("请选择人防地下设计类别", toast());
        assertNull(server.last(SAVE));
    }

    @Test
    public void aBasementAreaWithADecimalPartIsSaved() {
        // The area arrives as the string "1200.5".
        server.put("GET", LOAD, "{\"area\":\"1200.5\",\"designCategory\":\"d1\",\"protectionRating\":\"r6\",\"protectionUnitNum\":\"2\","
                + "\"mobilePowerStationNum\":\"1\",\"fixedPowerStationNum\":\"0\",\"offerPrority\":\"p1\","
                + "\"offerMaterialsList\":[{\"materialsId\":5,\"materialsName\":\"防护密闭门\",\"materialsNum\":\"4\"}],\"offerFileList\":[]}");
        Activity form = open(PreliminaryProjectActivity.class, nodeExtras());
        click(form, "save");
        waitFor(form::isFinishing);
        // It must be saved as the number 1200.5, not cut to 1200.
        assertEquals(1200.5, server.last(SAVE).json().get("area").getAsDouble(), 0);
    }
}
