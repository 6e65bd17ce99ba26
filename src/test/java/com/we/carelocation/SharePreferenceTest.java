package com.we.carelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceTest {

    @Test
    public void givesBackEachStoredValueAndTheDefaultsWhenUnset() {
        Context con = RuntimeEnvironment.getApplication();
        assertEquals("0", SharePreference.getIslogIn(con));
        assertEquals("", SharePreference.getCustomerName(con));
        assertEquals("", SharePreference.getCustomerPhoneno(con));
        assertEquals("", SharePreference.getCustomerEmail(con));
        assertFalse(SharePreference.getWarrantyStatus(con));
        assertEquals("", SharePreference.getWarrantyName(con));
        assertEquals("", SharePreference.getWarrantyMobile(con));
        assertEquals("", SharePreference.getWarrantyAddress(con));
        assertEquals("", SharePreference.getWarrantyDate(con));
        assertEquals(0, SharePreference.getAppLanguage(con));

        SharePreference.setIslogIn(con, "1");
        SharePreference.setCustomerName(con, "Rahim");
        SharePreference.setCustomerPhoneno(con, "01711111111");
        SharePreference.setCustomerEmail(con, "rahim@example.com");
        SharePreference.setWarrantyStatus(con, true);
        SharePreference.setWarrantyName(con, "Karim");
        SharePreference.setWarrantyMobile(con, "01822222222");
        SharePreference.setWarrantyAddress(con, "Mirpur, Dhaka");
        SharePreference.setWarrantyDate(con, "2026-12-01");
        SharePreference.setAppLanguage(con, 1);

        assertEquals("1", SharePreference.getIslogIn(con));
        assertEquals("Rahim", SharePreference.getCustomerName(con));
        assertEquals("01711111111", SharePreference.getCustomerPhoneno(con));
        assertEquals("rahim@example.com", SharePreference.getCustomerEmail(con));
        assertTrue(SharePreference.getWarrantyStatus(con));
        assertEquals("Karim", SharePreference.getWarrantyName(con));
        assertEquals("01822222222", SharePreference.getWarrantyMobile(con));
        assertEquals("Mirpur, Dhaka", SharePreference.getWarrantyAddress(con));
        assertEquals("2026-12-01", SharePreference.getWarrantyDate(con));
        assertEquals(1, SharePreference.getAppLanguage(con));
    }
}
