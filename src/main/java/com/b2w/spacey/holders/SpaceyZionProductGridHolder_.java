/*
 * Adds the Epoxy model plumbing to the product-grid holder: chainable setters and getters for the
 * grid component, the click callback, the stamp flags, the margins and the background colour, plus
 * optional bind, unbind and visibility listeners. Each setter calls onMutation before writing, so
 * a change made after the model was added to a controller can be detected. handlePreBind and
 * handlePostBind then check that the state is still what it was when added. equals and hashCode
 * compare content fields by value but listeners and the click callback only by whether they are
 * set. reset returns every field to its default before the superclass reset runs.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyZionProductGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SpaceyZionProductGridHolder_ extends SpaceyZionProductGridHolder
    implements GeneratedModel<SpaceyZionProductGridHolder.Holder>, SpaceyZionProductGridHolderBuilder {
  /**
   * Optional lifecycle callbacks, null when unset; only their presence takes part in equals and
   * hashCode, so swapping one non-null listener for another does not change the model's identity
   * for diffing.
   */
  private OnModelBoundListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration goes through the superclass first; addWithDebugValidation then records the
    // added state that the validateStateHasNotChangedSinceAdded calls in the bind hooks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SpaceyZionProductGridHolder.Holder object, int position) {
    // Precondition for binding: if any onMutation-tracked property changed after addTo, this fails
    // with the given message rather than binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(SpaceyZionProductGridHolder.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates this model
    // during the bind is caught by the check that follows.
    if(onModelBoundListener_epoxyGeneratedModel != null) { 
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyZionProductGridHolder_ onBind(OnModelBoundListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> listener) {
    // Setting a listener is treated as a mutation like any other property, so it must happen
    // before the model is added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyZionProductGridHolder.Holder object) {
    // The superclass unbind finishes first, so the unbound listener sees a holder that has already
    // been released by the base model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyZionProductGridHolder_ onUnbind(OnModelUnboundListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyZionProductGridHolder.Holder object) {
    // The user listener is notified before the superclass handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyZionProductGridHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyZionProductGridHolder.Holder object) {
    // Same order as the state callback: listener first, then the superclass, with the four
    // visibility measures passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyZionProductGridHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyZionProductGridHolder_, SpaceyZionProductGridHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ spaceyComponent(SpaceyZionProductGrid spaceyComponent) {
    onMutation();
    this.spaceyComponent = spaceyComponent;
    return this;
  }

  /**
   * Plain read with no onMutation, so getters are safe to call at any time.
   */
  public SpaceyZionProductGrid spaceyComponent() {
    return this.spaceyComponent;
  }

  @Override
  public SpaceyZionProductGridHolder_ onClickListener(Function1<? super String, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super String, Unit> onClickListener() {
    return this.onClickListener;
  }

  @Override
  public SpaceyZionProductGridHolder_ shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp) {
    onMutation();
    super.setShouldShowSponsoredBadgeStamp(shouldShowSponsoredBadgeStamp);
    return this;
  }

  public boolean shouldShowSponsoredBadgeStamp() {
    return super.getShouldShowSponsoredBadgeStamp();
  }

  @Override
  public SpaceyZionProductGridHolder_ shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp) {
    onMutation();
    super.setShouldHideFastDeliveryStamp(shouldHideFastDeliveryStamp);
    return this;
  }

  public boolean shouldHideFastDeliveryStamp() {
    return super.getShouldHideFastDeliveryStamp();
  }

  @Override
  public SpaceyZionProductGridHolder_ shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp) {
    onMutation();
    super.setShouldShowRatingBarToMarketProductStamp(shouldShowRatingBarToMarketProductStamp);
    return this;
  }

  public boolean shouldShowRatingBarToMarketProductStamp() {
    return super.getShouldShowRatingBarToMarketProductStamp();
  }

  @Override
  public SpaceyZionProductGridHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyZionProductGridHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyZionProductGridHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyZionProductGridHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyZionProductGridHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyZionProductGridHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyZionProductGridHolder.Holder createNewHolder() {
    return new SpaceyZionProductGridHolder.Holder();
  }

  @Override
  public SpaceyZionProductGridHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.spaceyComponent = null;
    this.onClickListener = null;
    super.setShouldShowSponsoredBadgeStamp(false);
    super.setShouldHideFastDeliveryStamp(false);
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

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then the base model's equals, and only then the fields
    // declared here.
    if (o == this) return true;
    if (!(o instanceof SpaceyZionProductGridHolder_)) return false;
    if (!super.equals(o)) return false;
    SpaceyZionProductGridHolder_ that = (SpaceyZionProductGridHolder_) o;
    // Listeners match when both are set or both are null; the listener objects themselves are
    // never compared.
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
    // Null-safe comparison: two null components match, and a null against a non-null component
    // does not.
    if (spaceyComponent != null ? !spaceyComponent.equals(that.spaceyComponent) : that.spaceyComponent != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (getShouldShowSponsoredBadgeStamp() != that.getShouldShowSponsoredBadgeStamp()) {
      return false;
    }
    if (getShouldHideFastDeliveryStamp() != that.getShouldHideFastDeliveryStamp()) {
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
    // Same null-safe pattern for every nullable Integer; for example startMargin null against 0
    // returns false because only null matches null.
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

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, in the same order, so equal models hash alike;
    // presence-only fields add 1 or 0. With a base hash h and only the bound listener set, the
    // result after the first step is 31h + 1. int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spaceyComponent != null ? spaceyComponent.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (getShouldShowSponsoredBadgeStamp() ? 1 : 0);
    result = 31 * result + (getShouldHideFastDeliveryStamp() ? 1 : 0);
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

  @Override
  public String toString() {
    // Lists the content fields but leaves out the listeners and the click callback, then appends
    // the base model's text.
    return "SpaceyZionProductGridHolder_{" +
        "spaceyComponent=" + spaceyComponent +
        ", shouldShowSponsoredBadgeStamp=" + getShouldShowSponsoredBadgeStamp() +
        ", shouldHideFastDeliveryStamp=" + getShouldHideFastDeliveryStamp() +
        ", shouldShowRatingBarToMarketProductStamp=" + getShouldShowRatingBarToMarketProductStamp() +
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
        "}" + super.toString();
  }
}
