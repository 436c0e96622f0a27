/*
 * Declares the chained setters for a schedule slot row: a slot name, a divider flag, a selection
 * flag and a no-argument select callback. It also declares the id, layout, span and
 * lifecycle-listener options shared by Epoxy models. Each setter returns the builder, so several
 * values can be set in one expression.
 */
package io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set values for {@link ScheduleSlotItemHolder} using a fluent, builder style
 */
public interface ScheduleSlotItemHolderBuilder {
  ScheduleSlotItemHolderBuilder nameScheduleSlot(String nameScheduleSlot);

  ScheduleSlotItemHolderBuilder hideDivider(boolean hideDivider);

  ScheduleSlotItemHolderBuilder selected(boolean selected);

  /**
   * The callback takes no argument, so the caller has to capture which slot it belongs to when
   * creating it.
   */
  ScheduleSlotItemHolderBuilder onSelectScheduleSlotItem(Function0<Unit> onSelectScheduleSlotItem);

  /**
   * These overloads are different ways to give the model its Epoxy id: from one long, several
   * numbers, two longs, one or more strings, or a string plus a long.
   */
  ScheduleSlotItemHolderBuilder id(long id);

  ScheduleSlotItemHolderBuilder id(Number... ids);

  ScheduleSlotItemHolderBuilder id(long id1, long id2);

  ScheduleSlotItemHolderBuilder id(CharSequence key);

  ScheduleSlotItemHolderBuilder id(CharSequence key1, CharSequence... keys);

  ScheduleSlotItemHolderBuilder id(CharSequence key, long id);

  ScheduleSlotItemHolderBuilder layout(int layoutRes);

  ScheduleSlotItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed on ScheduleSlotItemHolder_, so each one receives the concrete model along
   * with its view.
   */
  ScheduleSlotItemHolderBuilder onBind(OnModelBoundListener<ScheduleSlotItemHolder_, View> listener);

  ScheduleSlotItemHolderBuilder onUnbind(OnModelUnboundListener<ScheduleSlotItemHolder_, View> listener);

  ScheduleSlotItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScheduleSlotItemHolder_, View> listener);

  ScheduleSlotItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScheduleSlotItemHolder_, View> listener);
}
