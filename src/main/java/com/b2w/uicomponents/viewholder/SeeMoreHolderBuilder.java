/*
 * Declares the chainable setters of a SeeMoreHolder model: margins, a show flag, an index, colors,
 * Epoxy ids, layout, span size, lifecycle listeners and a click callback. Each method returns the
 * builder, so calls can be chained.
 */
package com.b2w.uicomponents.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link SeeMoreHolder} models.
 *
 * @see SeeMoreHolder
 */
public interface SeeMoreHolderBuilder {

    SeeMoreHolderBuilder horizontalMargin(int horizontalMargin);

    SeeMoreHolderBuilder verticalMargin(int verticalMargin);

    SeeMoreHolderBuilder startMargin(Integer startMargin);

    SeeMoreHolderBuilder endMargin(Integer endMargin);

    SeeMoreHolderBuilder topMargin(Integer topMargin);

    SeeMoreHolderBuilder bottomMargin(Integer bottomMargin);

    SeeMoreHolderBuilder shouldShowSeeMore(boolean show);

    SeeMoreHolderBuilder index(int index);

    SeeMoreHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    SeeMoreHolderBuilder backgroundColor(Integer backgroundColor);

    SeeMoreHolderBuilder backgroundColorId(Integer backgroundColorId);

    SeeMoreHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * The six id overloads mirror EpoxyModel's, letting a caller key the model by number, by
     * string, or by a mix of both.
     */
    SeeMoreHolderBuilder id(CharSequence key);

    SeeMoreHolderBuilder id(CharSequence key, long identifier);

    SeeMoreHolderBuilder id(long identifier);

    SeeMoreHolderBuilder id(long firstIdentifier, long secondIdentifier);

    SeeMoreHolderBuilder id(Number... others);

    SeeMoreHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * The listener types are bound to SeeMoreHolder_ and its Holder, so only listeners written for
     * that model fit.
     */
    SeeMoreHolderBuilder onBind(OnModelBoundListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener);

    SeeMoreHolderBuilder onUnbind(OnModelUnboundListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener);

    SeeMoreHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener);

    SeeMoreHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener);

    SeeMoreHolderBuilder layout(int layoutResId);

    SeeMoreHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The callback takes an Integer or a supertype and returns Unit, so a Kotlin lambda with one
     * Int parameter can be passed.
     */
    SeeMoreHolderBuilder onClickListener(Function1<? super Integer, Unit> clickListener);

}
