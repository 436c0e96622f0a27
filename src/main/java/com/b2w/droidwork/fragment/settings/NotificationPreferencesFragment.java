/*
 * Shows the notification settings screen and keeps stored flags and the push registration in line
 * with its checkboxes. onCreate loads the preference XML found by identifier, looks up each
 * checkbox by key and gives it a listener built by onSwitchChanged for one setting name. When a
 * box changes, the listener writes the matching NotificationPreferences flags and records a
 * tracking event. For some settings it also registers the device again with PusherApiService,
 * passing a list of opt-ins, and the "activate" checkbox acts as a master switch over the others.
 */
package com.b2w.droidwork.fragment.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b2w.droidwork.notification.NotificationPreferences;
import com.b2w.droidwork.service.PusherApiService;
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.utils.IdentifierUtils;
import com.github.machinarius.preferencefragment.PreferenceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class NotificationPreferencesFragment
        extends PreferenceFragment {

    private IdentifierUtils mIdentifierUtils;

    private CheckBoxPreference discountPreference;
    private CheckBoxPreference eventPreference;
    private CheckBoxPreference deactivatePreference;
    private CheckBoxPreference oderTrackingPreference;
    private CheckBoxPreference qnaPreference;
    /**
     * The boxes the master switch sets together. The master itself is kept out, and the
     * question-and-answer box is added only if the XML defines it.
     */
    private ArrayList<CheckBoxPreference> listPreferences = new ArrayList<>();

    private static String TAG = "NotificationPreferencesFragment";

    public static NotificationPreferencesFragment newInstance() {
        return new NotificationPreferencesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIdentifierUtils = IdentifierUtils.getInstance();
        // Must run before the findPreference calls, which return null until the XML has been
        // added.
        addPreferencesFromResource(mIdentifierUtils.getXmlByIdentifier("notification_preferences"));

        discountPreference = (CheckBoxPreference) findPreference("favorite_discount");
        eventPreference = (CheckBoxPreference) findPreference("notification");
        oderTrackingPreference = (CheckBoxPreference) findPreference("order_tracking");
        deactivatePreference = (CheckBoxPreference) findPreference("activate");
        qnaPreference = (CheckBoxPreference) findPreference("qna");

        // These four are used without null checks, so the XML must define the keys
        // favorite_discount, notification, order_tracking and activate.
        deactivatePreference.setOnPreferenceChangeListener(onSwitchChanged("deactivateSetting"));
        oderTrackingPreference.setOnPreferenceChangeListener(onSwitchChanged("orderStatusSetting"));
        discountPreference.setOnPreferenceChangeListener(onSwitchChanged("favoriteDiscountSetting"));
        eventPreference.setOnPreferenceChangeListener(onSwitchChanged("eventSetting"));

        if (qnaPreference != null) {
            qnaPreference.setOnPreferenceChangeListener(onSwitchChanged("questionsAndAnswers"));
            listPreferences.add(qnaPreference);
        }

        listPreferences.add(oderTrackingPreference);
        listPreferences.add(discountPreference);
        listPreferences.add(eventPreference);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View subView = inflater.inflate(mIdentifierUtils.getLayoutByIdentifier("layout_custom_options"), container, false);

        return subView;
    }

    /**
     * Builds one listener per setting name. The captured name decides which flags are written and
     * whether the device is registered again.
     */
    private Preference.OnPreferenceChangeListener onSwitchChanged(final String setting) {
        return new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, final Object newValue) {
                // CheckBoxPreference reports its new state as a Boolean.
                Boolean value = (Boolean) newValue;
                // Turning any box on also checks the master box and sets the global flag, so
                // enabling a single option turns notifications back on as a whole.
                if (value) {
                    deactivatePreference.setChecked(value);

                    NotificationPreferences.setGlobalNotificationSettings(value);
                }

                // The master switch copies its state to every box in listPreferences and to all
                // five flags. It then registers the device with either the full three opt-ins or
                // an empty list.
                if (setting.equalsIgnoreCase("deactivateSetting")) {
                    for (CheckBoxPreference list : listPreferences) {
                        list.setChecked(value);
                    }

                    NotificationPreferences.setEventNotificationSettings(value);
                    NotificationPreferences.setOrderStatusNotificationSettings(value);
                    NotificationPreferences.setDiscountNotificationSettings(value);
                    NotificationPreferences.setGlobalNotificationSettings(value);
                    NotificationPreferences.setQuestionsAndAnswersNotificationSettings(value);

                    if (value) {
                        pusherNotificationToggle(getAllPusherEnabledOptIns());
                    } else {
                        pusherNotificationToggle(emptyOptIns());
                    }

                    NotificationPreferences.trackPushOptInToggle();
                }

                if (setting.equalsIgnoreCase("eventSetting")) {
                    NotificationPreferences.setEventNotificationSettings(value);
                    NotificationPreferences.trackPushOptInToggle();
                }

                if (setting.equalsIgnoreCase("favoriteDiscountSetting")) {
                    NotificationPreferences.setDiscountNotificationSettings(value);
                    NotificationPreferences.trackPushOptInToggle();
                }

                if (setting.equalsIgnoreCase("orderStatusSetting")) {
                    NotificationPreferences.setOrderStatusNotificationSettings(value);
                    NotificationPreferences.trackPushOptInToggle();
                }

                if (setting.equalsIgnoreCase("questionsAndAnswers")) {
                    NotificationPreferences.setQuestionsAndAnswersNotificationSettings(value);
                    NotificationPreferences.trackPushOptInToggle();
                }

                // Only these three settings change what is sent to the push service; the event
                // setting just stores its flag. The current opt-ins are read from
                // NotificationPreferences after the flag above has been written.
                if (setting.equalsIgnoreCase("orderStatusSetting") || setting.equalsIgnoreCase("favoriteDiscountSetting") || setting.equals("questionsAndAnswers")) {
                    pusherNotificationToggle(NotificationPreferences.getPusherOptIns());
                }

                // Returning true lets the preference store the new checked state.
                return true;
            }
        };
    }

    /**
     * Used when the master switch is turned off, so the device registers with no opt-ins.
     */
    private ArrayList<PusherRegisterRequest.OptIn> emptyOptIns() {
        return new ArrayList<>();
    }

    /**
     * Fixed-size list of the three opt-ins sent when the master switch is turned on.
     */
    private List<PusherRegisterRequest.OptIn> getAllPusherEnabledOptIns() {
        return Arrays.asList(PusherRegisterRequest.OptIn.ORDER_TRACKING,
                PusherRegisterRequest.OptIn.PRODUCT_NOTIFICATION,
                PusherRegisterRequest.OptIn.QNA_NOTIFICATION);
    }
    /**
     * Starts a new registration request on each toggle. Success only logs and failure only prints
     * the stack trace, so the checkbox keeps its new state either way.
     */
    private void pusherNotificationToggle(List<PusherRegisterRequest.OptIn> optIns) {
        new PusherApiService()
                .registerDevice(optIns)
                .subscribe(new Action1<BaseApiResponse>() {
                    @Override
                    public void call(BaseApiResponse baseApiResponse) {
                        Log.d(TAG, String.format("Successfully changed toggle to %s", android.R.id.toggle));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

}
