/*
 * Declares the chainable setters used to build a quantity-selection list model. They cover the
 * model's identity, layout and span size, its lifecycle and visibility listeners, and the title,
 * checked flag and click callback it displays. Each method returns the builder, so a controller
 * can set every property in one expression.
 */
package com.b2w.myorders.holders;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link SelectQuantityHolder_})
 */
public interface SelectQuantityHolderBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match it across rebuilds. The
   * number and CharSequence forms combine several parts into one id.
   */
  SelectQuantityHolderBuilder id(long id);

  SelectQuantityHolderBuilder id(long id1, long id2);

  SelectQuantityHolderBuilder id(CharSequence key);

  SelectQuantityHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectQuantityHolderBuilder id(CharSequence key, long id);

  SelectQuantityHolderBuilder id(Number... ids);

  SelectQuantityHolderBuilder layout(int layoutRes);

  /**
   * Each listener is typed on the concrete model and a plain View, so a callback gets both without
   * casting.
   */
  SelectQuantityHolderBuilder onBind(OnModelBoundListener<SelectQuantityHolder_, View> listener);

  SelectQuantityHolderBuilder onUnbind(OnModelUnboundListener<SelectQuantityHolder_, View> listener);

  SelectQuantityHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectQuantityHolder_, View> listener);

  SelectQuantityHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectQuantityHolder_, View> listener);

  SelectQuantityHolderBuilder title(String title);

  SelectQuantityHolderBuilder isChecked(boolean isChecked);

  /**
   * The callback takes a String and returns Unit. The model stores it as given and compares it
   * with equals, not only by whether it is set.
   */
  SelectQuantityHolderBuilder clickQuantityProductsListener(Function1<? super String, Unit> clickQuantityProductsListener);

  SelectQuantityHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
