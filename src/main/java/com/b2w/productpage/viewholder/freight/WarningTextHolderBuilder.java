/*
 * Declares the chained configuration calls for a WarningTextHolder_ model: the id overloads,
 * layout and span size, bound, unbound and visibility listeners, and the alert resource and text.
 * Each method returns the builder itself so calls can be chained, and the listeners are typed to
 * WarningTextHolder_ and its Holder.
 */
package com.b2w.productpage.viewholder.freight;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be used for extensions to generated models.
 */
public interface WarningTextHolderBuilder {
  WarningTextHolderBuilder id(long id);

  WarningTextHolderBuilder id(long id1, long id2);

  WarningTextHolderBuilder id(CharSequence key);

  WarningTextHolderBuilder id(CharSequence key1, CharSequence... key2s);

  WarningTextHolderBuilder id(CharSequence key, long id);

  WarningTextHolderBuilder id(Number... ids);

  WarningTextHolderBuilder layout(int layoutRes);

  WarningTextHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  WarningTextHolderBuilder onBind(
      OnModelBoundListener<WarningTextHolder_, WarningTextHolder.Holder> listener);

  WarningTextHolderBuilder onUnbind(
      OnModelUnboundListener<WarningTextHolder_, WarningTextHolder.Holder> listener);

  WarningTextHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WarningTextHolder_, WarningTextHolder.Holder> listener);

  WarningTextHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WarningTextHolder_, WarningTextHolder.Holder> listener);

  /**
   * alertResource takes an int while alertText takes any CharSequence, so styled text can be
   * passed as well as a plain String.
   */
  WarningTextHolderBuilder alertResource(int alertResource);

  WarningTextHolderBuilder alertText(CharSequence alertText);
}
