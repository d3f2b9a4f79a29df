/*
 * Exercises MainActivity under Robolectric: its ten tiles, the interstitial ad's show and reload
 * timing, the toolbar menu, the navigation drawer and the back button. Every test starts from a
 * main screen reached by way of the splash screen. Time on the main looper advances only when a
 * test idles it, which lets the ad test pin the reload delay to the millisecond.
 */
package com.lanvilia.numbersunlimited

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own MainActivity and
     * drawer.
     */
    private val main = mainScreen()
    private val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)

    private fun tile(n: Int) = main.findViewById<View>(main.resources.getIdentifier("saif$n", "id", main.packageName))

    /**
     * The chooser must wrap a plain-text ACTION_SEND whose text is the package name.
     */
    private fun assertShares(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("com.lanvilia.numbersunlimited", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Lets the drawer's animation run to its end. */
    private fun settleDrawer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // computeScroll is called by hand after the clock moves, since nothing draws the view here
        // to call it.
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTileOpensItsCategory() {
        for (n in 1..10) {
            tile(n).tap()
            val intent = shadowOf(main).nextStartedActivity
            // Tile n must start Button n, and the manifest must resolve that explicit intent to
            // the same class.
            assertEquals("com.lanvilia.numbersunlimited.Button$n", intent.component!!.className)
            assertEquals(intent.component!!.className, main.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        }
    }

    @Test
    fun interstitialShowsOnlyWhenLoadedAndReloadsAMinuteAfterItCloses() {
        val listener = shadowOf(tile(1)).onClickListener
        // This reads, by reflection on its $saifAds field, the InterstitialAd held by tile 1's
        // click listener. The later taps on tiles 2 and 3 act on that same ad object.
        val ad = listener.javaClass.getDeclaredField("\$saifAds").apply { isAccessible = true }.get(listener) as InterstitialAd
        assertTrue(ad.isLoaded)
        // No idling between taps, so the clock moves only when the test says.
        tile(1).performClick()
        // Showing a loaded ad clears isLoaded, and its close starts the reload timer.
        assertFalse(ad.isLoaded)
        // This tap comes at the same instant, before any time passes, so the reload is still due
        // 60,000 ms after the first close.
        tile(2).performClick()
        // 59,999 ms is one short of the reload, so the ad must still be unloaded. The next 1 ms
        // reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(59_999))
        assertFalse(ad.isLoaded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(ad.isLoaded)
        tile(3).performClick()
        assertFalse(ad.isLoaded)
    }

    @Test
    fun optionsMenuSharesTheAppAndShowsThePrivacyPolicy() {
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.share, 0)
        assertShares(shadowOf(main).nextStartedActivity)

        menu.performIdentifierAction(R.id.privacy, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(main.getString(R.string.privacy_policy_text)))
        assertEquals("ok", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
    }

    @Test
    fun drawerItemsActAndCloseTheDrawer() {
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Opens the drawer without animation, picks the item and lets the drawer close. It then
        // asserts the drawer is shut and returns the activity the item started, or null.
        fun pick(id: Int): Intent? {
            drawer.openDrawer(GravityCompat.START, false)
            menu.performIdentifierAction(id, 0)
            settleDrawer()
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            return shadowOf(main).nextStartedActivity
        }
        // Home starts nothing and only closes the drawer.
        assertNull(pick(R.id.nav_home))
        for (id in listOf(R.id.nav_rate, R.id.update)) {
            val intent = pick(id)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(STORE, intent.dataString)
        }
        assertShares(pick(R.id.nav_share)!!)
        val more = pick(R.id.nav_more_app)!!
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("com.lanvilia.numbersunlimited", more.dataString)

        // Now nothing resolves the package-name URI, so instead of starting an activity the screen
        // shows the NO_APP toast.
        withoutOtherApps()
        assertNull(pick(R.id.nav_more_app))
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backClosesAnOpenDrawerFirstThenLeaves() {
        drawer.openDrawer(GravityCompat.START, false)
        // The first back only closes the open drawer, and the second, with the drawer shut,
        // finishes the activity.
        main.onBackPressed()
        settleDrawer()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
