/*
 * Drives the staff address book tab of the main screen against a stubbed ErpServer and checks both
 * the requests it sends and what it shows. Each test stubs /api/getStaffList first, then opens the
 * main screen, switches to the tab behind rb_4 and finds its fragment by the tag fg3. The tests
 * cover the list ordered by initial letter, search, dialling, the colleague card, the side letter
 * bar and the server error toast.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.universalAdd.AddressBookInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area 04: the staff address book (search, dial) and a colleague's card. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * The server sends 赵六 (letter Z) before 安七 (letter A), so the expected reversed order on
     * screen shows that the list is ordered by jianPin rather than by arrival.
     */
    private static final String STAFF = "{\"records\":["
            + "{\"id\":2,\"staffName\":\"赵六\",\"jianPin\":\"Z\",\"roleName\":\"会计\",\"orgName\":\"财务部\",\"staffPhone\":\"13900000002\"},"
            + "{\"id\":1,\"staffName\":\"安七\",\"jianPin\":\"A\",\"roleName\":\"经理\",\"orgName\":\"销售部\",\"staffPhone\":\"13900000001\"}]}";

    /**
     * A fresh stub server is made before each test, so responses stubbed in one test never reach
     * another.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void addressBookListsStaffByLetterSearchesAndDials() {
        server.put("POST", "/api/getStaffList", STAFF);
        MainActivity main = main(server);
        click(main, "rb_4");
        View tab = main.getSupportFragmentManager().findFragmentByTag("fg3").getView();
        RecyclerView staff = view(tab, "base_recycle");
        waitFor(() -> staff.getAdapter().getItemCount() == 2);
        JsonObject query = server.last("/api/getStaffList").json().getAsJsonObject("staffMap");
        // The address book asks for all staff in one page, with an empty search and the
        // addressBook flag set.
        assertEquals(99999, query.get("pageSize").getAsInt());
        assertEquals("", query.get("search").getAsString());
        assertEquals("addressBook", query.get("addressBook").getAsString());

        // Row 0 is 安七 even though the server listed it second: A sorts before Z.
        View first = row(staff, 0);
        assertEquals("安七", text(first, "item_name"));
        assertEquals("经理", text(first, "item_position"));
        assertEquals("赵六", text(row(staff, 1), "item_name"));

        // Tapping the phone icon in a row starts a dial intent with that row's number rather than
        // placing a call.
        view(first, "item_phone").performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        ((TextView) view(tab, "ed_search")).setText(" 赵 ");
        // The search box holds " 赵 " but the request must carry "赵", so the typed text is trimmed
        // before it is sent.
        waitFor(() -> "赵".equals(server.last("/api/getStaffList").json().getAsJsonObject("staffMap").get("search").getAsString()));

        // Row 1 is still 赵六, and opening it shows the card with role, department and phone from
        // that record.
        Activity card = openRow(main, staff, 1);
        assertEquals(AddressBookInfoActivity.class, card.getClass());
        assertEquals("赵六", text(card, "name"));
        assertEquals("会计", text(card, "position"));
        assertEquals("财务部", text(card, "department"));
        assertEquals("13900000002", text(card, "contact"));
        click(card, "dial");
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
    }

    @Test
    public void letterBarJumpsToTheFirstStaffOfThatLetter() {
        // One Z record comes first, followed by 40 A records, so after sorting 周八 ends up last, at
        // position 40.
        StringBuilder records = new StringBuilder("{\"records\":[{\"id\":99,\"staffName\":\"周八\",\"jianPin\":\"Z\"}");
        for (int i = 0; i < 40; i++) {
            records.append(",{\"id\":").append(i).append(",\"staffName\":\"安").append(i).append("\",\"jianPin\":\"A\"}");
        }
        server.put("POST", "/api/getStaffList", records.append("]}").toString());
        MainActivity main = main(server);
        click(main, "rb_4");
        View tab = main.getSupportFragmentManager().findFragmentByTag("fg3").getView();
        RecyclerView staff = view(tab, "base_recycle");
        waitFor(() -> staff.getAdapter().getItemCount() == 41);
        row(staff, 0);
        assertEquals(0, ((LinearLayoutManager) staff.getLayoutManager()).findFirstVisibleItemPosition());

        View bar = view(tab, "wave_side");
        float density = bar.getResources().getDisplayMetrics().density;
        // The bar gets a known size, 60dp wide and 27 slots of 20dp high, so that a y coordinate
        // maps to a single slot.
        bar.layout(0, 0, (int) (60 * density), (int) (27 * 20 * density));
        // 25.5 × 20dp is the middle of the 26th of 27 slots; the touch is on the bar's right edge.
        float y = 25.5f * 20 * density;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, y, 0));
        // The list is measured and laid out again so the scroll requested by the bar is applied
        // and position 40 has a bound view holder.
        staff.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        staff.layout(0, 0, 1080, 1920);
        assertEquals("周八", text(staff.findViewHolderForAdapterPosition(40).itemView, "item_name"));
        // A first visible position above 0 shows that the list really scrolled, not only that item
        // 40 exists.
        assertTrue(((LinearLayoutManager) staff.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void addressBookShowsTheServerError() {
        // A 500 status with a message must reach the user as a toast carrying that exact message
        // text.
        server.putError("POST", "/api/getStaffList", 500, "通讯录加载失败");
        MainActivity main = main(server);
        click(main, "rb_4");
        waitFor(() -> "通讯录加载失败".equals(toast()));
    }
}
