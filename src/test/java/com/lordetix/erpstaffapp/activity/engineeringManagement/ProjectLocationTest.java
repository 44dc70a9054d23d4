/*
 * Tests the project location form and its map screen. The form loads the saved address by node id
 * and shows province, city and area joined with dashes, with the map point in a detail row. On
 * save it posts the text fields together with the current point, and deleting the point blocks
 * save. A new point comes back as a result from the map screen, which needs location permissions
 * before it is started. The last test covers the map screen's search on its own and feeds it
 * suggestions through a static hook.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.18: set the project location, the map point coming back from the map screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectLocationTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void theSavedAddressIsShownAndANewMapPointIsSaved() {
        // The loaded ids are sent back unchanged on save; only the address, latitude and longitude
        // change with the new point.
        server.put("GET", "/api/project/info/address/getDetail", "{\"projectAddress\":\"人防工地\",\"provinceId\":51,\"provinceName\":\"四川\",\"cityId\":5101,"
                + "\"cityName\":\"成都\",\"areaId\":510104,\"areaName\":\"锦江\",\"streetAddress\":\"春熙路街道\",\"address\":\"旧点\",\"latitude\":\"30.1\",\"longitude\":\"104.1\"}");
        Activity form = open(ProjectLocationActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/project/info/address/getDetail").query.get("projectNodeId"));
        // Province, city and area names are joined with hyphens, so 四川, 成都 and 锦江 become 四川-成都-锦江.
        assertEquals("四川-成都-锦江", text(form, "tv_area"));
        assertEquals(View.VISIBLE, view(form, "ll_address_detail").getVisibility());

        // Deleting the point makes save stop at the location check, even though the address texts
        // are still filled.
        click(form, "tv_delete");
        click(form, "tv_save");
        assertEquals("还没有选择位置", toast());
        assertNull(server.last("/api/project/info/address/add"));

        // Both location permissions are granted first, so the tap on the row gets as far as
        // starting the map screen for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        click(form, "ll_location");
        ShadowActivity.IntentForResult map = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectProjectLocationActivity.class.getName(), map.intent.getComponent().getClassName());
        // receiveResult looks up the request code from the map intent; 293 is passed as the result
        // code, with the point and the address as extras.
        shadowOf(form).receiveResult(map.intent, 293, new Intent().putExtra("longitude", 104.07).putExtra("latitude", 30.58).putExtra("address", "天府广场"));
        assertEquals(View.VISIBLE, view(form, "ll_address_detail").getVisibility());

        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/info/address/add").json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("人防工地", body.get("projectAddress").getAsString());
        assertEquals("51", body.get("provinceId").getAsString());
        assertEquals("510104", body.get("areaId").getAsString());
        assertEquals("春熙路街道", body.get("streetAddress").getAsString());
        assertEquals("天府广场", body.get("address").getAsString());
        // The coordinates are compared within 0.001 because they are read back as doubles.
        assertEquals(104.07, body.get("longitude").getAsDouble(), 0.001);
        assertEquals(30.58, body.get("latitude").getAsDouble(), 0.001);
    }

    @Test
    public void aNewLocationNeedsItsAddressAreaAndStreet() {
        server.put("GET", "/api/project/info/address/getDetail", "null");
        Activity form = open(ProjectLocationActivity.class, nodeExtras());
        // With nothing loaded, save checks the typed project address first and then the picked
        // area.
        click(form, "tv_save");
        assertEquals("还没有填写工程地址", toast());
        type(form, "et_project_address", "人防工地");
        click(form, "tv_save");
        assertEquals("还没有选择工程地址", toast());
    }

    @Test
    public void aSuggestionWithoutAPointLeavesTheMapScreenOpen() {
        // The static hook returns one suggestion with no point, and the screen must stay open
        // instead of finishing with it.
        com.baidu.mapapi.search.sug.SuggestionSearch.setTestSuggestions(java.util.Collections.singletonList(
                new com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo("成都市", "锦江区", null)));
        try {
            Activity map = open(SelectProjectLocationActivity.class);
            type(map, "et_serch", "锦江区");
            click(map, "tv_search");
            assertEquals(false, map.isFinishing());
        } finally {
            com.baidu.mapapi.search.sug.SuggestionSearch.setTestSuggestions(null);
        }
    }
}
