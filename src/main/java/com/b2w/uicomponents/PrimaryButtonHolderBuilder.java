package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable builder for PrimaryButtonHolder models. Every method returns the builder so calls can
 * be strung together before adding the model to a controller.
 */
public interface PrimaryButtonHolderBuilder {
    /**
     * @param layoutRes Layout resource for this item.
     */
    PrimaryButtonHolderBuilder layout(int layoutRes);

    /**
     * Set this if you want to customize the id that epoxy uses for this model.
     */
    PrimaryButtonHolderBuilder id(CharSequence key);

    /**
     * Set this if you want to customize the id that epoxy uses for this model.
     *
     * @see #id(CharSequence)
     */
    PrimaryButtonHolderBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * Set this if you want to customize the id that epoxy uses for this model.
     *
     * @see #id(CharSequence)
     */
    PrimaryButtonHolderBuilder id(CharSequence key, long id);

    /**
     * Set this if you want to customize the id that epoxy uses for this model.
     */
    PrimaryButtonHolderBuilder id(long id);

    /**
     * Set this if you want to customize the id that epoxy uses for this model.
     *
     * @see #id(long)
     */
    PrimaryButtonHolderBuilder id(long id1, long id2);

    /**
     * Set this if you want to customize the id that epoxy uses for this model.
     *
     * @see #id(long)
     */
    PrimaryButtonHolderBuilder id(Number... ids);

    /**
     * Add an interceptor for span size that will be called when this model is added to a controller
     * and used with a GridLayoutManager.
     */
    PrimaryButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Add a listener that will be called when this model is bound to a view.
     */
    PrimaryButtonHolderBuilder onBind(OnModelBoundListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener);

    /**
     * Add a listener that will be called when this model is unbound from a view.
     */
    PrimaryButtonHolderBuilder onUnbind(OnModelUnboundListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener);

    /**
     * Add a listener that will be called when this model's visibility state changes.
     *
     * @see OnModelVisibilityChangedListener
     */
    PrimaryButtonHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener);

    /**
     * Add a listener that will be called when this model's visibility on screen changes. This is
     * more fine grained than {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)} and
     * lets you check the exact visibility percentage for horizontal and vertical lists.
     *
     * @see OnModelVisibilityStateChangedListener
     */
    PrimaryButtonHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener);

    /**
     * Takes a Kotlin no-argument function. Java callers must return Unit.INSTANCE from the lambda.
     */
    PrimaryButtonHolderBuilder onClickListener(Function0<Unit> onClickListener);

    /**
     * Sets the button's text for this model.
     */
    PrimaryButtonHolderBuilder text(String text);
}
