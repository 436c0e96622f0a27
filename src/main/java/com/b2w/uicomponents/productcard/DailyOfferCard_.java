/*
 * Epoxy list-item model for a daily-offer product card, extending DailyOfferCard with chainable
 * setters, bind and visibility listener slots, and checks against late changes. Each setter calls
 * onMutation before storing its value, mostly through superclass setters. addTo registers the
 * model with a controller and records its state. The pre-bind and post-bind hooks compare the
 * current state against that record, so anything that changes the model after it is added shows up
 * during binding. equals and hashCode cover every display property so Epoxy's diffing can tell
 * when a card must be rebound, while listeners count only by whether they are set.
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

public class DailyOfferCard_ extends DailyOfferCard implements GeneratedModel<DailyOfferCard.Holder>, DailyOfferCardBuilder {
  /**
   * Optional callback slots, null when unset; reset clears all four, and equals and hashCode look
   * only at whether each is null, not at which listener it holds.
   */
  private OnModelBoundListener<DailyOfferCard_, DailyOfferCard.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DailyOfferCard_, DailyOfferCard.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DailyOfferCard_, DailyOfferCard.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DailyOfferCard_, DailyOfferCard.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then addWithDebugValidation records its state as the
    // reference point for the validateStateHasNotChangedSinceAdded checks in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DailyOfferCard.Holder object, final int position) {
    // Runs before the view is bound and fails with this message if any property changed after
    // addTo; position only identifies the item in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DailyOfferCard.Holder object, int position) {
    // The bound listener runs after the card has bound its views, and the validation after it also
    // catches a listener that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DailyOfferCard_ onBind(
      OnModelBoundListener<DailyOfferCard_, DailyOfferCard.Holder> listener) {
    // onMutation runs before the slot is overwritten, so replacing a listener on a model already
    // added counts as a mutation, like any property change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DailyOfferCard.Holder object) {
    // The base unbind runs before the listener, so the listener is notified only after the card's
    // own unbind work on the holder has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DailyOfferCard_ onUnbind(
      OnModelUnboundListener<DailyOfferCard_, DailyOfferCard.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DailyOfferCard.Holder object) {
    // Unlike unbind, the listener is notified before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DailyOfferCard_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyOfferCard_, DailyOfferCard.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DailyOfferCard.Holder object) {
    // Same order as the state callback: the listener gets the percentages and pixel sizes first,
    // then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DailyOfferCard_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyOfferCard_, DailyOfferCard.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyOfferCard_ horizontalMargin(int horizontalMargin) {
    // Every property setter follows this pattern: onMutation, then store the value, then return
    // this typed as DailyOfferCard_ so calls can be chained.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * Getters only read the inherited value and do not call onMutation, because nothing changes.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public DailyOfferCard_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public DailyOfferCard_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public DailyOfferCard_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public DailyOfferCard_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public DailyOfferCard_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public DailyOfferCard_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public DailyOfferCard_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public DailyOfferCard_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public DailyOfferCard_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public DailyOfferCard_ product(ProductCard product) {
    onMutation();
    // Unlike the other properties, product is written straight to the inherited field instead of
    // through a superclass setter, and the getter reads it the same way.
    this.product = product;
    return this;
  }

  public ProductCard product() {
    return product;
  }

  @Override
  public DailyOfferCard_ shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3) {
    onMutation();
    super.setShouldShowCardRecommendationV3(shouldShowCardRecommendationV3);
    return this;
  }

  public boolean shouldShowCardRecommendationV3() {
    return super.getShouldShowCardRecommendationV3();
  }

  @Override
  public DailyOfferCard_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public DailyOfferCard_ onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener) {
    // The callback receives a ProductCard and an Integer; equals treats two non-null callbacks as
    // equal, so replacing one lambda with another does not by itself count as a change.
    onMutation();
    super.setOnProductCardClickListener(onProductCardClickListener);
    return this;
  }

  public Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener() {
    return super.getOnProductCardClickListener();
  }

  @Override
  public DailyOfferCard_ shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp) {
    onMutation();
    super.setShouldHideFastDeliveryStamp(shouldHideFastDeliveryStamp);
    return this;
  }

  public boolean shouldHideFastDeliveryStamp() {
    return super.getShouldHideFastDeliveryStamp();
  }

  @Override
  public DailyOfferCard_ shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp) {
    onMutation();
    super.setShouldShowSponsoredBadgeStamp(shouldShowSponsoredBadgeStamp);
    return this;
  }

  public boolean shouldShowSponsoredBadgeStamp() {
    return super.getShouldShowSponsoredBadgeStamp();
  }

  @Override
  public DailyOfferCard_ shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2) {
    onMutation();
    super.setShouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2);
    return this;
  }

  public boolean shouldShowCommercialBadgesV2() {
    return super.getShouldShowCommercialBadgesV2();
  }

  @Override
  public DailyOfferCard_ shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp) {
    onMutation();
    super.setShouldShowRatingBarToMarketProductStamp(shouldShowRatingBarToMarketProductStamp);
    return this;
  }

  public boolean shouldShowRatingBarToMarketProductStamp() {
    return super.getShouldShowRatingBarToMarketProductStamp();
  }

  @Override
  public DailyOfferCard_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads delegate to the base model and
    // only narrow the return type to DailyOfferCard_ so they can be chained.
    super.id(id);
    return this;
  }

  @Override
  public DailyOfferCard_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyOfferCard_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyOfferCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyOfferCard_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyOfferCard_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DailyOfferCard_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyOfferCard_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DailyOfferCard_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyOfferCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyOfferCard_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DailyOfferCard.Holder createNewHolder() {
    // A fresh, empty Holder is returned for each new view; it is filled later during binding.
    return new DailyOfferCard.Holder();
  }

  @Override
  public DailyOfferCard_ reset() {
    // Restores every property to its default: listeners and boxed values to null, ints to 0,
    // booleans to false. It writes through super setters without calling onMutation, then lets the
    // base model reset its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check rejects other model types, including a plain DailyOfferCard, before the
    // cast on the next lines.
    if (!(o instanceof DailyOfferCard_)) {
      return false;
    }
    // The base model's own state must match before the generated properties are compared.
    if (!super.equals(o)) {
      return false;
    }
    DailyOfferCard_ that = (DailyOfferCard_) o;
    // Listeners count as equal when both are set or both are null; for example, two cards with
    // different bound lambdas but identical properties are equal, so Epoxy does not rebind for a
    // listener change alone.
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
    // Primitive ints and booleans are compared with != directly.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Boxed Integers use equals, with null matching only null; comparing with != would test object
    // identity, so two separate Integer objects both holding 200 could wrongly look different.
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
    // Product equality depends entirely on ProductCard.equals, so a product that changed without
    // changing equals will not trigger a rebind.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getShouldShowCardRecommendationV3() != that.getShouldShowCardRecommendationV3()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // As with the model listeners, only the presence of the click callback matters here.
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
    // Folds each property in the same order as equals, using the usual multiply-by-31 step; for
    // example, a result r becomes 31*r+1 when a bound listener is set and 31*r when it is not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Int properties are added as-is and booleans as 1 or 0; nulls add 0, keeping the hash
    // consistent with the null-safe checks in equals.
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
    // Lists the display properties but leaves out every listener and the click callback, then
    // appends the base model's own string.
    return "DailyOfferCard_{"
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
