// Replacement for machinarius' PreferenceFragment (the served one extends the support library's Fragment): framework preferences in an androidx Fragment, shown in the view's @android:id/list ListView.
package com.github.machinarius.preferencefragment;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public class PreferenceFragment extends Fragment {
    private static final int FIRST_REQUEST_CODE = 100;

    private PreferenceManager mPreferenceManager;
    private PreferenceScreen mPreferenceScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(requireActivity(), FIRST_REQUEST_CODE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindPreferences();
    }

    /** Adds the preferences of an XML resource to the screen; their values are kept in the default SharedPreferences. */
    public void addPreferencesFromResource(int preferencesResId) {
        mPreferenceScreen = mPreferenceManager.inflateFromResource(requireActivity(), preferencesResId, mPreferenceScreen);
        bindPreferences();
    }

    public Preference findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : mPreferenceScreen.findPreference(key);
    }

    private void bindPreferences() {
        View root = getView();
        View list = root == null ? null : root.findViewById(android.R.id.list);
        if (mPreferenceScreen != null && list instanceof ListView) {
            mPreferenceScreen.bind((ListView) list);
        }
    }
}
