/*
 * Declares the chained setters used to configure a ReviewButtonHolder_ model: id and layout
 * overloads, bind, unbind and visibility listeners, span size, a colour int and a click callback.
 * Every method returns the builder, so calls can be chained.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file from Epoxy
 */
public interface ReviewButtonHolderBuilder {
  ReviewButtonHolderBuilder id(long id);

  ReviewButtonHolderBuilder id(Number... ids);

  ReviewButtonHolderBuilder id(long id1, long id2);

  ReviewButtonHolderBuilder id(CharSequence key);

  ReviewButtonHolderBuilder id(CharSequence key, CharSequence... keys);

  ReviewButtonHolderBuilder id(CharSequence key, long id);

  ReviewButtonHolderBuilder layout(int layoutRes);

  /**
   * Listeners receive the model together with a ReviewButtonHolder.Holder instead of a plain View.
   */
  ReviewButtonHolderBuilder onBind(OnModelBoundListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelBoundListener);

  ReviewButtonHolderBuilder onUnbind(OnModelUnboundListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelUnboundListener);

  ReviewButtonHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelVisibilityStateChangedListener);

  ReviewButtonHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelVisibilityChangedListener);

  ReviewButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ReviewButtonHolderBuilder color(int color);

  /**
   * The click callback takes no arguments and returns Unit, so either a Kotlin lambda or a Java
   * Function0 fits.
   */
  ReviewButtonHolderBuilder onButtonClick(Function0<Unit> onButtonClick);
}
