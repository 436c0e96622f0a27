/*
 * Describes one market banner row for an Epoxy list. It holds the banner data, a click callback
 * that receives a String, margin and background settings, and optional bind, unbind and visibility
 * listeners. Each attribute and listener setter calls onMutation before writing and returns this,
 * so calls can be chained. addTo registers the model and starts debug validation, and the bind
 * hooks later check that its state still matches, using equals and hashCode. Those compare data by
 * value but compare listeners and the click callback only by whether they are set. reset puts
 * every field back to its default so the instance can be reused.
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
import com.b2w.spacey.model.SpaceyMarketBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SpaceyMarketBannerHolder_ extends SpaceyMarketBannerHolder implements GeneratedModel<SpaceyMarketBannerHolder.Holder>, SpaceyMarketBannerHolderBuilder {
  /**
   * The four listener fields are null until their setter is called, and each callback below checks
   * for null before calling one. Because equals and hashCode look only at whether a listener is
   * set, replacing one non-null listener with another does not change either result.
   */
  private OnModelBoundListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first, so the validation step that follows sees the
    // model as added.
    super.addTo(controller);
    // Starts the debug check that later lets handlePreBind and handlePostBind detect changes made
    // after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SpaceyMarketBannerHolder.Holder object, final int position) {
    // Fails if any field that takes part in equals or hashCode changed after addTo, such as a
    // margin set on a model that is already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

  @Override
  public void handlePostBind(final SpaceyMarketBannerHolder.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes model state
    // during bind is caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeats the check after binding, which catches changes made by the base bind logic or by the
    // bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyMarketBannerHolder_ onBind(
      OnModelBoundListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener) {
    // Called before the field is written so the base class can react to the change while the old
    // state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyMarketBannerHolder.Holder object) {
    // Base unbind runs first, and the unbound listener then sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyMarketBannerHolder_ onUnbind(
      OnModelUnboundListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceyMarketBannerHolder.Holder object) {
    // Unlike unbind, the listener is notified before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Base handling still runs when no listener is set.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyMarketBannerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyMarketBannerHolder.Holder object) {
    // Forwards the visible fractions and pixel sizes unchanged, in the same order the base method
    // receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyMarketBannerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyMarketBannerHolder_, SpaceyMarketBannerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ spaceyComponent(SpaceyMarketBanner spaceyComponent) {
    // Setting the banner data marks the model as mutated, and equals compares the new banner by
    // value.
    onMutation();
    this.spaceyComponent = spaceyComponent;
    return this;
  }

  public SpaceyMarketBanner spaceyComponent() {
    return spaceyComponent;
  }

  @Override
  public SpaceyMarketBannerHolder_ onClickListener(Function1<? super String, Unit> onClickListener) {
    onMutation();
    // Only whether the callback is null affects equals and hashCode, so swapping one lambda for
    // another does not make the models differ.
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super String, Unit> onClickListener() {
    // Returns the stored callback as is; it is null after reset or when it was never set.
    return onClickListener;
  }

  @Override
  public SpaceyMarketBannerHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Stored through the base class setter; equals and hashCode read it back through the matching
    // getter.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ startMargin(Integer startMargin) {
    onMutation();
    // Start, end, top and bottom margins are nullable Integers, so null stays distinct from 0 in
    // equals, hashCode and reset.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    // Stored as a primitive boolean, so reset returns it to false rather than null.
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyMarketBannerHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyMarketBannerHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyMarketBannerHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    // Same primitive handling as overrideHorizontalMargin: reset sets it to false, and hashCode
    // adds 1 or 0.
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyMarketBannerHolder_ id(long id) {
    // The id, layout, span and visibility overrides delegate to the base class and only narrow the
    // return type, so a chain stays typed as this subclass.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ show() {
    // show, show(boolean) and hide forward to the base visibility flag and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyMarketBannerHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyMarketBannerHolder.Holder createNewHolder() {
    // Supplies a fresh, empty Holder each time the base class needs a holder for a new view.
    return new SpaceyMarketBannerHolder.Holder();
  }

  @Override
  public SpaceyMarketBannerHolder_ reset() {
    // Clears all four listeners so a reused instance carries none from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.spaceyComponent = null;
    this.onClickListener = null;
    // Primitive margins go back to 0, and the nullable margins and colours below go back to null.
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
    // The base reset runs last, after every field declared for this model has been cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any other model type, including a sibling holder, is never equal, even when its fields
    // match.
    if (!(o instanceof SpaceyMarketBannerHolder_)) return false;
    // The base comparison must pass before any field in this class is checked.
    if (!super.equals(o)) return false;
    SpaceyMarketBannerHolder_ that = (SpaceyMarketBannerHolder_) o;
    // A listener counts only by presence: two models with different non-null bound listeners pass
    // this check.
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
    // Banner data is compared with its own equals, and two null banners count as equal.
    if (spaceyComponent != null ? !spaceyComponent.equals(that.spaceyComponent) : that.spaceyComponent != null) {
      return false;
    }
    // As with the listeners, only presence of the click callback matters here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    // Primitive margins are compared with != directly; the Integer margins below use equals so
    // that null and boxed values compare safely.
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
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step multiplies the running value by 31 and adds the next field's part, letting int
    // overflow wrap. Each listener adds 1 if set and 0 if not, which matches equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (spaceyComponent != null ? spaceyComponent.hashCode() : 0);
    // The click callback adds 0 when null and 1 otherwise, which matches its presence-only check
    // in equals.
    _result = 31 * _result + (onClickListener == null ? 0 : 1);
    // The margin value is added directly. Changing horizontalMargin from 8 to 16 shifts the final
    // result by 8 times 31 to the ninth power, because nine more steps follow; the sum wraps on
    // overflow.
    _result = 31 * _result + getHorizontalMargin();
    _result = 31 * _result + getVerticalMargin();
    _result = 31 * _result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    _result = 31 * _result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    _result = 31 * _result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    _result = 31 * _result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    _result = 31 * _result + (getOverrideHorizontalMargin() ? 1 : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    _result = 31 * _result + (getUseColorResourceId() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the banner and every margin and colour value, but leaves out the listeners and the
    // click callback. The base class text is appended after the closing brace.
    return "SpaceyMarketBannerHolder_{"
        + "spaceyComponent=" + spaceyComponent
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
