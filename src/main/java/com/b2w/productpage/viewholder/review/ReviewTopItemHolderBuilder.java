/*
 * Declares the chainable configuration surface for a row whose listeners are typed on
 * ReviewTopItemHolder_ and ReviewTopItemHolder.Holder. Each method returns the builder, so calls
 * chain into one expression. Beside the id, layout and span choices, it takes a report-click
 * action and a flag for the report button.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ReviewTopItemHolderBuilder {

  ReviewTopItemHolderBuilder id(long id);

  ReviewTopItemHolderBuilder id(long id1, long id2);

  ReviewTopItemHolderBuilder id(CharSequence key);

  ReviewTopItemHolderBuilder id(CharSequence key, long id);

  /**
   * The first key is required and any further keys are varargs.
   */
  ReviewTopItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  ReviewTopItemHolderBuilder id(Number... ids);

  ReviewTopItemHolderBuilder layout(int layoutRes);

  /**
   * This is a Kotlin no-argument function returning Unit, so Java callers pass a Function0 that
   * returns Unit.INSTANCE.
   */
  ReviewTopItemHolderBuilder reportClick(Function0<Unit> reportClick);

  ReviewTopItemHolderBuilder enableReportButton(boolean enableReportButton);

  /**
   * The listener receives both the model and its Holder.
   */
  ReviewTopItemHolderBuilder onBind(OnModelBoundListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelBoundListener);

  ReviewTopItemHolderBuilder onUnbind(OnModelUnboundListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelUnboundListener);

  ReviewTopItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelVisibilityStateChangedListener);

  ReviewTopItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelVisibilityChangedListener);

  ReviewTopItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
