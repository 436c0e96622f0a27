/*
 * Declares the chained setters for a carousel tab item model, each returning the builder so calls
 * can follow one another. They cover ids, the layout, four lifecycle listeners, span size, title,
 * index, a tab callback, a selected flag, margins and background colour.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SpaceyRecommendationCarouselTabItemHolderBuilder {
  SpaceyRecommendationCarouselTabItemHolderBuilder id(long id);

  SpaceyRecommendationCarouselTabItemHolderBuilder id(Number... ids);

  SpaceyRecommendationCarouselTabItemHolderBuilder id(long key1, long key2);

  SpaceyRecommendationCarouselTabItemHolderBuilder id(CharSequence key);

  SpaceyRecommendationCarouselTabItemHolderBuilder id(CharSequence key1, CharSequence... key2);

  SpaceyRecommendationCarouselTabItemHolderBuilder id(CharSequence key1, long key2);

  SpaceyRecommendationCarouselTabItemHolderBuilder layout(int layoutRes);

  /**
   * The listener types are tied to SpaceyRecommendationCarouselTabItemHolder_, so callbacks
   * receive that concrete model together with its View.
   */
  SpaceyRecommendationCarouselTabItemHolderBuilder onBind(
      OnModelBoundListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener);

  SpaceyRecommendationCarouselTabItemHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener);

  SpaceyRecommendationCarouselTabItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener);

  SpaceyRecommendationCarouselTabItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener);

  SpaceyRecommendationCarouselTabItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SpaceyRecommendationCarouselTabItemHolderBuilder title(String title);

  SpaceyRecommendationCarouselTabItemHolderBuilder index(int index);

  /**
   * The tab callback is a Kotlin Function1 that takes an Integer and returns Unit. Java callers
   * supply it by implementing invoke and returning Unit.INSTANCE.
   */
  SpaceyRecommendationCarouselTabItemHolderBuilder onSpaceyRecommendationCarouselTabListener(
      Function1<? super Integer, Unit> spaceyRecommendationCarouselTabListener);

  SpaceyRecommendationCarouselTabItemHolderBuilder selected(boolean selected);

  /**
   * The margin and colour setters take Integer rather than int, so each one can also be passed
   * null.
   */
  SpaceyRecommendationCarouselTabItemHolderBuilder margin(Integer margin);

  SpaceyRecommendationCarouselTabItemHolderBuilder horizontalMargin(Integer horizontalMargin);

  SpaceyRecommendationCarouselTabItemHolderBuilder verticalMargin(Integer verticalMargin);

  SpaceyRecommendationCarouselTabItemHolderBuilder startMargin(Integer startMargin);

  SpaceyRecommendationCarouselTabItemHolderBuilder endMargin(Integer endMargin);

  SpaceyRecommendationCarouselTabItemHolderBuilder topMargin(Integer topMargin);

  SpaceyRecommendationCarouselTabItemHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyRecommendationCarouselTabItemHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyRecommendationCarouselTabItemHolderBuilder backgroundColorRes(Integer backgroundColorRes);
}
