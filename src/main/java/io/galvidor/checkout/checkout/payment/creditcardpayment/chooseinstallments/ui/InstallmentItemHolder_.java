/*
 * An Epoxy model for one installment row that extends InstallmentItemHolder and carries its
 * installment, its selection callback and four optional lifecycle listeners. Every data and
 * listener setter calls onMutation before it writes a field, so the base model can tell when it
 * changes after it has been added. addTo, handlePreBind and handlePostBind check that the model's
 * state is unchanged from when it was added until after binding. equals and hashCode compare the
 * installment by value but the callbacks and listeners only by whether they are set, and the base
 * model uses these to decide whether a row changed.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InstallmentItemHolder_ extends InstallmentItemHolder
        implements GeneratedModel<View>, InstallmentItemHolderBuilder {
    /**
     * Null until onBind sets it; handlePostBind calls it after each bind.
     */
    private OnModelBoundListener<InstallmentItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<InstallmentItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<InstallmentItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<InstallmentItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The base registration runs first, then addWithDebugValidation, which the later state checks
     * depend on.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    /**
     * The position is passed only so the failure message can say which row changed between adding
     * and binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    /**
     * The bound listener runs before the check, so any change the listener makes to the model is
     * also caught, with the "during the bind call" message.
     */
    @Override
    public void handlePostBind(final View object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public InstallmentItemHolder_ onBind(
            OnModelBoundListener<InstallmentItemHolder_, View> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }
    /**
     * The base unbind runs first, and only then is the listener told, if one is set.
     */
    @Override
    public void unbind(View object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    @Override
    public InstallmentItemHolder_ onUnbind(
            OnModelUnboundListener<InstallmentItemHolder_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }
    /**
     * The listener hears of the change before the base model handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
    @Override
    public InstallmentItemHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InstallmentItemHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, View view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
    @Override
    public InstallmentItemHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InstallmentItemHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * onMutation is called before the field changes so the base model can flag a change made after
     * the model was added.
     */
    @Override
    public InstallmentItemHolder_ installment(Installment installment) {
        onMutation();
        this.installment = installment;
        return this;
    }

    /**
     * Plain getter with no onMutation call, because reading does not change state.
     */
    public Installment installment() {
        return this.installment;
    }

    @Override
    public InstallmentItemHolder_ onSelectInstallment(Function1<? super Installment, Unit> onSelectInstallment) {
        onMutation();
        this.onSelectInstallment = onSelectInstallment;
        return this;
    }

    public Function1<? super Installment, Unit> onSelectInstallment() {
        return this.onSelectInstallment;
    }

    /**
     * The id, layout and span overloads only forward to the base and return this as
     * InstallmentItemHolder_, so chaining keeps the concrete type.
     */
    @Override
    public InstallmentItemHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InstallmentItemHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InstallmentItemHolder_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public InstallmentItemHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public InstallmentItemHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public InstallmentItemHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InstallmentItemHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InstallmentItemHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show and hide also return this typed as the subclass, so visibility can be set in the middle
     * of a chain.
     */
    @Override
    public InstallmentItemHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public InstallmentItemHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InstallmentItemHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears all six fields of this class before the base reset, so a reused model begins with no
     * installment, no callback and no listeners.
     */
    @Override
    public InstallmentItemHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.installment = null;
        this.onSelectInstallment = null;
        super.reset();
        return this;
    }

    /**
     * The base fields are compared first, so a mismatch there returns false before this class's
     * fields are looked at.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallmentItemHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InstallmentItemHolder_ that = (InstallmentItemHolder_) o;
        // Listeners are compared only by whether they are set, because two separately created
        // lambdas are never equal and would otherwise make every new model count as changed.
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
        // Null-safe value comparison: two models are equal here when both installments are null or
        // when equals holds between them.
        if (installment != null ? !installment.equals(that.installment) : that.installment != null) {
            return false;
        }
        // Like the listeners, two different selection lambdas count as equal as long as both are
        // set and the installments match.
        if ((onSelectInstallment == null) != (that.onSelectInstallment == null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals: each listener and the callback add 1 when set and 0 when not, so models that
     * are equal get the same hash. Example: with base hash h, no listeners, a null installment and
     * a set callback, the result is 31^6·h + 1, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (installment != null ? installment.hashCode() : 0);
        result = 31 * result + (onSelectInstallment != null ? 1 : 0);
        return result;
    }

    /**
     * Shows only the installment and then the base model's text, because the callbacks have no
     * useful text form.
     */
    @Override
    public String toString() {
        return "InstallmentItemHolder_{"
                + "installment=" + installment
                + "}"
                + super.toString();
    }
}
