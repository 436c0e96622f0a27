/*
 * The four states a summary preview can be in; only Success carries data.
 */
package com.b2w.checkout.model.summarypreview

sealed class SummaryPreviewState {
    data class Success(val data: SummaryPreview) : SummaryPreviewState()
    object Error : SummaryPreviewState()
    object Loading : SummaryPreviewState()
    object Hidden : SummaryPreviewState()
}
