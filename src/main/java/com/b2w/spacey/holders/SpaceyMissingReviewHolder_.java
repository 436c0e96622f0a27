/*
 * Wraps the missing-review card model in a chainable builder, with one setter and one getter for
 * each attribute: the review card, the send-review click callback, the margins and the background
 * colour settings. Each setter calls onMutation before it stores the value and then returns this,
 * so calls can be chained. Up to four optional lifecycle listeners (bind, unbind, visibility state
 * and visibility change) are kept, and each is invoked around the parent's own handling of that
 * event. The bind hooks use validateStateHasNotChangedSinceAdded to check that no attribute
 * changed after addTo. equals and hashCode cover every attribute so that models with the same
 * values compare equal, and reset returns all of them to defaults.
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
import com.b2w.spacey.model.MissingReviewCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpaceyMissingReviewHolder_ extends SpaceyMissingReviewHolder
    implements GeneratedModel<SpaceyMissingReviewHolder.Holder>, SpaceyMissingReviewHolderBuilder {
  /**
   * Optional bind listener, where null means none. equals and hashCode look only at whether it is
   * set, so two models holding different listener instances still match.
   */
  private OnModelBoundListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent's addTo runs first. addWithDebugValidation then lets the base class note this
   * model's state for the controller, and the later validateStateHasNotChangedSinceAdded checks
   * compare against that state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceyMissingReviewHolder.Holder object, final int position) {
    // Runs before the view is bound, so a setter called between addTo and binding is caught here
    // with this message, before any view work happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceyMissingReviewHolder.Holder object, int position) {
    // The bind listener runs before the second check, so a listener that changes an attribute of
    // this model during bind is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyMissingReviewHolder_ onBind(
      OnModelBoundListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener) {
    // onMutation runs before the field is assigned, so the base class can refuse a change made
    // after the model was added before any state is touched; the same order holds in every setter
    // below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyMissingReviewHolder.Holder object) {
    // super.unbind runs before the unbind listener, while the two visibility callbacks below
    // notify their listener first and the parent second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyMissingReviewHolder_ onUnbind(
      OnModelUnboundListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceyMissingReviewHolder.Holder object) {
    // The listener receives this model, the holder and the raw state value, and only then does the
    // parent's own visibility handling run.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyMissingReviewHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, final SpaceyMissingReviewHolder.Holder object) {
    // The four size and percentage arguments are passed to the listener in the same order they
    // arrive in, followed by the same call on the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public SpaceyMissingReviewHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyMissingReviewHolder_, SpaceyMissingReviewHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ missingReviewCard(MissingReviewCard missingReviewCard) {
    // The card takes part in equals through its own equals method, so two cards with equal values
    // make the models match even when they are different instances.
    onMutation();
    this.missingReviewCard = missingReviewCard;
    return this;
  }

  /**
   * Getters skip onMutation, because reading an attribute is not a change and is allowed at any
   * time, including after the model was added.
   */
  public MissingReviewCard missingReviewCard() {
    return this.missingReviewCard;
  }

  @Override
  public SpaceyMissingReviewHolder_ sendReviewClick(Function0<Unit> sendReviewClick) {
    // The callback is compared with its own equals. Unless the function object defines value
    // equality, a new instance passed on each build makes this model unequal to the previous one.
    onMutation();
    this.sendReviewClick = sendReviewClick;
    return this;
  }

  public Function0<Unit> sendReviewClick() {
    return this.sendReviewClick;
  }

  @Override
  public SpaceyMissingReviewHolder_ horizontalMargin(int horizontalMargin) {
    // Stored through the parent's setter, not a field of this class. After reset the value is 0.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ startMargin(Integer startMargin) {
    // Nullable margin: reset stores null, and equals treats null and 0 as different values, so an
    // unset margin and a zero margin are not the same state.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    // Boolean flag stored on the parent; reset sets it to false and equals compares it with !=.
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyMissingReviewHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyMissingReviewHolder_ backgroundColorId(Integer backgroundColorId) {
    // Nullable, like backgroundColor. useColorResourceId is a separate boolean stored beside these
    // two and is compared on its own.
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyMissingReviewHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyMissingReviewHolder_ id(long id) {
    // The id overloads only delegate to the parent and narrow the return type to this class, so a
    // chain of calls keeps access to this builder's setters.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ layout(int layoutRes) {
    // Delegates to the parent and returns this, so the layout can be set in the same chain.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyMissingReviewHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyMissingReviewHolder.Holder createNewHolder() {
    // Returns a new Holder each time it is called; no holder is shared between calls.
    return new SpaceyMissingReviewHolder.Holder();
  }

  @Override
  public SpaceyMissingReviewHolder_ reset() {
    // Clears all four listeners and then both card fields. Int margins go to 0, nullable margins
    // and colours to null, and the two flags to false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.missingReviewCard = null;
    this.sendReviewClick = null;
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
    // Runs last so the parent clears its own state after this class's fields; the method returns
    // this so it can start a new chain.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceyMissingReviewHolder_)) return false;
    if (!super.equals(o)) return false;
    SpaceyMissingReviewHolder_ that = (SpaceyMissingReviewHolder_) o;
    // Listeners count only as set or unset, so replacing one listener with another does not by
    // itself make the models unequal.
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
    // Null-safe: two null cards match, and a null card never matches a non-null one. The boxed
    // margins and colours below follow the same pattern.
    if (this.missingReviewCard != null ? !this.missingReviewCard.equals(that.missingReviewCard) : that.missingReviewCard != null) {
      return false;
    }
    if (this.sendReviewClick != null ? !this.sendReviewClick.equals(that.sendReviewClick) : that.sendReviewClick != null) {
      return false;
    }
    // Primitive ints and booleans are compared directly with !=, with no null handling because
    // they cannot be null.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    if ((getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null)) {
      return false;
    }
    if ((getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null)) {
      return false;
    }
    if ((getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null)) {
      return false;
    }
    if ((getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null)) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if ((getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null)) {
      return false;
    }
    if ((getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null)) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Begins with the parent's hash and then folds in each attribute as 31 * result + part, with
    // int overflow wrapping silently. For example, if the parent's hash is h and only the bind
    // listener is set, the result after the bind line is 31h + 1, and after the unbind line it is
    // 31(31h + 1) + 0 = 961h + 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (missingReviewCard != null ? missingReviewCard.hashCode() : 0);
    result = 31 * result + (sendReviewClick != null ? sendReviewClick.hashCode() : 0);
    // Int margins are added as they are, so a margin of 8 adds 8 at this step before the next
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
    // Lists the card, margins and colour settings, then appends the parent's string. The listeners
    // and the click callback are left out.
    return "SpaceyMissingReviewHolder_{"
        + "missingReviewCard=" + missingReviewCard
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
