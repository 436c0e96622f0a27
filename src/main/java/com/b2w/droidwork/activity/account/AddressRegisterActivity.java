/*
 * Hosts an address form fragment and wires its save, remove and cancel buttons to the fragment's
 * create, update and remove operations. onCreate shows the fragment and picks the title by whether
 * an Address arrived in the "address" extra. That same mAddress later decides, through
 * onSaveButtonClicked, whether saving updates or creates. Each of these operations reports through
 * an Observer: an emitted Intent becomes the RESULT_OK result and closes the screen, while errors
 * print a stack trace and dismiss the progress dialog, leaving the screen open. createAccount
 * separately sends a customer taken from an intent to the customer API and returns it with its new
 * id.
 */
package com.b2w.droidwork.activity.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse;

import org.apache.commons.lang3.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public abstract class AddressRegisterActivity extends BaseRegisterActivity {

    /**
     * Status and reason labels that createAccount sends with its sign-up analytics events.
     */
    private static final String STATUS_NOT_OK = "Com erros";
    private static final String STATUS_OK = "OK";
    private static final String INTERNAL_ERROR = "Erro interno";
    private static final String API_RESPONSE_ERROR = "Erro de retorno da API";
    /**
     * Address being edited; null when adding a new one. Set in onCreate from the "address" extra.
     */
    protected Address mAddress;
    protected Button mSaveBtn;
    protected Button mCancelBtn;
    protected Button mFooterBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces whatever is in the container with the form fragment, with no transition
        // animation.
        getSupportFragmentManager().beginTransaction().replace(getContainerId(), mFragment)
                .setTransition(0).commit();

        // Assigns and tests in one step; an Address extra means edit mode.
        if ((mAddress = (Address) getIntent().getSerializableExtra("address")) != null) {
            setTitle("editar endereço");
        } else {
            setTitle(mIdentifierUtils.getStringIdByIdentifier("add_address_activity_title"));
        }
    }

    public abstract void dismissDeleteButton();

    protected View.OnClickListener onSaveButtonClicked() {

        // An address with a blank id counts as new even when one was passed in, so it goes through
        // create rather than update.
        if (mAddress != null && StringUtils.isNotBlank(mAddress.getId())) {
            return getEditClickListener();
        } else {
            return getAddClickListener();
        }

    }

    private View.OnClickListener getAddClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is shown before the call, and the observer's onCompleted dismisses it.
                final ProgressDialog dialog = showDialog();
                dialog.show();
                mFragment.doCreate(new Observer<Intent>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors go through onCompleted so the dialog is dismissed on failure as
                        // well; the screen stays open.
                        onCompleted();
                    }

                    @Override
                    public void onNext(Intent intent) {

                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
    }

    private View.OnClickListener getEditClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog dialog = showDialog();
                dialog.show();
                mFragment.doUpdate(new Observer<Intent>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                    }

                    @Override
                    public void onNext(Intent intent) {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
    }

    protected View.OnClickListener onFooterButtonClicked() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is confirmed first; only the positive button calls the fragment's
                // remove.
                AlertDialog.Builder builder = new AlertDialog.Builder(AddressRegisterActivity.this);
                builder.setMessage(mIdentifierUtils.getStringByIdentifier("my_account_confirm_remove_address"));
                builder.setPositiveButton(mIdentifierUtils.getStringIdByIdentifier("my_account_confirm_remove_address_ok"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                final ProgressDialog dialog = showDialog();
                                mFragment.doRemove(new Observer<Intent>() {
                                    @Override
                                    public void onCompleted() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        onCompleted();
                                    }

                                    @Override
                                    public void onNext(Intent intent) {
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            }
                        }
                ).setNegativeButton(mIdentifierUtils.getStringIdByIdentifier("my_account_confirm_remove_address_cancel"),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancelling only closes the confirmation and leaves the screen as
                                // it is.
                                dialogInterface.dismiss();
                            }
                        }
                ).show();
            }
        };

    }

    protected View.OnClickListener onCancelButtonClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_CANCELED with no data.
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    protected void createAccount(Intent intent) {
        final ProgressDialog dialog = showDialog();
        getApplicationContext();
        // Replaces mCustomer with the "customer" extra; this object is sent below and, on success,
        // returned with the id from the API.
        mCustomer = (Customer) intent.getSerializableExtra("customer");
        // Callbacks run on the main thread, since they show dialogs and finish the activity.
        mCustomerApiService.createCustomer(mCustomer, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // Success callback
                        new Action1<CreateCustomerResponse>() {
                            @Override
                            public void call(CreateCustomerResponse response) {
                                // A response can arrive without an exception and still carry
                                // errors; those show the API's message and keep the screen open.
                                if (!response.hasErrors()) {
                                    mCustomer.setId(response.getId());
                                    AnalyticsHelper.getInstance().trackADBMobileSignUpSubmit(STATUS_OK, null);
                                    Intent intent = new Intent();
                                    intent.putExtra("customer", mCustomer);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    showAlert(response.getErrorResponse().getMessage());
                                    AnalyticsHelper.getInstance().trackADBMobileSignUpSubmit(STATUS_NOT_OK, API_RESPONSE_ERROR);
                                }
                            }
                        },
                        // Fail callback
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                showAlert(mIdentifierUtils.getStringByIdentifier("account_register_create_error"));
                                t.printStackTrace();
                                // The error path dismisses the dialog itself, as Rx calls either
                                // the error callback or the completed one, never both.
                                dialog.dismiss();
                                AnalyticsHelper.getInstance().trackADBMobileSignUpSubmit(STATUS_NOT_OK, INTERNAL_ERROR);
                            }
                        },
                        // Completed callback
                        new Action0() {
                            @Override
                            public void call() {
                                dialog.dismiss();
                            }
                        }
                );
    }
}
