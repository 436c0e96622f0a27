/*
 * Declares the chainable setters for a submit-button list model. They set the identity, layout,
 * span size, lifecycle and visibility listeners, the button title, a loading flag and a
 * no-argument click callback. Each method returns the builder, so a controller can set every
 * property in a single chain.
 */
package com.b2w.myorders.holders;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! (builder interface of {@link SubmitButtonHolder_})
 */
public interface SubmitButtonHolderBuilder {
  /**
   * The id overloads set the identity Epoxy uses to recognise this button between rebuilds.
   * Multiple numbers or keys are folded into one id.
   */
  SubmitButtonHolderBuilder id(long id);

  SubmitButtonHolderBuilder id(long id1, long id2);

  SubmitButtonHolderBuilder id(CharSequence key);

  SubmitButtonHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SubmitButtonHolderBuilder id(CharSequence key, long id);

  SubmitButtonHolderBuilder id(Number... ids);

  SubmitButtonHolderBuilder layout(int layoutRes);

  /**
   * Listeners are typed on the concrete model and a plain View.
   */
  SubmitButtonHolderBuilder onBind(OnModelBoundListener<SubmitButtonHolder_, View> listener);

  SubmitButtonHolderBuilder onUnbind(OnModelUnboundListener<SubmitButtonHolder_, View> listener);

  SubmitButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubmitButtonHolder_, View> listener);

  SubmitButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubmitButtonHolder_, View> listener);

  SubmitButtonHolderBuilder title(String title);

  /**
   * The flag is stored by the implementing model through its parent's setLoading.
   */
  SubmitButtonHolderBuilder loading(boolean loading);

  /**
   * The callback takes no argument and returns Unit. It is compared with equals in the model's
   * equality.
   */
  SubmitButtonHolderBuilder clickButtonListener(Function0<Unit> clickButtonListener);

  SubmitButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
