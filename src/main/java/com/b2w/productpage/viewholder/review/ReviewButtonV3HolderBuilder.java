/*
 * Declares the chainable setters for building a ReviewButtonV3Holder_ model, each returning the
 * builder so calls can follow one another. It covers ids, layout, the click callback, color and
 * background color, margins and span size. It also takes lifecycle listeners whose holder type is
 * ViewBindingHolder. Several setters take a nullable Integer rather than an int, so null is a
 * permitted argument for those values.
 */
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
 * A builder interface for creating {@link ReviewButtonV3Holder}.
 */
public interface ReviewButtonV3HolderBuilder {

  /**
   * The id overloads accept a single string, several strings, a string with a number, one or two
   * longs, or any number of Numbers.
   */
  ReviewButtonV3HolderBuilder id(CharSequence id);

  ReviewButtonV3HolderBuilder id(CharSequence key,
      CharSequence... keys);

  ReviewButtonV3HolderBuilder id(CharSequence id, long idNum);

  ReviewButtonV3HolderBuilder id(long id);

  ReviewButtonV3HolderBuilder id(long id1, long id2);

  ReviewButtonV3HolderBuilder id(Number... ids);

  ReviewButtonV3HolderBuilder layout(int layoutRes);

  /**
   * The callback may be null, which leaves the model with no click action.
   */
  ReviewButtonV3HolderBuilder onButtonClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onButtonClick);

  ReviewButtonV3HolderBuilder color(int color);

  /**
   * These listeners receive the concrete ReviewButtonV3Holder_ model together with its
   * ViewBindingHolder.
   */
  ReviewButtonV3HolderBuilder onBind(
      OnModelBoundListener<ReviewButtonV3Holder_, ViewBindingHolder> listener);

  ReviewButtonV3HolderBuilder onUnbind(
      OnModelUnboundListener<ReviewButtonV3Holder_, ViewBindingHolder> listener);

  ReviewButtonV3HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewButtonV3Holder_, ViewBindingHolder> listener);

  ReviewButtonV3HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewButtonV3Holder_, ViewBindingHolder> listener);

  /**
   * The parameter name differs from the method name, and both are kept as they stand.
   */
  ReviewButtonV3HolderBuilder useColorResourceId(boolean buttonTextColorResourceId);

  /**
   * Set the id of the color resource to be used
   */
  ReviewButtonV3HolderBuilder backgroundColorId(
      @org.jetbrains.annotations.Nullable Integer backgroundColorId);

  /**
   * The background color is a nullable Integer, so null is accepted here, unlike for color, which
   * takes a plain int.
   */
  ReviewButtonV3HolderBuilder backgroundColor(
      @org.jetbrains.annotations.Nullable Integer backgroundColor);

  /**
   * Set horizontal margins
   */
  ReviewButtonV3HolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * A boolean flag that sits beside the int horizontalMargin setter.
   */
  ReviewButtonV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Set vertical margins
   */
  ReviewButtonV3HolderBuilder verticalMargin(int verticalMargin);

  /**
   * Set top margin
   */
  ReviewButtonV3HolderBuilder topMargin(
      @org.jetbrains.annotations.Nullable Integer topMargin);

  /**
   * Set end margin
   */
  ReviewButtonV3HolderBuilder endMargin(
      @org.jetbrains.annotations.Nullable Integer endMargin);

  /**
   * Set start margin
   */
  ReviewButtonV3HolderBuilder startMargin(
      @org.jetbrains.annotations.Nullable Integer startMargin);

  /**
   * Set bottom margin
   */
  ReviewButtonV3HolderBuilder bottomMargin(
      @org.jetbrains.annotations.Nullable Integer bottomMargin);

  /**
   * Set the {@link EpoxyModel.SpanSizeOverrideCallback}, for use with a
   * {@link androidx.recyclerview.widget.GridLayoutManager}.
   */
  ReviewButtonV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
