/*
 * Drives the civil-defence basement screens against a local ErpServer that answers canned JSON per
 * endpoint and records every request. The editable form and the read-only detail both load the
 * stored basement, and the form also loads the construction-unit record. The form then lets the
 * user add mouth rooms and saves through one POST, whose body the tests read back from the
 * server's last request. Further tests check the form's ordered save checks, and that rows in
 * nested lists keep their own data after scrolling. The last two tests check that the pipe and
 * mouth-room pickers return the no-casing choice.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import static org.robolectric.Shadows.shadowOf;

/** Job 13.20: civil-defence basement information (area, design, rating, units with mouth rooms, power stations). */
@RunWith(RobolectricTestRunner.class)
public class DefenceBasementTest {
    /**
     * The form and the detail both load the stored basement here, keyed by projectNodeId. The form
     * also reads the supervisor grade from UNITS, and save posts to SAVE.
     */
    private static final String DETAIL = "/api/project/info/basement/getInfo";
    private static final String UNITS = "/api/project/info/constructionUnit/getDetail";
    private static final String SAVE = "/api/project/info/basement/add";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * One casing pipe is shared by the mouth room and the mobile station. Its first size is a
     * special size carrying its own sizeName and its second is a standard size, so the save can be
     * checked to keep both forms.
     */
    private static final String PIPE = "\"drivepipeList\":[{\"drivepipeName\":\"二环\",\"drivepipeSizeList\":["
            + "{\"sizeType\":\"SpecialSize\",\"sizeName\":\"DN150\",\"number\":2},{\"sizeType\":\"DN100\",\"sizeTypeName\":\"DN100\",\"number\":3}]}]";

