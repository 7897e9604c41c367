/*
 * Stores one int, boolean, String, float and long through saveData under keys named after their
 * classes, then reads each back with a default of the same type. It checks that a missing key
 * returns its default and that clearData resets all five.
 */
package com.minelio.fast;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareCalendarDataTest {
    @Test
    public void savesReadsAndClearsEachType() {
        Context c = RuntimeEnvironment.getApplication();
        Object[] values = {7, true, "张三", 1.5f, 9000000000L};
        // Each default has the same type as its value, so after clearing, every read must return
        // that default, equal in both value and type.
        Object[] defaults = {0, false, "", 0f, 0L};
        for (Object v : values) {
            ShareCalendarData.saveData(c, v.getClass().getName(), v);
        }
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], ShareCalendarData.getData(c, values[i].getClass().getName(), defaults[i]));
        }
        assertEquals(3, ShareCalendarData.getData(c, "missing", 3));
        ShareCalendarData.clearData(c);
        for (int i = 0; i < values.length; i++) {
            assertEquals(defaults[i], ShareCalendarData.getData(c, values[i].getClass().getName(), defaults[i]));
        }
    }
}
