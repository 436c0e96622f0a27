/*
 * Declares the chainable setters for a GoogleAnalyticsCardHolder model: the listener hooks, the id
 * overloads, the layout and span-size calls, and one setter for each value of a hit the card
 * holds. Each setter returns the builder, so a card can be configured in a single chain.
 */
package io.galvidor.debugmode.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link GoogleAnalyticsCardHolder} models.
 */
public interface GoogleAnalyticsCardHolderBuilder {
  GoogleAnalyticsCardHolderBuilder onBind(
      OnModelBoundListener<GoogleAnalyticsCardHolder_, GoogleAnalyticsCardHolder.SectionHolder> listener);

  GoogleAnalyticsCardHolderBuilder onUnbind(
      OnModelUnboundListener<GoogleAnalyticsCardHolder_, GoogleAnalyticsCardHolder.SectionHolder> listener);

  GoogleAnalyticsCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoogleAnalyticsCardHolder_, GoogleAnalyticsCardHolder.SectionHolder> listener);

  GoogleAnalyticsCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoogleAnalyticsCardHolder_, GoogleAnalyticsCardHolder.SectionHolder> listener);

  GoogleAnalyticsCardHolderBuilder idKey(int idKey);

  GoogleAnalyticsCardHolderBuilder type(String type);

  GoogleAnalyticsCardHolderBuilder screenName(String screenName);

  GoogleAnalyticsCardHolderBuilder category(String category);

  GoogleAnalyticsCardHolderBuilder action(String action);

  GoogleAnalyticsCardHolderBuilder label(String label);

  GoogleAnalyticsCardHolderBuilder pageType(String pageType);

  /**
   * Takes a long, while the other hit values above are strings.
   */
  GoogleAnalyticsCardHolderBuilder hitDate(long hitDate);

  GoogleAnalyticsCardHolderBuilder customData(String customData);

  /**
   * expanded holds a flag. toggleExpanded and copyHit take Kotlin functions with no arguments that
   * return Unit, so Kotlin lambdas can be passed as they are.
   */
  GoogleAnalyticsCardHolderBuilder expanded(boolean expanded);

  GoogleAnalyticsCardHolderBuilder toggleExpanded(Function0<Unit> toggleExpanded);

  GoogleAnalyticsCardHolderBuilder copyHit(Function0<Unit> copyHit);

  /**
   * These overloads return this builder type; several numbers or keys are combined into a single
   * id.
   */
  GoogleAnalyticsCardHolderBuilder id(long id);

  GoogleAnalyticsCardHolderBuilder id(Number... ids);

  GoogleAnalyticsCardHolderBuilder id(long id1, long id2);

  GoogleAnalyticsCardHolderBuilder id(CharSequence key);

  GoogleAnalyticsCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  GoogleAnalyticsCardHolderBuilder id(CharSequence key, long id);

  GoogleAnalyticsCardHolderBuilder layout(int layoutRes);

  GoogleAnalyticsCardHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
