/*
 * Builder contract for a sort-reviews row: each call sets one value or listener and returns the
 * builder, so calls chain.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on a SortReviewsHolder model.
 */
public interface SortReviewsHolderBuilder {
  /**
   * @param layoutRes Layout resource id to use when generating the view for this model.
   */
  SortReviewsHolderBuilder layout(int layoutRes);

  /**
   * Takes a no-argument Kotlin function, written from Java as a Function0 that returns Unit.
   */
  SortReviewsHolderBuilder sortClick(Function0<Unit> sortClick);

  /**
   * Sets the sort type text for the row.
   */
  SortReviewsHolderBuilder sortTypeText(String sortTypeText);

  /**
   * The id overloads give the model a stable key from numbers, strings or a mix of both.
   */
  SortReviewsHolderBuilder id(long id);

  SortReviewsHolderBuilder id(long id1, long id2);

  SortReviewsHolderBuilder id(CharSequence key);

  SortReviewsHolderBuilder id(CharSequence key1, CharSequence... keys);

  SortReviewsHolderBuilder id(CharSequence key, long id);

  SortReviewsHolderBuilder id(Number... ids);

  SortReviewsHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name SortReviewsHolder_ and its Holder, so callbacks receive that concrete
   * model.
   */
  SortReviewsHolderBuilder onBind(
      OnModelBoundListener<SortReviewsHolder_, SortReviewsHolder.Holder> onBind);

  SortReviewsHolderBuilder onUnbind(
      OnModelUnboundListener<SortReviewsHolder_, SortReviewsHolder.Holder> onUnbind);

  SortReviewsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortReviewsHolder_, SortReviewsHolder.Holder> onVisibilityChanged);

  SortReviewsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortReviewsHolder_, SortReviewsHolder.Holder> onVisibilityStateChanged);
}
