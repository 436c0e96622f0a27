/*
 * A chainable builder contract for the RateDistributionV4Holder model. Each method sets one
 * property or Epoxy option and returns the builder so calls can be strung together. The listener
 * methods take callbacks typed to RateDistributionV4Holder_ with a plain View, not a binding
 * holder.
 */
package com.b2w.productpage.viewholder.review;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate epoxy models from {@link RateDistributionV4Holder}.
 */
public interface RateDistributionV4HolderBuilder {
    RateDistributionV4HolderBuilder starsCount(StarsCount starsCount);

    RateDistributionV4HolderBuilder totalReviews(int totalReviews);

    RateDistributionV4HolderBuilder totalCommentaries(int totalCommentaries);

    RateDistributionV4HolderBuilder onRateClick(
        Function1<? super Integer, Unit> onRateClick);

    RateDistributionV4HolderBuilder showOnAllReviewScreen(boolean showOnAllReviewScreen);

    /**
     * margin, horizontalMargin, verticalMargin and the four side margins all take a nullable
     * Integer, so null is a valid argument. How they combine is left to the implementing model.
     */
    RateDistributionV4HolderBuilder margin(Integer margin);

    RateDistributionV4HolderBuilder horizontalMargin(Integer margin);

    RateDistributionV4HolderBuilder endMargin(Integer margin);

    RateDistributionV4HolderBuilder startMargin(Integer margin);

    RateDistributionV4HolderBuilder verticalMargin(Integer margin);

    RateDistributionV4HolderBuilder topMargin(Integer margin);

    RateDistributionV4HolderBuilder bottomMargin(Integer margin);

    /**
     * Both color inputs are nullable Integers, and they are set separately.
     */
    RateDistributionV4HolderBuilder backgroundColor(Integer color);

    RateDistributionV4HolderBuilder backgroundColorRes(Integer colorRes);

    /**
     * These id overloads follow Epoxy's model id forms, from a single long up to mixed text and
     * numbers. Each returns the builder for chaining.
     */
    RateDistributionV4HolderBuilder id(long id);

    RateDistributionV4HolderBuilder id(long id1, long id2);

    RateDistributionV4HolderBuilder id(CharSequence id1);

    RateDistributionV4HolderBuilder id(CharSequence id1, long id2);

    RateDistributionV4HolderBuilder id(CharSequence id1, CharSequence... id2s);

    RateDistributionV4HolderBuilder id(Number... ids);

    RateDistributionV4HolderBuilder layout(int layoutRes);

    /**
     * The bind and visibility listeners receive the concrete RateDistributionV4Holder_ model, so a
     * callback can read its properties without a cast.
     */
    RateDistributionV4HolderBuilder onBind(
            OnModelBoundListener<RateDistributionV4Holder_, View> onBind);

    RateDistributionV4HolderBuilder onUnbind(
            OnModelUnboundListener<RateDistributionV4Holder_, View> onUnbind);

    RateDistributionV4HolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RateDistributionV4Holder_, View> onVisibilityStateChanged);

    RateDistributionV4HolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RateDistributionV4Holder_, View> onVisibilityChanged);

    /**
     * This passes through Epoxy's span size callback for grid layouts and returns the builder.
     */
    RateDistributionV4HolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
