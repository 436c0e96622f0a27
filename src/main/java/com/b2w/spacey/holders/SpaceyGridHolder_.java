/*
 * Serves as an Epoxy list model for a SpaceyGrid: callers chain the setters to fill in the grid,
 * its SpaceyComponentsContract, the margins and the background colour, then add the model to an
 * EpoxyController. Each setter calls onMutation before it writes anything. addTo records the
 * model's state so that handlePreBind and handlePostBind can fail if any hashed attribute changes
 * after the model is added or while it is being bound. Four optional listener fields are invoked
 * around the parent's own bind, unbind and visibility work. equals and hashCode decide whether
 * Epoxy treats two models as showing the same content, and reset returns every attribute to its
 * default.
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
import com.b2w.spacey.model.SpaceyGrid;

public class SpaceyGridHolder_ extends SpaceyGridHolder implements GeneratedModel<SpaceyGridHolder.Holder>, SpaceyGridHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters. Each stays
   * null until it is set and is cleared again by reset. When the matching event fires, a null
   * listener is skipped.
   */
  private OnModelBoundListener<SpaceyGridHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyGridHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the integer visibility state, while the field below receives the visible height and
   * width as percentages and as pixel sizes.
   */
  private OnModelVisibilityStateChangedListener<SpaceyGridHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyGridHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then addWithDebugValidation keeps the hashCode taken at
    // that moment so the later validate calls have a value to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Compares the current hashCode with the one taken in addTo. A change to any attribute that
    // hashCode covers, made between adding and binding, makes the two differ, and Epoxy raises an
    // error with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes hashed state during
    // binding is caught by the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyGridHolder_ onBind(
      OnModelBoundListener<SpaceyGridHolder_, Holder> listener) {
    // In every setter, onMutation comes before the field is touched so Epoxy can reject the change
    // once the model has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent's unbind runs first, so the listener is called only after the parent's own unbind
    // work on the holder is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyGridHolder_ onUnbind(
      OnModelUnboundListener<SpaceyGridHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener runs before the parent's handling, which is the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyGridHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyGridHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // As with the visibility state, the listener gets the values before the parent does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyGridHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyGridHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyGridHolder_ contract(SpaceyComponentsContract contract) {
    onMutation();
    this.contract = contract;
    return this;
  }

  public SpaceyComponentsContract contract() {
    return contract;
  }

  @Override
  public SpaceyGridHolder_ grid(SpaceyGrid grid) {
    onMutation();
    this.grid = grid;
    return this;
  }

  public SpaceyGrid grid() {
    return grid;
  }

  @Override
  public SpaceyGridHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins and colours live in the parent and are written through its setters, unlike contract
    // and grid, which are assigned directly on this model.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * The unprefixed getters mirror each setter name, and the margin and colour ones read through
   * the parent's accessors.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyGridHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The start, end, top and bottom margins are boxed Integer, so null is a value distinct from 0.
   * reset sets them to null, while the int horizontal and vertical margins go back to 0.
   */
  @Override
  public SpaceyGridHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyGridHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyGridHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyGridHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyGridHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyGridHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyGridHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyGridHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyGridHolder_ id(long id) {
    // The id overloads pass straight to the parent and only narrow the return type to
    // SpaceyGridHolder_, so chained calls keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyGridHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyGridHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyGridHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyGridHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyGridHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyGridHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyGridHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyGridHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyGridHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyGridHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Epoxy calls this when it needs a new view holder for this model. Each call returns a
    // separate Holder instance.
    return new Holder();
  }

  @Override
  public SpaceyGridHolder_ reset() {
    // Clears the listeners, contract and grid, then sets the margin and colour attributes to 0,
    // null or false before the parent's reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    contract = null;
    grid = null;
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
    if (o == this) return true;
    if (!(o instanceof SpaceyGridHolder_)) return false;
    // The parent's fields are compared first, and a mismatch there ends the check before any of
    // this class's fields are looked at.
    if (!super.equals(o)) return false;
    SpaceyGridHolder_ that = (SpaceyGridHolder_) o;
    // Listeners and contract are compared only by whether they are set, not by identity. Replacing
    // one listener instance with another therefore keeps two models equal and does not by itself
    // count as a content change.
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
    if ((contract == null) != (that.contract == null)) {
      return false;
    }
    // grid is compared with its own equals, so two models holding different but equal grid objects
    // compare equal. Both being null also counts as equal.
    if (grid != null ? !grid.equals(that.grid) : that.grid != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The boxed margins and colours use a null-safe equals: null matches only null, and otherwise
    // Integer.equals compares values, so 8 and a separately boxed 8 match.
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
    // Mirrors equals by adding 1 for each set listener and 0 otherwise. With h as the parent hash,
    // setting only the bound listener gives 31*h+1 at this step, and swapping it for another
    // non-null listener leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (contract != null ? 1 : 0);
    result = 31 * result + (grid != null ? grid.hashCode() : 0);
    // The int margins are added by value. With r as the running result, a horizontal margin of 16
    // gives 31*r+16.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans add 1 for true and 0 for false, matching the != comparison used in equals.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's toString is appended after the closing
    // brace.
    return "SpaceyGridHolder_{"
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
