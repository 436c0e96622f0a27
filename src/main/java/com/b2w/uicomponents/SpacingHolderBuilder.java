package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained configuration for a SpacingHolder_ model. Every method returns the builder, so calls can
 * be strung together in one expression.
 */
public interface SpacingHolderBuilder {
  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  SpacingHolderBuilder onBind(
      OnModelBoundListener<SpacingHolder_, SpacingHolder.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  SpacingHolderBuilder onUnbind(
      OnModelUnboundListener<SpacingHolder_, SpacingHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  SpacingHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacingHolder_, SpacingHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  SpacingHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacingHolder_, SpacingHolder.Holder> listener);

  SpacingHolderBuilder horizontalMargin(int horizontalMargin);

  SpacingHolderBuilder height(int height);

  SpacingHolderBuilder color(int color);

  /**
   * The id overloads all end up as one model id. A stable, unique id is what lets Epoxy match a
   * model against the previous build.
   */
  SpacingHolderBuilder id(long id);

  SpacingHolderBuilder id(long id1, long id2);

  SpacingHolderBuilder id(CharSequence key);

  SpacingHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SpacingHolderBuilder id(CharSequence key, long id);

  SpacingHolderBuilder id(Number... ids);

  SpacingHolderBuilder layout(int layoutRes);

  SpacingHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
