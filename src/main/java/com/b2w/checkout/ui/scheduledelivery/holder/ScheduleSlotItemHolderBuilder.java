/*
 * Declares the chainable setters for one schedule slot list row: its display text, selected and
 * divider flags, a no-argument selection callback, Epoxy bind and visibility listeners, identity,
 * layout and grid span. Each method returns the builder, so calls can be chained in one
 * expression. ScheduleSlotItemHolder_ implements it and narrows every return type to itself.
 */
package com.b2w.checkout.ui.scheduledelivery.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link ScheduleSlotItemHolder_} models.
 */
public interface ScheduleSlotItemHolderBuilder {

    ScheduleSlotItemHolderBuilder nameScheduleSlot(String nameScheduleSlot);

    ScheduleSlotItemHolderBuilder selected(boolean selected);

    ScheduleSlotItemHolderBuilder hideDivider(boolean hideDivider);

    /**
     * The callback takes no arguments and returns Kotlin Unit, so a Kotlin lambda can be passed as
     * is, while a Java caller must return Unit.INSTANCE.
     */
    ScheduleSlotItemHolderBuilder onSelectScheduleSlotItem(
            Function0<Unit> onSelectScheduleSlotItem);

    ScheduleSlotItemHolderBuilder onBind(
            OnModelBoundListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener);

    ScheduleSlotItemHolderBuilder onUnbind(
            OnModelUnboundListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener);

    ScheduleSlotItemHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener);

    ScheduleSlotItemHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener);

    /**
     * These overloads build the model's identity from numbers, strings or a mix of both; Epoxy
     * uses that identity to match rows across rebuilds.
     */
    ScheduleSlotItemHolderBuilder id(long id);

    ScheduleSlotItemHolderBuilder id(long id1, long id2);

    ScheduleSlotItemHolderBuilder id(CharSequence key);

    ScheduleSlotItemHolderBuilder id(CharSequence key1, long id1);

    ScheduleSlotItemHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

    ScheduleSlotItemHolderBuilder id(Number... ids);

    /**
     * Takes a layout resource id for the view this row inflates.
     */
    ScheduleSlotItemHolderBuilder layout(int layoutRes);

    /**
     * Lets a grid give this row a span other than the default.
     */
    ScheduleSlotItemHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback);
}
