/*
 * Chainable setters used to configure a ReviewItemCommentaryV4Holder model before it is added to
 * an Epoxy controller. They cover ids and layout, the review Commentary with its like and dislike
 * state and counts, display flags, margins, background colours, and click, tooltip, see-more and
 * lifecycle callbacks. Every method returns the builder so calls can be chained.
 */
package com.b2w.productpage.viewholder.review;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.Commentary;

import io.galvidor.red.REDButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fluent builder interface for creating new {@link ReviewItemCommentaryV4Holder} models.
 */
public interface ReviewItemCommentaryV4HolderBuilder {
  /**
   * These overloads follow EpoxyModel's id forms: a number, a text key, or a combination of them
   * identifies the row when Epoxy diffs the list.
   */
  ReviewItemCommentaryV4HolderBuilder id(long id);

  ReviewItemCommentaryV4HolderBuilder id(CharSequence key);

  ReviewItemCommentaryV4HolderBuilder id(Number... idNumbers);

  ReviewItemCommentaryV4HolderBuilder id(long key1, long key2);

  ReviewItemCommentaryV4HolderBuilder id(CharSequence key1, long key2);

  ReviewItemCommentaryV4HolderBuilder id(CharSequence key1, CharSequence... keys);

  ReviewItemCommentaryV4HolderBuilder layout(int layoutRes);

  ReviewItemCommentaryV4HolderBuilder commentary(Commentary commentary);

  ReviewItemCommentaryV4HolderBuilder liked(boolean liked);

  ReviewItemCommentaryV4HolderBuilder disliked(boolean disliked);

  ReviewItemCommentaryV4HolderBuilder positiveFeedbackCount(Integer positiveFeedbackCount);

  ReviewItemCommentaryV4HolderBuilder negativeFeedbackCount(Integer negativeFeedbackCount);

  /**
   * The callback receives two String values and a function that it can invoke with a Boolean.
   */
  ReviewItemCommentaryV4HolderBuilder feedbackClick(
      Function3<? super java.lang.String, ? super java.lang.String, ? super Function1<? super java.lang.Boolean, kotlin.Unit>, kotlin.Unit> feedbackClick);

  ReviewItemCommentaryV4HolderBuilder showDividersLeftRight(boolean showDividersLeftRight);

  ReviewItemCommentaryV4HolderBuilder showBackgroundWithCorners(boolean showBackgroundWithCorners);

  ReviewItemCommentaryV4HolderBuilder currentScreen(String currentScreen);

  /**
   * Every margin setter, including the single margin form and the per-axis forms, takes a nullable
   * Integer named as a resource.
   */
  ReviewItemCommentaryV4HolderBuilder margin(Integer marginRes);

  ReviewItemCommentaryV4HolderBuilder horizontalMargin(Integer marginRes);

  ReviewItemCommentaryV4HolderBuilder verticalMargin(Integer marginRes);

  ReviewItemCommentaryV4HolderBuilder startMargin(Integer marginRes);

  ReviewItemCommentaryV4HolderBuilder endMargin(Integer marginRes);

  ReviewItemCommentaryV4HolderBuilder topMargin(Integer marginRes);

  ReviewItemCommentaryV4HolderBuilder bottomMargin(Integer marginRes);

  /**
   * The tooltip callback receives a REDButton when it is invoked.
   */
  ReviewItemCommentaryV4HolderBuilder onTooltipReviewCommentary(
      Function1<? super REDButton, kotlin.Unit> onTooltipReviewCommentary);

  ReviewItemCommentaryV4HolderBuilder backgroundColor(Integer backgroundColor);

  ReviewItemCommentaryV4HolderBuilder backgroundColorRes(Integer backgroundColorRes);

  /**
   * The see-more callback receives the Commentary and a String.
   */
  ReviewItemCommentaryV4HolderBuilder seeMoreListener(
      Function2<? super com.b2w.productpage.model.review.Commentary, ? super java.lang.String, kotlin.Unit> seeMoreListener);

  ReviewItemCommentaryV4HolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The lifecycle listeners are typed on ReviewItemCommentaryV4Holder_ with a plain View as the
   * bound object.
   */
  ReviewItemCommentaryV4HolderBuilder onBind(
      OnModelBoundListener<ReviewItemCommentaryV4Holder_, View> onModelBoundListener);

  ReviewItemCommentaryV4HolderBuilder onUnbind(
      OnModelUnboundListener<ReviewItemCommentaryV4Holder_, View> onModelUnboundListener);

  ReviewItemCommentaryV4HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemCommentaryV4Holder_, View> onModelVisibilityStateChangedListener);

  ReviewItemCommentaryV4HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemCommentaryV4Holder_, View> onModelVisibilityChangedListener);
}
