/*
 * Declares the chainable setter contract for an Epoxy model of a red button with an optional
 * header. Each method returns the builder, so calls can be chained. The listener methods are typed
 * on RedButtonWithTitleHolder_ with a plain View, so callbacks receive the view itself rather than
 * a holder object.
 */
package com.b2w.productpage.viewholder.qna;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public interface RedButtonWithTitleHolderBuilder {
  /**
   * Listener types pair the model class with View, so a listener written for a holder-based model
   * will not fit here.
   */
  RedButtonWithTitleHolderBuilder onBind(OnModelBoundListener<RedButtonWithTitleHolder_, View> listener);

  RedButtonWithTitleHolderBuilder onUnbind(OnModelUnboundListener<RedButtonWithTitleHolder_, View> listener);

  RedButtonWithTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RedButtonWithTitleHolder_, View> listener);

  RedButtonWithTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RedButtonWithTitleHolder_, View> listener);

  RedButtonWithTitleHolderBuilder onButtonClickListener(Function0<Unit> onButtonClickListener);

  RedButtonWithTitleHolderBuilder showHeader(boolean showHeader);

  /**
   * totalQuestions and the margin and background setters take Integer and so accept null, while
   * buttonTitleResource and buttonText take int and cannot.
   */
  RedButtonWithTitleHolderBuilder totalQuestions(Integer totalQuestions);

  RedButtonWithTitleHolderBuilder buttonTitleResource(int buttonTitleResource);

  RedButtonWithTitleHolderBuilder buttonText(int buttonText);

  RedButtonWithTitleHolderBuilder margin(Integer margin);

  RedButtonWithTitleHolderBuilder horizontalMargin(Integer horizontalMargin);

  RedButtonWithTitleHolderBuilder verticalMargin(Integer verticalMargin);

  RedButtonWithTitleHolderBuilder startMargin(Integer startMargin);

  RedButtonWithTitleHolderBuilder endMargin(Integer endMargin);

  RedButtonWithTitleHolderBuilder topMargin(Integer topMargin);

  RedButtonWithTitleHolderBuilder bottomMargin(Integer bottomMargin);

  RedButtonWithTitleHolderBuilder backgroundColor(Integer backgroundColor);

  RedButtonWithTitleHolderBuilder backgroundColorRes(Integer backgroundColorRes);

  RedButtonWithTitleHolderBuilder id(long id);

  /**
   * The id overloads offer several ways to form the model's Epoxy id from numbers or text keys;
   * Epoxy uses that id to match items across rebuilds.
   */
  RedButtonWithTitleHolderBuilder id(Number... ids);

  RedButtonWithTitleHolderBuilder id(long key1, long key2);

  RedButtonWithTitleHolderBuilder id(CharSequence key);

  RedButtonWithTitleHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

  RedButtonWithTitleHolderBuilder id(CharSequence key, long id);

  RedButtonWithTitleHolderBuilder layout(int layoutRes);

  RedButtonWithTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
