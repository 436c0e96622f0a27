/*
 * Declares the chainable setter contract that AlertMessageHolder_ implements, so a caller can set
 * an alert row's identity, layout, span, colour, message, level, two actions and lifecycle
 * listeners in one expression. Each method returns the builder itself, and the concrete class
 * narrows that return type to AlertMessageHolder_.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.AlertLevel;

/**
 * A builder interface to set values on an instance of {@code AlertMessageHolder_}.
 */
public interface AlertMessageHolderBuilder {
  /**
   * The id overloads give several ways to form the model's identity from text keys, longs or
   * numbers; the model class forwards each one unchanged to the base model.
   */
  AlertMessageHolderBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key, @androidx.annotation.NonNull java.lang.CharSequence... otherKeys);

  AlertMessageHolderBuilder id(java.lang.CharSequence key, long secondaryKey);

  AlertMessageHolderBuilder id(long id);

  AlertMessageHolderBuilder id(long id1, long id2);

  AlertMessageHolderBuilder id(java.lang.CharSequence id);

  AlertMessageHolderBuilder id(java.lang.Number... ids);

  AlertMessageHolderBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  AlertMessageHolderBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AlertMessageHolderBuilder backgroundColor(int backgroundColor);

  AlertMessageHolderBuilder alertMessage(String alertMessage);

  AlertMessageHolderBuilder alertLevel(AlertLevel alertLevel);

  /**
   * The two action slots take the same contract type, and the model compares both by equals, so
   * their equality decides whether a row counts as changed.
   */
  AlertMessageHolderBuilder action1(AlertMessageHolderActionContract action1);

  AlertMessageHolderBuilder action2(AlertMessageHolderActionContract action2);

  AlertMessageHolderBuilder onBind(OnModelBoundListener<AlertMessageHolder_, View> listener);

  AlertMessageHolderBuilder onUnbind(OnModelUnboundListener<AlertMessageHolder_, View> listener);

  AlertMessageHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlertMessageHolder_, View> listener);

  AlertMessageHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlertMessageHolder_, View> listener);
}
