/*
 * Defines the chainable configuration calls for the recommendation row model: each method returns
 * the builder, so all settings fit in one chain. Besides the lifecycle listeners, typed on
 * BuyWithRecommendationHolder_ and its nested Holder, it takes a list of ComboProduct, a loading
 * flag, margins, colors, ids, a count, a total price and Kotlin function values for callbacks.
 */
package com.b2w.productpage.viewholder.buywith;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.combo.ComboProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface BuyWithRecommendationHolderBuilder {
    BuyWithRecommendationHolderBuilder onBind(
            OnModelBoundListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelBoundListener
    );

    BuyWithRecommendationHolderBuilder onUnbind(
            OnModelUnboundListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelUnboundListener
    );

    BuyWithRecommendationHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelVisibilityStateChangedListener
    );

    BuyWithRecommendationHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelVisibilityChangedListener
    );

    BuyWithRecommendationHolderBuilder layout(int layoutRes);

    /**
     * The interface sets no rule for a null or empty list; that is left to the implementing model.
     */
    BuyWithRecommendationHolderBuilder recommendationsBuyWith(List<ComboProduct> recommendationsBuyWith);

    BuyWithRecommendationHolderBuilder mIsLoading(boolean mIsLoading);

    BuyWithRecommendationHolderBuilder horizontalMargin(int horizontalMargin);

    BuyWithRecommendationHolderBuilder verticalMargin(int verticalMargin);

    BuyWithRecommendationHolderBuilder startMargin(Integer startMargin);

    BuyWithRecommendationHolderBuilder endMargin(Integer endMargin);

    BuyWithRecommendationHolderBuilder topMargin(Integer topMargin);

    BuyWithRecommendationHolderBuilder bottomMargin(Integer bottomMargin);

    BuyWithRecommendationHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    BuyWithRecommendationHolderBuilder backgroundColor(Integer backgroundColor);

    BuyWithRecommendationHolderBuilder backgroundColorId(Integer backgroundColorId);

    BuyWithRecommendationHolderBuilder useColorResourceId(boolean useColorResourceId);

    BuyWithRecommendationHolderBuilder id(long id);

    BuyWithRecommendationHolderBuilder id(Number... _epoxyIDArray);

    BuyWithRecommendationHolderBuilder id(long id, long id2);

    BuyWithRecommendationHolderBuilder id(CharSequence key);

    BuyWithRecommendationHolderBuilder id(CharSequence key, CharSequence... subKeys);

    BuyWithRecommendationHolderBuilder id(CharSequence key, long id);

    BuyWithRecommendationHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Function1<? super Boolean, Unit> is the Java form of a Kotlin (Boolean) -> Unit function, so
     * a Kotlin lambda can be passed directly, while a Java lambda must return Unit.INSTANCE.
     */
    BuyWithRecommendationHolderBuilder onFirstProductCheckBoxListener(Function1<? super Boolean, Unit> onFirstProductCheckBoxListener);

    BuyWithRecommendationHolderBuilder onSecondProductCheckBoxListener(Function1<? super Boolean, Unit> onSecondProductCheckBoxListener);

    /**
     * Function0<Unit> is the Java form of a Kotlin function with no arguments; a Java caller
     * implements invoke() and returns Unit.INSTANCE.
     */
    BuyWithRecommendationHolderBuilder onBuyWithClickListener(Function0<Unit> onBuyWithClickListener);

    /**
     * productsSelected and productSelectedTotalPrice are primitives, so unlike the Integer margin
     * and color setters they cannot be given null.
     */
    BuyWithRecommendationHolderBuilder productsSelected(int productsSelected);

    BuyWithRecommendationHolderBuilder productSelectedTotalPrice(double productSelectedTotalPrice);
}
