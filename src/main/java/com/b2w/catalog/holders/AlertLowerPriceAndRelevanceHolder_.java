/*
 * An Epoxy list model for an alert row holding a message, link, alert level, click callback, sort
 * filter list, margins and background colour settings, set through chained builder calls that each
 * return this. Each attribute setter calls onMutation before storing its value, either in a field
 * or through a superclass setter, and each has a matching no-argument getter. The four listener
 * fields are optional hooks that the bind, unbind and visibility callbacks forward to when they
 * are set. equals and hashCode compare data attributes by value but listeners and the click
 * callback only by whether they are present. reset puts every attribute back to null, zero or
 * false.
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
import com.b2w.dto.model.search.filter.SortFilter;
import com.b2w.uicomponents.alert.AlertLevel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the builder interface with covariant return types, so a chain such as
 * id(...).message(...).level(...) stays typed as this class and keeps access to every alert
 * setter.
 */
public class AlertLowerPriceAndRelevanceHolder_ extends AlertLowerPriceAndRelevanceHolder implements GeneratedModel<AlertLowerPriceAndRelevanceHolder.SectionHolder>, AlertLowerPriceAndRelevanceHolderBuilder {
  /**
   * Each of these four listener fields stays null until its setter is called, and reset sets it
   * back to null; the callbacks below invoke a listener only when it is non-null.
   */
  private OnModelBoundListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add comes first, then addWithDebugValidation registers the model with
    // validation, which the later validateStateHasNotChangedSinceAdded checks rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AlertLowerPriceAndRelevanceHolder.SectionHolder object, final int position) {
    // Runs before binding so that a setter called after the model was added is reported with this
    // message and the adapter position, before any view shows the changed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AlertLowerPriceAndRelevanceHolder.SectionHolder object,
      final int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during binding is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ onBind(
      OnModelBoundListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener) {
    // onMutation runs before the field is replaced, so a change to a model already added to a
    // controller is flagged before the new listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AlertLowerPriceAndRelevanceHolder.SectionHolder object) {
    // The superclass unbind runs first, so the unbound listener sees the holder only after the
    // superclass has finished its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ onUnbind(
      OnModelUnboundListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AlertLowerPriceAndRelevanceHolder.SectionHolder object) {
    // The listener gets the model, holder and state before the superclass handles the same state
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlertLowerPriceAndRelevanceHolder.SectionHolder object) {
    // Forwards both visible percentages and pixel sizes unchanged to the listener, then lets the
    // superclass handle the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertLowerPriceAndRelevanceHolder_, AlertLowerPriceAndRelevanceHolder.SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ message(String message) {
    onMutation();
    // message, link, level and clickAlertListener are stored directly in the inherited fields,
    // while the remaining attributes go through superclass setters and getters.
    this.message = message;
    return this;
  }

  public String message() {
    return message;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ link(String link) {
    onMutation();
    this.link = link;
    return this;
  }

  public String link() {
    return link;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ level(AlertLevel level) {
    onMutation();
    this.level = level;
    return this;
  }

  public AlertLevel level() {
    return level;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ clickAlertListener(
      Function0<Unit> clickAlertListener) {
    onMutation();
    this.clickAlertListener = clickAlertListener;
    return this;
  }

  public Function0<Unit> clickAlertListener() {
    return clickAlertListener;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ sortByList(List<SortFilter> sortByList) {
    onMutation();
    // The list is handed to the superclass setter as given; equals later compares it with
    // List.equals, which checks it element by element.
    super.setSortByList(sortByList);
    return this;
  }

  public List<SortFilter> sortByList() {
    return super.getSortByList();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // horizontalMargin and verticalMargin are primitive ints, so there is no null case and reset
    // sets them to 0.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ startMargin(Integer startMargin) {
    onMutation();
    // The start, end, top and bottom margins are boxed Integers, so null is a valid value here and
    // is what reset restores.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ overrideHorizontalMargin(
      boolean overrideHorizontalMargin) {
    onMutation();
    // A primitive boolean, compared with != in equals and reset to false.
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ id(long id) {
    // The id overloads leave storage to the EpoxyModel versions and only narrow the return type
    // for chaining; none of them calls onMutation itself.
    super.id(id);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ layout(int layoutRes) {
    // Passes the layout resource to EpoxyModel and returns this class so the chain can continue.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AlertLowerPriceAndRelevanceHolder.SectionHolder createNewHolder() {
    // Returns a new, empty SectionHolder each time the superclass asks for a holder to bind views
    // into.
    return new AlertLowerPriceAndRelevanceHolder.SectionHolder();
  }

  @Override
  public AlertLowerPriceAndRelevanceHolder_ reset() {
    // Every field this class or its superclass setters handle is cleared: objects to null, ints to
    // 0, booleans to false, then the superclass reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    link = null;
    level = null;
    clickAlertListener = null;
    super.setSortByList(null);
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
    // instanceof also rejects null, so equals(null) returns false without reaching the field
    // checks.
    if (!(o instanceof AlertLowerPriceAndRelevanceHolder_)) {
      return false;
    }
    // Base model state is compared first, so two models that differ only in base state are unequal
    // before any alert attribute is checked.
    if (!super.equals(o)) {
      return false;
    }
    AlertLowerPriceAndRelevanceHolder_ that = (AlertLowerPriceAndRelevanceHolder_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listeners still compare equal as long as both have one.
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
    // Null-safe comparison: two null messages are equal, and null against a non-null message is
    // unequal.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (link != null ? !link.equals(that.link) : that.link != null) {
      return false;
    }
    if (level != null ? !level.equals(that.level) : that.level != null) {
      return false;
    }
    // Like the listeners, the click callback counts only by presence; swapping one callback for
    // another does not change equality.
    if ((clickAlertListener == null) != (that.clickAlertListener == null)) {
      return false;
    }
    if (getSortByList() != null ? !getSortByList().equals(that.getSortByList()) : that.getSortByList() != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Boxed Integers are compared with equals rather than ==, since == on Integer objects compares
    // identity and can fail for equal values outside the small cached range.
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
    // Builds the hash with the usual 31 multiplier over the same fields that equals checks, so
    // equal models get equal hashes.
    int result = super.hashCode();
    // Listeners contribute 1 when set and 0 when not, matching equals; for example, if
    // super.hashCode() were 0, a set bound listener makes result 31 * 0 + 1 = 1, and after the
    // next line it is 31 * 1 + 0 = 31 with no unbound listener.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (link != null ? link.hashCode() : 0);
    result = 31 * result + (level != null ? level.hashCode() : 0);
    result = 31 * result + (clickAlertListener != null ? 1 : 0);
    result = 31 * result + (getSortByList() != null ? getSortByList().hashCode() : 0);
    // Int margins are added as they are; overflow just wraps around, which hashing tolerates.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans map to 1 or 0, the same encoding the listener presence checks use.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data attributes but leaves out the listeners and the click callback, then appends
    // the superclass string.
    return "AlertLowerPriceAndRelevanceHolder_{"
        + "message=" + message
        + ", link=" + link
        + ", level=" + level
        + ", sortByList=" + getSortByList()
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
