/*
 * Extends SpaceyContentHolder into an Epoxy model with chainable setters for the contract, grid,
 * margin and background fields, plus optional bound, unbound and visibility listeners. Every
 * setter here calls onMutation before it writes, so the EpoxyModel base class can react to a
 * change made after the model was added to an EpoxyController. addTo prepares the debug checks,
 * and handlePreBind and handlePostBind later compare the current state against it. Listeners fire
 * before the superclass visibility handlers but after the superclass unbind. reset returns each
 * field to its default, and equals and hashCode compare listeners and the contract only by whether
 * they are null, but the grid, margins and colours by value.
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
import com.b2w.spacey.contract.SpaceyComponentsContract;
import com.b2w.spacey.model.SpaceyContent;

public class SpaceyContentHolder_ extends SpaceyContentHolder
    implements GeneratedModel<SpaceyContentHolder.Holder>, SpaceyContentHolderBuilder {
  /**
   * Invoked from handlePostBind after each bind, before the post-bind state check; null means no
   * callback.
   */
  private OnModelBoundListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind only after SpaceyContentHolder.unbind has finished.
   */
  private OnModelUnboundListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the integer visibility state before the superclass handler does.
   */
  private OnModelVisibilityStateChangedListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives height and width as both percentages and pixel sizes, before the superclass handler
   * does.
   */
  private OnModelVisibilityChangedListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add must come first; addWithDebugValidation then lets the base class keep the
    // state that the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SpaceyContentHolder.Holder object, final int position) {
    // A mismatch here means a setter ran between addTo and this bind, and the message names that
    // window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceyContentHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model is reported
      // as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyContentHolder_ onBind(
      OnModelBoundListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener) {
    // Listener setters also count as mutations, because equals and hashCode depend on whether each
    // listener is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyContentHolder.Holder object) {
    // The superclass cleanup runs first, so the listener is told only after SpaceyContentHolder
    // has released the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyContentHolder_ onUnbind(
      OnModelUnboundListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceyContentHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyContentHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SpaceyContentHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyContentHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyContentHolder_, SpaceyContentHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyContentHolder_ contract(SpaceyComponentsContract contract) {
    onMutation();
    // Written straight to the inherited field, while the margin and colour setters below go
    // through the superclass setters.
    this.contract = contract;
    return this;
  }

  public SpaceyComponentsContract contract() {
    return contract;
  }

  @Override
  public SpaceyContentHolder_ grid(SpaceyContent grid) {
    onMutation();
    this.grid = grid;
    return this;
  }

  public SpaceyContent grid() {
    return grid;
  }

  @Override
  public SpaceyContentHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Horizontal and vertical margins are primitive ints, so they cannot be null; reset puts them
    // back to 0.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyContentHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyContentHolder_ startMargin(Integer startMargin) {
    onMutation();
    // The per-side margins are Integer and accept null, which is also what reset restores; equals
    // treats two nulls as equal but null as different from 0.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyContentHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyContentHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyContentHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyContentHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    // A plain boolean flag; reset sets it back to false.
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyContentHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor, backgroundColorId and useColorResourceId are stored independently here;
    // nothing in these setters keeps them consistent with each other.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyContentHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyContentHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyContentHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceyContentHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyContentHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyContentHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyContentHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyContentHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyContentHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyContentHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyContentHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyContentHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyContentHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Called when a fresh SpaceyContentHolder.Holder is needed for this model.
    return new Holder();
  }

  @Override
  public SpaceyContentHolder_ reset() {
    // Listeners are cleared first, then contract and grid, then margins and colours to 0, false or
    // null, and finally super.reset so the base model state is reset as well.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.contract = null;
    this.grid = null;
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
    // Identity short-circuits; after that the class check and super.equals must both pass before
    // any field is compared.
    if (o == this) return true;
    if (!(o instanceof SpaceyContentHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceyContentHolder_ that = (SpaceyContentHolder_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // still equal, so replacing one listener with another does not by itself change equality.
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
    // The contract is also compared only by null-ness, whereas grid uses its own equals.
    if ((contract == null) != (that.contract == null)) {
      return false;
    }
    if (grid != null ? !grid.equals(that.grid) : that.grid != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Boxed values use null-safe equals, so an unset startMargin never matches an explicit 0.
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
    // Mirrors equals term by term so equal models hash alike: presence flags add 1 or 0 and value
    // fields add their hash; with base hash 5 and only a bound listener, the first step gives
    // 31*5+1 = 156, which then feeds the next step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (contract != null ? 1 : 0);
    result = 31 * result + (grid != null ? grid.hashCode() : 0);
    // Int margins are added raw, so a horizontal margin of 8 adds 8 at this step before the later
    // multiplications by 31.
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
    // Prints every value field but no listeners, then appends the superclass toString.
    return "SpaceyContentHolder_{"
        + "contract=" + contract
        + ", grid=" + grid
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
