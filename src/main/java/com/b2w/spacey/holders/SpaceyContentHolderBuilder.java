/*
 * Declares the chained setters for the content-grid list model: its contract and SpaceyContent
 * data, margin and background options, plus the standard id, layout, span and lifecycle-listener
 * settings. Each method returns the builder type so calls chain. The implementing model is
 * SpaceyContentHolder_.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.contract.SpaceyComponentsContract;
import com.b2w.spacey.model.SpaceyContent;

/**
 * Builder for the Epoxy model {@link SpaceyContentHolder_}.
 *
 * @see com.b2w.spacey.holders.SpaceyContentHolder_
 * @see SpaceyContentHolder
 */
public interface SpaceyContentHolderBuilder {

    SpaceyContentHolderBuilder contract(SpaceyComponentsContract contract);

    SpaceyContentHolderBuilder grid(SpaceyContent grid);

    /**
     * horizontalMargin and verticalMargin are primitive int and cannot be null, whereas the four
     * per-side margins below are boxed Integer and accept null.
     */
    SpaceyContentHolderBuilder horizontalMargin(int horizontalMargin);

    SpaceyContentHolderBuilder verticalMargin(int verticalMargin);

    SpaceyContentHolderBuilder startMargin(Integer startMargin);

    SpaceyContentHolderBuilder topMargin(Integer topMargin);

    SpaceyContentHolderBuilder endMargin(Integer endMargin);

    SpaceyContentHolderBuilder bottomMargin(Integer bottomMargin);

    SpaceyContentHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * backgroundColor and backgroundColorId are both boxed Integer, so either may be left null;
     * useColorResourceId is the separate boolean set beside them.
     */
    SpaceyContentHolderBuilder backgroundColor(Integer backgroundColor);

    SpaceyContentHolderBuilder backgroundColorId(Integer backgroundColorId);

    SpaceyContentHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    SpaceyContentHolderBuilder id(long id);

    SpaceyContentHolderBuilder id(Number... ids);

    SpaceyContentHolderBuilder id(long id, long secondId);

    SpaceyContentHolderBuilder id(CharSequence key);

    SpaceyContentHolderBuilder id(CharSequence key, CharSequence... ids);

    SpaceyContentHolderBuilder id(CharSequence key, long id);

    SpaceyContentHolderBuilder layout(int layoutRes);

    SpaceyContentHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Unlike the collapse-item builder, these listener types bind to SpaceyContentHolder.Holder
     * instead of a View, so callbacks receive that holder object.
     */
    SpaceyContentHolderBuilder onBind(OnModelBoundListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener);

    SpaceyContentHolderBuilder onUnbind(OnModelUnboundListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener);

    SpaceyContentHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener);

    SpaceyContentHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener);
}
