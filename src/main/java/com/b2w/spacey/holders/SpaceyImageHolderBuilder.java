/*
 * Declares the chainable setter surface for an Epoxy model that shows a SpaceyImage. Every method
 * returns the builder so calls can be strung together. The listener methods are typed to
 * SpaceyImageHolder_ and its Holder, which are handed back when those callbacks fire. It offers
 * the same id, margin and background options as SpaceyIFrameURLHolder_ and adds image data, a
 * column count and a click callback.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SpaceyImageHolderBuilder {

    /**
     * The six id overloads let a caller key the model by numbers, strings or a mix of both.
     */
    SpaceyImageHolderBuilder id(long id);

    SpaceyImageHolderBuilder id(Number... ids);

    SpaceyImageHolderBuilder id(long id1, long id2);

    SpaceyImageHolderBuilder id(CharSequence key);

    SpaceyImageHolderBuilder id(CharSequence key1, CharSequence... keys);

    SpaceyImageHolderBuilder id(CharSequence key1, long id2);

    SpaceyImageHolderBuilder layout(int layoutRes);

    SpaceyImageHolderBuilder onBind(
            OnModelBoundListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener);

    SpaceyImageHolderBuilder onUnbind(
            OnModelUnboundListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener);

    SpaceyImageHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener);

    SpaceyImageHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener);

    /**
     * Takes a plain int. The interface sets no range for it.
     */
    SpaceyImageHolderBuilder columns(int value);

    SpaceyImageHolderBuilder horizontalMargin(int horizontalMargin);

    SpaceyImageHolderBuilder verticalMargin(int verticalMargin);

    SpaceyImageHolderBuilder startMargin(Integer startMargin);

    SpaceyImageHolderBuilder endMargin(Integer endMargin);

    SpaceyImageHolderBuilder topMargin(Integer topMargin);

    SpaceyImageHolderBuilder bottomMargin(Integer bottomMargin);

    SpaceyImageHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    SpaceyImageHolderBuilder backgroundColor(Integer rgb);

    SpaceyImageHolderBuilder backgroundColorId(Integer backgroundColorId);

    SpaceyImageHolderBuilder useColorResourceId(boolean useColorResourceId);

    SpaceyImageHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Nothing in the interface requires a non-null image.
     */
    SpaceyImageHolderBuilder spaceyImage(SpaceyImage spaceyImage);

    /**
     * Takes a Kotlin function from String to Unit, so Kotlin callers can pass a lambda while Java
     * callers must return Unit.INSTANCE.
     */
    SpaceyImageHolderBuilder onImageClickListener(
            Function1<? super String, Unit> onImageClickListener);
}
