/*
 * Declares the chainable setter contract for an Epoxy model that holds a FilterInfo, a remove
 * callback and a clear-all callback. Each method returns the builder, so a controller can set id,
 * layout, filter data and listeners in one chained expression before adding the model. Listener
 * types are tied to TextSelectedFilterHolder_ and TextSelectedFilterHolder.Holder, so bind, unbind
 * and visibility callbacks receive that model and view holder.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.FilterInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyModelBuilder for TextSelectedFilterHolder.
 */
public interface TextSelectedFilterHolderBuilder {

    TextSelectedFilterHolderBuilder id(long id);

    /**
     * The id overloads take numbers, text or text plus a number; Epoxy uses the id to match models
     * between rebuilds.
     */
    TextSelectedFilterHolderBuilder id(Number... numArr);

    TextSelectedFilterHolderBuilder id(long id, long id2);

    TextSelectedFilterHolderBuilder id(CharSequence csq);

    TextSelectedFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    TextSelectedFilterHolderBuilder id(CharSequence key, long id);

    TextSelectedFilterHolderBuilder layout(int layoutRes);

    TextSelectedFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The clear-all callback takes no arguments, unlike the remove callback, which is given a
     * FilterInfo.
     */
    TextSelectedFilterHolderBuilder onClearAllFiltersClickListener(Function0<Unit> onClearAllFiltersClickListener);

    /**
     * This builder takes any FilterInfo, not only the RatingFilterInfo that the rating builder
     * requires.
     */
    TextSelectedFilterHolderBuilder filterInfo(FilterInfo filterInfo);

    TextSelectedFilterHolderBuilder onRemoveFilterClickListener(Function1<? super FilterInfo, Unit> onRemoveFilterClickListener);

    TextSelectedFilterHolderBuilder onBind(OnModelBoundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelBoundListener);

    TextSelectedFilterHolderBuilder onUnbind(OnModelUnboundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelUnboundListener);

    TextSelectedFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelVisibilityStateChangedListener);

    TextSelectedFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelVisibilityChangedListener);
}
