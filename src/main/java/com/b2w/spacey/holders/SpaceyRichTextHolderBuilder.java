/*
 * Declares the chaining setters for a rich-text model: ids, layout, span size, the SpaceyRichText
 * component, margins, background colour options, and bind, unbind and visibility listeners typed
 * to SpaceyRichTextHolder_ and its nested Holder. Every method returns the builder, so calls can
 * chain.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyRichText;

public interface SpaceyRichTextHolderBuilder {
SpaceyRichTextHolderBuilder id(long idsDefault);

SpaceyRichTextHolderBuilder id(long idsPos1, long idsPos2);

SpaceyRichTextHolderBuilder id(CharSequence keyDefault);

SpaceyRichTextHolderBuilder id(CharSequence keyPos1, CharSequence... keyPos2);

SpaceyRichTextHolderBuilder id(CharSequence keyPos1, long keyPos2);

SpaceyRichTextHolderBuilder id(Number... ids);

SpaceyRichTextHolderBuilder layout(int layoutResDefault);

SpaceyRichTextHolderBuilder spanSizeOverride(
    EpoxyModel.SpanSizeOverrideCallback spanSizeCallbackDefault
);

SpaceyRichTextHolderBuilder component(SpaceyRichText component);

SpaceyRichTextHolderBuilder backgroundColor(Integer background_colorDefault);

SpaceyRichTextHolderBuilder bottomMargin(Integer margin_bottomDefault);

SpaceyRichTextHolderBuilder startMargin(Integer margin_leftDefault);

SpaceyRichTextHolderBuilder endMargin(Integer margin_rightDefault);

SpaceyRichTextHolderBuilder topMargin(Integer margin_topDefault);

/**
 * horizontalMargin and verticalMargin take a primitive int, so unlike the Integer margins above
 * they cannot be given null.
 */
SpaceyRichTextHolderBuilder horizontalMargin(int marginDefault);

SpaceyRichTextHolderBuilder verticalMargin(int marginDefault);

SpaceyRichTextHolderBuilder overrideHorizontalMargin(boolean override_horizontal_marginDefault);

/**
 * The colour settings are split across backgroundColor, this boolean and backgroundColorId, and
 * implementations receive each one through a separate call.
 */
SpaceyRichTextHolderBuilder useColorResourceId(boolean use_color_resource_idDefault);

SpaceyRichTextHolderBuilder backgroundColorId(Integer background_color_idDefault);

/**
 * Each listener is typed to SpaceyRichTextHolder_ and SpaceyRichTextHolder.Holder, so it receives
 * that model and holder when its event fires.
 */
SpaceyRichTextHolderBuilder onBind(
    OnModelBoundListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> listenerDefault
);

SpaceyRichTextHolderBuilder onUnbind(
    OnModelUnboundListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> listenerDefault
);

SpaceyRichTextHolderBuilder onVisibilityStateChanged(
    OnModelVisibilityStateChangedListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder>
     listenerDefault
);

SpaceyRichTextHolderBuilder onVisibilityChanged(
    OnModelVisibilityChangedListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder>
     listenerDefault
);
}
