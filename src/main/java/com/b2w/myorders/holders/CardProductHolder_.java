/*
 * Extends CardProductHolder with the Epoxy model code for a product card in a list: chainable
 * setters for the card's product, display flags, margins and colours, optional bind, unbind and
 * visibility listeners, and an equals/hashCode pair that the library's diffing uses to decide
 * whether a card must be rebound. Each setter calls onMutation before writing, so a change made
 * after the model has been handed to a controller can be caught. addTo registers the model for
 * debug validation, and the pre- and post-bind hooks check that its state still matches what it
 * was when added. reset returns every property to its default before the base reset runs.
 */
package com.b2w.myorders.holders;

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
 * Implements both the library's GeneratedModel hooks and CardProductHolderBuilder, so callers can
 * configure a card through the builder interface and still get this concrete type back from each
 * call for chaining.
 */
public class CardProductHolder_ extends CardProductHolder implements GeneratedModel<CardProductHolder.Holder>, CardProductHolderBuilder {
  /**
   * Optional callback run after each bind, with null meaning none; only whether it is set, not
   * which instance it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<CardProductHolder_, CardProductHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind has finished; null means none.
   */
  private OnModelUnboundListener<CardProductHolder_, CardProductHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of each visibility state change before the base handler sees it.
   */
  private OnModelVisibilityStateChangedListener<CardProductHolder_, CardProductHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visible percentages and pixel sizes before the base handler runs.
   */
  private OnModelVisibilityChangedListener<CardProductHolder_, CardProductHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added to the controller first and only then registered for debug validation,
   * which needs the model already added so the later bind-time checks have a state to compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  /**
   * Runs before the holder is bound: if any property changed after addTo, validation fails with
   * this message, so all configuration has to be finished before the model is added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final CardProductHolder.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and validation repeats afterwards, so a listener or bind step
   * that mutates the model is reported instead of being shown without notice.
   */
  @Override
  public void handlePostBind(final CardProductHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Storing a listener counts as a mutation like any property change, so it has to be set before
   * addTo.
   */
  @Override
  public CardProductHolder_ onBind(
      OnModelBoundListener<CardProductHolder_, CardProductHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass's unbind runs before the listener, so the listener sees the holder after the
   * base cleanup is done.
   */
  @Override
  public void unbind(CardProductHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CardProductHolder_ onUnbind(
      OnModelUnboundListener<CardProductHolder_, CardProductHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass here, the reverse of the order used in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CardProductHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardProductHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardProductHolder_, CardProductHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: listener first, then the base handler with the same four
   * measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardProductHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CardProductHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardProductHolder_, CardProductHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes the inherited field directly instead of going through a superclass setter; null is
   * accepted and is also what reset restores.
   */
  @Override
  public CardProductHolder_ product(ProductCard product) {
    onMutation();
    this.product = product;
    return this;
  }

  /**
   * Getters have no mutation check, so reading a property is allowed at any point in the model's
   * life.
   */
  public ProductCard product() {
    return product;
  }

  /**
   * The flag setters all follow this shape: onMutation, then the superclass setter, with a
   * no-argument overload of the same name reading the value back.
   */
  @Override
  public CardProductHolder_ shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3) {
    onMutation();
    super.setShouldShowCardRecommendationV3(shouldShowCardRecommendationV3);
    return this;
  }

  public boolean shouldShowCardRecommendationV3() {
    return super.getShouldShowCardRecommendationV3();
  }

  @Override
  public CardProductHolder_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  /**
   * The callback receives the product and an Int; equals only checks whether one is set, so
   * replacing one non-null lambda with another does not make two otherwise equal models differ.
   */
  @Override
  public CardProductHolder_ onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener) {
    onMutation();
    super.setOnProductCardClickListener(onProductCardClickListener);
    return this;
  }

  public Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener() {
    return super.getOnProductCardClickListener();
  }

  @Override
  public CardProductHolder_ shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp) {
    onMutation();
    super.setShouldHideFastDeliveryStamp(shouldHideFastDeliveryStamp);
    return this;
  }

  public boolean shouldHideFastDeliveryStamp() {
    return super.getShouldHideFastDeliveryStamp();
  }

  @Override
  public CardProductHolder_ shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp) {
    onMutation();
    super.setShouldShowSponsoredBadgeStamp(shouldShowSponsoredBadgeStamp);
    return this;
  }

  public boolean shouldShowSponsoredBadgeStamp() {
    return super.getShouldShowSponsoredBadgeStamp();
  }

