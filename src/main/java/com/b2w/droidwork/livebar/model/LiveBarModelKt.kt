/*
 * Converts the service's live bar DTO into the display model by parsing its date strings and color
 * strings, so any malformed value throws out of the conversion.
 */
@file:JvmName("LiveBarModelKt")

package com.b2w.droidwork.livebar.model

import android.graphics.Color
import com.b2w.droidwork.livebar.service.dto.LiveBarComponentDTO
import java.text.SimpleDateFormat

fun LiveBarComponentDTO.asDomainModel() : LiveBarModel {
    val dateFormatter = SimpleDateFormat("dd/MM/yyyy HH:mm")

    // parse reads text as day/month/year hour:minute in the default time zone and throws
    // ParseException on text it cannot match.
    val startTime = dateFormatter.parse(startDateTime)
    val stopTime = dateFormatter.parse(endDateTime)

    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a few color names and throws
    // IllegalArgumentException otherwise.
    val backgroundColor = Color.parseColor(barBackgroundColor)
    val titleColor = Color.parseColor(this.titleColor)
    val iconColor = Color.parseColor(this.iconColor)
    val playButtonColor = Color.parseColor(this.playButtonColor)
    val closeButtonColor = Color.parseColor(this.closeButtonColor)

    return LiveBarModel(deeplink,
            barTitle,
            backgroundColor,
            titleColor,
            iconColor,
            playButtonColor,
            closeButtonColor,
            startTime!!,
            stopTime!!)
}
