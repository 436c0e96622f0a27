/*
 * Declares the chained setters for the footer search row model: a search click callback, the row's
 * identity, its layout, its grid span and four lifecycle listeners. Every method returns the
 * builder so calls can be chained. CompletedOrderFooterSearchHolder_ implements it and returns
 * itself from each method.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CompletedOrderFooterSearchHolderBuilder {
    /**
     * Takes a callback with no arguments. The implementing model stores it, and equality between
     * two models looks only at whether it is null.
     */
    CompletedOrderFooterSearchHolderBuilder onEBITSearchClick(Function0<Unit> onEBITSearchClick);

    CompletedOrderFooterSearchHolderBuilder id(long id);

    CompletedOrderFooterSearchHolderBuilder id(long id1, long id2);

    CompletedOrderFooterSearchHolderBuilder id(CharSequence key);

    CompletedOrderFooterSearchHolderBuilder id(CharSequence key, long id);

    /**
     * The id overloads accept numbers, text or a mix of both as the row's key. The implementation
     * passes each one to the parent model.
     */
    CompletedOrderFooterSearchHolderBuilder id(CharSequence key1, CharSequence... keys);

    CompletedOrderFooterSearchHolderBuilder id(Number... ids);

    CompletedOrderFooterSearchHolderBuilder layout(int layoutRes);

    CompletedOrderFooterSearchHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CompletedOrderFooterSearchHolderBuilder onBind(OnModelBoundListener<CompletedOrderFooterSearchHolder_, View> listener);

    CompletedOrderFooterSearchHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderFooterSearchHolder_, View> listener);

    CompletedOrderFooterSearchHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderFooterSearchHolder_, View> listener);

    CompletedOrderFooterSearchHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderFooterSearchHolder_, View> listener);
}
