/*
 * Declares the chainable setter contract for a filter-bar list model implemented by
 * FilterBarHolder_. Each method returns the builder so calls can be chained before the model is
 * added to a controller. It groups Epoxy identity and layout setters, margins, click callbacks,
 * the data shown in the bar (selected filters, product count, sort options, toggle) and the
 * background color settings, plus the four lifecycle listener hooks.
 */
package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.catalog.models.FilterInfo;
import com.b2w.catalog.models.Toggle;
import com.b2w.dto.model.search.filter.SortFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to be used with {@link FilterBarHolder_} to build a real EpoxyModel.
 */
public interface FilterBarHolderBuilder {

  /**
   * The id overloads accept a number, a pair of numbers, strings, or a string with a number. The
   * model's identity is derived from whichever form is used.
   */
  FilterBarHolderBuilder id(long id);

  FilterBarHolderBuilder id(long id1, long id2);

  FilterBarHolderBuilder id(CharSequence id);

  FilterBarHolderBuilder id(CharSequence id1, long id2);

  FilterBarHolderBuilder id(CharSequence id1, CharSequence... id2);

  FilterBarHolderBuilder id(Number... ids);

  FilterBarHolderBuilder layout(int layoutRes);

  FilterBarHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Top, bottom, start and end margins take a boxed Integer and so accept null. The horizontal and
   * vertical margins take a primitive int and cannot be null.
   */
  FilterBarHolderBuilder bottomMargin(Integer bottomMargin);

  FilterBarHolderBuilder topMargin(Integer topMargin);

  FilterBarHolderBuilder horizontalMargin(int horizontalMargin);

  FilterBarHolderBuilder verticalMargin(int verticalMargin);

  FilterBarHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  FilterBarHolderBuilder startMargin(Integer startMargin);

  FilterBarHolderBuilder endMargin(Integer endMargin);

  /**
   * The callback receives the FilterInfo that was removed, while the other click callbacks take no
   * argument.
   */
  FilterBarHolderBuilder onRemoveFilterListener(
      Function1<? super FilterInfo, Unit> onRemoveFilterListener);

  FilterBarHolderBuilder onCleanAllFiltersClickListener(
      Function0<Unit> onCleanAllFiltersClickListener);

  FilterBarHolderBuilder onSortByClickListener(
      Function0<Unit> onSortByClickListener);

  FilterBarHolderBuilder onToggleClickListener(
      Function0<Unit> onToggleClickListener);

  FilterBarHolderBuilder onFilterClickListener(
      Function0<Unit> onFilterClickListener);

  FilterBarHolderBuilder onLayoutSelectorClick(
      Function0<Unit> onLayoutSelectorClick);

  /**
   * Takes a function that supplies the list, not the list itself, so the list comes from calling
   * that function rather than from a copy stored by the builder.
   */
  FilterBarHolderBuilder selectedFilters(
      Function0<? extends List<? extends FilterInfo>>
          selectedFilters);

  /**
   * The product count is a long, not an int.
   */
  FilterBarHolderBuilder quantityProducts(long quantityProducts);

  FilterBarHolderBuilder sortByList(List<SortFilter> sortByList);

  FilterBarHolderBuilder toggle(Toggle toggle);

  FilterBarHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Both a direct color value and a color resource id can be given as nullable Integers, next to
   * the useColorResourceId flag.
   */
  FilterBarHolderBuilder backgroundColor(Integer backgroundColor);

  FilterBarHolderBuilder backgroundColorId(Integer backgroundColorId);

  FilterBarHolderBuilder sticked(boolean sticked);

  FilterBarHolderBuilder mIsToggleSelected(boolean mIsToggleSelected);

  /**
   * Listener generics are bound to FilterBarHolder_ and its Holder, so a callback registered here
   * receives that concrete model and holder type.
   */
  FilterBarHolderBuilder onBind(
      OnModelBoundListener<FilterBarHolder_, FilterBarHolder.Holder> listener);

  FilterBarHolderBuilder onUnbind(
      OnModelUnboundListener<FilterBarHolder_, FilterBarHolder.Holder> listener);

  FilterBarHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterBarHolder_, FilterBarHolder.Holder> listener);

  FilterBarHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterBarHolder_, FilterBarHolder.Holder> listener);
}
