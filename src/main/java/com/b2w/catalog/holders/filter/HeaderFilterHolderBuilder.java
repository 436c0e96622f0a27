/*
 * Declares the chainable setter contract for a header filter row typed to HeaderFilterHolder_,
 * with the same identity, layout, title, flag and click setters as the base builder. Its lifecycle
 * listeners still receive BaseHeaderFilterHolder.Holder, so this row uses the base model's view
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
 * EpoxyModelBuilder for HeaderFilterHolder.
 */
public interface HeaderFilterHolderBuilder {

    /**
     * The id overloads set the identity that Epoxy matches rows by, so each row should use a
     * distinct value.
     */
    HeaderFilterHolderBuilder id(long id);

    HeaderFilterHolderBuilder id(Number... numArr);

    HeaderFilterHolderBuilder id(long id, long id2);

    HeaderFilterHolderBuilder id(CharSequence csq);

    HeaderFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    HeaderFilterHolderBuilder id(CharSequence key, long id);

    HeaderFilterHolderBuilder layout(int layoutRes);

    HeaderFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Title, flag and click callback are the per-row display properties; each returns this builder
     * for chaining.
     */
    HeaderFilterHolderBuilder title(String title);

    HeaderFilterHolderBuilder shouldShowCleanAll(boolean shouldShowCleanAll);

    HeaderFilterHolderBuilder onClickListener(Function0<Unit> onClickListener);

    /**
     * These four listeners are optional, and passing null clears one.
     */
    HeaderFilterHolderBuilder onBind(OnModelBoundListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelBoundListener);

    HeaderFilterHolderBuilder onUnbind(OnModelUnboundListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelUnboundListener);

    HeaderFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityStateChangedListener);

    HeaderFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityChangedListener);
}
