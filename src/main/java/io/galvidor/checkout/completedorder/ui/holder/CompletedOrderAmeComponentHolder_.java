/*
 * Carries the data for one row of an Epoxy list and routes the list's lifecycle through it.
 * Setters keep an Ame, a LoyaltyProgram and two click callbacks; the LoyaltyProgram sits behind
 * the superclass accessor rather than in a field here. addTo records the model's hash with the
 * controller, and the pre-bind and post-bind hooks check it again, so any change after adding
 * fails. The bind, unbind and visibility hooks forward to optional listeners. equals and hashCode
 * compare ame and the LoyaltyProgram by value and the callbacks only by presence.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Ame;
import io.galvidor.checkout.checkout.shared.domain.model.LoyaltyProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for {@link CompletedOrderAmeComponentHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class CompletedOrderAmeComponentHolder_ extends CompletedOrderAmeComponentHolder implements GeneratedModel<View>, CompletedOrderAmeComponentHolderBuilder {
  /**
   * Each listener slot stays null until its setter runs; the hooks below skip a null slot, and
   * reset clears all four.
   */
  private OnModelBoundListener<CompletedOrderAmeComponentHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompletedOrderAmeComponentHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompletedOrderAmeComponentHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompletedOrderAmeComponentHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CompletedOrderAmeComponentHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the controller's debug checks, which keep its current hashCode;
    // handlePreBind and handlePostBind compare against that value, so every field that shapes the
    // view must feed hashCode.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails here, before any view work happens, if a setter or a direct field write changed the
    // hash after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener gets the model, the view and the adapter position. It runs before the second
      // check, so a listener that alters ame or the LoyaltyProgram is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompletedOrderAmeComponentHolder_ onBind(OnModelBoundListener<CompletedOrderAmeComponentHolder_, View> listener) {
    // onMutation throws once the model has been added, so listeners belong in the build step, not
    // in later code.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
    // Called after the base unbind, unlike the visibility hooks, which call the listener first.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CompletedOrderAmeComponentHolder_ onUnbind(OnModelUnboundListener<CompletedOrderAmeComponentHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompletedOrderAmeComponentHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderAmeComponentHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Percentages and pixel sizes reach the listener unchanged, but the listener's argument order
    // puts the model and the view first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompletedOrderAmeComponentHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderAmeComponentHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ ame(Ame ame) {
    onMutation();
    // ame is a superclass field written directly, unlike loyaltyProgram below.
    this.ame = ame;
    return this;
  }

  public Ame ame() {
    return ame;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ loyaltyProgram(LoyaltyProgram loyaltyProgram) {
    onMutation();
    // Goes through the superclass setter, so that setter's own logic runs; equals, hashCode and
    // toString also read the value back through the getter.
    super.setLoyaltyProgram(loyaltyProgram);
    return this;
  }

  public LoyaltyProgram loyaltyProgram() {
    // Returns whatever the superclass getter yields, with no onMutation, so reading is allowed
    // after adding.
    return super.getLoyaltyProgram();
  }

  @Override
  public CompletedOrderAmeComponentHolder_ onAmeLinkToPlaystoreClick(Function0<Unit> onAmeLinkToPlaystoreClick) {
    onMutation();
    this.onAmeLinkToPlaystoreClick = onAmeLinkToPlaystoreClick;
    return this;
  }

  public Function0<Unit> onAmeLinkToPlaystoreClick() {
    return onAmeLinkToPlaystoreClick;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ onFidelityProgramClick(Function1<? super String, Unit> onFidelityProgramClick) {
    onMutation();
    // Replacing one set callback with another leaves equals and hashCode unchanged, since only
    // presence counts.
    this.onFidelityProgramClick = onFidelityProgramClick;
    return this;
  }

  public Function1<? super String, Unit> onFidelityProgramClick() {
    return onFidelityProgramClick;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ id(long id) {
    // Each id overload only forwards to the base and narrows the return type, so a chain keeps the
    // CompletedOrderAmeComponentHolder_ type.
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ show() {
    // show, show(boolean) and hide forward to the base visibility flag; they return this type so
    // they can sit in the same chain.
    super.show();
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompletedOrderAmeComponentHolder_ reset() {
    // Nulls every listener, the data and both callbacks, then lets the base clear its own state,
    // so a reused model carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ame = null;
    // The LoyaltyProgram is cleared through the setter, matching how it is stored.
    super.setLoyaltyProgram(null);
    this.onAmeLinkToPlaystoreClick = null;
    this.onFidelityProgramClick = null;
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompletedOrderAmeComponentHolder_)) return false;
    if (!super.equals(o)) return false;
    CompletedOrderAmeComponentHolder_ that = (CompletedOrderAmeComponentHolder_) o;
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
    if (ame != null ? !ame.equals(that.ame) : that.ame != null) {
      return false;
    }
    // Compared by value through the getter: two null programs are equal, and a null against a
    // non-null program counts as a change.
    if (getLoyaltyProgram() != null ? !getLoyaltyProgram().equals(that.getLoyaltyProgram()) : that.getLoyaltyProgram() != null) {
      return false;
    }
    if ((onAmeLinkToPlaystoreClick == null) != (that.onAmeLinkToPlaystoreClick == null)) {
      return false;
    }
    if ((onFidelityProgramClick == null) != (that.onFidelityProgramClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ame != null ? ame.hashCode() : 0);
    // Take a base hash of 1 with no listeners and ame null: result reaches 31^5 = 28629151 before
    // this line. For a program hash p, this line makes it 887503681 + p. Each set callback then
    // multiplies by 31 and adds 1.
    result = 31 * result + (getLoyaltyProgram() != null ? getLoyaltyProgram().hashCode() : 0);
    result = 31 * result + (onAmeLinkToPlaystoreClick != null ? 1 : 0);
    result = 31 * result + (onFidelityProgramClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints ame and the LoyaltyProgram from its getter; the callbacks and listeners are omitted,
    // and the base text follows.
    return "CompletedOrderAmeComponentHolder_{"
        + "ame=" + ame
        + ", loyaltyProgram=" + getLoyaltyProgram()
        + "}"
        + super.toString();
  }
}
