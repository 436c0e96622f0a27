/*
 * Checks the date and string extensions: getAge counts whole years since a date, the expiry
 * helpers split a card's month/year text and rewrite a year-month text, and
 * extractVideoIdFromUrlToYoutube reads the id from several link forms. Dates are built relative to
 * the current clock so the tests do not depend on the day they run.
 */
package com.b2w.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class StringAndDateExtensionsTest {

    /**
     * Today moved back by years, then forward by plusDays; a positive plusDays gives a birthday
     * still ahead this year.
     */
    private fun yearsAgo(years: Int, plusDays: Int): java.util.Date =
        Calendar.getInstance().apply {
            add(Calendar.YEAR, -years)
            add(Calendar.DAY_OF_YEAR, plusDays)
        }.time

    @Test
    fun `age counts whole years, turning on the birthday`() {
        // Seven days before the 18th birthday the age is still 17, and seven days after it the age
        // is 18.
        assertEquals(17, yearsAgo(18, plusDays = 7).getAge())
        assertEquals(18, yearsAgo(18, plusDays = -7).getAge())
        assertEquals(114, yearsAgo(115, plusDays = 7).getAge())
        assertEquals(30, yearsAgo(30, plusDays = -180).getAge())
    }

    @Test
    fun `card expiry splits into month and four-digit year, a short text into nothing`() {
        assertEquals("07", "07/25".month())
        assertEquals("2025", "07/25".year())
        assertEquals("", "7".month())
        assertEquals("", "07/2".year())
        // A year-month text with a hyphen becomes month, hyphen and two-digit year; text in any
        // other form is returned as it is.
        assertEquals("07-25", "2025-07".formatValidateCard())
        assertEquals("July 2025", "July 2025".formatValidateCard())
    }

    @Test
    fun `the video id is read from every form of youtube link`() {
        assertEquals("abc123", "https://www.youtube.com/watch?v=abc123&t=1".extractVideoIdFromUrlToYoutube())
        assertEquals("xyz789", "https://youtu.be/xyz789".extractVideoIdFromUrlToYoutube())
        assertEquals("qwe_1", "https://www.youtube.com/embed/qwe_1?rel=0".extractVideoIdFromUrlToYoutube())
        // On the mobile host, v is not the first parameter and is still found; a bare id comes
        // back unchanged.
        assertEquals("m0b1le", "m.youtube.com/watch?feature=share&v=m0b1le".extractVideoIdFromUrlToYoutube())
        assertEquals("dQw4w9WgXcQ", "dQw4w9WgXcQ".extractVideoIdFromUrlToYoutube())
    }
}
