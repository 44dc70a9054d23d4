/*
 * Robolectric tests of the stock-alarm board. Opened from a one-entry main menu, the board shows
 * alarm counts per colour and a material list. A filter dialog reloads that list with a search
 * parameter and keeps the typed text, and each colour opens the materials of that level. Checks
 * combine view text with the query parameters the server recorded.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.app.Activity;
import android.widget.TextView;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.board.LibrayTubeBoard.WarehouseAlarmMaterialListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Jobs 08.15 - 08.16: the stock-alarm board, its filter and the materials of one alarm colour. */
@RunWith(RobolectricTestRunner.class)
public class StockAlarmBoardTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void menuOpensTheBoardWithAlarmCountsAndMaterialsAndFiltersBySearch() {
        // Only red and blue totals are given; each lands in its own text view.
        server.put("GET", "/api/statisticalBoard/getDepositoryInventory", "[{\"name\":\"红色预警\",\"total\":\"5\"},{\"name\":\"蓝色预警\",\"total\":\"2\"}]");
        server.put("GET", "/api/statisticalBoard/pageCurrentMaterial", "{\"records\":[{\"materialName\":\"螺栓\",\"currentNum\":\"3\",\"inventoryWarn\":\"10\"}]}");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"库管看板\",\"url\":\"kgkb\"}");
        Activity board = tapMenu(main, 0);
        assertEquals(LibraryTubeBoardActivity.class, board.getClass());
        assertEquals("5", text(board, "red_material"));
        assertEquals("2", text(board, "blue_material"));
        assertEquals("螺栓", rowText(board, "recycle", 0, "tvMaterialName"));
        assertEquals("3", rowText(board, "recycle", 0, "tvCurrentNum"));
        // The first load sends no search parameter at all, rather than an empty one.
        assertFalse(server.last("/api/statisticalBoard/pageCurrentMaterial").query.containsKey("search"));

        click(board, "tvFilter");
        ((TextView) view(dialog().getWindow().getDecorView(), "etSearch")).setText("螺");
        clickInDialog("tvSave");
        // Saving reloads the list with the typed text as search.
        assertEquals("螺", server.last("/api/statisticalBoard/pageCurrentMaterial").query.get("search"));
    }

    @Test
    public void theFilterOpensAgainWithTheSearchItApplies() {
        // No routes are put in, so the board loads on the server's empty success answers.
        Activity board = open(LibraryTubeBoardActivity.class);
        click(board, "tvFilter");
        ((TextView) view(dialog().getWindow().getDecorView(), "etSearch")).setText("螺");
        clickInDialog("tvSave");
        click(board, "tvFilter");
        // The reopened dialog shows the search applied last time.
        assertEquals("螺", ((TextView) view(dialog().getWindow().getDecorView(), "etSearch")).getText().toString());
    }

    @Test
    public void aColourOpensTheMaterialsOfThatAlarmLevel() {
        server.put("GET", "/api/statisticalBoard/pageMaterialByColor", "{\"records\":[{\"materialName\":\"铰链\",\"currentNum\":\"1\"}]}");
        Activity board = open(LibraryTubeBoardActivity.class);
        click(board, "llOrangeAlarm");
        Activity orange = follow(board);
        assertEquals(WarehouseAlarmMaterialListActivity.class, orange.getClass());
        assertEquals("橙色预警物料列表", text(orange, "head_title"));
        // The orange entry sends color=orange and titles the list screen accordingly.
        assertEquals("orange", server.last("/api/statisticalBoard/pageMaterialByColor").query.get("color"));
        assertEquals("铰链", rowText(orange, "rvList", 0, "tvMaterialName"));
    }
}
