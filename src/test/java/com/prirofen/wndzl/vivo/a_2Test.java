/*
 * Checks under Robolectric that a_2.loadNativeLibrary() returns true, and that a_2.test() then
 * writes these two messages, in this order, as the first entries under the "====>" log tag.
 */
package com.prirofen.wndzl.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {

    @Test
    public void loadsTheLibraryAndLogsItsValues() {
        assertTrue(a_2.loadNativeLibrary());
        a_2.test();
        assertEquals("re:17", ShadowLog.getLogsForTag("====>").get(0).msg);
        assertEquals("re2:1", ShadowLog.getLogsForTag("====>").get(1).msg);
    }
}
