package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model with setters for its fields
 */
public interface QnaTotalQuestionsHolderBuilder {
  /**
   * Set a stable unique id for this model
   *
   * @param id The id to use
   */
  QnaTotalQuestionsHolderBuilder id(long id);

  /**
   * Set a stable unique id for this model
   *
   * @param id The id to use
   */
  QnaTotalQuestionsHolderBuilder id(long id, long id2);

  /**
   * Set a stable unique id for this model
   *
   * @param id The id to use
   */
  QnaTotalQuestionsHolderBuilder id(CharSequence id);

  /**
   * Set a stable unique id for this model
   *
   * @param key The key to use to generate the id
   * @param id A secondary key
   */
  QnaTotalQuestionsHolderBuilder id(CharSequence key, long id);

  /**
   * Set a stable unique id for this model
   *
   * @param key The key to use to generate the id
   * @param key2 Secondary keys
   */
  QnaTotalQuestionsHolderBuilder id(CharSequence key, CharSequence... key2);

  /**
   * Set a stable unique id for this model
   */
  QnaTotalQuestionsHolderBuilder id(Number... ids);

  /**
   * Set a layout resource to be inflated as the view for this model
   */
  QnaTotalQuestionsHolderBuilder layout(int layoutRes);

  /**
   * Register a callback that will be triggered when a view is bound for this model.
   */
  QnaTotalQuestionsHolderBuilder onBind(
      OnModelBoundListener<QnaTotalQuestionsHolder_, QnaTotalQuestionsHolder.Holder> listener);

  /**
   * Register a callback that will be triggered when a view is unbound for this model.
   */
  QnaTotalQuestionsHolderBuilder onUnbind(
      OnModelUnboundListener<QnaTotalQuestionsHolder_, QnaTotalQuestionsHolder.Holder> listener);

  /**
   * Register a callback that will be triggered when this model's visibility state changes.
   */
  QnaTotalQuestionsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaTotalQuestionsHolder_, QnaTotalQuestionsHolder.Holder> listener);

  /**
   * Register a callback that will be triggered when this model's visibility changes.
   */
  QnaTotalQuestionsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaTotalQuestionsHolder_, QnaTotalQuestionsHolder.Holder> listener);

  /**
   * Takes a boxed Integer, so null can be passed. Like every setter, it returns the builder so
   * calls can be chained.
   */
  QnaTotalQuestionsHolderBuilder totalQuestions(Integer totalQuestions);

  /**
   * Takes a primitive int, so it cannot be null and always carries a value once set.
   */
  QnaTotalQuestionsHolderBuilder color(int color);

  /**
   * Takes a primitive boolean, so it cannot be null and only true or false can be passed.
   */
  QnaTotalQuestionsHolderBuilder yourQuestionsCase(boolean yourQuestionsCase);

  /**
   * Set a span size callback to use when this model is used in a grid
   */
  QnaTotalQuestionsHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
