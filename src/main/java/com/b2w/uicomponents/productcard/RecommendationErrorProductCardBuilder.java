/*
 * Chainable builder contract for the RecommendationErrorProductCard_ model. Each method sets one
 * property or listener and returns the builder, so calls can follow one another. It covers the id
 * overloads, layout and span size, a try-again callback, margins, background colour options and
 * the four lifecycle listeners.
 */
package com.b2w.uicomponents.productcard;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link RecommendationErrorProductCard_} model.
 *
 */
public interface RecommendationErrorProductCardBuilder {

    /**
     * The id overloads offer different ways to give the model its id: one or two longs, one or
     * more strings, a string with a long, or any numbers.
     */
    RecommendationErrorProductCardBuilder id(long id);

    RecommendationErrorProductCardBuilder id(long id1, long id2);

    RecommendationErrorProductCardBuilder id(CharSequence key);

    RecommendationErrorProductCardBuilder id(CharSequence key1, long key2);

    RecommendationErrorProductCardBuilder id(CharSequence key1, CharSequence... keys);

    RecommendationErrorProductCardBuilder id(Number... ids);

    RecommendationErrorProductCardBuilder layout(int layoutRes);

    RecommendationErrorProductCardBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecommendationErrorProductCardBuilder shouldShowCardRecommendationV3(
            boolean shouldShowCardRecommendationV3);

    /**
     * Function0<Unit> is how Java sees a Kotlin () -> Unit function, so Kotlin callers can pass a
     * plain lambda.
     */
    RecommendationErrorProductCardBuilder onTryAgainClick(
            Function0<Unit> onTryAgainClick);


    RecommendationErrorProductCardBuilder horizontalMargin(
            int horizontalMargin);

    RecommendationErrorProductCardBuilder verticalMargin(
            int verticalMargin);

    /**
     * The Integer margins accept null, unlike horizontalMargin and verticalMargin, which take int.
     */
    RecommendationErrorProductCardBuilder startMargin(
            Integer startMargin);

    RecommendationErrorProductCardBuilder endMargin(
            Integer endMargin);

    RecommendationErrorProductCardBuilder topMargin(
            Integer topMargin);

    RecommendationErrorProductCardBuilder bottomMargin(
            Integer bottomMargin);

    RecommendationErrorProductCardBuilder overrideHorizontalMargin(
            boolean overrideHorizontalMargin);

    RecommendationErrorProductCardBuilder backgroundColor(
            Integer backgroundColor);

    RecommendationErrorProductCardBuilder backgroundColorId(
            Integer backgroundColorId);

    RecommendationErrorProductCardBuilder useColorResourceId(
            boolean useColorResourceId);

    /**
     * The listener types are bound to RecommendationErrorProductCard_ and its Holder, so each
     * callback receives that concrete model and holder.
     */
    RecommendationErrorProductCardBuilder onBind(
            OnModelBoundListener<RecommendationErrorProductCard_, RecommendationErrorProductCard.Holder> listener);

    RecommendationErrorProductCardBuilder onUnbind(
            OnModelUnboundListener<RecommendationErrorProductCard_, RecommendationErrorProductCard.Holder> listener);

    RecommendationErrorProductCardBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RecommendationErrorProductCard_, RecommendationErrorProductCard.Holder> listener);

    RecommendationErrorProductCardBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RecommendationErrorProductCard_, RecommendationErrorProductCard.Holder> listener);
}
