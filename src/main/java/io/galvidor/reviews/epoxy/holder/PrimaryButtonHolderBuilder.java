/*
 * Declares fluent setters for a primary button list model. They cover an enabled flag, an int text
 * value, a click callback, the same margin and colour options as the divider, a
 * PrimaryButtonHolderController, and Epoxy id, layout and span settings. There are also the four
 * lifecycle listeners, typed to PrimaryButtonHolder_ so their callbacks receive that concrete
 * model. Every method returns the builder so that calls can be chained.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.reviews.epoxy.controller.PrimaryButtonHolderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set [PrimaryButtonHolder] properties.
 *
 * @see PrimaryButtonHolder_
 * @see PrimaryButtonHolder
 */
public interface PrimaryButtonHolderBuilder {
    PrimaryButtonHolderBuilder enabled(boolean enabled);

    PrimaryButtonHolderBuilder text(int text);

    /**
     * Takes a Kotlin function with no arguments returning Unit. Kotlin lambdas can be passed
     * directly, while Java callers must return Unit.INSTANCE.
     */
    PrimaryButtonHolderBuilder onClick(Function0<Unit> onClick);

    PrimaryButtonHolderBuilder horizontalMargin(int horizontalMargin);

    PrimaryButtonHolderBuilder verticalMargin(int verticalMargin);

    PrimaryButtonHolderBuilder startMargin(Integer startMargin);

    PrimaryButtonHolderBuilder endMargin(Integer endMargin);

    PrimaryButtonHolderBuilder topMargin(Integer topMargin);

    PrimaryButtonHolderBuilder bottomMargin(Integer bottomMargin);

    PrimaryButtonHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    PrimaryButtonHolderBuilder backgroundColor(Integer backgroundColor);

    PrimaryButtonHolderBuilder backgroundColorId(Integer backgroundColorId);

    PrimaryButtonHolderBuilder useColorResourceId(boolean useColorResourceId);

    PrimaryButtonHolderBuilder controller(PrimaryButtonHolderController controller);

    /**
     * The id overloads follow Epoxy's model id forms, from a single long to composite keys built
     * from several values.
     */
    PrimaryButtonHolderBuilder id(long id);

    PrimaryButtonHolderBuilder id(long key1, long key2);

    PrimaryButtonHolderBuilder id(CharSequence key);

    PrimaryButtonHolderBuilder id(CharSequence key, long id);

    PrimaryButtonHolderBuilder id(CharSequence key1, CharSequence... keys);

    PrimaryButtonHolderBuilder id(Number... ids);

    PrimaryButtonHolderBuilder layout(int layout);

    PrimaryButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PrimaryButtonHolderBuilder onBind(OnModelBoundListener<PrimaryButtonHolder_, ViewBindingHolder> onModelBoundListener);

    PrimaryButtonHolderBuilder onUnbind(OnModelUnboundListener<PrimaryButtonHolder_, ViewBindingHolder> onModelUnboundListener);

    PrimaryButtonHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PrimaryButtonHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    PrimaryButtonHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PrimaryButtonHolder_, ViewBindingHolder> onModelVisibilityChangedListener);
}
