package io.galvidor.checkout.completedorder.ui.holder;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set properties or callbacks on a model
 * of type {@link CompletedOrderHeaderHolder}.
 */
public interface CompletedOrderHeaderHolderBuilder {

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderHeaderHolderBuilder id(long id);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderHeaderHolderBuilder id(long id1, long id2);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderHeaderHolderBuilder id(CharSequence key);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderHeaderHolderBuilder id(CharSequence key1, long id1);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderHeaderHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderHeaderHolderBuilder id(Number... ids);

    /**
     * Sets the text size.
     */
    CompletedOrderHeaderHolderBuilder size(int size);

    /**
     * Sets the text color.
     */
    CompletedOrderHeaderHolderBuilder color(int color);

    /**
     * Sets the background color.
     */
    CompletedOrderHeaderHolderBuilder bgColor(int bgColor);

    /**
     * Sets the text typeface.
     */
    CompletedOrderHeaderHolderBuilder textStyle(Typeface textStyle);

    /**
     * Sets the title.
     */
    CompletedOrderHeaderHolderBuilder title(Object title);

    /**
     * Sets the layout resource of the model.
     */
    CompletedOrderHeaderHolderBuilder layout(int layoutRes);

    /**
     * A callback that will be invoked when the model is bound to a view.
     */
    CompletedOrderHeaderHolderBuilder onBind(
            OnModelBoundListener<CompletedOrderHeaderHolder_, View> listener);

    /**
     * A callback that will be invoked when the model is unbound from a view.
     */
    CompletedOrderHeaderHolderBuilder onUnbind(
            OnModelUnboundListener<CompletedOrderHeaderHolder_, View> listener);

    /**
     * A callback that will be invoked when the visibility of the model changes.
     */
    CompletedOrderHeaderHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompletedOrderHeaderHolder_, View> listener);

    /**
     * A callback that will be invoked when the visibility state of the model's view changes.
     */
    CompletedOrderHeaderHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompletedOrderHeaderHolder_, View> listener);

    /**
     * Set a spanSizeOverride callback on the model.
     */
    CompletedOrderHeaderHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
