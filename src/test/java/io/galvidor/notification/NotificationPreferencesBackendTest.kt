package io.galvidor.notification

import backend.Backend
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.network.provider.NotificationPreferencesRemoteProvider
import com.b2w.network.restclient.NotificationPreferencesRestClient
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.notification.common.constants.NotificationPreferencesConstants
import io.galvidor.notification.data.models.NotificationPreference
import io.galvidor.notification.data.repository.NotificationPreferencesRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The notification preferences screen's repository with the notificationPreferences service as the
 * network module builds it (its base URL is the whole endpoint), on the backend replacement.
 */
class NotificationPreferencesBackendTest {

    private fun repository(endpoint: String) = NotificationPreferencesRepository(
        NotificationPreferencesRemoteProvider(
            Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
                .build()
                .create(NotificationPreferencesRestClient::class.java)
        )
    )

    @Test
    fun `the global switch drives the screen, and each push opt-in is one the push service registers`() {
        val preferences = (runBlocking { repository(Backend.start() + "notification-preferences/").getNotificationPreferences() }
            as Success<NotificationPreference>).data

        assertEquals(NotificationPreferencesConstants.GLOBAL_NOTIFICATION, preferences.globalNotificationToggle.id)
        assertTrue(preferences.optIns.isNotEmpty())
        assertTrue((preferences.optIns + preferences.globalNotificationToggle).all { it.isChecked })
        preferences.optIns.filter { it.type.equals("PUSHER", true) }.forEach { PusherRegisterRequest.OptIn.valueOf(it.id) }
        assertTrue(preferences.optIns.any { it.type.equals(NotificationPreferencesConstants.RESPONSYS, true) })
    }

    @Test
    fun `an answer that is not the preferences is an error`() {
        assertTrue(runBlocking { repository(Backend.start() + "no-such-service/").getNotificationPreferences() } is Error)
    }
}
