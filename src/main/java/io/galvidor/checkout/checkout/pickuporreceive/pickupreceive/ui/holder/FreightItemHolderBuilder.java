/*
 * Declares the chained setters for the freight item model: a Freight value, a callback that
 * receives a Freight, a selection flag and the chosen schedule slots. It also declares the id,
 * layout, span and lifecycle-listener options shared by Epoxy models. Every setter returns the
 * builder so calls can be chained.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Freight;
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link FreightItemHolder} using a fluent, builder style
 */
public interface FreightItemHolderBuilder {
  FreightItemHolderBuilder freight(Freight freight);

  /**
   * The callback is typed to accept a Freight, so whatever invokes it can pass the item's Freight
   * back to the caller.
   */
  FreightItemHolderBuilder onFreightItemClick(Function1<? super Freight, Unit> onFreightItemClick);

  FreightItemHolderBuilder selectedItem(boolean selectedItem);

  FreightItemHolderBuilder scheduleSlotsSelected(ScheduleSlotsSelected scheduleSlotsSelected);

  /**
   * These overloads are different ways to give the model its Epoxy id: from one long, several
   * numbers, two longs, one or more strings, or a string plus a long.
   */
  FreightItemHolderBuilder id(long id);

  FreightItemHolderBuilder id(Number... ids);

  FreightItemHolderBuilder id(long id1, long id2);

  FreightItemHolderBuilder id(CharSequence key);

  FreightItemHolderBuilder id(CharSequence key1, CharSequence... keys);

  FreightItemHolderBuilder id(CharSequence key, long id);

  FreightItemHolderBuilder layout(int layoutRes);

  FreightItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed on FreightItemHolder_, so each one receives the concrete model along with
   * its view.
   */
  FreightItemHolderBuilder onBind(OnModelBoundListener<FreightItemHolder_, View> listener);

  FreightItemHolderBuilder onUnbind(OnModelUnboundListener<FreightItemHolder_, View> listener);

  FreightItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FreightItemHolder_, View> listener);

  FreightItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FreightItemHolder_, View> listener);
}
