/*
 * Holds one live bar ready for display, with colors already parsed to ints and the shown window as
 * two dates.
 */
package com.b2w.droidwork.livebar.model

import java.util.Date

data class LiveBarModel (
        val deeplink: String,
        val title: String,
        val backgroundColor: Int,
        val titleColor: Int,
        val iconColor: Int,
        val playButtonColor: Int,
        val closeButtonColor: Int,
        val startTime: Date,
        val endTime: Date
)
