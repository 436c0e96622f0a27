/*
 * Declares the chainable setters for a review commentary model typed as
 * ReviewItemCommentaryV3Holder_, each returning the builder so that calls can be strung together.
 * It covers the commentary content and screen name, feedback counts and liked or disliked flags, a
 * feedback click callback, dividers, background and margin settings, and the usual Epoxy id,
 * layout, span and lifecycle listener setters.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.Commentary;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface ReviewItemCommentaryV3HolderBuilder {
  ReviewItemCommentaryV3HolderBuilder commentary(Commentary commentary);

  ReviewItemCommentaryV3HolderBuilder currentScreen(String currentScreen);

  /**
   * The counts are boxed Integer, so null can be passed, unlike the primitive boolean flags that
   * follow.
   */
  ReviewItemCommentaryV3HolderBuilder positiveFeedbackCount(Integer positiveFeedbackCount);

  ReviewItemCommentaryV3HolderBuilder negativeFeedbackCount(Integer negativeFeedbackCount);

  ReviewItemCommentaryV3HolderBuilder liked(boolean liked);

  ReviewItemCommentaryV3HolderBuilder disliked(boolean disliked);

  /**
   * The callback takes two Strings plus a function of one Boolean, and every part returns Unit.
   */
  ReviewItemCommentaryV3HolderBuilder feedbackClick(
      Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick);

  ReviewItemCommentaryV3HolderBuilder showDividersLeftRight(boolean showDividersLeftRight);

  ReviewItemCommentaryV3HolderBuilder showBackgroundWithCorners(boolean showBackgroundWithCorners);

  /**
   * backgroundColorId and backgroundColor are separate nullable values; useColorResourceId is a
   * separate flag alongside them.
   */
  ReviewItemCommentaryV3HolderBuilder backgroundColorId(Integer backgroundColorId);

  ReviewItemCommentaryV3HolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * horizontalMargin and verticalMargin are primitive int, while the four side margins below are
   * nullable Integer.
   */
  ReviewItemCommentaryV3HolderBuilder horizontalMargin(int horizontalMargin);

  ReviewItemCommentaryV3HolderBuilder verticalMargin(int verticalMargin);

  ReviewItemCommentaryV3HolderBuilder topMargin(Integer topMargin);

  ReviewItemCommentaryV3HolderBuilder bottomMargin(Integer bottomMargin);

  ReviewItemCommentaryV3HolderBuilder startMargin(Integer startMargin);

  ReviewItemCommentaryV3HolderBuilder endMargin(Integer endMargin);

  ReviewItemCommentaryV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ReviewItemCommentaryV3HolderBuilder useColorResourceId(boolean useColorResourceId);

  ReviewItemCommentaryV3HolderBuilder id(long id);

  ReviewItemCommentaryV3HolderBuilder id(long id1, long id2);

  ReviewItemCommentaryV3HolderBuilder id(CharSequence key);

  /**
   * Takes one required key followed by any number of further keys as varargs.
   */
  ReviewItemCommentaryV3HolderBuilder id(CharSequence key1, CharSequence... key2s);

  ReviewItemCommentaryV3HolderBuilder id(CharSequence key, long id);

  ReviewItemCommentaryV3HolderBuilder id(Number... ids);

  ReviewItemCommentaryV3HolderBuilder layout(int layoutRes);

  ReviewItemCommentaryV3HolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener setters are all typed to ReviewItemCommentaryV3Holder_ with a
   * ViewBindingHolder, so each callback receives that model and holder.
   */
  ReviewItemCommentaryV3HolderBuilder onBind(
      OnModelBoundListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> listener);

  ReviewItemCommentaryV3HolderBuilder onUnbind(
      OnModelUnboundListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> listener);

  ReviewItemCommentaryV3HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> listener);

  ReviewItemCommentaryV3HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> listener);
}
