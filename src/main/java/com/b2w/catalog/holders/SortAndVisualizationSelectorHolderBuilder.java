package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.catalog.utils.LayoutType;
import com.b2w.dto.model.search.filter.SortFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the {@link SortAndVisualizationSelectorHolder_} model.
 */
public interface SortAndVisualizationSelectorHolderBuilder {
  /**
   * Set the sort list of the Sort and Filter model to be shown
   * @param sortByList List with the sort to be shown
   */
  SortAndVisualizationSelectorHolderBuilder sortByList(List<SortFilter> sortByList);

  /**
   * Set the action for the sort by click.
   * @param onSortByClickListener Action to click.
   */
  SortAndVisualizationSelectorHolderBuilder onSortByClickListener(Function0<Unit> onSortByClickListener);

  /**
   * Set the action for the grid selection.
   * @param onGridClickListener Action to click.
   */
  SortAndVisualizationSelectorHolderBuilder onGridClickListener(Function0<Unit> onGridClickListener);

  /**
   * Set the action for the list selection.
   * @param onListClickListener Action to click.
   */
  SortAndVisualizationSelectorHolderBuilder onListClickListener(Function0<Unit> onListClickListener);

  /**
   * Set the selectedLayoutType state.
   * @param selectedLayoutType Current selected layout.
   */
  SortAndVisualizationSelectorHolderBuilder selectedLayoutType(LayoutType selectedLayoutType);

  /**
   * Set the shouldShowLayoutSelectorStamp visibility state.
   * @param shouldShowLayoutSelectorStamp True or false, representing if the layout selector stamp should be shown or not.
   */
  SortAndVisualizationSelectorHolderBuilder shouldShowLayoutSelectorStamp(boolean shouldShowLayoutSelectorStamp);

  /**
   * Set the horizontal margin of the model.
   * @param horizontalMargin The size of the margin applied in horizontal.
   */
  SortAndVisualizationSelectorHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * Set the vertical margin of the model.
   * @param verticalMargin The size of the margin applied in vertical.
   */
  SortAndVisualizationSelectorHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Set the start margin of the model.
   * @param startMargin The size of the start margin of the model.
   */
  SortAndVisualizationSelectorHolderBuilder startMargin(Integer startMargin);

  /**
   * Set the end margin of the model.
   * @param endMargin The size of the end margin of the model.
   */
  SortAndVisualizationSelectorHolderBuilder endMargin(Integer endMargin);

  /**
   * Set the top margin of the model.
   * @param topMargin The size of the top margin of the model.
   */
  SortAndVisualizationSelectorHolderBuilder topMargin(Integer topMargin);

  /**
   * Set the bottom margin of the model.
   * @param bottomMargin The size of the bottom margin of the model.
   */
  SortAndVisualizationSelectorHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * Set if the horizontal margins should be overridden.
   * @param overrideHorizontalMargin Indicating if the margins size should be overridden.
   */
  SortAndVisualizationSelectorHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * The background color of the model.
   * @param backgroundColor The resource id or color of the background color of the model.
   */
  SortAndVisualizationSelectorHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * The background color of the model.
   * @param backgroundColorId The resource id or color of the background color of the model.
   */
  SortAndVisualizationSelectorHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * Represents if background color is color resourced
   * @param useColorResourceId The flag to manage if has color resourced or not
   */
  SortAndVisualizationSelectorHolderBuilder useColorResourceId(boolean useColorResourceId);
  /**
   * Set the id of the holder.
   * @param id The id of the holder.
   */
  SortAndVisualizationSelectorHolderBuilder id(long id);

  /**
   * Set the id of the holder.
   * @param id1 The left most half of the id of the holder.
   * @param id2 The right most half of the id of the holder.
   */
  SortAndVisualizationSelectorHolderBuilder id(long id1, long id2);

  /**
   * Set the id of the holder.
   * @param key The key string - when combined with id, represents the id of the holder.
   */
  SortAndVisualizationSelectorHolderBuilder id(CharSequence key);

  /**
   * Set the id of the holder.
   * @param key The {@link CharSequence} key - when combined with id, represents the id of the holder.
   * @param other The other keys to used to represent the id of the holder.
   */
  SortAndVisualizationSelectorHolderBuilder id(CharSequence key, CharSequence... other);

  /**
   * Set the id of the holder.
   * @param key The key string - when combined with id, represents the id of the holder.
   * @param id2 The id of the holder.
   */
  SortAndVisualizationSelectorHolderBuilder id(CharSequence key, long id2);

  /**
   * Set the id of the holder.
   * @param keys The {@link Number} keys - combined, represent the id of the holder.
   */
  SortAndVisualizationSelectorHolderBuilder id(Number... keys);

  /**
   * Set the layout resource to be used for this model.
   * @param layoutRes The layout resource id.
   */
  SortAndVisualizationSelectorHolderBuilder layout(int layoutRes);

  /**
   * Set a callback to determine how much horizontal space this model should take up in a grid layout.
   * @param spanSizeCallback The callback returning the span size.
   */
  SortAndVisualizationSelectorHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the onBind action
   */
  SortAndVisualizationSelectorHolderBuilder onBind(
      OnModelBoundListener<SortAndVisualizationSelectorHolder_, SortAndVisualizationSelectorHolder.Holder> onModelBoundListener);

  /**
   * Set the onUnbind action
   */
  SortAndVisualizationSelectorHolderBuilder onUnbind(
      OnModelUnboundListener<SortAndVisualizationSelectorHolder_, SortAndVisualizationSelectorHolder.Holder> onModelUnboundListener);

  /**
   * Set the onVisibilityStateChanged action
   */
  SortAndVisualizationSelectorHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortAndVisualizationSelectorHolder_, SortAndVisualizationSelectorHolder.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set the onVisibilityChanged action
   */
  SortAndVisualizationSelectorHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortAndVisualizationSelectorHolder_, SortAndVisualizationSelectorHolder.Holder> onModelVisibilityChangedListener);
}
