/*
 * A list-item model for the Epoxy library that extends ReviewButtonV3Holder and binds through a
 * ViewBindingHolder. Each fluent setter calls onMutation before it writes to superclass state and
 * then returns the model so calls can chain, while each matching no-argument getter reads the same
 * state back. Bind, unbind and visibility events are passed to optional listeners held in four
 * fields, and the superclass is notified as well. equals and hashCode compare every display
 * attribute, but they compare listeners and the click callback only by whether they are set. reset
 * returns all of this state to its defaults.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReviewButtonV3Holder_ extends ReviewButtonV3Holder
    implements GeneratedModel<ViewBindingHolder>, ReviewButtonV3HolderBuilder {
  /**
   * Optional listener that handlePostBind calls after each bind; null means nothing is called, and
   * onBind is the only setter shown.
   */
  private OnModelBoundListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener that unbind calls after the superclass has finished its own unbind work.
   */
  private OnModelUnboundListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener that onVisibilityStateChanged calls before the superclass handles the state
   * change.
   */
  private OnModelVisibilityStateChangedListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener that receives the visible percentages and pixel sizes before the superclass
   * does.
   */
  private OnModelVisibilityChangedListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first, and then this model's state at that moment is recorded,
    // so the checks in handlePreBind and handlePostBind have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object,
      final int position) {
    // Fails if any attribute changed between addTo and this bind; the position only labels the
    // error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs after the bind, and the check that follows also catches any change
    // the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewButtonV3Holder_ onBind(
      OnModelBoundListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so a change to a model that is already added to
    // a controller is checked at the point where it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the base cleanup has
    // run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewButtonV3Holder_ onUnbind(
      OnModelUnboundListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is called before the superclass handler, so it observes each state change
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewButtonV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The arguments are passed to the listener in its own order: holder first, then the
      // percentages, then the pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewButtonV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewButtonV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ onButtonClick(Function0<Unit> onButtonClick) {
    onMutation();
    this.onButtonClick = onButtonClick;
    return this;
  }

  /**
   * This no-argument overload is a getter that returns the stored callback, which may be null.
   */
  public Function0<Unit> onButtonClick() {
    return this.onButtonClick;
  }

  @Override
  public ReviewButtonV3Holder_ color(int color) {
    onMutation();
    // An int color, so 0 is both the default and the value reset writes.
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  @Override
  public ReviewButtonV3Holder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ReviewButtonV3Holder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ReviewButtonV3Holder_ startMargin(Integer startMargin) {
    // These Integer margins are nullable, and null, the reset value, stays distinct from 0 in
    // equals and hashCode.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ReviewButtonV3Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ReviewButtonV3Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ReviewButtonV3Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ReviewButtonV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    // A boolean flag that reset sets back to false; equals compares it by value.
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ReviewButtonV3Holder_ backgroundColor(Integer backgroundColor) {
    // A nullable Integer, separate from backgroundColorId; equals and hashCode treat the two
    // fields independently.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ReviewButtonV3Holder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ReviewButtonV3Holder_ useColorResourceId(boolean useColorResourceId) {
    // A boolean that reset clears to false and toString reports.
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ReviewButtonV3Holder_ id(long id) {
    // These id overloads only delegate to the superclass and narrow the return type to this class,
    // so a chain of calls keeps this model's setters available.
    super.id(id);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ layout(int layoutRes) {
    // Like the id overloads, this only delegates and returns this model so chaining keeps working.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewButtonV3Holder_ reset() {
    // The four listeners and the click callback are cleared first, so a reused model does not call
    // callbacks left over from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onButtonClick = null;
    // Each attribute goes back to its type's default: 0 for the int fields, null for the Integer
    // fields and false for the booleans.
    super.setColor(0);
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
    // The superclass resets its own state last, after every field here has been cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewButtonV3Holder_)) {
      return false;
    }
    // The base model state is checked before the fields declared here.
    if (!super.equals(o)) {
      return false;
    }
    ReviewButtonV3Holder_ that = (ReviewButtonV3Holder_) o;
    // Only whether a listener is present is compared, so two models holding different lambda
    // instances still count as equal when all other values match.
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
    if ((onButtonClick == null) != (that.onButtonClick == null)) {
      return false;
    }
    // Primitive ints are compared by value with !=.
    if (getColor() != that.getColor()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // A nullable Integer equals another only through equals(), and null matches only null; for
    // example 8 against 8 is equal, but null against 0 is not.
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
    // Starts from the superclass hash and folds in each field with a multiplier of 31 in the same
    // order as equals, so models that are equal produce equal hashes.
    int result = super.hashCode();
    // Each listener adds only 1 when set or 0 when absent, which matches how equals treats them;
    // for example a superclass hash h with only a bound listener set gives 31h+1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onButtonClick != null ? 1 : 0);
    // Int fields are added directly without boxing.
    result = 31 * result + getColor();
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans add 1 for true and 0 for false.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display attributes but no listener or callback, and then appends the superclass
    // string.
    return "ReviewButtonV3Holder_{"
        + "color=" + getColor()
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
        + "}" + super.toString();
  }
}
