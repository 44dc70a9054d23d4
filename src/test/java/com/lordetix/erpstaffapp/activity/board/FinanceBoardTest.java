package com.lordetix.erpstaffapp.activity.board;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;

/** Jobs 08.01 - 08.06: the finance board and its drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class FinanceBoardTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** Taps row position of the list with that id name. */
    static void tapRow(Activity screen, String list, int position) {
        RecyclerView rows = view(screen, list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static int rows(Activity screen, String list) {
        RecyclerView rows = view(screen, list);
        return rows.getAdapter().getItemCount();
    }

    @Test
    public void menuOpensTheBoardWithTheServerTotalsAndAnAccountDrillsDown() {
        server.put("GET", "/api/AccountCollectController/financeBoard", "{\"sumBalance\":\"1200.50\",\"yearEnterMoney\":\"900\",\"todayUnpaidAmount\":\"30\","
                + "\"allNotTicket\":\"4\",\"pageList\":{\"records\":[{\"id\":11,\"name\":\"工商银行\",\"bankAccount\":\"6222\",\"balance\":\"800\"},"
                + "{\"id\":12,\"name\":\"建设银行\",\"bankAccount\":\"6227\",\"balance\":\"400.50\"}]}}");
        server.put("GET", "/api/AccountCollectController/getDetailsList", "{\"enterCount\":\"100\",\"outCount\":\"20\",\"list\":["
                + "{\"detailsClassify\":\"0\",\"enterMoney\":\"100\",\"staff\":\"李四\",\"date\":\"2024-01-02\"}]}");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"财务看板\",\"url\":\"cwkb\"}");
        Activity board = tapMenu(main, 0);

        assertEquals(FinancialBoardActivity.class, board.getClass());
        assertEquals("1200.50", text(board, "balance"));
        assertEquals("¥ 900", text(board, "rental_year_collection"));
        assertEquals("¥ 30", text(board, "rental_day_wait_collection"));
        assertEquals("4", text(board, "wait_ticket_total"));
        assertEquals(2, rows(board, "recycle"));
        assertEquals("1", server.last("/api/AccountCollectController/financeBoard").query.get("pageIndex"));

        tapRow(board, "recycle", 1);
        Activity account = follow(board);
        assertEquals(AccountDetailsActivity.class, account.getClass());
        assertEquals("12", server.last("/api/AccountCollectController/getDetailsList").query.get("accountId"));
        assertEquals("¥ 400.50", text(account, "total_balance"));
        assertEquals("¥ 100", text(account, "total_income"));
        assertEquals(1, rows(account, "recycle"));
    }
}
