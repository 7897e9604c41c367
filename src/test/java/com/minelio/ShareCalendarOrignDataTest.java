/*
 * Round-trips one value of each of five types (int, boolean, String, float and long) through
 * saveData and getData, each keyed by its class name. It then checks that a missing key yields the
 * caller's default and that clearData drops every stored value.
 */
package com.minelio;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareCalendarOrignDataTest {
    @Test
    public void savesReadsAndClearsEachType() {
        Context c = RuntimeEnvironment.getApplication();
        // The long is above the int range, so it only reads back equal if it was stored as a long
        // and not narrowed.
        Object[] values = {7, true, "张三", 1.5f, 9000000000L};
        Object[] defaults = {0, false, "", 0f, 0L};
        for (Object v : values) {
            ShareCalendarOrignData.saveData(c, v.getClass().getName(), v);
        }
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], ShareCalendarOrignData.getData(c, values[i].getClass().getName(), defaults[i]));
        }
        assertEquals(3, ShareCalendarOrignData.getData(c, "missing", 3));
        ShareCalendarOrignData.clearData(c);
        for (int i = 0; i < values.length; i++) {
            assertEquals(defaults[i], ShareCalendarOrignData.getData(c, values[i].getClass().getName(), defaults[i]));
        }
    }
}
