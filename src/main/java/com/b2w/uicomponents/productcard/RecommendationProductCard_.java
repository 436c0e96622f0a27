/*
 * Epoxy model for a recommendation product card that extends RecommendationProductCard and reaches
 * that class's properties through its inherited getters and setters. Each chainable setter calls
 * onMutation before writing, so Epoxy can flag a change made after the model was added to a
 * controller, and then returns this. Epoxy's bind, unbind and visibility callbacks are forwarded
 * to optional listeners stored here. equals and hashCode reduce the model to the values it
 * displays, which is what Epoxy's diffing compares, and reset returns every property to its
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
import kotlin.jvm.functions.Function2;

/**
 * Binds into VerticalProductCard.Holder, the same holder type the vertical card uses, so both
 * models share one view holder class.
 */
public class RecommendationProductCard_ extends RecommendationProductCard implements GeneratedModel<VerticalProductCard.Holder>, RecommendationProductCardBuilder {
  /**
   * Each listener stays null until its setter is called, and reset clears it again; equals and
   * hashCode look only at whether it is null, never at which instance it is.
   */
  private OnModelBoundListener<RecommendationProductCard_, VerticalProductCard.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecommendationProductCard_, VerticalProductCard.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecommendationProductCard_, VerticalProductCard.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecommendationProductCard_, VerticalProductCard.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, and then the debug registration runs, which the later
    // validateStateHasNotChangedSinceAdded checks depend on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VerticalProductCard.Holder object, final int position) {
    // Throws with this message if the model's state differs from the state recorded when it was
    // added, which catches edits made between the add and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(VerticalProductCard.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during bind is reported under the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ onBind(
      OnModelBoundListener<RecommendationProductCard_, VerticalProductCard.Holder> listener) {
    // onMutation comes before the assignment, so a model that may no longer be changed is flagged
    // before its listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VerticalProductCard.Holder object) {
    // The parent's unbind runs first, so the listener is notified after the parent's own unbind
    // work has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ onUnbind(
      OnModelUnboundListener<RecommendationProductCard_, VerticalProductCard.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VerticalProductCard.Holder object) {
    // Unlike unbind, this forwards to the listener first and calls the parent afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationProductCard_, VerticalProductCard.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VerticalProductCard.Holder object) {
    // Passes the visible percentages and the pixel sizes through unchanged and in the same order,
    // with this model and the holder first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendationProductCard_, VerticalProductCard.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ backgroundColor(@org.jetbrains.annotations.Nullable Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ backgroundColorId(@org.jetbrains.annotations.Nullable Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ product(ProductCard product) {
    onMutation();
    this.product = product;
    return this;
  }

  public ProductCard product() {
    return product;
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3) {
    onMutation();
    super.setShouldShowCardRecommendationV3(shouldShowCardRecommendationV3);
    return this;
  }

  public boolean shouldShowCardRecommendationV3() {
    return super.getShouldShowCardRecommendationV3();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ onProductCardClickListener(Function2<? super ProductCard, ? super Integer, Unit> listener) {
    onMutation();
    super.setOnProductCardClickListener(listener);
    return this;
  }

  public Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener() {
    return super.getOnProductCardClickListener();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp) {
    onMutation();
    super.setShouldHideFastDeliveryStamp(shouldHideFastDeliveryStamp);
    return this;
  }

  public boolean shouldHideFastDeliveryStamp() {
    return super.getShouldHideFastDeliveryStamp();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp) {
    onMutation();
    super.setShouldShowSponsoredBadgeStamp(shouldShowSponsoredBadgeStamp);
    return this;
  }

  public boolean shouldShowSponsoredBadgeStamp() {
    return super.getShouldShowSponsoredBadgeStamp();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2) {
    onMutation();
    super.setShouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2);
    return this;
  }

  public boolean shouldShowCommercialBadgesV2() {
    return super.getShouldShowCommercialBadgesV2();
  }

  @SuppressWarnings("unchecked")
  public RecommendationProductCard_ shouldShowRatingBarToMarketProductStamp(boolean shouldShowRatingBarToMarketProductStamp) {
    onMutation();
    super.setShouldShowRatingBarToMarketProductStamp(shouldShowRatingBarToMarketProductStamp);
    return this;
  }

  public boolean shouldShowRatingBarToMarketProductStamp() {
    return super.getShouldShowRatingBarToMarketProductStamp();
  }

  @java.lang.Override
  public RecommendationProductCard_ id(long id) {
    super.id(id);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ id(@androidx.annotation.Nullable java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ id(@androidx.annotation.Nullable java.lang.CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ layout(@androidx.annotation.LayoutRes
  int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ spanSizeOverride(@androidx.annotation.Nullable
  EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ show() {
    super.show();
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @java.lang.Override
  public RecommendationProductCard_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VerticalProductCard.Holder createNewHolder() {
    return new VerticalProductCard.Holder();
  }

  @Override
  public RecommendationProductCard_ reset() {
    // The listeners are cleared first, then every property goes back to its default: 0 for int,
    // null for Integer, references and the product, and false for boolean.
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
    // The parent's reset runs last, after all the fields of this class have been cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run in a fixed order: same reference, then same type, then the parent's fields,
    // and then each field of this class, returning false at the first difference.
    if (this == o) return true;
    if (!(o instanceof RecommendationProductCard_)) return false;
    if (!super.equals(o)) return false;
    RecommendationProductCard_ that = (RecommendationProductCard_) o;
    // For listeners, only null versus non-null is compared, matching hashCode, which adds 1 or 0
    // for them.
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
    // Nullable Integers are compared with equals and not with ==, so two separately boxed 16s
    // count as equal, and two nulls count as equal too.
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
    // As with the listeners, the click listener counts only as present or absent.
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
    // Each field is folded in as result = 31 * result + value. For example, with a parent hash of
    // 0, a bound listener that is set and an unbound listener that is null give 31*0+1 = 1 and
    // then 31*1+0 = 31. Booleans and null checks add 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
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
    // The four lifecycle listeners and the click listener are left out. The parent's toString is
    // appended after the closing brace.
    return "RecommendationProductCard_{" +
        "horizontalMargin=" + getHorizontalMargin() +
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
