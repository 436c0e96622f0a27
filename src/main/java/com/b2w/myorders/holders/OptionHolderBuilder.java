/*
 * Declares the chainable setters for the option row model, each returning the builder so one
 * expression can configure the whole row. It covers the shared settings (ids, layout, bind, unbind
 * and visibility listeners, span size) and the row's own data: the option DTO, its click callback,
 * checked state and option type.
 */
package com.b2w.myorders.holders;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.myorders.datatypes.OptionsType;
import com.b2w.network.response.myorders.tdc.InitialOptionDTO;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link OptionHolder_})
 */
public interface OptionHolderBuilder {
  OptionHolderBuilder id(long id);

  OptionHolderBuilder id(long id1, long id2);

  OptionHolderBuilder id(CharSequence key);

  OptionHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  OptionHolderBuilder id(CharSequence key, long id);

  /**
   * The id overloads differ only in how the key is supplied; each ends as the single model id
   * Epoxy uses to match a row across rebuilds.
   */
  OptionHolderBuilder id(Number... ids);

  OptionHolderBuilder layout(int layoutRes);

  OptionHolderBuilder onBind(OnModelBoundListener<OptionHolder_, View> listener);

  OptionHolderBuilder onUnbind(OnModelUnboundListener<OptionHolder_, View> listener);

  OptionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionHolder_, View> listener);

  OptionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionHolder_, View> listener);

  OptionHolderBuilder optionModel(InitialOptionDTO optionModel);

  /**
   * The callback receives the option DTO of the row that was tapped.
   */
  OptionHolderBuilder clickOptionListener(Function1<? super InitialOptionDTO, Unit> clickOptionListener);

  OptionHolderBuilder isChecked(boolean isChecked);

  OptionHolderBuilder optionType(OptionsType optionType);

  OptionHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
