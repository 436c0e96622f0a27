/*
 * Implements the row-model builder on top of CardsListHolder and adds Epoxy's lifecycle listeners
 * and debug checks. Each of the model's own setters first calls onMutation, then stores the value
 * (directly or through the parent's setters) and returns this for chaining. When the model is
 * added to a controller, its state is recorded, and the pre-bind and post-bind hooks check that it
 * has not changed since. Bound, unbound and visibility events are forwarded to whichever listeners
 * are set. Equals, hashCode and reset cover every value set through these setters.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardsListHolder_ extends CardsListHolder implements GeneratedModel<CardsListHolder.Holder>,
        CardsListHolderBuilder {
    /**
     * Optional listeners, where null means no callback. Equals and hashCode look only at whether
     * each one is set, never at which instance it is.
     */
    private OnModelBoundListener<CardsListHolder_, CardsListHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CardsListHolder_, CardsListHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CardsListHolder_, CardsListHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CardsListHolder_, CardsListHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo has added the model. With debug validation on, it records the
        // model's state so that the bind hooks can later detect a mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CardsListHolder.Holder object, final int position) {
        // Compares the current state with the state recorded at add time. With validation on, a
        // setter called after adding makes this fail, reporting the message and the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CardsListHolder.Holder object, final int position) {
        // The bound listener runs after binding, and the check that follows catches a listener or
        // bind step that changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CardsListHolder_ onBind(OnModelBoundListener<CardsListHolder_, CardsListHolder.Holder> listener) {
        // Called before the field changes, so a model that is already added to a controller can be
        // reported as mutated.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CardsListHolder.Holder object) {
        // The parent's unbind runs first; only then does the unbound listener receive the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CardsListHolder_ onUnbind(OnModelUnboundListener<CardsListHolder_, CardsListHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardsListHolder.Holder object) {
        // The listener hears the new visibility state before the parent's own handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CardsListHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardsListHolder_, CardsListHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    CardsListHolder.Holder object) {
        // Forwards the visible percentages and pixel sizes to the listener, again ahead of the
        // parent.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CardsListHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CardsListHolder_, CardsListHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardsListHolder_ savedCreditCard(SavedCreditCard savedCreditCard) {
        onMutation();
        // Assigned straight to the inherited field, which the getter below reads back.
        this.savedCreditCard = savedCreditCard;
        return this;
    }

    public SavedCreditCard savedCreditCard() {
        return savedCreditCard;
    }

    @Override
    public CardsListHolder_ indexPosition(Integer indexPosition) {
        onMutation();
        // Stored through the parent's setter. Null is allowed and is the value after reset.
        super.setIndexPosition(indexPosition);
        return this;
    }

    public Integer indexPosition() {
        return super.getIndexPosition();
    }

    @Override
    public CardsListHolder_ markAsChecked(boolean markAsChecked) {
        onMutation();
        super.setMarkAsChecked(markAsChecked);
        return this;
    }

    public boolean markAsChecked() {
        return super.getMarkAsChecked();
    }

    @Override
    public CardsListHolder_ onSelectedCard(Function1<? super Integer, Unit> onSelectedCard) {
        onMutation();
        // Only this callback's presence enters equals and hashCode, so replacing one lambda with
        // another does not change the model's identity for diffing.
        this.onSelectedCard = onSelectedCard;
        return this;
    }

    public Function1<? super Integer, Unit> onSelectedCard() {
        return onSelectedCard;
    }

    @Override
    public CardsListHolder_ id(long id) {
        // The id, layout, spanSizeOverride and show/hide overrides delegate to the parent and only
        // narrow the return type so chaining keeps this class. They make no onMutation call of
        // their own.
        super.id(id);
        return this;
    }

    @Override
    public CardsListHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardsListHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardsListHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CardsListHolder_ id(CharSequence id1, CharSequence... idN) {
        super.id(id1, idN);
        return this;
    }

    @Override
    public CardsListHolder_ id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardsListHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CardsListHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CardsListHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public CardsListHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardsListHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CardsListHolder.Holder createNewHolder() {
        // Each call returns a fresh holder for a newly created view.
        return new CardsListHolder.Holder();
    }

    @Override
    public CardsListHolder_ reset() {
        // Returns every value set here to its default: null, or false for the checked flag. The
        // parent then resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        savedCreditCard = null;
        super.setIndexPosition(null);
        super.setMarkAsChecked(false);
        onSelectedCard = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardsListHolder_)) {
            return false;
        }
        // The parent's comparison runs first, so ids and layout must match before any field of
        // this class is checked.
        if (!super.equals(o)) {
            return false;
        }
        CardsListHolder_ that = (CardsListHolder_) o;
        // Listeners count only by presence. Two models with different non-null listeners are
        // equal, but one with a listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
            != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
            != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The card and the index use null-safe equals: two nulls match, but null against a value
        // does not.
        if (savedCreditCard != null ? !savedCreditCard.equals(that.savedCreditCard) : that.savedCreditCard != null) {
            return false;
        }
        if (getIndexPosition() != null ? !getIndexPosition().equals(that.getIndexPosition()) : that.getIndexPosition() != null) {
            return false;
        }
        if (getMarkAsChecked() != that.getMarkAsChecked()) {
            return false;
        }
        if ((onSelectedCard == null) != (that.onSelectedCard == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field using the usual 31 multiplier. A set listener contributes
        // 31 * result + 1, and an absent one contributes 31 * result + 0, so swapping lambdas
        // leaves the hash unchanged.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (savedCreditCard != null ? savedCreditCard.hashCode() : 0);
        result = 31 * result + (getIndexPosition() != null ? getIndexPosition().hashCode() : 0);
        // For example, a result of 2 becomes 63 when the flag is true and 62 when it is false.
        result = 31 * result + (getMarkAsChecked() ? 1 : 0);
        result = 31 * result + (onSelectedCard != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the card, index and checked flag, then appends the parent's text. Listeners and
        // the selection callback are left out.
        return "CardsListHolder_{" +
            "savedCreditCard=" + savedCreditCard +
            ", indexPosition=" + getIndexPosition() +
            ", markAsChecked=" + getMarkAsChecked() +
            "}" + super.toString();
    }
}
