/*
 * Chaining interface for the NavigationButtonHolder_ Epoxy model. Every setter returns the
 * builder, so calls chain inside an EpoxyController. The listener setters register bound, unbound
 * and visibility callbacks. The other setters fill the button's text, click action, margin and
 * divider.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public interface NavigationButtonHolderBuilder {
  NavigationButtonHolderBuilder onBind(OnModelBoundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  NavigationButtonHolderBuilder onUnbind(OnModelUnboundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  NavigationButtonHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  NavigationButtonHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  NavigationButtonHolderBuilder buttonText(int buttonText);

  NavigationButtonHolderBuilder onClickListener(Function0<Unit> onClickListener);

  NavigationButtonHolderBuilder horizontalMargin(int horizontalMargin);

  NavigationButtonHolderBuilder showDivider(boolean showDivider);

  /**
   * The id overloads build the model's stable id from numbers or strings; Epoxy matches models
   * between builds by it.
   */
  NavigationButtonHolderBuilder id(long id);

  NavigationButtonHolderBuilder id(Number... ids);

  NavigationButtonHolderBuilder id(long key1, long key2);

  NavigationButtonHolderBuilder id(CharSequence key);

  NavigationButtonHolderBuilder id(CharSequence key1, CharSequence... keys);

  NavigationButtonHolderBuilder id(CharSequence key1, long key2);

  /**
   * Overrides the layout resource the model inflates.
   */
  NavigationButtonHolderBuilder layout(int res);

  /**
   * Lets a grid give this model a span size other than the default.
   */
  NavigationButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg);
}
