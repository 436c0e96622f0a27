/*
 * Maps a summary preview response, which may itself be null, into the UI component's
 * SummaryPreview and its lines.
 */
package io.galvidor.checkout.checkout.shared.domain.mapper

import com.b2w.network.response.summarypreview.LineSummaryPreviewDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview
import com.b2w.uicomponents.summarypreview.model.SummaryPreview

/**
 * A null DTO or null line lists give empty lists, and a null total gives 0.00, so a missing
 * response becomes an empty preview instead of failing.
 */
internal fun SummaryPreviewDTO?.asDomainModel() =
    SummaryPreview(
        visibleLines = this?.visibleLines?.map { it.asDomainModel() }.orEmpty(),
        collapsedLines = this?.collapsedLines?.map { it.asDomainModel() }.orEmpty(),
        total = this?.total ?: 0.00
    )

internal fun LineSummaryPreviewDTO.asDomainModel() = LineSummaryPreview(
    id = id,
    type = type,
    name = name,
    color = color,
    value = value
)
