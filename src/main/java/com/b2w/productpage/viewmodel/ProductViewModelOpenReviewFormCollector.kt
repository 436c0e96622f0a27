/*
 * Collects review-form results from a flow and opens the review form screen for the view model's
 * current product when a result succeeds.
 */
package com.b2w.productpage.viewmodel

import android.app.Activity
import android.os.Bundle

import com.b2w.utils.Result
import com.b2w.utils.Success

import kotlinx.coroutines.flow.FlowCollector

/**
 * Open review form
 */
internal class ProductViewModelOpenReviewFormCollector(
    private val model: ProductViewModel,
    private val activity: Activity
) : FlowCollector<Result<Bundle>?> {

    /**
     * Null and non-Success values are ignored. On success, the bundle is added as extras to the
     * intent built for this product and SKU.
     */
    override suspend fun emit(value: Result<Bundle>?) {
        if (value is Success) {
            val bundle = value.data
            activity.startActivity(
                model.intentProvider.getReviewFormIntent(model.productId, model.skuId(), null, null).putExtras(bundle)
            )
        }
    }
}
