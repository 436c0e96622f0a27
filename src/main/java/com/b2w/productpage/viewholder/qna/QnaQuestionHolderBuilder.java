/*
 * Declares a chainable builder for an Epoxy list model that shows one Q&A question; each method
 * returns the builder, so settings can be chained in a single expression.
 */
package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.qna.Question;

public interface QnaQuestionHolderBuilder {

  /**
   * The id overloads offer several ways to form the model id, which Epoxy uses to tell models
   * apart when diffing list updates.
   */
  QnaQuestionHolderBuilder id(long id);

  QnaQuestionHolderBuilder id(long id1, long id2);

  QnaQuestionHolderBuilder id(CharSequence key);

  QnaQuestionHolderBuilder id(CharSequence key, long id);

  QnaQuestionHolderBuilder id(CharSequence key1, CharSequence... keys);

  QnaQuestionHolderBuilder id(Number... ids);

  QnaQuestionHolderBuilder layout(int layoutRes);

  QnaQuestionHolderBuilder question(Question question);

  /**
   * Listeners receive QnaQuestionHolder_ together with its QnaQuestionHolder.Holder view holder.
   */
  QnaQuestionHolderBuilder onBind(
      OnModelBoundListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener);

  QnaQuestionHolderBuilder onUnbind(
      OnModelUnboundListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener);

  QnaQuestionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener);

  QnaQuestionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener);

  /**
   * Lets a grid layout give this model a span size other than its default.
   */
  QnaQuestionHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
