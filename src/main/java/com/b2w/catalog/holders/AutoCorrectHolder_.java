/*
 * Implements the auto-correct row as an Epoxy list model. It extends AutoCorrectHolder with
 * chainable setters that store their values in the superclass, and adds four optional lifecycle
 * and visibility listeners. Each data setter calls onMutation before writing. addTo, handlePreBind
 * and handlePostBind together check that the model's state, summed up by hashCode, stays the same
 * from being added to a controller through binding. equals and hashCode cover every data field but
 * count listeners and click callbacks by presence only, which decides whether Epoxy sees the row
 * as changed. reset returns everything to defaults.
 */
package com.b2w.catalog.holders;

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

public class AutoCorrectHolder_ extends AutoCorrectHolder implements GeneratedModel<AutoCorrectHolder.Holder>, AutoCorrectHolderBuilder {
  /**
   * Listener slots start null and are read only when non-null. equals and hashCode look only at
   * whether each one is set, not at which listener it holds.
   */
  private OnModelBoundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AutoCorrectHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then records the model's state,
    // so later checks can tell whether it was changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AutoCorrectHolder.Holder object,
      final int position) {
    // Runs before binding. If the model's state no longer matches what was recorded when it was
    // added, Epoxy reports this message. The setters below guard the same rule earlier through
    // onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AutoCorrectHolder.Holder object, int position) {
    // The bound listener gets the holder after binding has happened. The check that follows
    // catches a listener or bind that altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AutoCorrectHolder_ onBind(
      OnModelBoundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller can refuse
    // the change before any of its state is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AutoCorrectHolder.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AutoCorrectHolder_ onUnbind(
      OnModelUnboundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutoCorrectHolder.Holder object) {
    // Here the listener is told first and the superclass handler runs after it, the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AutoCorrectHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutoCorrectHolder.Holder object) {
    // Same order as the state callback: the listener first, with the visible percentages and pixel
    // sizes, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AutoCorrectHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutoCorrectHolder_ originalTerm(String originalTerm) {
    onMutation();
    // Terms are stored through the superclass setters. The matching no-argument methods read them
    // back through its getters.
    super.setOriginalTerm(originalTerm);
    return this;
  }

  public String originalTerm() {
    return super.getOriginalTerm();
  }

  @Override
  public AutoCorrectHolder_ searchedTerm(String searchedTerm) {
    onMutation();
    super.setSearchedTerm(searchedTerm);
    return this;
  }

  public String searchedTerm() {
    return super.getSearchedTerm();
  }

  @Override
  public AutoCorrectHolder_ onAutoCorrectClickListener(Function0<Unit> onAutoCorrectClickListener) {
    onMutation();
    // Click callbacks are written straight to the superclass fields, not through setters. Only
    // their presence counts in equals and hashCode, so replacing one non-null lambda with another
    // does not mark the row as changed.
    this.onAutoCorrectClickListener = onAutoCorrectClickListener;
    return this;
  }

  public Function0<Unit> onAutoCorrectClickListener() {
    return onAutoCorrectClickListener;
  }

  @Override
  public AutoCorrectHolder_ onCloseAutoCorrectClickListener(
      Function0<Unit> onCloseAutoCorrectClickListener) {
    onMutation();
    this.onCloseAutoCorrectClickListener = onCloseAutoCorrectClickListener;
    return this;
  }

  public Function0<Unit> onCloseAutoCorrectClickListener() {
    return onCloseAutoCorrectClickListener;
  }

  @Override
  public AutoCorrectHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // horizontalMargin and verticalMargin are primitive ints that go back to 0 on reset. The four
    // side margins below are nullable Integers that go back to null.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AutoCorrectHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public AutoCorrectHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AutoCorrectHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AutoCorrectHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AutoCorrectHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public AutoCorrectHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AutoCorrectHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor, backgroundColorId and the useColorResourceId flag are stored side by side,
    // and all three take part in equals and hashCode.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AutoCorrectHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AutoCorrectHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public AutoCorrectHolder_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to this class, so
    // chained calls keep access to the setters above. They add no onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public AutoCorrectHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutoCorrectHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AutoCorrectHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutoCorrectHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutoCorrectHolder_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public AutoCorrectHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AutoCorrectHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AutoCorrectHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AutoCorrectHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutoCorrectHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AutoCorrectHolder.Holder createNewHolder() {
    // Supplies a new Holder each time Epoxy needs a fresh view holder for this model.
    return new AutoCorrectHolder.Holder();
  }

  @Override
  public AutoCorrectHolder_ reset() {
    // Listeners and nullable values go to null, int margins to 0 and flags to false, before the
    // superclass reset. Any field added to this class must also be added here and to equals,
    // hashCode and toString.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOriginalTerm(null);
    super.setSearchedTerm(null);
    this.onAutoCorrectClickListener = null;
    this.onCloseAutoCorrectClickListener = null;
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
    if (this == o) {
      return true;
    }
    // instanceof rejects null and other model types. The superclass comparison then covers the
    // Epoxy base state before this class's fields are compared one by one.
    if (!(o instanceof AutoCorrectHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutoCorrectHolder_ that = (AutoCorrectHolder_) o;
    // Listeners are compared only by being null or not, which matches hashCode.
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
    // Nullable values use a null-safe equals: two nulls count as equal, while one null and one
    // value do not.
    if (getOriginalTerm() != null ? !getOriginalTerm().equals(that.getOriginalTerm()) : that.getOriginalTerm() != null) {
      return false;
    }
    if (getSearchedTerm() != null ? !getSearchedTerm().equals(that.getSearchedTerm()) : that.getSearchedTerm() != null) {
      return false;
    }
    if ((onAutoCorrectClickListener == null) != (that.onAutoCorrectClickListener == null)) {
      return false;
    }
    if ((onCloseAutoCorrectClickListener == null) != (that.onCloseAutoCorrectClickListener == null)) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // Standard fold with multiplier 31. Example: take two models with the same data where only one
    // has onBind set. They differ by 1 at the second step. Each later step multiplies by 31, which
    // is odd, so that difference never wraps to zero and the hashes stay different.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOriginalTerm() != null ? getOriginalTerm().hashCode() : 0);
    result = 31 * result + (getSearchedTerm() != null ? getSearchedTerm().hashCode() : 0);
    result = 31 * result + (onAutoCorrectClickListener != null ? 1 : 0);
    result = 31 * result + (onCloseAutoCorrectClickListener != null ? 1 : 0);
    // int margins are added directly as their own hash.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans fold in as 1 or 0.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and click callbacks are left out of the text. The superclass output is appended
    // after the closing brace.
    return "AutoCorrectHolder_{"
        + "originalTerm=" + getOriginalTerm()
        + ", searchedTerm=" + getSearchedTerm()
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
