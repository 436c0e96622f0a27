/*
 * Declares the fluent setup calls for the unanswered-question model, QnaUnansweredHolder_, whose
 * listeners receive a QnaUnansweredHolder.Holder. Every method returns the builder so calls can be
 * chained.
 */
package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface QnaUnansweredHolderBuilder {

  /**
   * The six id overloads accept numeric, text or mixed keys.
   */
  QnaUnansweredHolderBuilder id(long id);

  QnaUnansweredHolderBuilder id(long id1, long id2);

  QnaUnansweredHolderBuilder id(CharSequence key);

  QnaUnansweredHolderBuilder id(CharSequence key, long id);

  QnaUnansweredHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  QnaUnansweredHolderBuilder id(Number... ids);

  QnaUnansweredHolderBuilder layout(int layoutRes);

  /**
   * Listener types are bound to the concrete model and holder, so callbacks get both without
   * casting.
   */
  QnaUnansweredHolderBuilder onBind(OnModelBoundListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener);

  QnaUnansweredHolderBuilder onUnbind(OnModelUnboundListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener);

  QnaUnansweredHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener);

  QnaUnansweredHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener);

  QnaUnansweredHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
