/*
 * Declares the chainable setters for an Epoxy model that shows a single title text in the
 * recommendations section. Every method returns the builder. The listener methods are typed on
 * RecommendationsItemTitle_ and its Holder, so callbacks receive the holder rather than a bare
 * view.
 */
package com.b2w.productpage.viewholder.recommendations;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface RecommendationsItemTitleBuilder {
  RecommendationsItemTitleBuilder id(long id);

  RecommendationsItemTitleBuilder id(Number... ids);

  RecommendationsItemTitleBuilder id(long id1, long id2);

  RecommendationsItemTitleBuilder id(CharSequence key);

  RecommendationsItemTitleBuilder id(CharSequence key, CharSequence... otherKeys);

  RecommendationsItemTitleBuilder id(CharSequence key, long id);

  RecommendationsItemTitleBuilder layout(int layoutRes);

  RecommendationsItemTitleBuilder onBind(OnModelBoundListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener);

  RecommendationsItemTitleBuilder onUnbind(OnModelUnboundListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener);

  RecommendationsItemTitleBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener);

  RecommendationsItemTitleBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener);

  RecommendationsItemTitleBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only content setter; the others set identity, layout, span size or lifecycle
   * listeners.
   */
  RecommendationsItemTitleBuilder text(String text);
}