    @Test
    public void theSavedBasementIsShownAndSentBackWithItsUnitsAndStations() {
        // Each choice arrives as a code with a display name: the form must show 甲类 and 6级 but send
        // back d1 and r6.
        server.put("GET", DETAIL, "{\"areaSize\":\"1200\",\"designCategory\":\"d1\",\"designCategoryName\":\"甲类\",\"protectionRating\":\"r6\","
                + "\"protectionRatingName\":\"6级\",\"protectionUnitNum\":1,\"mobilePowerStationNum\":1,\"fixedPowerStationNum\":0,"
                + "\"protectionUnitList\":[{\"basementFloors\":\"负一层\",\"roomType\":\"t1\",\"roomTypeName\":\"人员掩蔽\","
                + "\"oralRoomList\":[{\"oralRoomName\":\"主入口\"," + PIPE + "}]}],"
                + "\"mobilePowerStationList\":[{\"basementFloors\":\"负二层\",\"locationName\":\"东侧\"," + PIPE + "}],\"fixedPowerStationList\":[]}");
        server.put("GET", UNITS, "{\"defenceSupervisorUnitLevel\":\"乙级\"}");
        // nodeExtras gives node 9, which both loads must pass as projectNodeId.
        Activity form = open(DefenceBasementInformationActivity.class, nodeExtras());
        assertEquals("9", server.last(DETAIL).query.get("projectNodeId"));
        assertEquals("9", server.last(UNITS).query.get("projectNodeId"));
        assertEquals("1200", text(form, "et_area_size"));
        assertEquals("甲类", text(form, "tv_defence_basement_design"));
        assertEquals("6级", text(form, "tv_defense_rating"));

        // Adding a room to unit 0 must tell the child screen that unit's position and the names of
        // its existing rooms, so the result can go back to the right unit.
        View unit = row(form, "rv_defence_unit", 0);
        view(unit, "tv_add_mouth_room").performClick();
        Intent room = shadowOf(form).getNextStartedActivity();
        assertEquals(AddMouthRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(0, room.getIntExtra("unityPosition", -1));
        assertEquals("主入口", room.getStringArrayListExtra("roomList").get(0));

        // Save is only seen to succeed by the screen finishing; the body is then read from the
        // last SAVE request.
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject sent = server.last(SAVE).json();
        assertEquals("9", sent.get("projectNodeId").getAsString());
        assertEquals("1200", sent.get("areaSize").getAsString());
        assertEquals("d1", sent.get("designCategory").getAsString());
        assertEquals("r6", sent.get("protectionRating").getAsString());
        // Counts go out as strings, so the stored integer 1 is compared as "1".
        assertEquals("1", sent.get("protectionUnitNum").getAsString());
        JsonObject unitSent = sent.getAsJsonArray("protectionUnitList").get(0).getAsJsonObject();
        // The stored unit and station have no name, yet the saved ones do: the form supplies
        // 第一防护单元 for the first unit and 一号移动电站 for the first mobile station.
        assertEquals("第一防护单元", unitSent.get("name").getAsString());
        assertEquals("负一层", unitSent.get("basementFloors").getAsString());
        JsonObject oral = unitSent.getAsJsonArray("oralRoomList").get(0).getAsJsonObject();
        assertEquals("主入口", oral.get("oralRoom").getAsString());
        JsonObject pipe = oral.getAsJsonArray("drivepipeList").get(0).getAsJsonObject();
        // The shown pipe name 二环 must be sent back as the code 2Loop.
        assertEquals("2Loop", pipe.get("drivepipe").getAsString());
        assertEquals("DN150", pipe.getAsJsonArray("drivepipeSizeList").get(0).getAsJsonObject().get("sizeName").getAsString());
        assertEquals("DN100", pipe.getAsJsonArray("drivepipeSizeList").get(1).getAsJsonObject().get("sizeType").getAsString());
        JsonObject station = sent.getAsJsonArray("mobilePowerStationList").get(0).getAsJsonObject();
        assertEquals("一号移动电站", station.get("name").getAsString());
        assertEquals("东侧", station.get("locationName").getAsString());
        assertEquals("0", sent.get("fixedPowerStationNum").getAsString());
    }

    /** A basement of 30 units, each with one room, and 30 mobile stations; room, station and pipe i are named by i. */
    private static String manyUnitsAndStations() {
        StringBuilder units = new StringBuilder(), stations = new StringBuilder();
        // Pipe i carries number i + 1, so row 0's pipe must show 1; a view showing another row's
        // data would show a different count and name.
        for (int i = 0; i < 30; i++) {
            String pipe = "\"drivepipeList\":[{\"drivepipeName\":\"套管" + i + "\",\"drivepipeSizeList\":[{\"sizeType\":\"DN100\",\"number\":" + (i + 1) + "}]}]";
            // The comma is skipped only for i == 0, which keeps each of the 30-entry arrays well
            // formed.
            units.append(i == 0 ? "" : ",").append("{\"name\":\"单元").append(i).append("\",\"oralRoomList\":[{\"oralRoomName\":\"房间").append(i).append("\",").append(pipe).append("}]}");
            stations.append(i == 0 ? "" : ",").append("{\"name\":\"电站").append(i).append("\",").append(pipe).append("}");
        }
        return "{\"protectionUnitList\":[" + units + "],\"mobilePowerStationList\":[" + stations + "]}";
    }

    @Test
    public void theDetailShowsEachUnitsAndStationsOwnRoomsAndPipesAfterScrolling() {
        server.put("GET", DETAIL, manyUnitsAndStations());
        Activity detail = open(DefenceBasementInformationDetailActivity.class, nodeExtras());
        // Visiting row 0 and then row 29 of both lists carries them to their far end before row 0
        // is read again. The checks below then catch nested lists that show another row's rooms or
        // pipes.
        for (String list : new String[]{"rv_defence_unit", "rv_mobile_power"}) {
            row(detail, list, 0);
            row(detail, list, 29);
        }

        View room = row(row(detail, "rv_defence_unit", 0), "rv_mouth_room", 0);
        assertEquals("房间0", text(room, "tv_mouth_room"));
        View pipe = row(room, "rv_drive_pipe", 0);
        assertEquals("套管0", text(pipe, "tv_pipe_type"));
        assertEquals("1", text(row(pipe, "rv_pipe_data", 0), "tv_num"));
        // Stations reuse the same pipe data, so the first station's first pipe must also read 套管0
        // and 1.
        View stationPipe = row(row(detail, "rv_mobile_power", 0), "rv_drive_pipe", 0);
        assertEquals("套管0", text(stationPipe, "tv_pipe_type"));
        assertEquals("1", text(row(stationPipe, "rv_pipe_data", 0), "tv_num"));
    }

    @Test
    public void theFormShowsEachUnitsAndStationsOwnRoomsAndPipesAfterScrolling() {
        server.put("GET", DETAIL, manyUnitsAndStations());
        server.put("GET", UNITS, "{\"defenceSupervisorUnitLevel\":\"乙级\"}");
        Activity form = open(DefenceBasementInformationActivity.class, nodeExtras());
        for (String list : new String[]{"rv_defence_unit", "rv_mobile_power"}) {
            row(form, list, 0);
            row(form, list, 29);
        }

        // The form names its views differently from the detail: the room name sits in tv_room and
        // station pipes sit in rv_mobile_drive_pipe.
        View room = row(row(form, "rv_defence_unit", 0), "rv_mouth_room", 0);
        assertEquals("房间0", text(room, "tv_room"));
        View pipe = row(room, "rv_drive_pipe", 0);
        assertEquals("套管0", text(pipe, "tv_pipe_type"));
        assertEquals("1", text(row(pipe, "rv_pipe_data", 0), "tv_num"));
        View stationPipe = row(row(form, "rv_mobile_power", 0), "rv_mobile_drive_pipe", 0);
        assertEquals("套管0", text(stationPipe, "tv_pipe_type"));
        assertEquals("1", text(row(stationPipe, "rv_pipe_data", 0), "tv_num"));
    }

    @Test
    public void theFormChecksTheAreaAgainstTheSupervisorGradeAndItsChoices() {
        // A null detail leaves the form empty, so each save check below fires in turn.
        server.put("GET", DETAIL, "null");
        server.put("GET", UNITS, "{\"defenceSupervisorUnitLevel\":\"乙级\"}");
        Activity form = open(DefenceBasementInformationActivity.class, nodeExtras());
        // The checks run in a fixed order: a missing area, then the area against the 乙级 grade
        // (20000 is refused and 19999 passes), then the design category.
        click(form, "tv_save");
        assertEquals("还没有填写人防地下室面积", toast());
        type(form, "et_area_size", "20000");
        click(form, "tv_save");
        assertEquals("人防地下室面积需要小于20000", toast());
        type(form, "et_area_size", "19999");
        click(form, "tv_save");
        assertEquals("还没有选择人防地下室设计类别", toast());

        // The unit list needs a count first: 31 is refused with a cap of 30, while 2 shows the
        // unit list.
        click(form, "tv_defence_unit");
        assertEquals("请先填写防护单元数量", toast());
        type(form, "et_defence_unit_num", "31");
        click(form, "tv_defence_unit");
        assertEquals("防护单元数量最多30个", toast());
        type(form, "et_defence_unit_num", "2");
        click(form, "tv_defence_unit");
        assertEquals(View.VISIBLE, view(form, "rv_defence_unit").getVisibility());
        // None of the refused saves may reach the server.
        assertNull(server.last(SAVE));
    }

    @Test
    public void anAreaWithADecimalPartPassesTheGradeCheck() {
        server.put("GET", DETAIL, "null");
        server.put("GET", UNITS, "{\"defenceSupervisorUnitLevel\":\"乙级\"}");
        Activity form = open(DefenceBasementInformationActivity.class, nodeExtras());
        // The next message is the design-category one, which proves that 1200.5 got past both area
        // checks.
        type(form, "et_area_size", "1200.5");
        click(form, "tv_save");
        assertEquals("还没有选择人防地下室设计类别", toast());
    }

    @Test
    public void theNoCasingTypeIsReturnedFromAddPipe() {
        Bundle extras = new Bundle();
        // AddPipe is opened for mobile station 0.
        extras.putInt("mobilePosition", 0);
        Activity add = open(AddPipeActivity.class, extras);
        // The first entry of the casing sheet is the no-casing type. Saving returns RESULT_CODE
        // with a value string that names 无套管.
        tapInRow(add, "rv_drive_pipe", 0, "ll_select_drive_pipe");
        pickInSheet(add, 0);
        click(add, "tv_save");
        assertEquals(DefenceBasementInformationActivity.RESULT_CODE, shadowOf(add).getResultCode());
        assertTrue(shadowOf(add).getResultIntent().getStringExtra("value").contains("无套管"));
    }

    @Test
    public void theNoCasingTypeIsReturnedFromAddMouthRoom() {
        Activity add = open(AddMouthRoomActivity.class);
        // A room must be picked before its pipe; both pickers take their first entry.
        click(add, "ll_select_mouth_room");
        pickInSheet(add, 0);
        tapInRow(add, "rv_drive_pipe", 0, "ll_select_drive_pipe");
        pickInSheet(add, 0);
        click(add, "tv_save");
        assertTrue(shadowOf(add).getResultIntent().getStringExtra("value").contains("无套管"));
    }
}
