package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyMarketBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.b2w.spacey.holders.SpaceyMarketBannerHolder_} instances.
 */
public interface SpaceyMarketBannerHolderBuilder {

  /**
   * Each id overload takes a different key shape, and every setter returns the builder so calls
   * chain.
   */
  SpaceyMarketBannerHolderBuilder id(long id);

  SpaceyMarketBannerHolderBuilder id(long id1, long id2);

  SpaceyMarketBannerHolderBuilder id(Number... ids);

  SpaceyMarketBannerHolderBuilder id(CharSequence key);

  SpaceyMarketBannerHolderBuilder id(CharSequence key, long id);

  SpaceyMarketBannerHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The callback receives one String. Because of ? super String, a function typed on a supertype
   * of String is also accepted.
   */
  SpaceyMarketBannerHolderBuilder onClickListener(Function1<? super String, Unit> onClickListener);

  SpaceyMarketBannerHolderBuilder layout(int layoutRes);

  SpaceyMarketBannerHolderBuilder spaceyComponent(SpaceyMarketBanner spaceyComponent);

  SpaceyMarketBannerHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyMarketBannerHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The start, end, top and bottom margins and both colour values are boxed, so null can be
   * passed. horizontalMargin and verticalMargin cannot be null.
   */
  SpaceyMarketBannerHolderBuilder startMargin(Integer startMargin);

  SpaceyMarketBannerHolderBuilder endMargin(Integer endMargin);

  SpaceyMarketBannerHolderBuilder topMargin(Integer topMargin);

  SpaceyMarketBannerHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyMarketBannerHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SpaceyMarketBannerHolderBuilder backgroundColor(Integer backgroundColorValue);

  SpaceyMarketBannerHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyMarketBannerHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The listener methods below are typed to SpaceyMarketBannerHolder_ and its Holder, so a
   * registered listener receives the concrete model without a cast.
   */
  SpaceyMarketBannerHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  SpaceyMarketBannerHolderBuilder onBind(
      OnModelBoundListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  SpaceyMarketBannerHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener);

  /**
   * Register a listener that will be called when this model visibility state has changed.
   */
  SpaceyMarketBannerHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener);

  /**
   * Register a listener that will be called when this model visibility has changed.
   */
  SpaceyMarketBannerHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener);
}