  @Override
  public CardProductHolder_ shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2) {
    onMutation();
    super.setShouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2);
    return this;
  }

  public boolean shouldShowCommercialBadgesV2() {
    return super.getShouldShowCommercialBadgesV2();
  }

  @Override
  public CardProductHolder_ shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp) {
    onMutation();
    super.setShouldShowRatingBarToMarketProductStamp(shouldShowRatingBarToMarketProductStamp);
    return this;
  }

  public boolean shouldShowRatingBarToMarketProductStamp() {
    return super.getShouldShowRatingBarToMarketProductStamp();
  }

  /**
   * horizontalMargin and verticalMargin are primitive ints defaulting to 0, while the start, end,
   * top and bottom margins below take Integer and may be null, which is also what reset restores.
   */
  @Override
  public CardProductHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public CardProductHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public CardProductHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public CardProductHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public CardProductHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public CardProductHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public CardProductHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor, backgroundColorId and useColorResourceId are stored and compared
   * independently; the two colour values are nullable and reset clears both to null.
   */
  @Override
  public CardProductHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public CardProductHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public CardProductHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads pass straight to the base model's id handling and only narrow the return type
   * so chaining continues on this class.
   */
  @Override
  public CardProductHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardProductHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardProductHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CardProductHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardProductHolder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CardProductHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise forward to the base model and return this.
   */
  @Override
  public CardProductHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CardProductHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CardProductHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CardProductHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardProductHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Builds a fresh Holder each time the library asks for a new holder for this model.
   */
  @Override protected CardProductHolder.Holder createNewHolder() {
    return new CardProductHolder.Holder();
  }

  /**
   * Clears the four listeners, the product and every superclass property to false, 0 or null
   * before the base reset, so a reused instance keeps nothing from its earlier configuration; no
   * onMutation is called here.
   */
  @Override
  public CardProductHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.product = null;
    super.setShouldShowCardRecommendationV3(false);
    super.setIndex(0);
    super.setOnProductCardClickListener(null);
    super.setShouldHideFastDeliveryStamp(false);
    super.setShouldShowSponsoredBadgeStamp(false);
    super.setShouldShowCommercialBadgesV2(false);
    super.setShouldShowRatingBarToMarketProductStamp(false);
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
    super.reset();
    return this;
  }

  /**
   * Listeners and the click callback are compared only by presence and every other property by
   * value, so two cards with equal products and settings but different click lambdas count as
   * equal and are not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof CardProductHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardProductHolder_ that = (CardProductHolder_) o;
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
    // Null-aware comparison: two null products match, while a null and a non-null product do not.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getShouldShowCardRecommendationV3() != that.getShouldShowCardRecommendationV3()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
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
    if (getShouldShowRatingBarToMarketProductStamp() != that.getShouldShowRatingBarToMarketProductStamp()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The nullable Integer margins and colours use the same null-aware pattern as product, so null
    // and 0 are treated as different values.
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
    return true;
  }

  /**
   * Mirrors equals property by property with the usual 31 multiplier, listeners adding 1 if set
   * and 0 if not; because Integer 0 hashes to 0, startMargin null and startMargin 0 add the same 0
   * at their step even though equals tells them apart.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getShouldShowCardRecommendationV3() ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (getOnProductCardClickListener() == null ? 0 : 1);
    result = 31 * result + (getShouldHideFastDeliveryStamp() ? 1 : 0);
    result = 31 * result + (getShouldShowSponsoredBadgeStamp() ? 1 : 0);
    result = 31 * result + (getShouldShowCommercialBadgesV2() ? 1 : 0);
    result = 31 * result + (getShouldShowRatingBarToMarketProductStamp() ? 1 : 0);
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
    return result;
  }

  /**
   * Lists every property except the four listeners and the click callback, then appends the base
   * model's own string.
   */
  @Override
  public String toString() {
    return "CardProductHolder_{"
        + "product=" + product
        + ", shouldShowCardRecommendationV3=" + getShouldShowCardRecommendationV3()
        + ", index=" + getIndex()
        + ", shouldHideFastDeliveryStamp=" + getShouldHideFastDeliveryStamp()
        + ", shouldShowSponsoredBadgeStamp=" + getShouldShowSponsoredBadgeStamp()
        + ", shouldShowCommercialBadgesV2=" + getShouldShowCommercialBadgesV2()
        + ", shouldShowRatingBarToMarketProductStamp=" + getShouldShowRatingBarToMarketProductStamp()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
