/*
 * Shows the service options picked elsewhere as a list with a total price; the picks arrive
 * through a subject passed in by the caller. Each new option replaces any earlier option for the
 * same service id. Options whose id is "NO_SERVICE" are dropped, the list is rebuilt, and the
 * adapter's total decides whether the amount, disclaimer, terms link and installment warning are
 * shown. The terms link opens a deeplink taken from feature config, and "see more" expands the
 * legal text.
 */
package com.b2w.droidwork.customview.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.adapter.product.service.ServiceLineAdapter;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.customview.product.service.ServiceListItemView;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.extensions.ContextExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.subjects.ReplaySubject;

public class ServiceSummaryView extends LinearLayout implements ServiceListItemView {

	private TextView installmentWarning;
	private TextView legalese;
	private RecyclerView mServicesRecyclerView;
	private RelativeLayout mSummaryAmountContainer;
	private TextView seeMore;
	private TextView summaryAmount;
	private TextView termsDisclaimer;
	private TextView termsSeeMore;
	private ReplaySubject<ServiceOption> publishSubject = ReplaySubject.create();
	/**
	 * Keyed by service id, so it holds at most one chosen option per service.
	 */
	private Map<String, ServiceOption> mServiceOptionMap = new HashMap();
	private Money mSubtotal = new Money();
	private List<ServiceOption> serviceOptions = new ArrayList();
	private Feature mFeature = B2WApplication.getFeatureByService("product_service");
	private Context mContext;
	private IdentifierUtils mIdentifierUtils;

	public ServiceSummaryView(Context context, ReplaySubject<ServiceOption> serviceUpdateSubject, String productSku, final String storeId) {
		super(context);
		mContext = context;
		mIdentifierUtils = IdentifierUtils.getInstance();
		// Replaces the field's own subject. Because it is a ReplaySubject, subscribing in init
		// replays options chosen before this view existed.
		this.publishSubject = serviceUpdateSubject;
		init();
	}

	public void init() {
		// Layout and view ids are resolved by name at runtime.
		LayoutInflater.from(mContext).inflate(mIdentifierUtils.getLayoutByIdentifier("view_services_summary"), this);
		mServicesRecyclerView = (RecyclerView) findViewById(mIdentifierUtils.getItemIdByIdentifier("added_services"));
		mServicesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		mServicesRecyclerView.setAdapter(new ServiceLineAdapter(mContext));
		mSummaryAmountContainer = (RelativeLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("summary_amount"));
		// Stays hidden until showTotal finds a total with a value.
		mSummaryAmountContainer.setVisibility(GONE);
		summaryAmount = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("service_summary_value"));
		legalese = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("summary_legalese"));
		seeMore = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("summary_read_more"));
		termsDisclaimer = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("service_label_disclaimer"));
		termsSeeMore = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("service_terms_and_conditions"));
		installmentWarning = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("service_installment_warning"));
		termsSeeMore.setOnClickListener(view -> {
			// Read on each click; an empty string is passed when the extra is missing.
			final String termsAndConditionsDeeplink = mFeature.getExtra("service_terms_and_conditions_url", "");
			ContextExtensionsKt.openDeeplink(mContext, termsAndConditionsDeeplink, false);
		});

		publishSubject.subscribe(new Action1<ServiceOption>() {
			public void call(ServiceOption serviceOption) {
				handleServiceOption(serviceOption);
			}
		});
		seeMore.setOnClickListener(view -> {
			// Lifts the line limit and ellipsis, then hides the button, since it only expands.
			legalese.setMaxLines(Integer.MAX_VALUE);
			legalese.setEllipsize(null);
			seeMore.setVisibility(GONE);
		});
	}

	private void handleServiceOption(final ServiceOption serviceOption) {
		// Replaces the option for the same service: if service A moves from option X to
		// "NO_SERVICE", the map keeps only NO_SERVICE for A, which the filter then drops, so A
		// leaves the list.
		mServiceOptionMap.put(serviceOption.getServiceId(), serviceOption);
		// The same list is cleared and refilled in place before it is handed to the adapter.
		serviceOptions.clear();
		serviceOptions.addAll(getValidOptions());
		((ServiceLineAdapter) mServicesRecyclerView.getAdapter()).setOptions(serviceOptions);
		showTotal();
	}

	public Service getService() {
		return null;
	}

	private void showTotal() {
		// The adapter works out the total from the options set just before, so this must run after
		// setOptions.
		mSubtotal = ((ServiceLineAdapter) mServicesRecyclerView.getAdapter()).getTotalAmount();
		summaryAmount.setText(mSubtotal.prettyPrint());
		// The four views are shown or hidden together, based on whether the total has a value.
		mSummaryAmountContainer.setVisibility(mSubtotal.hasValue() ? VISIBLE : GONE);
		termsDisclaimer.setVisibility(mSubtotal.hasValue() ? VISIBLE : GONE);
		termsSeeMore.setVisibility(mSubtotal.hasValue() ? VISIBLE : GONE);
		installmentWarning.setVisibility(mSubtotal.hasValue() ? VISIBLE : GONE);
	}

	private List<ServiceOption> getValidOptions() {
		List<ServiceOption> validOptions = new ArrayList();
		// HashMap iteration order is not the order options arrived in, so list order can differ
		// from selection order.
		for (ServiceOption serviceOption : mServiceOptionMap.values()) {
			if (!"NO_SERVICE".equals(serviceOption.getOptionId())) {
				validOptions.add(serviceOption);
			}
		}
		return validOptions;
	}

	public int getViewType() {
		return 0;
	}
}
