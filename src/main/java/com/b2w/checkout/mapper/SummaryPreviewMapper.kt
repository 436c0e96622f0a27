/*
 * Maps a summary preview response to its domain model. The visible and collapsed line lists are
 * converted element by element in order, and the total is copied.
 */
package com.b2w.checkout.mapper

import com.b2w.checkout.model.summarypreview.LineSummaryPreview
import com.b2w.checkout.model.summarypreview.SummaryPreview
import com.b2w.network.response.summarypreview.LineSummaryPreviewDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO

fun SummaryPreviewDTO.asDomainModel(): SummaryPreview {
    return SummaryPreview(
        visibleLines = visibleLines.map { it.asDomainModel() },
        collapsedLines = collapsedLines.map { it.asDomainModel() },
        total = total
    )
}

/**
 * Each line is copied field for field with no conversion.
 */
fun LineSummaryPreviewDTO.asDomainModel(): LineSummaryPreview {
    return LineSummaryPreview(
        id = id,
        type = type,
        name = name,
        color = color,
        value = value
    )
}
