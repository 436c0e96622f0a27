/*
 * Declares the chainable builder for the recommendation carousel Epoxy model. Every method returns
 * the builder, so text, margin, colour, id, layout and listener settings can be chained in any
 * order. Listeners are typed to SpaceyRecommendationCarouselHolder_ with a plain View.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file - builder for the Epoxy model
 * {@link com.b2w.spacey.holders.SpaceyRecommendationCarouselHolder}
 */
public interface SpaceyRecommendationCarouselHolderBuilder {

  SpaceyRecommendationCarouselHolderBuilder title(String title);

  SpaceyRecommendationCarouselHolderBuilder subtitle(String subtitle);

  /**
   * Every margin and colour parameter is a boxed Integer, so callers may pass null.
   */
  SpaceyRecommendationCarouselHolderBuilder margin(Integer margin);

  SpaceyRecommendationCarouselHolderBuilder horizontalMargin(Integer horizontalMargin);

  SpaceyRecommendationCarouselHolderBuilder verticalMargin(Integer verticalMargin);

  SpaceyRecommendationCarouselHolderBuilder startMargin(Integer startMargin);

  SpaceyRecommendationCarouselHolderBuilder endMargin(Integer endMargin);

  SpaceyRecommendationCarouselHolderBuilder topMargin(Integer topMargin);

  SpaceyRecommendationCarouselHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyRecommendationCarouselHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyRecommendationCarouselHolderBuilder backgroundColorRes(Integer backgroundColorRes);

  /**
   * These overloads build the model's Epoxy id from a number, a pair of numbers, text keys or text
   * with a number. The id tells models apart when the list is diffed.
   */
  SpaceyRecommendationCarouselHolderBuilder id(long id);

  SpaceyRecommendationCarouselHolderBuilder id(long id1, long id2);

  SpaceyRecommendationCarouselHolderBuilder id(CharSequence key);

  SpaceyRecommendationCarouselHolderBuilder id(CharSequence key1, CharSequence... key2);

  SpaceyRecommendationCarouselHolderBuilder id(CharSequence key, long id);

  SpaceyRecommendationCarouselHolderBuilder id(Number... ids);

  SpaceyRecommendationCarouselHolderBuilder layout(int layoutRes);

  SpaceyRecommendationCarouselHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener receives the generated SpaceyRecommendationCarouselHolder_ model together with
   * its View.
   */
  SpaceyRecommendationCarouselHolderBuilder onBind(
      OnModelBoundListener<SpaceyRecommendationCarouselHolder_, View> listener);

  SpaceyRecommendationCarouselHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyRecommendationCarouselHolder_, View> listener);

  SpaceyRecommendationCarouselHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyRecommendationCarouselHolder_, View> listener);

  SpaceyRecommendationCarouselHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyRecommendationCarouselHolder_, View> listener);
}
