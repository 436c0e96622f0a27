/*
 * Declares the chainable setter contract for an Epoxy model that holds a RatingFilterInfo and a
 * remove callback. Every method returns the builder, so id, layout, filter data and listeners can
 * be set in one chained expression before the model is added to a controller. The bind, unbind and
 * visibility listener types name RatingSelectedFilterHolder_ and
 * RatingSelectedFilterHolder.Holder, so those callbacks receive the concrete model and its view
 * holder.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.FilterInfo;
import com.b2w.search.models.RatingFilterInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyModelBuilder for RatingSelectedFilterHolder.
 */
public interface RatingSelectedFilterHolderBuilder {

    RatingSelectedFilterHolderBuilder id(long id);

    /**
     * These id overloads accept numbers, text or text plus a number; Epoxy uses the resulting id
     * to match models between rebuilds.
     */
    RatingSelectedFilterHolderBuilder id(Number... numArr);

    RatingSelectedFilterHolderBuilder id(long id, long id2);

    RatingSelectedFilterHolderBuilder id(CharSequence csq);

    RatingSelectedFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    RatingSelectedFilterHolderBuilder id(CharSequence key, long id);

    RatingSelectedFilterHolderBuilder layout(int layoutRes);

    RatingSelectedFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * filterInfo takes the narrower RatingFilterInfo, while the remove callback is a function that
     * accepts any FilterInfo.
     */
    RatingSelectedFilterHolderBuilder filterInfo(RatingFilterInfo filterInfo);

    RatingSelectedFilterHolderBuilder onRemoveFilterClickListener(Function1<? super FilterInfo, Unit> onRemoveFilterClickListener);

    RatingSelectedFilterHolderBuilder onBind(OnModelBoundListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelBoundListener);

    RatingSelectedFilterHolderBuilder onUnbind(OnModelUnboundListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelUnboundListener);

    RatingSelectedFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelVisibilityStateChangedListener);

    RatingSelectedFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelVisibilityChangedListener);
}
