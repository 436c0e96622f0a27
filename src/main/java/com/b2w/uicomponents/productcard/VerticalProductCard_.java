/*
 * Describes one product card as a list item for an Epoxy controller. It extends
 * VerticalProductCard with chainable setters and getters, bound, unbound and visibility listeners,
 * and value-based equals and hashCode. A caller configures the model, then calls addTo. Epoxy's
 * debug validation records the model's state there and checks it again before and after each bind,
 * so every setter runs onMutation first to flag changes made after the model was added. reset
 * returns every field to its default, and toString prints the card's fields ahead of the
 * superclass output.
 */
package com.b2w.uicomponents.productcard;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.productcard.models.ProductCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements both GeneratedModel, which supplies the pre-bind and post-bind hooks, and
 * VerticalProductCardBuilder, which lets every setter return this concrete type so calls can be
 * chained without casts.
 */
public class VerticalProductCard_ extends VerticalProductCard
    implements GeneratedModel<VerticalProductCard.Holder>, VerticalProductCardBuilder {
  /**
   * Each of the four listener fields starts as null and is cleared again by reset. equals and
   * hashCode read only whether each one is set, never which instance it holds.
   */
  private OnModelBoundListener<VerticalProductCard_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VerticalProductCard_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VerticalProductCard_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VerticalProductCard_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the superclass first, then registers it for debug validation. The
   * recorded state is what handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if the model's state no longer matches what was recorded in
   * addTo, which catches setters called after the model was handed to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder holder2,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Unlike the pre-bind check, this one catches changes made by the bind itself or by the bound
    // listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener is stored without being invoked; handlePostBind calls it with this model, the
   * holder and the adapter position.
   */
  @Override
  public VerticalProductCard_ onBind(
      OnModelBoundListener<VerticalProductCard_, Holder> listener) {
    // Runs before the assignment so a model that is already added is flagged before its state
    // changes, and this applies to every mutating setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public VerticalProductCard_ onUnbind(
      OnModelUnboundListener<VerticalProductCard_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener is told before the superclass handles the new state, and it receives the
    // arguments in the order this model, holder, state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public VerticalProductCard_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerticalProductCard_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The listener's argument order differs from this method's: the holder comes second, followed
    // by the height and width percentages and then the pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public VerticalProductCard_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerticalProductCard_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter from here on follows the same pattern: mark the mutation, write the
   * value through the superclass setter, then return this for chaining.
   */
  @Override
  public VerticalProductCard_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * The no-argument overload reads the current value and has no side effects, so it can be called
   * after the model is added.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public VerticalProductCard_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The start, end, top and bottom margins are nullable Integers, unlike the two int margins.
   * reset sets them to null, and equals treats two nulls as equal.
   */
  @Override
  public VerticalProductCard_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public VerticalProductCard_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public VerticalProductCard_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public VerticalProductCard_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public VerticalProductCard_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor and backgroundColorId are separate nullable fields. useColorResourceId is a
   * third field, and equals compares all three independently.
   */
  @Override
  public VerticalProductCard_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public VerticalProductCard_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public VerticalProductCard_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * product is written straight to the inherited field rather than through a setter. It still
   * calls onMutation first and is included in equals, hashCode and toString.
   */
  @Override
  public VerticalProductCard_ product(ProductCard product) {
    onMutation();
    this.product = product;
    return this;
  }

  public ProductCard product() {
    return product;
  }

  @Override
  public VerticalProductCard_ shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3) {
    onMutation();
    super.setShouldShowCardRecommendationV3(shouldShowCardRecommendationV3);
    return this;
  }

  public boolean shouldShowCardRecommendationV3() {
    return super.getShouldShowCardRecommendationV3();
  }

  /**
   * index takes part in equals and hashCode, so two cards for the same product at different
   * indexes are different models.
   */
  @Override
  public VerticalProductCard_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  /**
   * The click listener is a Kotlin function taking the ProductCard and an Integer. Because equals
   * and hashCode check only whether it is null, replacing one non-null lambda with another is not
   * seen as a change and does not force a rebind.
   */
  @Override
  public VerticalProductCard_ onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener) {
    onMutation();
    super.setOnProductCardClickListener(onProductCardClickListener);
    return this;
  }

  public Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener() {
    return super.getOnProductCardClickListener();
  }

  @Override
  public VerticalProductCard_ shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp) {
    onMutation();
    super.setShouldHideFastDeliveryStamp(shouldHideFastDeliveryStamp);
    return this;
  }

  public boolean shouldHideFastDeliveryStamp() {
    return super.getShouldHideFastDeliveryStamp();
  }

  @Override
  public VerticalProductCard_ shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp) {
    onMutation();
    super.setShouldShowSponsoredBadgeStamp(shouldShowSponsoredBadgeStamp);
    return this;
  }

  public boolean shouldShowSponsoredBadgeStamp() {
    return super.getShouldShowSponsoredBadgeStamp();
  }

  @Override
  public VerticalProductCard_ shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2) {
    onMutation();
    super.setShouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2);
    return this;
  }

  public boolean shouldShowCommercialBadgesV2() {
    return super.getShouldShowCommercialBadgesV2();
  }

  @Override
  public VerticalProductCard_ shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp) {
    onMutation();
    super.setShouldShowRatingBarToMarketProductStamp(shouldShowRatingBarToMarketProductStamp);
    return this;
  }

  public boolean shouldShowRatingBarToMarketProductStamp() {
    return super.getShouldShowRatingBarToMarketProductStamp();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only delegate to the superclass and
   * return this. They exist so chained calls keep the VerticalProductCard_ type.
   */
  @Override
  public VerticalProductCard_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalProductCard_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalProductCard_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalProductCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalProductCard_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public VerticalProductCard_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerticalProductCard_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerticalProductCard_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VerticalProductCard_ show() {
    super.show();
    return this;
  }

  @Override
  public VerticalProductCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalProductCard_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh Holder, which the superclass uses when it needs a new holder.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Clears all four listeners and resets every property to its zero, false or null default before
   * super.reset clears the base model's state. After this call the model compares equal to any
   * other freshly reset model with the same base state.
   */
  @Override
  public VerticalProductCard_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The int margins and index go back to 0 and the nullable fields to null, matching the
    // defaults assumed by equals and hashCode.
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    this.product = null;
    super.setShouldShowCardRecommendationV3(false);
    super.setIndex(0);
    super.setOnProductCardClickListener(null);
    super.setShouldHideFastDeliveryStamp(false);
    super.setShouldShowSponsoredBadgeStamp(false);
    super.setShouldShowCommercialBadgesV2(false);
    super.setShouldShowRatingBarToMarketProductStamp(false);
    super.reset();
    return this;
  }

  /**
   * Compares the base model, then each listener by presence only, then every card property. Epoxy
   * uses this result to decide whether the bound view needs to be updated.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerticalProductCard_)) {
      return false;
    }
    // super.equals covers the base model's state, such as its id and layout, so the checks below
    // deal only with this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    VerticalProductCard_ that = (VerticalProductCard_) o;
    // The condition is true only when one side has a listener and the other does not. For example,
    // a bound listener on one model and none on the other makes the models unequal, while two
    // different non-null listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The nullable Integers are compared with equals rather than ==, so two separately boxed
    // values of 16 compare equal. A null on exactly one side makes the models unequal.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    // This relies on ProductCard's own equals, so whether two cards with the same product data
    // count as equal depends on that implementation.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getShouldShowCardRecommendationV3() != that.getShouldShowCardRecommendationV3()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Like the listener fields, the click listener takes part in the comparison only by whether it
    // is null.
    if ((getOnProductCardClickListener() == null) != (that.getOnProductCardClickListener() == null)) {
      return false;
    }
    if (getShouldHideFastDeliveryStamp() != that.getShouldHideFastDeliveryStamp()) {
      return false;
    }
    if (getShouldShowSponsoredBadgeStamp() != that.getShouldShowSponsoredBadgeStamp()) {
      return false;
    }
    if (getShouldShowCommercialBadgesV2() != that.getShouldShowCommercialBadgesV2()) {
      return false;
    }
    return getShouldShowRatingBarToMarketProductStamp() == that.getShouldShowRatingBarToMarketProductStamp();
  }

  /**
   * Uses the same fields and the same presence-only rule as equals, so equal models always produce
   * equal hashes. Each step multiplies the running total by 31 and adds the next field's hash, and
   * int overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and a missing one adds 0. If super.hashCode() were 0 and only this
    // listener were set, result would be 1 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int margins and index are added directly. A horizontal margin of 8 therefore adds 8
    // after the running total has been multiplied by 31.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    // A null product adds 0, the same as a product whose own hashCode is 0.
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getShouldShowCardRecommendationV3() ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (getOnProductCardClickListener() != null ? 1 : 0);
    result = 31 * result + (getShouldHideFastDeliveryStamp() ? 1 : 0);
    result = 31 * result + (getShouldShowSponsoredBadgeStamp() ? 1 : 0);
    result = 31 * result + (getShouldShowCommercialBadgesV2() ? 1 : 0);
    result = 31 * result + (getShouldShowRatingBarToMarketProductStamp() ? 1 : 0);
    return result;
  }

  /**
   * Lists the card properties first and appends the superclass string at the end. The four model
   * listeners and the click listener are left out.
   */
  @Override
  public String toString() {
    return "VerticalProductCard_{"
        + "horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + ", product=" + product
        + ", shouldShowCardRecommendationV3=" + getShouldShowCardRecommendationV3()
        + ", index=" + getIndex()
        + ", shouldHideFastDeliveryStamp=" + getShouldHideFastDeliveryStamp()
        + ", shouldShowSponsoredBadgeStamp=" + getShouldShowSponsoredBadgeStamp()
        + ", shouldShowCommercialBadgesV2=" + getShouldShowCommercialBadgesV2()
        + ", shouldShowRatingBarToMarketProductStamp=" + getShouldShowRatingBarToMarketProductStamp()
        + "}"
        + super.toString();
  }
}
