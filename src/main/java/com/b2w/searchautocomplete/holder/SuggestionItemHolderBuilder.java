/*
 * Declares the chained setters for a suggestion item model: its data (suggestion, category,
 * searched term and two display flags), four callbacks, and the usual Epoxy id, layout, span and
 * lifecycle-listener hooks. Each method returns the builder, so calls can be chained in one
 * expression.
 */
package com.b2w.searchautocomplete.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.searchautocomplete.models.CategoriesModel;
import com.b2w.searchautocomplete.models.SuggestionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to set attributes on a SuggestionItemHolder.
 */
public interface SuggestionItemHolderBuilder {
  SuggestionItemHolderBuilder model(SuggestionModel model);

  SuggestionItemHolderBuilder category(CategoriesModel category);

  SuggestionItemHolderBuilder searchedTerm(String searchedTerm);

  SuggestionItemHolderBuilder deleteButtonExposed(boolean deleteButtonExposed);

  SuggestionItemHolderBuilder shouldShowSuggestionCategoriesStamp(
      boolean shouldShowSuggestionCategoriesStamp);

  /**
   * The click callback receives a String and a CategoriesModel; its Unit return means any result
   * is ignored.
   */
  SuggestionItemHolderBuilder onItemClick(
      Function2<? super String, ? super CategoriesModel, Unit> onItemClick);

  SuggestionItemHolderBuilder onQuickCompleteClick(Function1<? super String, Unit> onQuickCompleteClick);

  SuggestionItemHolderBuilder onItemDelete(Function1<? super SuggestionModel, Unit> onItemDelete);

  /**
   * onSwipe receives the SuggestionModel and a boxed Boolean, as Kotlin function types take object
   * arguments.
   */
  SuggestionItemHolderBuilder onSwipe(Function2<? super SuggestionModel, ? super Boolean, Unit> onSwipe);

  SuggestionItemHolderBuilder id(long id);

  SuggestionItemHolderBuilder id(long id1, long id2);

  SuggestionItemHolderBuilder id(CharSequence key);

  SuggestionItemHolderBuilder id(CharSequence key, long id);

  SuggestionItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SuggestionItemHolderBuilder id(Number... ids);

  SuggestionItemHolderBuilder layout(int layoutRes);

  SuggestionItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle hooks are typed on SuggestionItemHolder_, so listeners get the concrete model
   * back.
   */
  SuggestionItemHolderBuilder onBind(OnModelBoundListener<SuggestionItemHolder_, View> listener);

  SuggestionItemHolderBuilder onUnbind(OnModelUnboundListener<SuggestionItemHolder_, View> listener);

  SuggestionItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SuggestionItemHolder_, View> listener);

  SuggestionItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SuggestionItemHolder_, View> listener);
}
