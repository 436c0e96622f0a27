/*
 * Lists the chainable setters for a SelectedFiltersReviewBarHolder_ model. The model takes a list
 * of StarsCount filters and a callback that receives the StarsCount to remove, along with margin
 * and background options like those of the other review models, the four bind, unbind and
 * visibility listeners, the id overloads, layout and span size. Every method returns the builder,
 * so a controller can configure the model in one chained expression before adding it.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public interface SelectedFiltersReviewBarHolderBuilder {
  /**
   * Listeners are typed with the concrete SelectedFiltersReviewBarHolder_ model and its Holder, so
   * a callback can read both.
   */
  SelectedFiltersReviewBarHolderBuilder onBind(OnModelBoundListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener);

  SelectedFiltersReviewBarHolderBuilder onUnbind(OnModelUnboundListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener);

  SelectedFiltersReviewBarHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener);

  SelectedFiltersReviewBarHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener);

  /**
   * The callback receives a StarsCount, the same element type held in selectedFilters, and returns
   * Unit.
   */
  SelectedFiltersReviewBarHolderBuilder onRemoveFilterReviewItemClick(Function1<? super StarsCount, Unit> onRemoveFilterReviewItemClick);

  /**
   * The list is passed as a List<StarsCount>; this interface says nothing about whether it is
   * copied or checked for null.
   */
  SelectedFiltersReviewBarHolderBuilder selectedFilters(List<StarsCount> selectedFilters);

  /**
   * horizontalMargin and verticalMargin take primitive ints and cannot be null, unlike the Integer
   * per-side margins that follow.
   */
  SelectedFiltersReviewBarHolderBuilder horizontalMargin(int horizontalMargin);

  SelectedFiltersReviewBarHolderBuilder verticalMargin(int verticalMargin);

  SelectedFiltersReviewBarHolderBuilder startMargin(Integer startMargin);

  SelectedFiltersReviewBarHolderBuilder endMargin(Integer endMargin);

  SelectedFiltersReviewBarHolderBuilder topMargin(Integer topMargin);

  SelectedFiltersReviewBarHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * overrideHorizontalMargin is a plain boolean set next to the margin values.
   */
  SelectedFiltersReviewBarHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are nullable Integers, and useColorResourceId is a
   * separate boolean passed alongside them.
   */
  SelectedFiltersReviewBarHolderBuilder backgroundColor(Integer backgroundColor);

  SelectedFiltersReviewBarHolderBuilder backgroundColorId(Integer backgroundColorId);

  SelectedFiltersReviewBarHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The id overloads accept numbers, char sequences or a mix, giving the model the identity Epoxy
   * uses for diffing.
   */
  SelectedFiltersReviewBarHolderBuilder id(long id);

  SelectedFiltersReviewBarHolderBuilder id(Number... ids);

  SelectedFiltersReviewBarHolderBuilder id(long id1, long id2);

  SelectedFiltersReviewBarHolderBuilder id(CharSequence key);

  SelectedFiltersReviewBarHolderBuilder id(CharSequence key1, CharSequence... keys);

  SelectedFiltersReviewBarHolderBuilder id(CharSequence key, long id);

  /**
   * Sets the layout resource for the model's view, and the call can be chained like the others.
   */
  SelectedFiltersReviewBarHolderBuilder layout(int layoutRes);

  /**
   * The callback passed here decides how many grid spans this bar takes.
   */
  SelectedFiltersReviewBarHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
