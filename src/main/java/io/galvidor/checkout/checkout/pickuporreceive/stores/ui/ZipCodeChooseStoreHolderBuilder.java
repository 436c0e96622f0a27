/*
 * Declares the chainable setters for the ZipCodeChooseStoreHolder model. They cover the input
 * text, a TextWatcher, a no-argument callback, the id overloads, layout, span size and four
 * lifecycle listeners. Each method returns the builder, so a caller can set several values in one
 * expression.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set values for {@link ZipCodeChooseStoreHolder} using a fluent, builder style
 */
public interface ZipCodeChooseStoreHolderBuilder {
  ZipCodeChooseStoreHolderBuilder inputText(String inputText);

  /**
   * Takes an Android TextWatcher, the standard listener for edits to an editable text view.
   */
  ZipCodeChooseStoreHolderBuilder textWatcher(TextWatcher textWatcher);

  /**
   * Function0<Unit> is a no-argument callback, so a Kotlin lambda of type () -> Unit fits
   * directly.
   */
  ZipCodeChooseStoreHolderBuilder onUnknownZipCodeButtonClick(Function0<Unit> onUnknownZipCodeButtonClick);

  ZipCodeChooseStoreHolderBuilder id(long id);

  /**
   * Several numbers given together are combined into the model's single id.
   */
  ZipCodeChooseStoreHolderBuilder id(Number... ids);

  ZipCodeChooseStoreHolderBuilder id(long id1, long id2);

  ZipCodeChooseStoreHolderBuilder id(CharSequence key);

  ZipCodeChooseStoreHolderBuilder id(CharSequence key1, CharSequence... keys);

  ZipCodeChooseStoreHolderBuilder id(CharSequence key, long id);

  ZipCodeChooseStoreHolderBuilder layout(int layoutRes);

  ZipCodeChooseStoreHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ZipCodeChooseStoreHolderBuilder onBind(OnModelBoundListener<ZipCodeChooseStoreHolder_, View> listener);

  ZipCodeChooseStoreHolderBuilder onUnbind(OnModelUnboundListener<ZipCodeChooseStoreHolder_, View> listener);

  ZipCodeChooseStoreHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZipCodeChooseStoreHolder_, View> listener);

  ZipCodeChooseStoreHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZipCodeChooseStoreHolder_, View> listener);
}
