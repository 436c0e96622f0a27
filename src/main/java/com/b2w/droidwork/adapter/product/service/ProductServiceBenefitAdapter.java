/*
 * A RecyclerView adapter that lists a service's benefits as rows with a disclaimer text and a
 * status icon. Each bound row subscribes to a shared ReplaySubject of chosen service options and
 * shows itself enabled or disabled depending on whether the latest option for its own service is
 * the default one. The benefit list is copied when the adapter is constructed and never changes
 * afterwards.
 */
package com.b2w.droidwork.adapter.product.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b2w.dto.model.b2wapi.productservice.Benefit;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.utils.IdentifierUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;

public class ProductServiceBenefitAdapter extends RecyclerView.Adapter<ProductServiceBenefitAdapter.BenefitViewHolder> {

    private List<Benefit> benefitList;
    private IdentifierUtils mIdentifierUtils;
    private Context mContext;
    private ReplaySubject<ServiceOption> publishSubject;

    public ProductServiceBenefitAdapter(Context context, ReplaySubject<ServiceOption> publishSubject, List<Benefit> benefit) {
        benefitList = new ArrayList<>();
        // The references are copied into a new list, so later changes to the caller's list do not
        // change this adapter's rows.
        benefitList.addAll(benefit);
        mIdentifierUtils = IdentifierUtils.getInstance();
        this.publishSubject = publishSubject;
        this.mContext = context;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mIdentifierUtils.getLayoutByIdentifier("item_service_benefit"), parent, false);
        return new BenefitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        holder.attachBenefit(benefitList.get(position));
    }

    @Override
    public int getItemCount() {
        return benefitList.size();
    }

    class BenefitViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconStatus;
        private TextView benefitDescription;
        private Benefit mBenefit;
        /**
         * Kept so that a recycled holder drops its old benefit's subscription before subscribing
         * for the new one.
         */
        private Subscription mSubscription;

        public BenefitViewHolder(View itemView) {
            super(itemView);
            iconStatus = (ImageView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("benefit_icon"));
            benefitDescription = (TextView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("benefit_description"));
        }

        public void attachBenefit(final Benefit benefit) {
            this.mBenefit = benefit;
            benefitDescription.setText(benefit.getDisclaimer());

            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            // A ReplaySubject replays every earlier option to a new subscriber, so a freshly bound
            // row at once reflects past choices. For example, if service S emitted its default
            // option and then a non-default one, the row for S ends up enabled.
            mSubscription = publishSubject.subscribe(new Action1<ServiceOption>() {
                @Override
                public void call(ServiceOption serviceOption) {
                    // Options emitted for any other service id leave this row unchanged.
                    if (serviceOption.getServiceId().equals(benefit.getServiceId())) {
                        // A non-default option means the service was chosen, so its benefits are
                        // shown as on; the default option shows them as off.
                        if (!serviceOption.isDefaultOption()) {
                            setBenefitEnabled();
                        } else {
                            setBenefitDisabled();
                        }
                    }
                }
            });
        }

        private void setBenefitEnabled() {
            iconStatus.setImageDrawable(mIdentifierUtils.getDrawableByIdentifier("ic_benefit_on"));
            benefitDescription.setTextColor(mIdentifierUtils.getColorByIdentifier("black"));
        }

        private void setBenefitDisabled() {
            iconStatus.setImageDrawable(mIdentifierUtils.getDrawableByIdentifier("ic_benefit_off"));
            benefitDescription.setTextColor(mIdentifierUtils.getColorByIdentifier("benefit_disabled"));
        }
    }
}
