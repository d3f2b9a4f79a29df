/*
 * Opens each of the ten category screens from the main screen, then checks every page against the
 * naming scheme in the class comment and the dial intent a tap on that page starts. Navigation
 * goes through the shared helpers mainScreen, tap and opened, and opened also asserts that the
 * manifest resolves the started intent to the expected class.
 */
package com.lanvilia.numbersunlimited

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryScreensTest {
    /** Screen N shows the strings sms_X1..sms_X15 and the drawables mN, X1..X4, X being its letter. */
    @Test
    fun everyPageShowsItsEntryAndATapDialsItsNumber() {
        val main = mainScreen()
        for (n in 1..10) {
            // For n = 8 the letter is h, so Button8 must use sms_h1 to sms_h15, m8 and h1 to h4.
            val letter = "abcdefghij"[n - 1]
            // getIdentifier looks up resources by names built at run time and returns 0 when the
            // name is not found.
            fun id(name: String, type: String) = main.resources.getIdentifier(name, type, main.packageName)
            main.findViewById<View>(id("saif$n", "id")).tap()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName("com.lanvilia.numbersunlimited.Button$n") as Class<out Activity>
            val screen = main.opened(type) as AppCompatActivity

            assertTrue(screen.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityName(screen))

            val pager = screen.findViewById<ViewPager>(R.id.container)
            assertEquals(5, pager.adapter!!.count)
            for (k in 1..5) {
                pager.currentItem = k - 1
                shadowOf(Looper.getMainLooper()).idle()
                // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
                // id>:<position>. Selecting the page and idling the main looper first makes the
                // pager attach that fragment.
                val page = screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:${k - 1}")!!.view!!
                val shown = listOf(R.id.text_tv, R.id.text_tv1, R.id.share_c1).map { page.findViewById<TextView>(it).text.toString() }
                // For page k the three views must show sms_X(3k-2) to sms_X(3k) in order; for
                // example, k = 2 expects sms_X4, sms_X5 and sms_X6.
                assertEquals((3 * k - 2..3 * k).map { main.getString(id("sms_$letter$it", "string")) }, shown)
                // Page 1 expects mN, and page k expects X(k-1); for example, page 3 of Button8
                // expects h2.
                val image = if (k == 1) "m$n" else "$letter${k - 1}"
                assertEquals(id(image, "drawable"), shadowOf(page.findViewById<ImageView>(R.id.image_iv).drawable).createdFromResId)

                page.findViewById<View>(R.id.full).tap()
                val dial = shadowOf(screen).nextStartedActivity
                assertEquals(Intent.ACTION_DIAL, dial.action)
                // shown[1] is the text of text_tv1, so each page's dial number must be exactly
                // that text after tel:.
                assertEquals("tel:" + shown[1], dial.dataString)
            }
        }
    }
}
