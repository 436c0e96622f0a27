/*
 * A list row model with no display fields of its own. Its only state beyond the base model is four
 * optional lifecycle listeners. Each listener setter calls onMutation before it stores the
 * listener. The base methods then check at pre-bind and post-bind that the state recorded in addTo
 * is still the same. equals and hashCode add only whether each listener is set, so whether two
 * rows differ otherwise depends on the base class alone.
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

public class CompletedOrderNpsCompleteHolder_ extends CompletedOrderNpsCompleteHolder implements GeneratedModel<View>, CompletedOrderNpsCompleteHolderBuilder {
    /**
     * These four fields are the only state this class adds. Each starts as null, is set through
     * its fluent method and is cleared by reset.
     */
    private OnModelBoundListener<CompletedOrderNpsCompleteHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompletedOrderNpsCompleteHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompletedOrderNpsCompleteHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompletedOrderNpsCompleteHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first. The recorded state that the bind-time checks compare against
        // is taken after the model belongs to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View view,
            final int position) {
        // Fails the bind if the model changed between being added and being bound. Calling onBind
        // after addTo would trigger this.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final View view, final int position) {
        // The listener runs after the bind, and the check follows it, so a change made by the bind
        // or by this listener is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ onBind(
            OnModelBoundListener<CompletedOrderNpsCompleteHolder_, View> listener) {
        // onMutation runs first, so a listener set on a model that is already in use is reported
        // and not silently stored.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final View view) {
        // The listener is called only after the base unbind has finished with the view.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ onUnbind(
            OnModelUnboundListener<CompletedOrderNpsCompleteHolder_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final View view) {
        // Both visibility callbacks tell the listener first and then pass the same values to the
        // base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompletedOrderNpsCompleteHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final View view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CompletedOrderNpsCompleteHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ id(long id) {
        // The id, layout, span and show overloads only narrow the return type to this class. The
        // work is done by the base class.
        super.id(id);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CompletedOrderNpsCompleteHolder_ reset() {
        // Only the listeners are cleared here. Everything else is reset by the base class.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompletedOrderNpsCompleteHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        CompletedOrderNpsCompleteHolder_ that = (CompletedOrderNpsCompleteHolder_) o;
        // A listener counts only by whether it is set. Replacing one non-null listener with
        // another keeps the model equal, but adding or removing one makes it unequal.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With base hash h and only the bound listener set, the result is 923521h+29791. With no
        // listeners it is 923521h.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because this class has no display values to show.
        return "CompletedOrderNpsCompleteHolder_{" +
                "}" + super.toString();
    }
}
