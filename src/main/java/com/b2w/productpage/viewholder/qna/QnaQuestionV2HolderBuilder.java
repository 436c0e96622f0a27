/*
 * Declares the chainable setters for the second question row model: every method returns the
 * builder, so a controller can set the question, margins, background, id and layout in one chain.
 * Its listeners are typed on a plain View rather than a holder class, so their callbacks receive
 * the bound view itself.
 */
package com.b2w.productpage.viewholder.qna;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.qna.Question;

/**
 * Generated file. Do not modify!
 */
public interface QnaQuestionV2HolderBuilder {
  QnaQuestionV2HolderBuilder onBind(OnModelBoundListener<QnaQuestionV2Holder_, View> onModelBoundListener);

  QnaQuestionV2HolderBuilder onUnbind(OnModelUnboundListener<QnaQuestionV2Holder_, View> onModelUnboundListener);

  QnaQuestionV2HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QnaQuestionV2Holder_, View> onModelVisibilityStateChangedListener);

  QnaQuestionV2HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QnaQuestionV2Holder_, View> onModelVisibilityChangedListener);

  QnaQuestionV2HolderBuilder question(Question question);

  /**
   * The margin and background setters take boxed Integer values, so null can be passed; how null
   * is treated is up to the implementing model.
   */
  QnaQuestionV2HolderBuilder margin(Integer margin);

  QnaQuestionV2HolderBuilder horizontalMargin(Integer horizontalMargin);

  QnaQuestionV2HolderBuilder verticalMargin(Integer verticalMargin);

  QnaQuestionV2HolderBuilder startMargin(Integer startMargin);

  QnaQuestionV2HolderBuilder endMargin(Integer endMargin);

  QnaQuestionV2HolderBuilder topMargin(Integer topMargin);

  QnaQuestionV2HolderBuilder bottomMargin(Integer bottomMargin);

  QnaQuestionV2HolderBuilder backgroundColor(Integer backgroundColor);

  QnaQuestionV2HolderBuilder backgroundColorRes(Integer backgroundColorRes);

  /**
   * The id overloads build the row's stable identity from one long, two longs, several numbers or
   * character keys, and the list matches rows across updates by that id.
   */
  QnaQuestionV2HolderBuilder id(long id);

  QnaQuestionV2HolderBuilder id(Number... ids);

  QnaQuestionV2HolderBuilder id(long id1, long id2);

  QnaQuestionV2HolderBuilder id(CharSequence key);

  QnaQuestionV2HolderBuilder id(CharSequence key1, CharSequence... key2s);

  QnaQuestionV2HolderBuilder id(CharSequence key, long id);

  QnaQuestionV2HolderBuilder layout(int layoutRes);

  QnaQuestionV2HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
