/*
 * Declares the chainable setters used to configure a WriteQuestionButtonHolder_ model: Epoxy ids,
 * layout, bind and visibility listeners, a click callback, a header flag, a question count and a
 * span size. Every method returns the builder, and the listeners are typed on the model and its
 * WriteQuestionButtonHolder.Holder.
 */
package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on {@link WriteQuestionButtonHolder_}
 */
public interface WriteQuestionButtonHolderBuilder {
  WriteQuestionButtonHolderBuilder id(long id);

  WriteQuestionButtonHolderBuilder id(long id1, long id2);

  WriteQuestionButtonHolderBuilder id(CharSequence key);

  WriteQuestionButtonHolderBuilder id(CharSequence key, long id);

  /**
   * The first key is required and any number of further keys may follow.
   */
  WriteQuestionButtonHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  WriteQuestionButtonHolderBuilder id(Number... otherIds);

  WriteQuestionButtonHolderBuilder layout(int layoutRes);

  WriteQuestionButtonHolderBuilder onBind(
      OnModelBoundListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener
  );

  WriteQuestionButtonHolderBuilder onUnbind(
      OnModelUnboundListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener
  );

  WriteQuestionButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener
  );

  WriteQuestionButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener
  );

  /**
   * Takes a no-argument Kotlin function returning Unit.
   */
  WriteQuestionButtonHolderBuilder sendQuestionClick(Function0<Unit> sendQuestionClick);

  WriteQuestionButtonHolderBuilder showHeader(boolean showHeader);

  /**
   * Boxed Integer, so null is accepted.
   */
  WriteQuestionButtonHolderBuilder totalQuestions(Integer totalQuestions);

  WriteQuestionButtonHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
