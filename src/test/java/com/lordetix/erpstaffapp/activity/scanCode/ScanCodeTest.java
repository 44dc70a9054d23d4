package com.lordetix.erpstaffapp.activity.scanCode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.materialStructure.MaterialStructureInfoActivity;
import com.lordetix.erpstaffapp.activity.materialStructure.QrMaterialStructureListActivity;
import com.lordetix.erpstaffapp.activity.sales.ProductInfoActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = main(server);
    }

    /** Taps the scan button, scans text with the scanner screen and hands its result back to MainActivity. */
    private void scan(String text) {
        click(main, "rb_3");
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), intent.getComponent().getClassName());
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();
        CaptureFragment camera = (CaptureFragment) ((FragmentActivity) scanner).getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        camera.handleDecode(text);
        assertTrue(scanner.isFinishing());
        shadowOf(main).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    @Test
    public void productCodeOpensTheMaterialAsScanned() {
        server.put("GET", "/api/materialInfo/app/getDetails", "{\"materialName\":\"不锈钢门板\",\"text\":\"自制\",\"unitName\":\"件\"}");
        scan("productId:42");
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
    public void mixCodeShowsTheStructureTreeAndItsDetail() {
        server.put("GET", "/api/product/mix/details", "{\"listTree\":[{\"id\":77,\"code\":\"M-77\",\"name\":\"门总成\",\"children\":[{\"id\":78,\"code\":\"M-78\",\"name\":\"门框\"}]}],"
                + "\"currentDetails\":{\"id\":78,\"code\":\"M-78\",\"name\":\"门框\",\"nextChildList\":[{\"code\":\"M-79\",\"name\":\"铰链\",\"materialsType\":\"FinalGoods\"}]}}");
        scan("ProductMixDetailsQrCodeSign-77-x");
        Activity tree = follow(main);
        assertEquals(QrMaterialStructureListActivity.class, tree.getClass());
        assertEquals("77", server.last("/api/product/mix/details").query.get("id"));
        assertEquals("Child", server.last("/api/product/mix/details").query.get("sign"));

        RecyclerView rows = view(tree, "base_recycle");
        Screens.layOut(rows);
        RecyclerView nodes = view(rows.findViewHolderForAdapterPosition(0).itemView, "rv_material");
        Screens.layOut(nodes);
        assertEquals(1, nodes.getAdapter().getItemCount());
        nodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, nodes.getAdapter().getItemCount());
        Screens.layOut(nodes);
        view(nodes.findViewHolderForAdapterPosition(1).itemView, "iv_more").performClick();
        Intent detail = shadowOf(tree).getNextStartedActivity();
        assertEquals(MaterialStructureInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(78, detail.getIntExtra("id", -1));
        assertFalse(detail.getBooleanExtra("isParent", true));
        Activity info = Robolectric.buildActivity(MaterialStructureInfoActivity.class, detail).setup().get();
        settle();
        assertEquals("78", server.last("/api/product/mix/details").query.get("id"));
        assertEquals("子级详情", text(info, "head_title"));
    }

    @Test
    public void otherTextsGoToTheBrowserTheTaskOrAMessage() {
        scan("https://example.com/a");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/a", browser.getDataString());

        scan("T-2024-1");
        Intent task = shadowOf(main).getNextStartedActivity();
        assertEquals(ToReceiveActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("T-2024-1", task.getStringExtra("id"));

        scan("");
        assertEquals("解析二维码失败", toast());
        scan("productId");
        assertEquals("数据异常吗，解析二维码失败", toast());
        while (shadowOf(main).peekNextStartedActivity() != null) {
            assertEquals(ScanCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void deepTreeOpensItsFifthLevelInANewList() {
        String node = "{\"id\":105,\"name\":\"L5\"}";
        for (int level = 4; level >= 0; level--) {
            node = "{\"id\":" + (100 + level) + ",\"name\":\"L" + level + "\",\"children\":[" + node + "]}";
        }
        server.put("GET", "/api/product/mix/details", "{\"listTree\":[" + node + "]}");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("materialId", "100");
        Activity tree = open(QrMaterialStructureListActivity.class, extras);
        RecyclerView rows = view(tree, "base_recycle");
        Screens.layOut(rows);
        RecyclerView nodes = view(rows.findViewHolderForAdapterPosition(0).itemView, "rv_material");
        for (int position = 0; position < 4; position++) {
            Screens.tapRow(nodes, position);
        }
        assertEquals(5, nodes.getAdapter().getItemCount());
        assertNull(shadowOf(tree).getNextStartedActivity());
        Screens.tapRow(nodes, 4);
        Intent deeper = shadowOf(tree).getNextStartedActivity();
        assertEquals(QrMaterialStructureListActivity.class.getName(), deeper.getComponent().getClassName());
        assertEquals("104", deeper.getStringExtra("materialId"));
        assertEquals(5, nodes.getAdapter().getItemCount());

        view(nodes.findViewHolderForAdapterPosition(0).itemView, "iv_more").performClick();
        Intent parent = shadowOf(tree).getNextStartedActivity();
        assertTrue(parent.getBooleanExtra("isParent", false));
        Activity info = Robolectric.buildActivity(MaterialStructureInfoActivity.class, parent).setup().get();
        assertEquals("父级详情", text(info, "head_title"));
    }
}
