package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.SortFilter;
import com.b2w.uicomponents.alert.AlertLevel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link AlertLowerPriceAndRelevanceHolder_} models.
 *
 */
public interface AlertLowerPriceAndRelevanceHolderBuilder {

  /**
   * @param id #id(long)
   */
  AlertLowerPriceAndRelevanceHolderBuilder id(long id);

  /**
   * @param id #id(long)
   */
  AlertLowerPriceAndRelevanceHolderBuilder id(long id, long secondaryId);

  /**
   * @param id #id(CharSequence)
   */
  AlertLowerPriceAndRelevanceHolderBuilder id(CharSequence id);

  /**
   * @param id #id(CharSequence)
   */
  AlertLowerPriceAndRelevanceHolderBuilder id(CharSequence id, long secondaryId);

  /**
   * @param id #id(CharSequence)
   */
  AlertLowerPriceAndRelevanceHolderBuilder id(CharSequence id, CharSequence... otherIds);

  /**
   * @param ids #id(Number...)
   */
  AlertLowerPriceAndRelevanceHolderBuilder id(Number... ids);

  /**
   * @param layout #layout(int)
   */
  AlertLowerPriceAndRelevanceHolderBuilder layout(int layout);

  /**
   * @param spanSizeOverride #spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
   */
  AlertLowerPriceAndRelevanceHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param message AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder message(String message);

  /**
   * @param link AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder link(String link);

  /**
   * @param level AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder level(AlertLevel level);

  /**
   * @param clickAlertListener AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder clickAlertListener(
      Function0<Unit> clickAlertListener);

  /**
   * @param sortByList AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder sortByList(List<SortFilter> sortByList);

  /**
   * @param horizontalMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * @param verticalMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder verticalMargin(int verticalMargin);

  /**
   * @param startMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder startMargin(Integer startMargin);

  /**
   * @param endMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder endMargin(Integer endMargin);

  /**
   * @param topMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder topMargin(Integer topMargin);

  /**
   * @param bottomMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * @param overrideHorizontalMargin AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder overrideHorizontalMargin(
      boolean overrideHorizontalMargin);

  /**
   * @param backgroundColor AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * @param backgroundColorId AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * @param useColorResourceId AlertLowerPriceAndRelevanceHolder attribute
   */
  AlertLowerPriceAndRelevanceHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * @param listener Model bind listener
   */
  AlertLowerPriceAndRelevanceHolderBuilder onBind(
      OnModelBoundListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener);

  /**
   * @param listener Model unbind listener
   */
  AlertLowerPriceAndRelevanceHolderBuilder onUnbind(
      OnModelUnboundListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener);

  /**
   * @param listener Model visibility state changed listener
   */
  AlertLowerPriceAndRelevanceHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener);

  /**
   * @param listener Model visibility changed listener
   */
  AlertLowerPriceAndRelevanceHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener);
}
