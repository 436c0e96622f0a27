package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chaining interface for NoCommentaryV3Holder_. Every setter returns the builder so calls can be
 * joined, and no getters are declared.
 */
public interface NoCommentaryV3HolderBuilder {
  /**
   * @param id The new id to set for this model.
   */
  NoCommentaryV3HolderBuilder id(long id);

  /**
   * @param key1 The first of two values used to generate a unique id for this model.
   * @param key2 The second of two values used to generate a unique id for this model.
   */
  NoCommentaryV3HolderBuilder id(long key1, long key2);

  /**
   * @param id A string to use to generate an id for this model.
   */
  NoCommentaryV3HolderBuilder id(CharSequence id);

  /**
   * @param key1 The first string to use to generate an id for this model.
   * @param otherKeys Further strings to use to generate an id for this model.
   */
  NoCommentaryV3HolderBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * @param id A string to use to generate an id for this model.
   * @param otherId A number to use to generate an id for this model.
   */
  NoCommentaryV3HolderBuilder id(CharSequence id, long otherId);

  /**
   * @param ids Is a collection of Numbers that will be used to generate the id of this model.
   */
  NoCommentaryV3HolderBuilder id(Number... ids);

  /**
   * @param layoutRes Same as id, but a layout resource to use to generate an id.
   */
  NoCommentaryV3HolderBuilder layout(int layoutRes);

  /**
   * Accepts a no-argument Kotlin function; the implementing model decides when it runs.
   */
  NoCommentaryV3HolderBuilder onButtonClick(Function0<Unit> viewClickListener);

  /**
   * Set an action to execute when binding the model. To clear, pass null.
   */
  NoCommentaryV3HolderBuilder onBind(
      OnModelBoundListener<NoCommentaryV3Holder_, ViewBindingHolder> listener);

  /**
   * Set an action to execute when unbinding the model. To clear, pass null
   */
  NoCommentaryV3HolderBuilder onUnbind(
      OnModelUnboundListener<NoCommentaryV3Holder_, ViewBindingHolder> listener);

  /**
   * Set an action to execute when the model's visibility has changed. To clear, pass
   * null
   */
  NoCommentaryV3HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoCommentaryV3Holder_, ViewBindingHolder> listener);

  /**
   * Set an action to execute when the model's visibility state has changed. To clear, pass
   * null
   */
  NoCommentaryV3HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoCommentaryV3Holder_, ViewBindingHolder> listener);

  /**
   * Like the other setters, this returns the builder for chaining.
   */
  NoCommentaryV3HolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * horizontalMargin and verticalMargin take a primitive int, so they cannot be null.
   */
  NoCommentaryV3HolderBuilder horizontalMargin(int horizontalMargin);

  NoCommentaryV3HolderBuilder verticalMargin(int verticalMargin);

  /**
   * The four side margins take Integer and so accept null, unlike the int margins above.
   */
  NoCommentaryV3HolderBuilder startMargin(Integer startMargin);

  NoCommentaryV3HolderBuilder endMargin(Integer endMargin);

  NoCommentaryV3HolderBuilder topMargin(Integer topMargin);

  NoCommentaryV3HolderBuilder bottomMargin(Integer bottomMargin);

  NoCommentaryV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId both accept null, and useColorResourceId is a separate
   * flag set on its own.
   */
  NoCommentaryV3HolderBuilder backgroundColor(Integer backgroundColor);

  NoCommentaryV3HolderBuilder backgroundColorId(Integer backgroundColorId);

  NoCommentaryV3HolderBuilder useColorResourceId(boolean useColorResourceId);
}
