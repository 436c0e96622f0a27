/*
 * Extension functions on Epoxy's ModelCollector that let a build block declare review-section rows
 * in a DSL style. Each function creates a new model of its holder class, runs the caller's lambda
 * on that model through the holder's builder interface, and then adds the finished model to the
 * collector. The functions share no state and add nothing else, so rows reach the collector in the
 * order the functions are called inside the block.
 */
package com.b2w.productpage.viewholder.review

import com.airbnb.epoxy.ModelCollector

/**
 * The model passed to apply must implement CardNavigationButtonV3HolderBuilder for the lambda to
 * run on it, so the initializer sees only that builder's members. Because add runs after apply
 * returns, the collector receives the model only once it is configured. If the lambda throws, the
 * collector is left unchanged.
 */
fun ModelCollector.cardNavigationButtonV3Holder(modelInitializer: CardNavigationButtonV3HolderBuilder.() -> Unit) {
    add(CardNavigationButtonV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.itemSelectedFilterReviewBarV3Holder(modelInitializer: ItemSelectedFilterReviewBarV3HolderBuilder.() -> Unit) {
    add(ItemSelectedFilterReviewBarV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.noCommentaryV3Holder(modelInitializer: NoCommentaryV3HolderBuilder.() -> Unit) {
    add(NoCommentaryV3Holder_().apply { modelInitializer() })
}

/**
 * Each call makes a new instance, so calling this twice adds two separate models; nothing here
 * deduplicates them or checks their ids.
 */
fun ModelCollector.noReviewOrCommentaryHolder(modelInitializer: NoReviewOrCommentaryHolderBuilder.() -> Unit) {
    add(NoReviewOrCommentaryHolder_().apply { modelInitializer() })
}

fun ModelCollector.noReviewOrQnaV3Holder(modelInitializer: NoReviewOrQnaV3HolderBuilder.() -> Unit) {
    add(NoReviewOrQnaV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.ratingInfoHolder(modelInitializer: RatingInfoHolderBuilder.() -> Unit) {
    add(RatingInfoHolder_().apply { modelInitializer() })
}

/**
 * Each numbered variant builds a different class and type-checks its lambda against that class's
 * own builder. Switching between rateDistributionHolder, the V3 and the V4 forms therefore means
 * checking the lambda against the new builder type.
 */
fun ModelCollector.rateDistributionHolder(modelInitializer: RateDistributionHolderBuilder.() -> Unit) {
    add(RateDistributionHolder_().apply { modelInitializer() })
}

fun ModelCollector.rateDistributionV3Holder(modelInitializer: RateDistributionV3HolderBuilder.() -> Unit) {
    add(RateDistributionV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.rateDistributionV4Holder(modelInitializer: RateDistributionV4HolderBuilder.() -> Unit) {
    add(RateDistributionV4Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewButtonHolder(modelInitializer: ReviewButtonHolderBuilder.() -> Unit) {
    add(ReviewButtonHolder_().apply { modelInitializer() })
}

fun ModelCollector.reviewButtonV3Holder(modelInitializer: ReviewButtonV3HolderBuilder.() -> Unit) {
    add(ReviewButtonV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewFilterHolder(modelInitializer: ReviewFilterHolderBuilder.() -> Unit) {
    add(ReviewFilterHolder_().apply { modelInitializer() })
}

fun ModelCollector.reviewItemCommentaryV3Holder(modelInitializer: ReviewItemCommentaryV3HolderBuilder.() -> Unit) {
    add(ReviewItemCommentaryV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewItemCommentaryV4Holder(modelInitializer: ReviewItemCommentaryV4HolderBuilder.() -> Unit) {
    add(ReviewItemCommentaryV4Holder_().apply { modelInitializer() })
}

/**
 * An empty lambda is allowed: the model is still added, holding whatever defaults its class gives
 * it.
 */
fun ModelCollector.reviewItemHolder(modelInitializer: ReviewItemHolderBuilder.() -> Unit) {
    add(ReviewItemHolder_().apply { modelInitializer() })
}

fun ModelCollector.reviewRatingItemHolder(modelInitializer: ReviewRatingItemHolderBuilder.() -> Unit) {
    add(ReviewRatingItemHolder_().apply { modelInitializer() })
}

fun ModelCollector.reviewScoreCountHolder(modelInitializer: ReviewScoreCountHolderBuilder.() -> Unit) {
    add(ReviewScoreCountHolder_().apply { modelInitializer() })
}

fun ModelCollector.reviewScoreCountV3Holder(modelInitializer: ReviewScoreCountV3HolderBuilder.() -> Unit) {
    add(ReviewScoreCountV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewScoreHolder(modelInitializer: ReviewScoreHolderBuilder.() -> Unit) {
    add(ReviewScoreHolder_().apply { modelInitializer() })
}

fun ModelCollector.reviewScoreV3Holder(modelInitializer: ReviewScoreV3HolderBuilder.() -> Unit) {
    add(ReviewScoreV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewScoreV4Holder(modelInitializer: ReviewScoreV4HolderBuilder.() -> Unit) {
    add(ReviewScoreV4Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewTitleV3Holder(modelInitializer: ReviewTitleV3HolderBuilder.() -> Unit) {
    add(ReviewTitleV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.reviewTopItemHolder(modelInitializer: ReviewTopItemHolderBuilder.() -> Unit) {
    add(ReviewTopItemHolder_().apply { modelInitializer() })
}

fun ModelCollector.selectedFiltersReviewBarHolder(modelInitializer: SelectedFiltersReviewBarHolderBuilder.() -> Unit) {
    add(SelectedFiltersReviewBarHolder_().apply { modelInitializer() })
}

/**
 * The lambda runs synchronously within this call, so any values it captures are read at the moment
 * the row is declared, not later.
 */
fun ModelCollector.sortReviewsHolder(modelInitializer: SortReviewsHolderBuilder.() -> Unit) {
    add(SortReviewsHolder_().apply { modelInitializer() })
}

fun ModelCollector.sortReviewsV3Holder(modelInitializer: SortReviewsV3HolderBuilder.() -> Unit) {
    add(SortReviewsV3Holder_().apply { modelInitializer() })
}

fun ModelCollector.topTitleWithFilterV3Holder(modelInitializer: TopTitleWithFilterV3HolderBuilder.() -> Unit) {
    add(TopTitleWithFilterV3Holder_().apply { modelInitializer() })
}

/**
 * A new row type follows the same pattern: a ModelCollector extension that creates the holder
 * model, applies the builder-typed lambda to it, and passes the result to add.
 */
fun ModelCollector.topTitleWithFilterV4Holder(modelInitializer: TopTitleWithFilterV4HolderBuilder.() -> Unit) {
    add(TopTitleWithFilterV4Holder_().apply { modelInitializer() })
}
