/*
 * Defines the chained configuration calls for a rating filter row. Every method returns the
 * builder, so calls can be strung together, and the listener methods take the concrete
 * RatingSearchFilterHolder_ type, which implements this interface.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EpoxyModelBuilder for RatingSearchFilterHolder.
 */
public interface RatingSearchFilterHolderBuilder {

    /**
     * The six id overloads let a caller build a stable identity from a number, numbers, strings or
     * a string key plus a number.
     */
    RatingSearchFilterHolderBuilder id(long id);

    RatingSearchFilterHolderBuilder id(Number... numArr);

    RatingSearchFilterHolderBuilder id(long id, long id2);

    RatingSearchFilterHolderBuilder id(CharSequence csq);

    RatingSearchFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    RatingSearchFilterHolderBuilder id(CharSequence key, long id);

    RatingSearchFilterHolderBuilder layout(int layoutRes);

    RatingSearchFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The option is part of equality, so setting a different option marks the row as changed.
     */
    RatingSearchFilterHolderBuilder option(Option option);

    RatingSearchFilterHolderBuilder clickable(boolean clickable);

    /**
     * The item click callback takes no arguments, so the callback itself decides what to act on.
     */
    RatingSearchFilterHolderBuilder onItemClickListener(Function0<Unit> onItemClickListener);

    /**
     * The listener receives the concrete model and its holder after binding.
     */
    RatingSearchFilterHolderBuilder onBind(OnModelBoundListener<RatingSearchFilterHolder_, RatingSearchFilterHolder.Holder> onModelBoundListener);

    RatingSearchFilterHolderBuilder onUnbind(OnModelUnboundListener<RatingSearchFilterHolder_, RatingSearchFilterHolder.Holder> onModelUnboundListener);

    RatingSearchFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingSearchFilterHolder_, RatingSearchFilterHolder.Holder> onModelVisibilityStateChangedListener);

    RatingSearchFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RatingSearchFilterHolder_, RatingSearchFilterHolder.Holder> onModelVisibilityChangedListener);
}
