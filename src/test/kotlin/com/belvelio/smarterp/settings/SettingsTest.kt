/*
 * Checks the settings screen and the contact screen it opens, using session details that
 * SessionManager stores before each test. One test reads the employee card and toggles the
 * notification switch, then rebuilds the screen to see the choice kept in the session. The other
 * test follows the contact module to ContactUsActivity and checks its dial intent.
 */
package com.belvelio.smarterp.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.settings.ContactUsActivity
import com.belvelio.smarterp.activities.settings.SettingsActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        deviceReady()
        // storeUserDetails takes 18 positional strings. The assertions rely on the 2nd showing as
        // the name, the 11th as the employee id and the 17th as the contact number, so reordering
        // the arguments breaks them.
        SessionManager(app).storeUserDetails(
            "1002", "Ravi Kumar", "", "ravi@company.example", "Officer", "Officer", "1", "BEL", "",
            "Field Officer", "EMP1002", "North Branch", "true", "15", "09:00", "18:00",
            "18001234567", "919800000000"
        )
    }

    @Test
    fun theEmployeeCardAndTheNotificationSwitchFollowTheSession() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("Ravi Kumar", activity.findViewById<TextView>(R.id.textEmpName).text.toString())
        assertEquals("EMP1002", activity.findViewById<TextView>(R.id.textEmpId).text.toString())
        // With these details the status text is expected to read autoCheckInOn.
        assertEquals(app.getString(R.string.autoCheckInOn), activity.findViewById<TextView>(R.id.tvAutoCheckStatus).text.toString())

        val switch = activity.findViewById<SwitchCompat>(R.id.settingsNotificationSwitch)
        // The switch starts checked even though setUp never sets notifications, so the session's
        // default is on.
        assertTrue(switch.isChecked)
        switch.performClick()
        // The click writes to the session, and the activity built next reads the switch back
        // unchecked.
        assertFalse(SessionManager(app).getNotifications())
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertFalse(again.findViewById<SwitchCompat>(R.id.settingsNotificationSwitch).isChecked)
    }

    @Test
    fun contactUsShowsAndDialsTheHelpLine() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.contactUsModule).performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name, next.component!!.className)

        // Built from the intent that SettingsActivity started, so any extras it carries reach
        // ContactUsActivity as they would in the app.
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, next).setup().get()
        val number = contact.findViewById<TextView>(R.id.contactUsNumber)
        assertEquals("18001234567", number.text.toString())
        // ACTION_DIAL only opens the dialer with the number filled in; the expected data is the
        // "tel:" URI of the number shown.
        number.performClick()
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18001234567", dial.data.toString())
    }
}
