package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface with chainable setters for the attributes of the continue-reviewing model.
 */
public interface ContinueReviewingHolderBuilder {

  /**
   * Each setter returns the builder, so calls can be chained on one model.
   */
  ContinueReviewingHolderBuilder onClick(Function0<Unit> onClick);

  /**
   * The boxed margins accept null; horizontalMargin and verticalMargin take a plain int and cannot
   * be null.
   */
  ContinueReviewingHolderBuilder endMargin(Integer endMargin);

  ContinueReviewingHolderBuilder startMargin(Integer startMargin);

  ContinueReviewingHolderBuilder topMargin(Integer topMargin);

  ContinueReviewingHolderBuilder bottomMargin(Integer bottomMargin);

  ContinueReviewingHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ContinueReviewingHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * backgroundColorId and the useColorResourceId flag are separate attributes, so set both
   * together.
   */
  ContinueReviewingHolderBuilder backgroundColorId(Integer backgroundColorId);

  ContinueReviewingHolderBuilder useColorResourceId(boolean useColorResourceId);

  ContinueReviewingHolderBuilder horizontalMargin(int horizontalMargin);

  ContinueReviewingHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Add an id which is used to uniquely identify a model when it is bound.
   */
  ContinueReviewingHolderBuilder id(CharSequence key);

  /**
   * Set a layout res as this model's layout.
   */
  ContinueReviewingHolderBuilder layout(int layoutRes);

  /**
   * Every key contributes to the id, so models that differ only in a later key stay distinct.
   */
  ContinueReviewingHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The string key and the number together form the id.
   */
  ContinueReviewingHolderBuilder id(CharSequence key, long secondaryKey);

  /**
   * Add an id which is used to uniquely identify a model when it is bound.
   */
  ContinueReviewingHolderBuilder id(long id);

  /**
   * Add an id which is used to uniquely identify a model when it is bound. This type supports
   * up to two ids.
   */
  ContinueReviewingHolderBuilder id(long id1, long id2);

  /**
   * Add an id which is used to uniquely identify a model when it is bound.
   *
   * @param ids Provide multiple ids which will be hashed together into a final id.
   */
  ContinueReviewingHolderBuilder id(Number... ids);

  /**
   * Lets the span size in a grid be chosen per position instead of being fixed.
   */
  ContinueReviewingHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Register a listener that will be called when the model's view is bound to the view on screen.
   */
  ContinueReviewingHolderBuilder onBind(
      OnModelBoundListener<ContinueReviewingHolder_, ViewBindingHolder> listener);

  /**
   * Register a listener that will be called when a model is unbound from the view on screen.
   */
  ContinueReviewingHolderBuilder onUnbind(
      OnModelUnboundListener<ContinueReviewingHolder_, ViewBindingHolder> listener);

  /**
   * Register a listener that will be called when the visibility state of the model's view changes.
   */
  ContinueReviewingHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContinueReviewingHolder_, ViewBindingHolder> listener);

  /**
   * Register a listener that will be called when the visible part of the model's view changes.
   */
  ContinueReviewingHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContinueReviewingHolder_, ViewBindingHolder> listener);

}
