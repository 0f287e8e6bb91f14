/*
 * Checks PrefsStore against the preferences file named dst: the key reg starts unset, and after
 * saveString (value before key) the value reads back both through PrefsStore and straight from
 * that file.
 */
package com.cybevel.taxiclick.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    @Test
    public void savedStringIsReadBackFromTheOneStore() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(PrefsStore.getString(context, "reg"));
        PrefsStore.saveString(context, "1", "reg");
        assertEquals("1", PrefsStore.getString(context, "reg"));
        assertEquals("1", context.getSharedPreferences("dst", Context.MODE_PRIVATE).getString("reg", null));
    }
}
