/*
 * Builds the SpaceyProgressBarTimer domain model from its DTO, field by field.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyProgressBarTimerDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyProgressBarTimerDTO.asDomainModel(): SpaceyProgressBarTimer {
    // A null DTO id is replaced by getRandomId() and a null debugInfo by an empty string. Both
    // dates stay nullable, and every other field is copied unchanged.
    return SpaceyProgressBarTimer(
        id = this.id ?: this.getRandomId(),
        type = this.type,
        startDate = this.startDate,
        finalDate = this.finalDate,
        firstText = this.firstText,
        middleText = this.middleText,
        lastText = this.lastText,
        mainText = this.mainText,
        image = this.image,
        imageWidth = this.imageWidth,
        imageHeight = this.imageHeight,
        backgroundColor = this.backgroundColor,
        textColor = this.textColor,
        progressBarColor = this.progressBarColor,
        debugInfo = this.debugInfo ?: ""
    )
}
