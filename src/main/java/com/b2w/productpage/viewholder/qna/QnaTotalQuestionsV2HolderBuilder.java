/*
 * Declares the chainable setter interface for the QnaTotalQuestionsV2Holder_ model. It carries the
 * same count, flag and color properties as the first holder, plus Epoxy id, layout, span and
 * listener options, and margin and background options. Each method returns the builder type so
 * calls can chain.
 */
package com.b2w.productpage.viewholder.qna;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface QnaTotalQuestionsV2HolderBuilder {
  QnaTotalQuestionsV2HolderBuilder totalQuestions(Integer totalQuestions);

  QnaTotalQuestionsV2HolderBuilder yourQuestionsCase(boolean yourQuestionsCase);

  QnaTotalQuestionsV2HolderBuilder color(int color);

  /**
   * The six id overloads let the id come from numbers, text or a mix of both.
   */
  QnaTotalQuestionsV2HolderBuilder id(long id);

  QnaTotalQuestionsV2HolderBuilder id(long id1, long id2);

  QnaTotalQuestionsV2HolderBuilder id(CharSequence key);

  QnaTotalQuestionsV2HolderBuilder id(Number... ids);

  QnaTotalQuestionsV2HolderBuilder id(CharSequence key1, CharSequence... keys);

  QnaTotalQuestionsV2HolderBuilder id(CharSequence key, long id);

  QnaTotalQuestionsV2HolderBuilder layout(int layoutRes);

  /**
   * Unlike QnaTotalQuestionsHolder_, these listeners receive the bound View itself rather than a
   * Holder object.
   */
  QnaTotalQuestionsV2HolderBuilder onBind(
      OnModelBoundListener<QnaTotalQuestionsV2Holder_, View> onModelBoundListener);

  QnaTotalQuestionsV2HolderBuilder onUnbind(
      OnModelUnboundListener<QnaTotalQuestionsV2Holder_, View> onModelUnboundListener);

  QnaTotalQuestionsV2HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaTotalQuestionsV2Holder_, View> onModelVisibilityStateChangedListener);

  QnaTotalQuestionsV2HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaTotalQuestionsV2Holder_, View> onModelVisibilityChangedListener);

  QnaTotalQuestionsV2HolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The margin and background setters take boxed Integer rather than int, so null is a legal
   * argument for each of them.
   */
  QnaTotalQuestionsV2HolderBuilder margin(Integer mMargin);

  QnaTotalQuestionsV2HolderBuilder horizontalMargin(Integer horizontalMargin);

  QnaTotalQuestionsV2HolderBuilder verticalMargin(Integer verticalMargin);

  QnaTotalQuestionsV2HolderBuilder endMargin(Integer endMargin);

  QnaTotalQuestionsV2HolderBuilder startMargin(Integer startMargin);

  QnaTotalQuestionsV2HolderBuilder bottomMargin(Integer bottomMargin);

  QnaTotalQuestionsV2HolderBuilder topMargin(Integer topMargin);

  QnaTotalQuestionsV2HolderBuilder backgroundColor(Integer backgroundColor);

  QnaTotalQuestionsV2HolderBuilder backgroundColorRes(Integer backgroundColorRes);
}
