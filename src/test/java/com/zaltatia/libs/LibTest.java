/*
 * Pins the texts the base library makes from numbers and times: money strings with two or one
 * decimals, numbers with trailing zeros dropped, relative time labels, and the parse of a
 * date-time string into milliseconds.
 */
package com.zaltatia.libs;

import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.util.TimeUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** The base library's number and time texts that prices, lists and chats show. */
@RunWith(RobolectricTestRunner.class)
public class LibTest {

    @Test
    public void moneyTexts() {
        assertEquals("208.00", NumberUtils.doubleString(208));
        // Both halfway inputs, 0.125 and 4.85, come out rounded up.
        assertEquals("0.13", NumberUtils.doubleString(0.125));
        assertEquals("4.9", NumberUtils.oneString(4.85));
        // killling drops a zero fraction entirely, and a trailing zero after the point.
        assertEquals("8850", NumberUtils.killling(8850.0));
        assertEquals("4.8", NumberUtils.killling(4.80));
    }

    @Test
    public void timeTexts() {
        long now = System.currentTimeMillis();
        // getTimeStateNew takes a millisecond stamp here and a second stamp on the next line, and
        // labels both.
        assertEquals("刚刚", TimeUntil.getTimeStateNew(String.valueOf(now - 30_000)));
        assertEquals("5分钟前", TimeUntil.getTimeStateNew(String.valueOf((now - 5 * 60_000 - 1000) / 1000)));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天", TimeUntil.getTimeStateNew(String.valueOf(yesterday.getTimeInMillis())));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.JANUARY, 2, 3, 4, 5);
        // getTimeMins reads the string in the default time zone, matching a Calendar set to the
        // same fields.
        assertEquals(c.getTimeInMillis(), TimeUntil.getTimeMins("2026-01-02 03:04:05"));
    }
}
