package com.lanvilia.numbersunlimited

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The intent that the launcher starts the app with, as the manifest declares it. */
fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    // The !! fails the test when the manifest declares no launcher activity.
    return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

fun launch(): SplashActivity = follow(launcherIntent(), SplashActivity::class.java)

/** Builds the screen that [intent] starts, once the manifest resolves the intent to [type]. */
fun <T : Activity> follow(intent: Intent, type: Class<T>): T {
    val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
    // Robolectric does not route intents, so this checks the manifest mapping before building the
    // screen directly.
    assertEquals(type.name, resolved?.activityInfo?.name)
    // setup() runs create, start, resume and visible.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The screen that this one has just started. */
fun <T : Activity> Activity.opened(type: Class<T>): T = follow(shadowOf(this).nextStartedActivity, type)

/** Taps the view and lets the main thread run what the tap posted. */
fun View.tap() {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The main screen is reached only through the splash screen's open button, aa.
 */
fun mainScreen(): MainActivity = launch().apply { findViewById<View>(R.id.aa).tap() }.opened(MainActivity::class.java)

/** Every text that a view and its children show. */
fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** From here on, an intent that no app in the manifest handles makes startActivity throw, as on a device. */
fun withoutOtherApps() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

/**
 * This must match the toast text the app shows when startActivity finds no handler.
 */
const val NO_APP = "No app found to open this link"

const val STORE = "market://details?id=com.lanvilia.numbersunlimited"
