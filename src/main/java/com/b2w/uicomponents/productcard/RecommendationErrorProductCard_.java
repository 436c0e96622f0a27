/*
 * Epoxy model for RecommendationErrorProductCard that adds chainable setters and no-argument
 * getters for the card's layout and color properties, a retry callback, optional bind, unbind and
 * visibility listeners, and equals/hashCode over those values. Each setter calls onMutation()
 * before it writes, so Epoxy can catch a change made after the model was added to a controller.
 * addTo registers the model with debug validation, and handlePreBind and handlePostBind then check
 * that nothing changed between adding and binding, or during the bind itself. Listeners and
 * onTryAgainClick count toward equality only by whether they are set, and reset() puts every
 * property back to its default.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RecommendationErrorProductCard_ extends RecommendationErrorProductCard
    implements GeneratedModel<RecommendationErrorProductCard.Holder>, RecommendationErrorProductCardBuilder {
  /**
   * Optional per-model callbacks: each stays null until its matching chainable method sets it,
   * only fires when non-null, and is cleared by reset().
   */
  private OnModelBoundListener<RecommendationErrorProductCard_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecommendationErrorProductCard_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecommendationErrorProductCard_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecommendationErrorProductCard_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already added when its state is recorded for the
    // checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Fails when a setter ran between addTo and this bind, because the recorded state no longer
    // matches what is about to be bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during bind is caught there as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecommendationErrorProductCard_ onBind(
      OnModelBoundListener<RecommendationErrorProductCard_, Holder> listener) {
    // onMutation() comes before the assignment so a change to a model that is already added is
    // flagged before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base class unbinds first, so the listener sees the holder after that cleanup has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecommendationErrorProductCard_ onUnbind(
      OnModelUnboundListener<RecommendationErrorProductCard_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is told about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecommendationErrorProductCard_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationErrorProductCard_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecommendationErrorProductCard_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendationErrorProductCard_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ onTryAgainClick(Function0<Unit> onTryAgainClick) {
    onMutation();
    // Unlike the other properties, the retry callback is written straight to the inherited field
    // rather than through a super setter.
    this.onTryAgainClick = onTryAgainClick;
    return this;
  }

  public Function0<Unit> onTryAgainClick() {
    return onTryAgainClick;
  }

  @Override
  public RecommendationErrorProductCard_ shouldShowCardRecommendationV3(
      boolean shouldShowCardRecommendationV3) {
    onMutation();
    // Writes through the base class setter, and the matching no-argument method reads the same
    // value back through the getter, so both names share one property.
    super.setShouldShowCardRecommendationV3(shouldShowCardRecommendationV3);
    return this;
  }

  public boolean shouldShowCardRecommendationV3() {
    return super.getShouldShowCardRecommendationV3();
  }

  @Override
  public RecommendationErrorProductCard_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public RecommendationErrorProductCard_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins are nullable Integers; reset() sets them to null, and equals/hashCode
   * keep null apart from 0.
   */
  @Override
  public RecommendationErrorProductCard_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public RecommendationErrorProductCard_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public RecommendationErrorProductCard_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public RecommendationErrorProductCard_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public RecommendationErrorProductCard_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public RecommendationErrorProductCard_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public RecommendationErrorProductCard_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public RecommendationErrorProductCard_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * These id, layout, span-size and visibility overrides only forward to EpoxyModel and narrow the
   * return type, so chained calls keep this model's type; none of them calls onMutation() here.
   */
  @Override
  public RecommendationErrorProductCard_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendationErrorProductCard_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Returns a new, empty Holder each time a view holder is created for this model.
    return new Holder();
  }

  @Override
  public RecommendationErrorProductCard_ reset() {
    // Clears every listener and the retry callback, then puts each card property back to its
    // default: false for flags, 0 for the int margins, null for the nullable values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onTryAgainClick = null;
    super.setShouldShowCardRecommendationV3(false);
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
    // Reset of the base model's own state comes last, after this model's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RecommendationErrorProductCard_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecommendationErrorProductCard_ that = (RecommendationErrorProductCard_) o;
    // Callbacks are compared only by whether they are set, so two models holding different
    // non-null lambdas still count as equal, and swapping one callback for another does not count
    // as a change.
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
    if ((onTryAgainClick == null) != (that.onTryAgainClick == null)) {
      return false;
    }
    if (getShouldShowCardRecommendationV3() != that.getShouldShowCardRecommendationV3()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison of the Integer values: null against null is equal, but null against 0
    // is not.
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
    int result = super.hashCode();
    // Each step computes result = 31 * result + term. For example, with a base hash h and only the
    // bound listener set, the result after this line is 31h + 1. Callbacks add only 1 or 0, which
    // keeps the hash consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onTryAgainClick != null ? 1 : 0);
    result = 31 * result + (getShouldShowCardRecommendationV3() ? 1 : 0);
    // The int margins are added as they are; a margin of 0 adds nothing at this step beyond the
    // multiply by 31.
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
    // Lists only the value properties, leaving out the listeners and the retry callback, and
    // appends the base model's string at the end.
    return "RecommendationErrorProductCard_{"
        + "shouldShowCardRecommendationV3=" + getShouldShowCardRecommendationV3()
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
