package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface with chainable setters for the attributes of the badge model.
 */
public interface BadgeHolderBuilder {

  /**
   * Each setter returns the builder, so calls can be chained on the same model.
   */
  BadgeHolderBuilder imageUrl(URL imageUrl);

  BadgeHolderBuilder titleBadge(String titleBadge);

  BadgeHolderBuilder pressed(boolean pressed);

  BadgeHolderBuilder enabled(boolean enabled);

  BadgeHolderBuilder onClick(Function0<Unit> onClick);

  BadgeHolderBuilder horizontalMargin(int horizontalMargin);

  BadgeHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The boxed margins accept null, and null is what reset() restores; the int margins above reset
   * to 0 instead.
   */
  BadgeHolderBuilder startMargin(Integer startMargin);

  BadgeHolderBuilder endMargin(Integer endMargin);

  BadgeHolderBuilder topMargin(Integer topMargin);

  BadgeHolderBuilder bottomMargin(Integer bottomMargin);

  BadgeHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  BadgeHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * backgroundColorId and the useColorResourceId flag are stored separately, so set both together.
   */
  BadgeHolderBuilder backgroundColorId(Integer backgroundColorId);

  BadgeHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Add an id which is used to uniquely identify a model when it is bound.
   */
  BadgeHolderBuilder id(CharSequence key);

  /**
   * Set a layout res as this model's layout.
   */
  BadgeHolderBuilder layout(int layoutRes);

  /**
   * All keys feed the id, so two models that differ only in a later key still get different ids.
   */
  BadgeHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The string key and the number together form the id.
   */
  BadgeHolderBuilder id(CharSequence key, long secondaryKey);

  /**
   * Add an id which is used to uniquely identify a model when it is bound.
   */
  BadgeHolderBuilder id(long id);

  /**
   * Add an id which is used to uniquely identify a model when it is bound. This type supports
   * up to two ids.
   */
  BadgeHolderBuilder id(long id1, long id2);

  /**
   * Add an id which is used to uniquely identify a model when it is bound.
   *
   * @param ids Provide multiple ids which will be hashed together into a final id.
   */
  BadgeHolderBuilder id(Number... ids);

  /**
   * Lets the span size in a grid be decided per position instead of being fixed.
   */
  BadgeHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Register a listener that will be called when the model's view is bound to the view on screen.
   *
   * Note that this callback occurs after `bind`, so anything done here will override anything in
   * `bind` if it touches the same properties.
   */
  BadgeHolderBuilder onBind(OnModelBoundListener<BadgeHolder_, ViewBindingHolder> listener);

  /**
   * Register a listener that will be called when a model is unbound from the view on screen.
   */
  BadgeHolderBuilder onUnbind(OnModelUnboundListener<BadgeHolder_, ViewBindingHolder> listener);

  /**
   * Register a listener that will be called when the visibility state of the model's view changes.
   */
  BadgeHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BadgeHolder_, ViewBindingHolder> listener);

  /**
   * Register a listener that will be called when the visible part of the model's view changes.
   */
  BadgeHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BadgeHolder_, ViewBindingHolder> listener);

}
