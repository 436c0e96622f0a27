/*
 * Declares the chained setters for the ProgressiveDiscountHolder_ model, whose listeners receive a
 * plain View rather than a holder class. Its content comes from an Alert and a click callback,
 * which is a Kotlin Function2 taking a View and a String. Spacing and background are set through
 * boxed Integer values, so each of them can be null. Every method returns the builder so calls
 * chain.
 */
package com.b2w.productpage.viewholder;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Alert;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify!
 */
public interface ProgressiveDiscountHolderBuilder {
  ProgressiveDiscountHolderBuilder onBind(OnModelBoundListener<ProgressiveDiscountHolder_, View> onModelBoundListener);

  ProgressiveDiscountHolderBuilder onUnbind(OnModelUnboundListener<ProgressiveDiscountHolder_, View> onModelUnboundListener);

  ProgressiveDiscountHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgressiveDiscountHolder_, View> onModelVisibilityStateChangedListener);

  ProgressiveDiscountHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgressiveDiscountHolder_, View> onModelVisibilityChangedListener);

  ProgressiveDiscountHolderBuilder progressiveDiscountAlert(Alert progressiveDiscountAlert);

  /**
   * Function2 returning Unit is Kotlin's two-argument callback with no result; Kotlin lambdas fit
   * it directly, and a Java implementation must return Unit.INSTANCE from invoke.
   */
  ProgressiveDiscountHolderBuilder progressiveDiscountTooltipClickListener(Function2<? super View, ? super String, Unit> progressiveDiscountTooltipClickListener);

  /**
   * There are seven margin setters (margin, horizontalMargin, verticalMargin and one for each
   * side); this interface does not decide how they combine.
   */
  ProgressiveDiscountHolderBuilder margin(Integer margin);

  ProgressiveDiscountHolderBuilder horizontalMargin(Integer horizontalMargin);

  ProgressiveDiscountHolderBuilder verticalMargin(Integer verticalMargin);

  ProgressiveDiscountHolderBuilder startMargin(Integer startMargin);

  ProgressiveDiscountHolderBuilder endMargin(Integer endMargin);

  ProgressiveDiscountHolderBuilder topMargin(Integer topMargin);

  ProgressiveDiscountHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * There are two separate background setters, both boxed Integer.
   */
  ProgressiveDiscountHolderBuilder backgroundColor(Integer backgroundColor);

  ProgressiveDiscountHolderBuilder backgroundColorRes(Integer backgroundColorRes);

  /**
   * A model can be keyed by a number, several numbers, a pair of numbers, text, several texts, or
   * text with a number; each overload returns this builder type.
   */
  ProgressiveDiscountHolderBuilder id(long id);

  ProgressiveDiscountHolderBuilder id(Number... ids);

  ProgressiveDiscountHolderBuilder id(long key1, long key2);

  ProgressiveDiscountHolderBuilder id(CharSequence key);

  ProgressiveDiscountHolderBuilder id(CharSequence key1, CharSequence... keys);

  ProgressiveDiscountHolderBuilder id(CharSequence key, long id);

  ProgressiveDiscountHolderBuilder layout(int layoutRes);

  ProgressiveDiscountHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
