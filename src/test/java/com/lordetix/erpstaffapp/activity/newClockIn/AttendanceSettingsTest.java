package com.lordetix.erpstaffapp.activity.newClockIn;

import android.app.Activity;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 15.07 (attendance shifts): from the menu to a new shift and the checks of its form. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSettingsTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @After
    public void tearDown() {
        // the loading dialog is kept across screens; one left showing must not outlive this run's windows
        LoadUtils.getInstance().close();
    }

    @Test
    public void newShiftFromTheMenuChecksItsNameAndCount() {
        MainActivity main = main(server, "{\"id\":1,\"name\":\"考勤设置\",\"url\":\"kqsz\"}");
        Activity settings = tapMenu(main, 0);
        assertEquals(AttendanceSettingsActivity.class, settings.getClass());
        click(settings, "add_attendance");
        Activity shift = follow(settings);
        assertEquals(AddShiftActivity.class, shift.getClass());

        click(shift, "save");
        assertEquals("请输入班次名称", toast());
        type(shift, "shift_name", "早班");
        click(shift, "save");
        assertEquals("请选择上下班次数", toast());
        assertNull(server.last("/api/classes/add"));
    }
}
