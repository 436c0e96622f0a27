/*
 * Lists the chainable configuration calls for a row model that carries no content: six id forms,
 * layout, span size and four lifecycle listeners typed on the model and its Holder, each returning
 * the builder so calls can be chained.
 */
package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface QuestionSentSuccessHolderBuilder {
  /**
   * The id forms key the row by numbers or character sequences, and Epoxy's diffing matches rows
   * across updates by that id.
   */
  QuestionSentSuccessHolderBuilder id(long id);

  QuestionSentSuccessHolderBuilder id(Number... ids);

  QuestionSentSuccessHolderBuilder id(long id1, long id2);

  QuestionSentSuccessHolderBuilder id(CharSequence key);

  QuestionSentSuccessHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  QuestionSentSuccessHolderBuilder id(CharSequence key, long id);

  QuestionSentSuccessHolderBuilder layout(int layoutRes);

  /**
   * The implementing model stores the given listener as is, so passing null clears the callback.
   */
  QuestionSentSuccessHolderBuilder onBind(OnModelBoundListener<QuestionSentSuccessHolder_, QuestionSentSuccessHolder.Holder> listener);

  QuestionSentSuccessHolderBuilder onUnbind(OnModelUnboundListener<QuestionSentSuccessHolder_, QuestionSentSuccessHolder.Holder> listener);

  QuestionSentSuccessHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuestionSentSuccessHolder_, QuestionSentSuccessHolder.Holder> listener);

  QuestionSentSuccessHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuestionSentSuccessHolder_, QuestionSentSuccessHolder.Holder> listener);

  QuestionSentSuccessHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
