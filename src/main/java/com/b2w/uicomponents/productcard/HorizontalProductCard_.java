/*
 * Epoxy model for a horizontal product card that layers chainable setters, optional lifecycle
 * listeners and value-based equality on top of HorizontalProductCard. Each property setter calls
 * onMutation() before storing its value and then returns this, so calls chain on one instance.
 * addTo registers the model with a controller and records its state, and handlePreBind and
 * handlePostBind then check that this state has not changed since it was recorded. The four
 * listener fields are called around the parent's bind, unbind and visibility callbacks. equals and
 * hashCode read the same properties in the same order, and reset puts every property back to its
 * default.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class HorizontalProductCard_ extends HorizontalProductCard implements GeneratedModel<HorizontalProductCard.Holder>, HorizontalProductCardBuilder {
  /**
   * Optional callback that runs after a bind; null means none. In equals and hashCode only whether
   * it is set counts, not which listener it is.
   */
  private OnModelBoundListener<HorizontalProductCard_, HorizontalProductCard.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that runs from unbind, after the parent's unbind has finished; null means
   * none.
   */
  private OnModelUnboundListener<HorizontalProductCard_, HorizontalProductCard.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes. It is called before the parent's handler, so
   * it sees the state before the parent reacts.
   */
  private OnModelVisibilityStateChangedListener<HorizontalProductCard_, HorizontalProductCard.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility percentage changes. It gets the same four measurements the
   * parent receives.
   */
  private OnModelVisibilityChangedListener<HorizontalProductCard_, HorizontalProductCard.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first. addWithDebugValidation then records the model's state,
    // which gives the later bind-time checks something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final HorizontalProductCard.Holder object, final int position) {
    // Runs before the holder is bound. If the model's state differs from what was recorded on add,
    // this fails with the given message, which catches a setter called after the model was handed
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HorizontalProductCard.Holder object, final int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below. A listener that changes this model's properties
      // therefore trips the "during the bind call" error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HorizontalProductCard_ onBind(
      OnModelBoundListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener) {
    // Setting a listener counts as a mutation. Because equals and hashCode only test for null,
    // swapping one non-null listener for another does not make the model compare differently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalProductCard.Holder object) {
    // The parent unbinds first, so the listener runs after the parent's own unbind work.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HorizontalProductCard_ onUnbind(
      OnModelUnboundListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HorizontalProductCard.Holder object) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The parent's handler runs after the listener, in the reverse of unbind's order.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HorizontalProductCard_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, HorizontalProductCard.Holder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public HorizontalProductCard_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalProductCard_ bottomCtaText(String bottomCtaText) {
    // Each property setter from here on follows this pattern: onMutation, then store the value
    // through the parent's setter, then return this for chaining.
    onMutation();
    super.setBottomCtaText(bottomCtaText);
    return this;
  }

  /**
   * Getters forward to the parent and do not count as mutations.
   */
  public String bottomCtaText() {
    return super.getBottomCtaText();
  }

  @Override
  public HorizontalProductCard_ bottomCtaDeeplink(String bottomCtaDeeplink) {
    onMutation();
    super.setBottomCtaDeeplink(bottomCtaDeeplink);
    return this;
  }

  public String bottomCtaDeeplink() {
    return super.getBottomCtaDeeplink();
  }

  @Override
  public HorizontalProductCard_ onCtaClick(Function1<? super String, Unit> onCtaClick) {
    // Unlike the listener fields, this callback is compared with equals in equals and hashCode.
    // Passing a new function object on each build therefore makes two otherwise identical models
    // differ.
    onMutation();
    super.setOnCtaClick(onCtaClick);
    return this;
  }

  public Function1<? super String, Unit> onCtaClick() {
    return super.getOnCtaClick();
  }

  @Override
  public HorizontalProductCard_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public HorizontalProductCard_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public HorizontalProductCard_ startMargin(Integer startMargin) {
    // Nullable, and reset sets it back to null. horizontalMargin and verticalMargin are ints
    // instead, and reset sets them to 0.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public HorizontalProductCard_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public HorizontalProductCard_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public HorizontalProductCard_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public HorizontalProductCard_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public HorizontalProductCard_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor and backgroundColorId are both nullable and are compared independently in
    // equals, alongside the useColorResourceId flag.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public HorizontalProductCard_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public HorizontalProductCard_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public HorizontalProductCard_ product(ProductCard product) {
    onMutation();
    // Assigned straight to the product field, not through a parent setter. equals, hashCode and
    // toString also read the field directly and rely on ProductCard's own equals and hashCode.
    this.product = product;
    return this;
  }

  public ProductCard product() {
    return product;
  }

  @Override
  public HorizontalProductCard_ shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3) {
    onMutation();
    super.setShouldShowCardRecommendationV3(shouldShowCardRecommendationV3);
    return this;
  }

  public boolean shouldShowCardRecommendationV3() {
    return super.getShouldShowCardRecommendationV3();
  }

  @Override
  public HorizontalProductCard_ index(int index) {
    // index is part of equals and hashCode. The same product at index 2 and at index 3 counts as
    // two different models.
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public HorizontalProductCard_ onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener) {
    // Compared only by null-ness in equals and hashCode. Replacing one listener with another does
    // not by itself make the model differ.
    onMutation();
    super.setOnProductCardClickListener(onProductCardClickListener);
    return this;
  }

  public Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener() {
    return super.getOnProductCardClickListener();
  }

  @Override
  public HorizontalProductCard_ shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp) {
    onMutation();
    super.setShouldHideFastDeliveryStamp(shouldHideFastDeliveryStamp);
    return this;
  }

  public boolean shouldHideFastDeliveryStamp() {
    return super.getShouldHideFastDeliveryStamp();
  }

  @Override
  public HorizontalProductCard_ shouldShowSponsoredBadgeStamp(
      boolean shouldShowSponsoredBadgeStamp) {
    onMutation();
    super.setShouldShowSponsoredBadgeStamp(shouldShowSponsoredBadgeStamp);
    return this;
  }

  public boolean shouldShowSponsoredBadgeStamp() {
    return super.getShouldShowSponsoredBadgeStamp();
  }

  @Override
  public HorizontalProductCard_ shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2) {
    onMutation();
    super.setShouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2);
    return this;
  }

  public boolean shouldShowCommercialBadgesV2() {
    return super.getShouldShowCommercialBadgesV2();
  }

  @Override
  public HorizontalProductCard_ shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp) {
    onMutation();
    super.setShouldShowRatingBarToMarketProductStamp(shouldShowRatingBarToMarketProductStamp);
    return this;
  }

  public boolean shouldShowRatingBarToMarketProductStamp() {
    return super.getShouldShowRatingBarToMarketProductStamp();
  }

  @Override
  public HorizontalProductCard_ id(long id) {
    // The id, layout and spanSizeOverride overrides only delegate to the parent and return this,
    // so chains keep the HorizontalProductCard_ type.
    super.id(id);
    return this;
  }

  @Override
  public HorizontalProductCard_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalProductCard_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HorizontalProductCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalProductCard_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalProductCard_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public HorizontalProductCard_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalProductCard_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HorizontalProductCard_ show() {
    // show and hide delegate in the same way and return this typed model so chaining continues.
    super.show();
    return this;
  }

  @Override
  public HorizontalProductCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalProductCard_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HorizontalProductCard.Holder createNewHolder() {
    // Supplies a fresh Holder each time the parent asks for one for this model.
    return new HorizontalProductCard.Holder();
  }

  @Override
  public HorizontalProductCard_ reset() {
    // Clears the four listeners first. Then each property goes back to its default: null for
    // objects and Integers, 0 for ints, false for booleans.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBottomCtaText(null);
    super.setBottomCtaDeeplink(null);
    super.setOnCtaClick(null);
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
    // The parent's reset runs last, after this class's properties are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, then type, then the parent's state, then each property.
    // The first difference returns false.
    if (this == o) {
        return true;
    }
    if (!(o instanceof HorizontalProductCard_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }

    HorizontalProductCard_ that = (HorizontalProductCard_) o;

    // The four listeners count only by presence. Two models holding different non-null bound
    // listeners still match at this step.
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
    if (getBottomCtaText() != null ? !getBottomCtaText().equals(that.getBottomCtaText()) : that.getBottomCtaText() != null) {
        return false;
    }
    if (getBottomCtaDeeplink() != null ? !getBottomCtaDeeplink().equals(that.getBottomCtaDeeplink()) : that.getBottomCtaDeeplink() != null) {
        return false;
    }
    if (getOnCtaClick() != null ? !getOnCtaClick().equals(that.getOnCtaClick()) : that.getOnCtaClick() != null) {
        return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
        return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
        return false;
    }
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
    if (product != null ? !product.equals(that.product) : that.product != null) {
        return false;
    }
    if (getShouldShowCardRecommendationV3() != that.getShouldShowCardRecommendationV3()) {
        return false;
    }
    if (getIndex() != that.getIndex()) {
        return false;
    }
    // Only presence counts here, unlike onCtaClick above, which is compared with equals.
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

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each property into the parent's hash with multiply-by-31 steps, in the same order as
    // equals, so models that are equal also hash alike. For example, from a parent hash s, the
    // bound-listener step gives 31*s+1 if that listener is set and 31*s if not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBottomCtaText() != null ? getBottomCtaText().hashCode() : 0);
    result = 31 * result + (getBottomCtaDeeplink() != null ? getBottomCtaDeeplink().hashCode() : 0);
    result = 31 * result + (getOnCtaClick() != null ? getOnCtaClick().hashCode() : 0);
    // Int properties are added as they are, and booleans add 1 for true and 0 for false.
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

  @Override
  public String toString() {
    // Lists the data properties, leaving out the four listener fields and both click callbacks,
    // and then appends the parent's string.
    return "HorizontalProductCard_{" +
        "bottomCtaText=" + getBottomCtaText() +
        ", bottomCtaDeeplink=" + getBottomCtaDeeplink() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        ", product=" + product +
        ", shouldShowCardRecommendationV3=" + getShouldShowCardRecommendationV3() +
        ", index=" + getIndex() +
        ", shouldHideFastDeliveryStamp=" + getShouldHideFastDeliveryStamp() +
        ", shouldShowSponsoredBadgeStamp=" + getShouldShowSponsoredBadgeStamp() +
        ", shouldShowCommercialBadgesV2=" + getShouldShowCommercialBadgesV2() +
        ", shouldShowRatingBarToMarketProductStamp=" + getShouldShowRatingBarToMarketProductStamp() +
        "}" + super.toString();
  }
}
