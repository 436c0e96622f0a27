package com.b2w.productpage.viewholder.freight;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * Builder for a {@link FooterHolder_}.
 */
public interface FooterHolderBuilder {

    /**
     * Each method returns the builder so calls can be chained. The bound listener receives the
     * model, its ViewBindingHolder and the adapter position.
     */
    FooterHolderBuilder onBind(
            OnModelBoundListener<FooterHolder_, ViewBindingHolder> listener);

    /**
     * The unbind listener is called after the model's own unbind has run.
     */
    FooterHolderBuilder onUnbind(
            OnModelUnboundListener<FooterHolder_, ViewBindingHolder> listener);

    FooterHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FooterHolder_, ViewBindingHolder> listener);

    FooterHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FooterHolder_, ViewBindingHolder> listener);

    /**
     * Set an ID for the model.
     */
    FooterHolderBuilder id(long id);

    /**
     * Set an ID for the model.
     */
    FooterHolderBuilder id(long id1, long id2);

    /**
     * Set an ID for the model.
     */
    FooterHolderBuilder id(CharSequence key);

    /**
     * Set an ID for the model.
     */
    FooterHolderBuilder id(CharSequence key1, long id2);

    /**
     * Set an ID for the model.
     */
    FooterHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an ID for the model.
     */
    FooterHolderBuilder id(Number... ids);

    /**
     * Set a layout that will be inflated to create a view for the model when an existing view
     * isn't recycled.
     */
    FooterHolderBuilder layout(int layoutRes);

    /**
     * Set an override for the {@link EpoxyModel#getSpanSize(int, int, int)} method for this model.
     */
    FooterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * store is kept as given, null included; reset() in FooterHolder_ sets it back to null.
     */
    FooterHolderBuilder store(String store);

    FooterHolderBuilder margin(int margin);

    FooterHolderBuilder horizontalMargin(int horizontalMargin);

    FooterHolderBuilder verticalMargin(int verticalMargin);

    /**
     * startMargin, endMargin, topMargin and bottomMargin take a nullable Integer, and reset()
     * returns them to null. margin, horizontalMargin and verticalMargin are int and reset to 0.
     */
    FooterHolderBuilder startMargin(Integer startMargin);

    FooterHolderBuilder endMargin(Integer endMargin);

    FooterHolderBuilder topMargin(Integer topMargin);

    FooterHolderBuilder bottomMargin(Integer bottomMargin);

    FooterHolderBuilder overrideHorizontalMargin(boolean overrideMargin);

    FooterHolderBuilder backgroundColor(Integer color);

    FooterHolderBuilder backgroundColorId(Integer color);

    FooterHolderBuilder useColorResourceId(boolean useColorResourceId);
}
