/*
 * Defines a chainable setter contract for configuring a header filter row model: every method sets
 * one identity, layout, display or callback property and returns the same builder type, so calls
 * can be strung together before the model goes into a list. The listener methods are typed to
 * BaseHeaderFilterHolder_ and its nested Holder, so callbacks receive that concrete model and view
 * holder.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EpoxyModelBuilder for BaseHeaderFilterHolder.
 */
public interface BaseHeaderFilterHolderBuilder {

    /**
     * The id overloads give the model the identity that Epoxy uses to match rows across list
     * updates, so each row in one controller needs a distinct id.
     */
    BaseHeaderFilterHolderBuilder id(long id);

    BaseHeaderFilterHolderBuilder id(Number... numArr);

    BaseHeaderFilterHolderBuilder id(long id, long id2);

    BaseHeaderFilterHolderBuilder id(CharSequence csq);

    BaseHeaderFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    BaseHeaderFilterHolderBuilder id(CharSequence key, long id);

    BaseHeaderFilterHolderBuilder layout(int layoutRes);

    BaseHeaderFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    BaseHeaderFilterHolderBuilder title(String title);

    /**
     * BaseHeaderFilterHolder_.reset puts this flag back to false.
     */
    BaseHeaderFilterHolderBuilder shouldShowCleanAll(boolean shouldShowCleanAll);

    /**
     * No-argument Kotlin callback; model equality only checks whether one is set, not which lambda
     * it is.
     */
    BaseHeaderFilterHolderBuilder onClickListener(Function0<Unit> onClickListener);

    /**
     * These four lifecycle listeners are optional; passing null clears one.
     */
    BaseHeaderFilterHolderBuilder onBind(OnModelBoundListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelBoundListener);

    BaseHeaderFilterHolderBuilder onUnbind(OnModelUnboundListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelUnboundListener);

    BaseHeaderFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityStateChangedListener);

    BaseHeaderFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityChangedListener);
}
