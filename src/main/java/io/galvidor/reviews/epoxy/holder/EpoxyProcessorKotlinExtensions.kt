/*
 * Kotlin builder functions that each add one Epoxy model to a ModelCollector per call. Each
 * function creates a fresh model and runs the caller's block on it through its builder interface
 * to set attributes. Only then is the model added, so it is complete when the collector receives
 * it. Because the functions are inline, the block runs at the call site and no lambda object is
 * created.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.ModelCollector

/**
 * Every function here follows the same shape and differs only in the model type, so a new model
 * class needs its own function. Calling one function twice adds two separate models that share
 * nothing.
 */
public inline fun ModelCollector.badgeHolder(modelInitializer: BadgeHolderBuilder.() -> Unit): Unit {
    val holder_ = BadgeHolder_()
    // If the block throws, add is never reached and the collector receives nothing.
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.continueReviewingHolder(modelInitializer: ContinueReviewingHolderBuilder.() -> Unit): Unit {
    val holder_ = ContinueReviewingHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.dividerHolder(modelInitializer: DividerHolderBuilder.() -> Unit): Unit {
    val holder_ = DividerHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.primaryButtonHolder(modelInitializer: PrimaryButtonHolderBuilder.() -> Unit): Unit {
    val holder_ = PrimaryButtonHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.productCardHeader(modelInitializer: ProductCardHeaderBuilder.() -> Unit): Unit {
    val header_ = ProductCardHeader_()
    header_.modelInitializer()
    add(header_)
}

public inline
fun ModelCollector.productIssueSolutionHolder(modelInitializer: ProductIssueSolutionHolderBuilder.() -> Unit)
    : Unit {
    val holder_ = ProductIssueSolutionHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline
fun ModelCollector.productIssueTypeHolder(modelInitializer: ProductIssueTypeHolderBuilder.() -> Unit)
    : Unit {
    val holder_ = ProductIssueTypeHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline
fun ModelCollector.productIssuesHeaderHolder(modelInitializer: ProductIssuesHeaderHolderBuilder.() -> Unit)
    : Unit {
    val holder_ = ProductIssuesHeaderHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline
fun ModelCollector.productIssuesOptionsHolder(modelInitializer: ProductIssuesOptionsHolderBuilder.() -> Unit)
    : Unit {
    val holder_ = ProductIssuesOptionsHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.reviewRatingBarHolder(modelInitializer: ReviewRatingBarHolderBuilder.() -> Unit)
    : Unit {
    val holder_ = ReviewRatingBarHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.tagHolder(modelInitializer: TagHolderBuilder.() -> Unit): Unit {
    val holder_ = TagHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.textButtonHolder(modelInitializer: TextButtonHolderBuilder.() -> Unit): Unit {
    val holder_ = TextButtonHolder_()
    holder_.modelInitializer()
    add(holder_)
}

public inline fun ModelCollector.textHolder(modelInitializer: TextHolderBuilder.() -> Unit): Unit {
    val holder_ = TextHolder_()
    holder_.modelInitializer()
    add(holder_)
}
