/*
 * Checks the splash screen that the launcher intent opens: its animated title, logo and buttons,
 * the open, rate, more-apps and privacy buttons, and the exit dialog that back brings up. Most
 * tests start it with launch, which also asserts the manifest routes the launcher intent to
 * SplashActivity. withoutOtherApps later makes store intents fail as on a device without a store,
 * so the NO_APP toast path runs.
 */
package com.lanvilia.numbersunlimited

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun assertOpensStore(intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(STORE, intent.dataString)
    }

    @Test
    fun startAnimatesTitleLogoAndFourButtonsIn() {
        val intent = launcherIntent()
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // The activity is only created, not started, so the check below shows each view gets its
        // animation during onCreate.
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).create()
        val splash = controller.get()
        val ids = listOf(R.id.apptitle, R.id.subtitle, R.id.logoicon, R.id.aa, R.id.bb, R.id.cc, R.id.privacypolicy)
        for (id in ids) assertNotNull(splash.findViewById<View>(id).animation)
        // The activity is then started, resumed and made visible so that isShown can be true.
        controller.start().resume().visible()
        for (id in ids) assertTrue(splash.findViewById<View>(id).isShown)
        // The logo is an ImageView rather than a TextView, so it is left out of the text check.
        for (id in ids - R.id.logoicon) assertTrue(splash.findViewById<TextView>(id).text.isNotBlank())
        assertNotNull(splash.findViewById<ImageView>(R.id.logoicon).drawable)
    }

    @Test
    fun openButtonOpensTheMainScreen() {
        val splash = launch()
        splash.findViewById<View>(R.id.aa).tap()
        // opened asserts that the started intent resolves to MainActivity.
        splash.opened(MainActivity::class.java)
    }

    @Test
    fun rateButtonOpensTheStoreListing() {
        val splash = launch()
        splash.findViewById<View>(R.id.bb).tap()
        assertOpensStore(shadowOf(splash).nextStartedActivity)

        // From here the store intent resolves to nothing, so the same tap must end in the NO_APP
        // toast.
        withoutOtherApps()
        splash.findViewById<View>(R.id.bb).tap()
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun moreAppsButtonShowsAToast() {
        launch().findViewById<View>(R.id.cc).tap()
        assertEquals("Upcoming More Apps Link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyButtonShowsThePolicyWithCancel() {
        val splash = launch()
        splash.findViewById<View>(R.id.privacypolicy).tap()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(splash.getString(R.string.privacy_policy_text)))
        val cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Cancel", cancel.text)
        cancel.tap()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backAsksFirstAndYesExits() {
        val splash = launch()
        splash.onBackPressed()
        val dialog = latestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Do you really want to exit?"))
        // Back on its own only shows the dialog and does not finish the activity.
        assertFalse(splash.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitDialogRateUsOpensTheStoreAndNoStays() {
        val splash = launch()
        splash.onBackPressed()
        // The neutral button thanks the user, opens the store and keeps the screen open.
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).tap()
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast())
        assertOpensStore(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        splash.onBackPressed()
        val dialog = latestDialog()
        // The negative button just closes the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        assertFalse(dialog.isShowing)
        assertFalse(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        // With no app for the store link, the neutral button shows NO_APP instead.
        withoutOtherApps()
        splash.onBackPressed()
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).tap()
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast())
    }
}
