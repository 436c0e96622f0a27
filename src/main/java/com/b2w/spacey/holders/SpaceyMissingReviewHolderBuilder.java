package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.MissingReviewCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on SpaceyMissingReviewHolder_
 */
public interface SpaceyMissingReviewHolderBuilder {
  /**
   * Each setter returns the builder so calls can be chained.
   */
  SpaceyMissingReviewHolderBuilder missingReviewCard(MissingReviewCard missingReviewCard);

  /**
   * Takes no argument and returns Unit.
   */
  SpaceyMissingReviewHolderBuilder sendReviewClick(Function0<Unit> sendReviewClick);

  /**
   * The two plain int margins cannot be null; the side margins below take a nullable Integer.
   */
  SpaceyMissingReviewHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyMissingReviewHolderBuilder verticalMargin(int verticalMargin);

  SpaceyMissingReviewHolderBuilder startMargin(Integer startMargin);

  SpaceyMissingReviewHolderBuilder endMargin(Integer endMargin);

  SpaceyMissingReviewHolderBuilder topMargin(Integer topMargin);

  SpaceyMissingReviewHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * A primitive boolean, so it is always set to either true or false.
   */
  SpaceyMissingReviewHolderBuilder overrideHorizontalMargin(
      boolean overrideHorizontalMargin);

  /**
   * The raw colour and the colour id are both nullable Integer values; useColorResourceId is a
   * separate boolean.
   */
  SpaceyMissingReviewHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyMissingReviewHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyMissingReviewHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Change a view's layout
   */
  SpaceyMissingReviewHolderBuilder layout(int layoutRes);

  /**
   * Set a stable ID for this model
   *
   * @param id
   */
  SpaceyMissingReviewHolderBuilder id(long id);

  /**
   * Set a stable ID for this model
   *
   * @param id
   * @param idHash2 A second ID, used to ensure that combined hashcode IDs are unique. Both IDs
   *                combined must still be unique for all other items in the list.
   */
  SpaceyMissingReviewHolderBuilder id(long id, long idHash2);

  /**
   * Set a stable ID for this model
   *
   * @param key The key used to generate an id. Each string generates a unique id that is unlikely
   *            to conflict with any other ids.
   */
  SpaceyMissingReviewHolderBuilder id(CharSequence key);

  /**
   * Set a stable ID for this model
   *
   * @param key       The key used to generate an id. Each string generates a unique id that is
   *                  unlikely
   *                  to conflict with any other ids.
   * @param otherKeys Further Strings to generate an ID from. This can be useful to create a unique
   *                  ID from multiple components, such as a user's name and their id.
   */
  SpaceyMissingReviewHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Builds the id from both a key and a number; the pair must be unique among the list's models.
   */
  SpaceyMissingReviewHolderBuilder id(CharSequence key, long id);

  /**
   * Every number given becomes part of the id, so the same values in a different order or count
   * can give a different id.
   */
  SpaceyMissingReviewHolderBuilder id(Number... ids);

  /**
   * Sets the callback that decides how many grid spans this model uses.
   */
  SpaceyMissingReviewHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a listener that will be called on every bind
   *
   * @param listener The listener that will be called when the state changes
   * @return This model instance so other methods can be chained
   */
  SpaceyMissingReviewHolderBuilder onBind(
      OnModelBoundListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener);

  /**
   * Add a listener that will be called on every unbind
   *
   * @param listener The listener that will be called when the state changes
   * @return This model instance so other methods can be chained
   */
  SpaceyMissingReviewHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener);

  /**
   * Add a listener that will be called when the view's visibility state changes
   *
   * @param listener The listener that will be called when the state changes
   * @return This model instance so other methods can be chained
   */
  SpaceyMissingReviewHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener);

  /**
   * Add a listener that will be called when the view's visibility changes.
   *
   * @param listener The listener that will be called when the visibility changes
   * @return This model instance so other methods can be chained
   */
  SpaceyMissingReviewHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener);
}
