/*
 * Checks how the main screen routes a scanned text. A productId:digits code opens the product
 * screen, and a ProductMixDetailsQrCodeSign code opens the material structure tree. A web link
 * goes to the browser, other text opens the task claim screen, and malformed text only shows a
 * toast. Camera permission is granted before the main screen opens, and the request each routed
 * screen sends is read back from the stub server to check its query parameters.
 */
package com.lordetix.erpstaffapp.activity.scanCode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.materialStructure.MaterialStructureInfoActivity;
import com.lordetix.erpstaffapp.activity.materialStructure.QrMaterialStructureListActivity;
import com.lordetix.erpstaffapp.activity.sales.ProductInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20.01 (scan and route the text), 20.02 (product QR code), 20.03 (material-mix QR code, structure tree). */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {
    private ErpServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
        // Granted before main is built, so every scan in these tests starts with the permission
        // already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = main(server);
    }

    @Test
    public void productCodeOpensTheMaterialAsScanned() {
        server.put("GET", "/api/materialInfo/app/getDetails", "{\"materialName\":\"不锈钢门板\",\"text\":\"自制\",\"unitName\":\"件\"}");
        // The digits after the colon become materialId 42, and the request also sends QR=1 and the
        // staff id the test expects, 70.
        scan(main, "productId:42");
        Activity product = follow(main);
        assertEquals(ProductInfoActivity.class, product.getClass());
        ErpServer.Request request = server.last("/api/materialInfo/app/getDetails");
        assertEquals("42", request.query.get("materialId"));
        assertEquals("1", request.query.get("QR"));
        assertEquals("70", request.query.get("staffId"));
        assertEquals("不锈钢门板", text(product, "product_name"));
        assertEquals("自制", text(product, "product_type"));
    }

    @Test
    public void productCodeWithLettersAfterTheColonIsRefused() {
        // A non-numeric id after the colon is refused with a toast and sends no detail request.
        scan(main, "productId:A42");
        assertEquals("数据异常吗，解析二维码失败", toast());
        assertNull(server.last("/api/materialInfo/app/getDetails"));
        // Drains every started intent and checks that each one is only the scanner itself, so a
        // refused code opens no other screen.
        while (shadowOf(main).peekNextStartedActivity() != null) {
            assertEquals(ScanCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mixCodeShowsTheStructureTreeAndItsDetail() {
        server.put("GET", "/api/product/mix/details", "{\"listTree\":[{\"id\":77,\"code\":\"M-77\",\"name\":\"门总成\",\"children\":[{\"id\":78,\"code\":\"M-78\",\"name\":\"门框\"}]}],"
                + "\"currentDetails\":{\"id\":78,\"code\":\"M-78\",\"name\":\"门框\",\"nextChildList\":[{\"code\":\"M-79\",\"name\":\"铰链\",\"materialsType\":\"FinalGoods\"}]}}");
        // The number between the dashes, 77, is sent as the id with sign Child.
        scan(main, "ProductMixDetailsQrCodeSign-77-x");
        Activity tree = follow(main);
        assertEquals(QrMaterialStructureListActivity.class, tree.getClass());
        assertEquals("77", server.last("/api/product/mix/details").query.get("id"));
        assertEquals("Child", server.last("/api/product/mix/details").query.get("sign"));

        // The tree sits in an inner list inside the outer list's first row; it starts with only
        // the root node, and tapping the root expands it to show its one child.
        RecyclerView nodes = view(row(tree, "base_recycle", 0), "rv_material");
        assertEquals(1, nodes.getAdapter().getItemCount());
        tapRow(nodes, 0);
        assertEquals(2, nodes.getAdapter().getItemCount());
        // The more icon on row 1 opens the child (id 78) as a non-parent, so the info screen
        // fetches id 78 and shows the child-detail title.
        tapInRow(nodes, 1, "iv_more");
        Activity info = follow(tree);
        assertEquals(MaterialStructureInfoActivity.class, info.getClass());
        assertEquals(78, info.getIntent().getIntExtra("id", -1));
        assertFalse(info.getIntent().getBooleanExtra("isParent", true));
        assertEquals("78", server.last("/api/product/mix/details").query.get("id"));
        assertEquals("子级详情", text(info, "head_title"));
    }

    @Test
    public void otherTextsGoToTheBrowserTheTaskOrAMessage() {
        // Scans are routed in turn and each is read off the started intents; a web link starts an
        // ACTION_VIEW intent carrying the same text.
        scan(main, "https://example.com/a");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/a", browser.getDataString());

        // Any other text is taken as a task id and passed as the id extra to the claim screen.
        scan(main, "T-2024-1");
        Intent task = shadowOf(main).getNextStartedActivity();
        assertEquals(ToReceiveActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("T-2024-1", task.getStringExtra("id"));

        // Empty text and a bare productId with no colon get different failure toasts.
        scan(main, "");
        assertEquals("解析二维码失败", toast());
        scan(main, "productId");
        assertEquals("数据异常吗，解析二维码失败", toast());
        while (shadowOf(main).peekNextStartedActivity() != null) {
            assertEquals(ScanCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void deepTreeOpensItsFifthLevelInANewList() {
        // Builds six nested levels from the innermost outward: L5 (id 105) first, then each pass
        // wraps it, so the root is L0 with id 100.
        String node = "{\"id\":105,\"name\":\"L5\"}";
        for (int level = 4; level >= 0; level--) {
            node = "{\"id\":" + (100 + level) + ",\"name\":\"L" + level + "\",\"children\":[" + node + "]}";
        }
        server.put("GET", "/api/product/mix/details", "{\"listTree\":[" + node + "]}");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("materialId", "100");
        Activity tree = open(QrMaterialStructureListActivity.class, extras);
        RecyclerView nodes = view(row(tree, "base_recycle", 0), "rv_material");
        // Expanding rows 0 to 3 reveals levels 1 to 4, giving five visible rows without starting
        // any screen.
        for (int position = 0; position < 4; position++) {
            tapRow(nodes, position);
        }
        assertEquals(5, nodes.getAdapter().getItemCount());
        assertNull(shadowOf(tree).getNextStartedActivity());
        // Tapping the fifth level (id 104) opens a fresh list rooted there instead of expanding
        // further, so the visible rows stay at five.
        tapRow(nodes, 4);
        Intent deeper = shadowOf(tree).getNextStartedActivity();
        assertEquals(QrMaterialStructureListActivity.class.getName(), deeper.getComponent().getClassName());
        assertEquals("104", deeper.getStringExtra("materialId"));
        assertEquals(5, nodes.getAdapter().getItemCount());

        // Row 0 is the root, so its more icon opens the info screen in parent mode.
        tapInRow(nodes, 0, "iv_more");
        Activity info = follow(tree);
        assertTrue(info.getIntent().getBooleanExtra("isParent", false));
        assertEquals("父级详情", text(info, "head_title"));
    }
}
