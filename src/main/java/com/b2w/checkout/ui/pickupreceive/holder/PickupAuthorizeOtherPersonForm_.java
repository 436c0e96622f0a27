/*
 * Epoxy model for the pickup "authorize other person" form, adding chained setters for the name
 * and CPF text, two edit callbacks, and optional bound, unbound and visibility listeners. Each
 * data and listener setter in this class calls onMutation before writing. That lets Epoxy reject
 * changes once the model can no longer be modified, and handlePreBind and handlePostBind re-check
 * that nothing changed after the model was added. Bind and visibility events go both to the
 * optional listeners and to the superclass hooks. equals and hashCode compare name and CPF by
 * value, but callbacks and listeners only by whether they are set.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PickupAuthorizeOtherPersonForm_ extends PickupAuthorizeOtherPersonForm implements GeneratedModel<PickupAuthorizeOtherPersonForm.Holder>, PickupAuthorizeOtherPersonFormBuilder {
  /**
   * Optional listener called from handlePostBind once the holder is bound; null means no listener.
   */
  private OnModelBoundListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener called from unbind after the superclass unbind has run.
   */
  private OnModelUnboundListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility listeners are called before the matching superclass visibility hooks; null
   * skips them.
   */
  private OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PickupAuthorizeOtherPersonForm_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then Epoxy's debug validation runs so the later
    // validateStateHasNotChangedSinceAdded checks can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PickupAuthorizeOtherPersonForm.Holder dataBindingHolder, final int position) {
    // Fails with this message if the model's fields changed between being added and being bound;
    // the position is passed along with it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PickupAuthorizeOtherPersonForm.Holder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ onBind(
      OnModelBoundListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can refuse the change before any field is
    // touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PickupAuthorizeOtherPersonForm.Holder holder) {
    // Superclass unbind runs first, so the listener sees the holder after the base class has
    // finished its own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ onUnbind(
      OnModelUnboundListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PickupAuthorizeOtherPersonForm.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final PickupAuthorizeOtherPersonForm.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ personName(String personName) {
    onMutation();
    // The value is stored through the superclass setter; the getter below reads it back through
    // getPersonName rather than a field in this class.
    super.setPersonName(personName);
    return this;
  }

  public String personName() {
    return super.getPersonName();
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ personCPF(String personCPF) {
    onMutation();
    super.setPersonCPF(personCPF);
    return this;
  }

  public String personCPF() {
    return super.getPersonCPF();
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ onNameEdited(
      Function1<? super String, Unit> onNameEdited) {
    onMutation();
    // The callback is written straight into the inherited field, which equals and hashCode check
    // only for null or non-null.
    this.onNameEdited = onNameEdited;
    return this;
  }

  public Function1<? super String, Unit> onNameEdited() {
    return onNameEdited;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ onCPFEdited(
      Function1<? super String, Unit> onCPFEdited) {
    onMutation();
    this.onCPFEdited = onCPFEdited;
    return this;
  }

  public Function1<? super String, Unit> onCPFEdited() {
    return onCPFEdited;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ id(long id) {
    // The id, layout, span and show/hide overloads delegate to the superclass and return this, so
    // chained calls keep the concrete model type; they do not call onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PickupAuthorizeOtherPersonForm.Holder createNewHolder() {
    // Returns a new, empty holder each time the superclass asks for one.
    return new PickupAuthorizeOtherPersonForm.Holder();
  }

  @Override
  public PickupAuthorizeOtherPersonForm_ reset() {
    // Sets every listener, both text values and both callbacks back to null, then lets the
    // superclass reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPersonName(null);
    super.setPersonCPF(null);
    this.onNameEdited = null;
    this.onCPFEdited = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PickupAuthorizeOtherPersonForm_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupAuthorizeOtherPersonForm_ that = (PickupAuthorizeOtherPersonForm_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still compare equal here.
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
    // Null-safe value comparison: two nulls match, and null never matches a non-null string.
    if (getPersonName() != null ? !getPersonName().equals(that.getPersonName()) : that.getPersonName() != null) {
      return false;
    }
    if (getPersonCPF() != null ? !getPersonCPF().equals(that.getPersonCPF()) : that.getPersonCPF() != null) {
      return false;
    }
    if ((onNameEdited == null) != (that.onNameEdited == null)) {
      return false;
    }
    if ((onCPFEdited == null) != (that.onCPFEdited == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, matching equals. For example, a superclass hash of 7 with
    // only the bound listener set gives 7*31+1 = 218 after this line, and each later term
    // multiplies by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null contributes 0, consistent with the null-safe string comparison in equals.
    result = 31 * result + (getPersonName() != null ? getPersonName().hashCode() : 0);
    result = 31 * result + (getPersonCPF() != null ? getPersonCPF().hashCode() : 0);
    result = 31 * result + (onNameEdited != null ? 1 : 0);
    result = 31 * result + (onCPFEdited != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the name and CPF are printed, not callbacks or listeners, followed by the superclass
    // description.
    return "PickupAuthorizeOtherPersonForm_{"
        + "personName=" + getPersonName()
        + ", personCPF=" + getPersonCPF()
        + "}"
        + super.toString();
  }
}
