/*
 * Declares the chainable setters that configure an AutoCorrectHolder_ model before it goes into an
 * Epoxy controller. They cover the lifecycle and visibility listeners, the AutoCorrect value, the
 * originalTerm text, a click callback, and the model's id, layout and span size. Every method
 * returns the builder, so calls can be chained in any order, and AutoCorrectHolder_ implements
 * each one.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.AutoCorrect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link AutoCorrectHolder_} models.
 *
 * @see AutoCorrectHolder
 */
public interface AutoCorrectHolderBuilder {
    AutoCorrectHolderBuilder onBind(OnModelBoundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder onUnbind(OnModelUnboundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder autoCorrect(AutoCorrect autoCorrect);

    AutoCorrectHolderBuilder originalTerm(String originalTerm);

    /**
     * Takes a Kotlin Function0, which is a callback with no arguments and a Unit result.
     */
    AutoCorrectHolderBuilder onAutoCorrectClickListener(Function0<Unit> onAutoCorrectClickListener);

    /**
     * The id overloads let a caller identify the model by a number, a text key or a mix of several
     * values. Epoxy uses the id to match models across rebuilds.
     */
    AutoCorrectHolderBuilder id(long id);

    AutoCorrectHolderBuilder id(long id, long id2);

    AutoCorrectHolderBuilder id(CharSequence key);

    AutoCorrectHolderBuilder id(CharSequence key, long id);

    AutoCorrectHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    AutoCorrectHolderBuilder id(Number... ids);

    AutoCorrectHolderBuilder layout(int layoutRes);

    AutoCorrectHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
