/*
 * Declares the chainable setters for the auto-correct list row. Every method returns the builder,
 * so calls can be strung together in one expression. It covers Epoxy identity through the id
 * overloads, the lifecycle and visibility listeners, layout and span size, and the row's own data:
 * the two terms, two click callbacks, margins and background colour.
 */
package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for generated "com.b2w.catalog.holders.AutoCorrectHolder_".
 */
public interface AutoCorrectHolderBuilder {
    /**
     * Each id overload sets the row's Epoxy id. The list uses that id to match models across
     * rebuilds, so rows shown together need distinct ids.
     */
    AutoCorrectHolderBuilder id(long id);

    AutoCorrectHolderBuilder id(CharSequence key);

    AutoCorrectHolderBuilder id(CharSequence key, long secondaryKey);

    AutoCorrectHolderBuilder id(Number... identifiers);

    AutoCorrectHolderBuilder id(long key1, long key2);

    AutoCorrectHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

    AutoCorrectHolderBuilder onBind(
        OnModelBoundListener<AutoCorrectHolder_, com.b2w.catalog.holders.AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder onUnbind(
        OnModelUnboundListener<AutoCorrectHolder_, com.b2w.catalog.holders.AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AutoCorrectHolder_, com.b2w.catalog.holders.AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AutoCorrectHolder_, com.b2w.catalog.holders.AutoCorrectHolder.Holder> listener);

    AutoCorrectHolderBuilder layout(int layoutRes);

    AutoCorrectHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * originalTerm and searchedTerm carry the row's text. The implementing model compares both in
     * equals, so changing either makes Epoxy treat the row as changed.
     */
    AutoCorrectHolderBuilder originalTerm(String originalTerm);

    AutoCorrectHolderBuilder searchedTerm(String searchedTerm);

    AutoCorrectHolderBuilder onAutoCorrectClickListener(
        Function0<Unit> onAutoCorrectClickListener);

    AutoCorrectHolderBuilder onCloseAutoCorrectClickListener(
        Function0<Unit> onCloseAutoCorrectClickListener);

    AutoCorrectHolderBuilder horizontalMargin(int horizontalMargin);

    AutoCorrectHolderBuilder verticalMargin(int verticalMargin);

    /**
     * Start, end, top and bottom margins are nullable Integers, unlike horizontalMargin and
     * verticalMargin, so null can mean "not set". The implementing model resets them to null, not
     * 0.
     */
    AutoCorrectHolderBuilder startMargin(Integer startMargin);

    AutoCorrectHolderBuilder endMargin(Integer endMargin);

    AutoCorrectHolderBuilder topMargin(Integer topMargin);

    AutoCorrectHolderBuilder bottomMargin(Integer bottomMargin);

    AutoCorrectHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    AutoCorrectHolderBuilder backgroundColor(Integer backgroundColor);

    AutoCorrectHolderBuilder backgroundColorId(Integer backgroundColorId);

    AutoCorrectHolderBuilder useColorResourceId(boolean useColorResourceId);
}
