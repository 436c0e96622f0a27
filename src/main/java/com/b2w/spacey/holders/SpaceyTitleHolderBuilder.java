/*
 * Chained-setter contract for configuring a title model: each method sets one property or callback
 * and returns the builder, so calls can follow one another. Besides the title it covers margins,
 * background colour, ids, layout and span size, and its listener parameters are typed to
 * SpaceyTitleHolder_ and its Holder.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * {@link EpoxyModelBuilder} for {@link SpaceyTitleHolder}
 */
public interface SpaceyTitleHolderBuilder {
    /**
     * Colours and the four side margins take nullable Integer, unlike horizontalMargin and
     * verticalMargin, which take a primitive int and cannot be null.
     */
    SpaceyTitleHolderBuilder backgroundColor(Integer backgroundColor);

    SpaceyTitleHolderBuilder backgroundColorId(Integer backgroundColorId);

    SpaceyTitleHolderBuilder bottomMargin(Integer bottomMargin);

    SpaceyTitleHolderBuilder endMargin(Integer endMargin);

    SpaceyTitleHolderBuilder horizontalMargin(int horizontalMargin);

    SpaceyTitleHolderBuilder id(long id);

    /**
     * The id overloads accept numbers, strings or a mix, so a caller can give a row an id built
     * from several keys.
     */
    SpaceyTitleHolderBuilder id(long key1, long key2);

    SpaceyTitleHolderBuilder id(CharSequence key);

    SpaceyTitleHolderBuilder id(CharSequence key, long key2);

    SpaceyTitleHolderBuilder id(CharSequence key1, CharSequence... keys);

    SpaceyTitleHolderBuilder id(Number... ids);

    SpaceyTitleHolderBuilder layout(int layoutRes);

    SpaceyTitleHolderBuilder onBind(OnModelBoundListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener);

    SpaceyTitleHolderBuilder onUnbind(OnModelUnboundListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener);

    SpaceyTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener);

    SpaceyTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener);

    SpaceyTitleHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    SpaceyTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SpaceyTitleHolderBuilder startMargin(Integer startMargin);

    /**
     * title is the only content property; the rest are layout, colour and callback settings.
     */
    SpaceyTitleHolderBuilder title(String title);

    SpaceyTitleHolderBuilder topMargin(Integer topMargin);

    SpaceyTitleHolderBuilder useColorResourceId(boolean useColorResourceId);

    SpaceyTitleHolderBuilder verticalMargin(int verticalMargin);
}
