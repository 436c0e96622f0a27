package com.b2w.productpage.viewholder.freight;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for a {@link FreightRowHolder_}.
 */
public interface FreightRowHolderBuilder {

    /**
     * The listeners receive the model and its FreightRowHolder.Holder, not a ViewBindingHolder as
     * in FooterHolderBuilder.
     */
    FreightRowHolderBuilder onBind(
            OnModelBoundListener<FreightRowHolder_, FreightRowHolder.Holder> listener);

    FreightRowHolderBuilder onUnbind(
            OnModelUnboundListener<FreightRowHolder_, FreightRowHolder.Holder> listener);

    FreightRowHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FreightRowHolder_, FreightRowHolder.Holder> listener);

    FreightRowHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FreightRowHolder_, FreightRowHolder.Holder> listener);

    /**
     * Set an ID for the model.
     */
    FreightRowHolderBuilder id(long id);

    /**
     * Set an ID for the model.
     */
    FreightRowHolderBuilder id(long id1, long id2);

    /**
     * Set an ID for the model.
     */
    FreightRowHolderBuilder id(CharSequence key);

    /**
     * Set an ID for the model.
     */
    FreightRowHolderBuilder id(CharSequence key1, long id2);

    /**
     * Set an ID for the model.
     */
    FreightRowHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an ID for the model.
     */
    FreightRowHolderBuilder id(Number... ids);

    /**
     * Set a layout that will be inflated to create a view for the model when an existing view
     * isn't recycled.
     */
    FreightRowHolderBuilder layout(int layoutRes);

    /**
     * Set an override for the {@link EpoxyModel#getSpanSize(int, int, int)} method for this model.
     */
    FreightRowHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    FreightRowHolderBuilder shouldShowFreightIncentive(boolean flag);

    FreightRowHolderBuilder enableVisibleCarbonNeutral(boolean visible);

    FreightRowHolderBuilder shouldShowFreightTimer(boolean showFreightTimer);

    FreightRowHolderBuilder freightOption(FreightOption option);

    FreightRowHolderBuilder carbonNeutralMessage(String message);

    FreightRowHolderBuilder carbonNeutralInfo(String info);

    /**
     * Takes a Kotlin no-argument function returning Unit. A Java lambda passed here must end with
     * return Unit.INSTANCE.
     */
    FreightRowHolderBuilder onMoreInfoClick(Function0<Unit> listener);

    /**
     * Same Function0<Unit> shape as onMoreInfoClick, with the same Java requirement to return
     * Unit.INSTANCE.
     */
    FreightRowHolderBuilder onEndFreightTimerListener(Function0<Unit> listener);

    /**
     * Unlike FooterHolderBuilder there is no margin(int) here; only horizontal, vertical and
     * per-side margins can be set.
     */
    FreightRowHolderBuilder horizontalMargin(int horizontalMargin);

    FreightRowHolderBuilder verticalMargin(int verticalMargin);

    /**
     * Per-side margins and both background colors take nullable Integers, while horizontalMargin
     * and verticalMargin take int.
     */
    FreightRowHolderBuilder startMargin(Integer startMargin);

    FreightRowHolderBuilder endMargin(Integer endMargin);

    FreightRowHolderBuilder topMargin(Integer topMargin);

    FreightRowHolderBuilder bottomMargin(Integer bottomMargin);

    FreightRowHolderBuilder overrideHorizontalMargin(boolean overrideMargin);

    FreightRowHolderBuilder backgroundColor(Integer color);

    FreightRowHolderBuilder backgroundColorId(Integer color);

    FreightRowHolderBuilder useColorResourceId(boolean useColorResourceId);
}
