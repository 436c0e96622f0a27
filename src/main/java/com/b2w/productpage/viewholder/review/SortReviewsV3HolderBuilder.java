/*
 * Chainable setter contract for the V3 sort-reviews model, where each method returns the builder
 * so calls can be strung together. Listeners are typed with SortReviewsV3Holder_ and
 * ViewBindingHolder, and the rest sets the sort callback, the label, ids, layout and span size.
 * Besides these, it also exposes margin and background options.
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

public interface SortReviewsV3HolderBuilder {

  SortReviewsV3HolderBuilder onBind(OnModelBoundListener<SortReviewsV3Holder_, ViewBindingHolder> boundListener);

  SortReviewsV3HolderBuilder onUnbind(OnModelUnboundListener<SortReviewsV3Holder_, ViewBindingHolder> unboundListener);

  SortReviewsV3HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SortReviewsV3Holder_, ViewBindingHolder> visibilityStateChangedListener);

  SortReviewsV3HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SortReviewsV3Holder_, ViewBindingHolder> visibilityChangedListener);

  /**
   * The callback takes no arguments and returns Unit, so it can be passed as a Kotlin lambda with
   * no parameters.
   */
  SortReviewsV3HolderBuilder sortClick(Function0<Unit> sortClick);

  SortReviewsV3HolderBuilder sortTypeText(String sortTypeText);

  SortReviewsV3HolderBuilder id(long id);

  SortReviewsV3HolderBuilder id(long id1, long id2);

  SortReviewsV3HolderBuilder id(CharSequence key);

  SortReviewsV3HolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SortReviewsV3HolderBuilder id(CharSequence key, long id);

  /**
   * These six id overloads match those of SortReviewsHolder_, so callers can give a row a key in
   * either form.
   */
  SortReviewsV3HolderBuilder id(Number... ids);

  SortReviewsV3HolderBuilder layout(int layoutRes);

  SortReviewsV3HolderBuilder useColorResourceId(boolean useColorResId);

  /**
   * Horizontal and vertical margins take plain ints, while the per-side margins take nullable
   * Integers, so a side can be left unset.
   */
  SortReviewsV3HolderBuilder horizontalMargin(int horizontalMarginInPx);

  SortReviewsV3HolderBuilder verticalMargin(int verticalMarginInPx);

  SortReviewsV3HolderBuilder startMargin(Integer startMargin);

  SortReviewsV3HolderBuilder endMargin(Integer endMargin);

  SortReviewsV3HolderBuilder topMargin(Integer topMargin);

  SortReviewsV3HolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * Boolean switch that sits next to the horizontal margin settings.
   */
  SortReviewsV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SortReviewsV3HolderBuilder backgroundColor(Integer backgroundColor);

  SortReviewsV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * A background can be given either through backgroundColor or backgroundColorId, both as
   * nullable Integers; useColorResourceId is the boolean that sits beside them.
   */
  SortReviewsV3HolderBuilder backgroundColorId(Integer backgroundColorId);
}
