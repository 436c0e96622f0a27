/*
 * Declares the fluent setters for a suggestion header model: a clear-click callback, a flag that
 * shows the clear button, and a nullable title text id. It also declares the standard id, layout,
 * span and listener setters. Each method returns the builder so that calls can be chained.
 */
package com.b2w.searchautocomplete.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SuggestionHeaderHolderBuilder {

  SuggestionHeaderHolderBuilder onClearClickListener(Function0<Unit> onClearClickListener);

  SuggestionHeaderHolderBuilder showClearButton(boolean showClearButton);

  /**
   * Takes a nullable Integer, so callers can pass null as well as a resource id.
   */
  SuggestionHeaderHolderBuilder titleTextId(Integer titleTextId);

  SuggestionHeaderHolderBuilder id(long id);

  SuggestionHeaderHolderBuilder id(Number... ids);

  SuggestionHeaderHolderBuilder id(long id1, long id2);

  SuggestionHeaderHolderBuilder id(CharSequence key);

  SuggestionHeaderHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SuggestionHeaderHolderBuilder id(CharSequence key, long id);

  SuggestionHeaderHolderBuilder layout(int layoutRes);

  SuggestionHeaderHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Unlike PriceReaderHolder, these listeners are typed with a plain View as the holder, paired
   * with SuggestionHeaderHolder_ as the model.
   */
  SuggestionHeaderHolderBuilder onBind(
      OnModelBoundListener<SuggestionHeaderHolder_, View> onModelBoundListener);

  SuggestionHeaderHolderBuilder onUnbind(
      OnModelUnboundListener<SuggestionHeaderHolder_, View> onModelUnboundListener);

  SuggestionHeaderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestionHeaderHolder_, View> onModelVisibilityStateChangedListener);

  SuggestionHeaderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestionHeaderHolder_, View> onModelVisibilityChangedListener);
}
