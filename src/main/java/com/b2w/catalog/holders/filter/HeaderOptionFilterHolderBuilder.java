/*
 * Declares the chainable calls that configure a HeaderOptionFilterHolder model: ids, layout, span
 * size, a title, a clean-all flag, a no-argument click callback and four lifecycle listeners. Each
 * call returns the builder, so calls can be chained.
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
 * EpoxyModelBuilder for HeaderOptionFilterHolder.
 */
public interface HeaderOptionFilterHolderBuilder {

    HeaderOptionFilterHolderBuilder id(long id);

    HeaderOptionFilterHolderBuilder id(Number... numArr);

    HeaderOptionFilterHolderBuilder id(long id, long id2);

    HeaderOptionFilterHolderBuilder id(CharSequence csq);

    HeaderOptionFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    HeaderOptionFilterHolderBuilder id(CharSequence key, long id);

    HeaderOptionFilterHolderBuilder layout(int layoutRes);

    HeaderOptionFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The title, shouldShowCleanAll and onClickListener calls take the same parameter types as the
     * matching setters of HeaderFilterHolder_.
     */
    HeaderOptionFilterHolderBuilder title(String title);

    HeaderOptionFilterHolderBuilder shouldShowCleanAll(boolean shouldShowCleanAll);

    HeaderOptionFilterHolderBuilder onClickListener(Function0<Unit> onClickListener);

    /**
     * The listeners are typed with HeaderOptionFilterHolder_ and BaseHeaderFilterHolder.Holder,
     * the same holder type that HeaderFilterHolder_ binds.
     */
    HeaderOptionFilterHolderBuilder onBind(OnModelBoundListener<HeaderOptionFilterHolder_, BaseHeaderFilterHolder.Holder> onModelBoundListener);

    HeaderOptionFilterHolderBuilder onUnbind(OnModelUnboundListener<HeaderOptionFilterHolder_, BaseHeaderFilterHolder.Holder> onModelUnboundListener);

    HeaderOptionFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderOptionFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityStateChangedListener);

    HeaderOptionFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderOptionFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityChangedListener);
}
