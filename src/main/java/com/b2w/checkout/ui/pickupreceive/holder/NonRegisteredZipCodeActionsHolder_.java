/*
 * Epoxy model for the non-registered zip code actions view, extending
 * NonRegisteredZipCodeActionsHolder with listener storage, chained setters and Epoxy's state
 * checks. Every setter calls onMutation before writing a field. addTo records the model with debug
 * validation, and the pre- and post-bind hooks then check that its state still matches what was
 * added; that check relies on equals and hashCode covering the settings. Lifecycle events from
 * Epoxy are passed to the optional bound, unbound and visibility listeners held in four fields.
 * reset nulls those four and the two inherited action callbacks.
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
import kotlin.jvm.functions.Function0;

public class NonRegisteredZipCodeActionsHolder_ extends NonRegisteredZipCodeActionsHolder implements GeneratedModel<NonRegisteredZipCodeActionsHolder.Holder>, NonRegisteredZipCodeActionsHolderBuilder {
    /**
     * Optional listeners set through the builder calls below; each stays null until set and is
     * called only when non-null. Only their presence, not their identity, enters equals and
     * hashCode.
     */
    private OnModelBoundListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, so the model is in the controller before addWithDebugValidation
        // records its state for the later bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final NonRegisteredZipCodeActionsHolder.Holder dataBindingHolder, final int position) {
        // Compares the model's current state with the state recorded when it was added, so a
        // setter called in between is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NonRegisteredZipCodeActionsHolder.Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second state check, so a listener that changes
            // the model while it is being bound is caught by that check too.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ onBind(
            OnModelBoundListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener) {
        // onMutation comes before the write so that Epoxy can flag a change to a model already
        // added to a controller; every setter below follows the same pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(NonRegisteredZipCodeActionsHolder.Holder object) {
        // The base unbind runs before the unbound listener, so the listener sees the holder only
        // after the base class has finished with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ onUnbind(
            OnModelUnboundListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            NonRegisteredZipCodeActionsHolder.Holder object) {
        // Here the listener runs before the base handler, the reverse of the order used in unbind;
        // the same holds for onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, NonRegisteredZipCodeActionsHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ onRegisterAddressForZipCode(
            Function0<Unit> onRegisterAddressForZipCode) {
        onMutation();
        // Writes the inherited callback field; the no-argument overload below reads it back
        // without any check for null.
        this.onRegisterAddressForZipCode = onRegisterAddressForZipCode;
        return this;
    }

    public Function0<Unit> onRegisterAddressForZipCode() {
        return onRegisterAddressForZipCode;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ onSeeRegisteredAddresses(
            Function0<Unit> onSeeRegisteredAddresses) {
        onMutation();
        this.onSeeRegisteredAddresses = onSeeRegisteredAddresses;
        return this;
    }

    public Function0<Unit> onSeeRegisteredAddresses() {
        return onSeeRegisteredAddresses;
    }

    /**
     * Each id, layout, span and show or hide override only delegates to the base method and
     * returns this class, so a chain keeps access to the setters declared here.
     */
    @Override
    public NonRegisteredZipCodeActionsHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected NonRegisteredZipCodeActionsHolder.Holder createNewHolder() {
        // Epoxy asks the model for a new holder when it needs one; the holder type is the nested
        // Holder of the base class, built with no arguments.
        return new NonRegisteredZipCodeActionsHolder.Holder();
    }

    @Override
    public NonRegisteredZipCodeActionsHolder_ reset() {
        // Clears every listener and both callbacks before the base reset, so a reused model keeps
        // none of the previous handlers.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onRegisterAddressForZipCode = null;
        onSeeRegisteredAddresses = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NonRegisteredZipCodeActionsHolder_)) return false;
        // super.equals compares the base model's state first; only the fields held in this class
        // are compared after it.
        if (!super.equals(o)) return false;
        NonRegisteredZipCodeActionsHolder_ that = (NonRegisteredZipCodeActionsHolder_) o;
        // Listeners count by presence only: two models that each hold a different bound listener
        // are equal, while one with a listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // The action callbacks are compared with equals, and two nulls count as equal.
        if (onRegisterAddressForZipCode != null ? !onRegisterAddressForZipCode.equals(that.onRegisterAddressForZipCode) : that.onRegisterAddressForZipCode != null) return false;
        if (onSeeRegisteredAddresses != null ? !onSeeRegisteredAddresses.equals(that.onSeeRegisteredAddresses) : that.onSeeRegisteredAddresses != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and each callback adds its own hash or 0,
        // folded with the multiplier 31. Example: with a base hash of 0, only the bound listener
        // set and both callbacks null, the 1 is multiplied by 31 five more times, giving 28629151.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onRegisterAddressForZipCode != null ? onRegisterAddressForZipCode.hashCode() : 0);
        result = 31 * result + (onSeeRegisteredAddresses != null ? onSeeRegisteredAddresses.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces stay empty because no field of this class is printed; the base model's text
        // follows them.
        return "NonRegisteredZipCodeActionsHolder_{"
                + "}"
                + super.toString();
    }
}
