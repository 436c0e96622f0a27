/*
 * Declares the chained calls for setting up a model that has no display values of its own:
 * identity, layout, span size and the four lifecycle listeners. Each call returns the builder, so
 * one expression can set up a whole model.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CompletedOrderNpsCompleteHolderBuilder {

    CompletedOrderNpsCompleteHolderBuilder id(long id);

    CompletedOrderNpsCompleteHolderBuilder id(long id1, long id2);

    CompletedOrderNpsCompleteHolderBuilder id(CharSequence key);

    CompletedOrderNpsCompleteHolderBuilder id(CharSequence key1, long id1);

    /**
     * Joins one key and any number of further keys into a single identity. The other id overloads
     * accept longs, one string or several numbers.
     */
    CompletedOrderNpsCompleteHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

    CompletedOrderNpsCompleteHolderBuilder id(Number... ids);

    CompletedOrderNpsCompleteHolderBuilder layout(int layoutRes);

    /**
     * The listener is typed to the concrete model class, so the callback gets the full model
     * without a cast.
     */
    CompletedOrderNpsCompleteHolderBuilder onBind(
            OnModelBoundListener<CompletedOrderNpsCompleteHolder_, View> onModelBoundListener);

    CompletedOrderNpsCompleteHolderBuilder onUnbind(
            OnModelUnboundListener<CompletedOrderNpsCompleteHolder_, View> onModelUnboundListener);

    CompletedOrderNpsCompleteHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompletedOrderNpsCompleteHolder_, View> onModelVisibilityStateChangedListener);

    CompletedOrderNpsCompleteHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompletedOrderNpsCompleteHolder_, View> onModelVisibilityChangedListener);

    CompletedOrderNpsCompleteHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
