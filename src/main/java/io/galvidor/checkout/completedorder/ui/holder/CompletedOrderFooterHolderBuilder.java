/*
 * Declares the chained setters that configure the footer row model: a click callback, the row's
 * identity, its layout, its grid span and four lifecycle listeners. Every method returns the
 * builder, so calls can be strung together in one expression. CompletedOrderFooterHolder_
 * implements it and returns itself from each method.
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

public interface CompletedOrderFooterHolderBuilder {
    /**
     * Takes a callback with no arguments. The implementing model stores it and, when comparing two
     * models, checks only whether it is null.
     */
    CompletedOrderFooterHolderBuilder onCompletedOrderInfoClick(Function0<Unit> onCompletedOrderInfoClick);

    CompletedOrderFooterHolderBuilder id(long id);

    CompletedOrderFooterHolderBuilder id(long id1, long id2);

    CompletedOrderFooterHolderBuilder id(CharSequence key);

    CompletedOrderFooterHolderBuilder id(CharSequence key, long id);

    /**
     * The id overloads let a caller key the row by numbers, by text or by a mix of both. The
     * implementation hands each one to the parent model.
     */
    CompletedOrderFooterHolderBuilder id(CharSequence key1, CharSequence... keys);

    CompletedOrderFooterHolderBuilder id(Number... ids);

    CompletedOrderFooterHolderBuilder layout(int layoutRes);

    CompletedOrderFooterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CompletedOrderFooterHolderBuilder onBind(OnModelBoundListener<CompletedOrderFooterHolder_, View> listener);

    CompletedOrderFooterHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderFooterHolder_, View> listener);

    CompletedOrderFooterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderFooterHolder_, View> listener);

    CompletedOrderFooterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderFooterHolder_, View> listener);
}
