/*
 * Lists the summary preview's UI states. Only Success carries data, and that data may itself be
 * null.
 */
package com.b2w.uicomponents.summarypreview.model

sealed class SummaryPreviewState {
    object Loading : SummaryPreviewState()
    data class Success(val data: SummaryPreview?) : SummaryPreviewState()
    object Error : SummaryPreviewState()
    object Hidden : SummaryPreviewState()
}
