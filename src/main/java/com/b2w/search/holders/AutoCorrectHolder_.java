/*
 * Implements the AutoCorrectHolder model for Epoxy lists. Its builder methods store the
 * AutoCorrect value, the originalTerm text, a click callback and optional lifecycle listeners,
 * marking each change with onMutation. When the model is added to a controller its state is
 * captured, and the pre-bind and post-bind hooks check that nothing changed between adding and
 * binding or during binding. Bind, unbind and visibility events go to whichever listeners are set,
 * alongside the parent's own handling. equals and hashCode compare the data values but only check
 * whether each callback is present.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.AutoCorrect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AutoCorrectHolder_ extends AutoCorrectHolder implements GeneratedModel<AutoCorrectHolder.Holder>, AutoCorrectHolderBuilder {
    /**
     * Each optional listener stays null until its builder method sets it, and reset clears it.
     * equals and hashCode only look at whether each listener is null.
     */
    private OnModelBoundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AutoCorrectHolder.Holder object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AutoCorrectHolder.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AutoCorrectHolder_ onBind(
            OnModelBoundListener<AutoCorrectHolder_, AutoCorrectHolder.Holder> listener) {
        // Each setter calls onMutation before it stores its value, and Epoxy uses this to flag
        // changes to a model that is already in a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AutoCorrectHolder.Holder object) {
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
    public AutoCorrectHolder_ autoCorrect(AutoCorrect autoCorrect) {
        onMutation();
        super.setAutoCorrect(autoCorrect);
        return this;
    }

    public AutoCorrect autoCorrect() {
        return super.getAutoCorrect();
    }

    @Override
    public AutoCorrectHolder_ originalTerm(String originalTerm) {
        onMutation();
        super.setOriginalTerm(originalTerm);
        return this;
    }

    public String originalTerm() {
        return super.getOriginalTerm();
    }

    @Override
    public AutoCorrectHolder_ onAutoCorrectClickListener(Function0<Unit> onAutoCorrectClickListener) {
        onMutation();
        this.onAutoCorrectClickListener = onAutoCorrectClickListener;
        return this;
    }

    public Function0<Unit> onAutoCorrectClickListener() {
        return onAutoCorrectClickListener;
    }

    @Override
    public AutoCorrectHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AutoCorrectHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AutoCorrectHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AutoCorrectHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AutoCorrectHolder_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public AutoCorrectHolder_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public AutoCorrectHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AutoCorrectHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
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
        return new AutoCorrectHolder.Holder();
    }

    @Override
    public AutoCorrectHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAutoCorrect(null);
        super.setOriginalTerm(null);
        this.onAutoCorrectClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoCorrectHolder_)) return false;
        if (!super.equals(o)) return false;
        AutoCorrectHolder_ that = (AutoCorrectHolder_) o;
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
        if (getAutoCorrect() != null ? !getAutoCorrect().equals(that.getAutoCorrect()) : that.getAutoCorrect() != null) {
            return false;
        }
        if (getOriginalTerm() != null ? !getOriginalTerm().equals(that.getOriginalTerm()) : that.getOriginalTerm() != null) {
            return false;
        }
        if ((onAutoCorrectClickListener == null) != (that.onAutoCorrectClickListener == null)) {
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
        result = 31 * result + (getAutoCorrect() != null ? getAutoCorrect().hashCode() : 0);
        result = 31 * result + (getOriginalTerm() != null ? getOriginalTerm().hashCode() : 0);
        result = 31 * result + (onAutoCorrectClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AutoCorrectHolder_{" +
                "autoCorrect=" + getAutoCorrect() +
                ", originalTerm=" + getOriginalTerm() +
                "}" + super.toString();
    }
}
