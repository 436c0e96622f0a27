/*
 * Declares the chained setup calls for a model with identity, layout, span size and lifecycle
 * listener options, plus a rating callback. Each method returns the builder for chaining.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CompletedOrderNpsHolderBuilder {

    /**
     * The id overloads take a long, two longs, a string, a string with a long, several strings or
     * several numbers.
     */
    CompletedOrderNpsHolderBuilder id(long id);

    CompletedOrderNpsHolderBuilder id(long id1, long id2);

    CompletedOrderNpsHolderBuilder id(CharSequence key);

    CompletedOrderNpsHolderBuilder id(CharSequence key1, long id1);

    CompletedOrderNpsHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

    CompletedOrderNpsHolderBuilder id(Number... ids);

    CompletedOrderNpsHolderBuilder layout(int layoutRes);

    CompletedOrderNpsHolderBuilder onBind(
            OnModelBoundListener<CompletedOrderNpsHolder_, View> onModelBoundListener);

    CompletedOrderNpsHolderBuilder onUnbind(
            OnModelUnboundListener<CompletedOrderNpsHolder_, View> onModelUnboundListener);

    CompletedOrderNpsHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompletedOrderNpsHolder_, View> onModelVisibilityStateChangedListener);

    CompletedOrderNpsHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompletedOrderNpsHolder_, View> onModelVisibilityChangedListener);

    /**
     * Takes a Kotlin function that receives an Integer and returns Unit. The interface sets no
     * range for the value it receives.
     */
    CompletedOrderNpsHolderBuilder onRatingChanged(Function1<? super Integer, Unit> onRatingChanged);

    CompletedOrderNpsHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
