/*
 * Shows an animated fullscreen start screen with four buttons: one opens MainActivity, one opens
 * the app's store listing, one shows a placeholder toast, and one opens a dialog built from a
 * custom layout. All animations and click handlers are set up in onCreate. Pressing back does not
 * leave at once; it asks for confirmation, offers a store link, and closes the screen only on
 * "Yes".
 */
package com.lanvilia.numbersunlimited

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    /**
     * Inflating the dialog layout with a null parent would trigger this lint warning, which is
     * suppressed here.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are set before setContentView, so the status bar is hidden from the first
        // frame.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        // The variable is reused, but each loadAnimation call returns a new Animation, so every
        // view gets its own instance and timing.
        var animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
        val title = findViewById<TextView>(R.id.apptitle)
        title.animation = animation
        animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
        val subtitle = findViewById<TextView>(R.id.subtitle)
        subtitle.animation = animation
        animation = AnimationUtils.loadAnimation(this, R.anim.fade)
        val logoicon = findViewById<ImageView>(R.id.logoicon)
        logoicon.animation = animation
        animation = AnimationUtils.loadAnimation(this, R.anim.trans4)
        val aa = findViewById<Button>(R.id.aa)
        aa.animation = animation
        animation = AnimationUtils.loadAnimation(this, R.anim.trans6)
        val bb = findViewById<Button>(R.id.bb)
        bb.animation = animation
        animation = AnimationUtils.loadAnimation(this, R.anim.trans8)
        val cc = findViewById<Button>(R.id.cc)
        cc.animation = animation
        animation = AnimationUtils.loadAnimation(this, R.anim.trans1)
        val privacypolicy = findViewById<Button>(R.id.privacypolicy)
        privacypolicy.animation = animation
        aa.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade)
            privacypolicy.animation = animation
            // The splash screen is not finished, so pressing back in MainActivity returns here.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        bb.setOnClickListener {
            val goToMarket = Intent(Intent.ACTION_VIEW)
            // The market scheme is handled by an installed store app; without one, startActivity
            // throws and the catch shows a toast instead of crashing.
            goToMarket.data =
                Uri.parse("market://details?id=com.lanvilia.numbersunlimited")
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show()
            }
        }
        cc.setOnClickListener {
            Toast.makeText(applicationContext, "Upcoming More Apps Link", Toast.LENGTH_SHORT)
                .show()

        }
        privacypolicy.setOnClickListener {
            // No parent is passed because the dialog supplies the container when the view is
            // attached.
            val dialogView = LayoutInflater.from(this).inflate(R.layout.login_dialog, null)
            val dialogBuilder = AlertDialog.Builder(this)
                .setView(dialogView)
                .setNegativeButton("Cancel", null)
            val mAlertDialog = dialogBuilder.show()

            val okButton = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Starts a new SplashActivity on top of the current one, then dismisses the dialog so
            // it does not stay over the old screen.
            okButton.setOnClickListener {
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                mAlertDialog.dismiss()
            }


        }

    }

    /**
     * Overriding without calling super stops back from closing the activity; the dialog's buttons
     * decide what happens instead.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.icon192)
        builder.setTitle("Do you really want to exit?")
        builder.setMessage("If you like our App, please rate us on Play Store")
        // The thank-you toast is shown before the store link is tried, so it appears even when no
        // store app can open the link.
        builder.setNeutralButton("RATE US") { _, _ ->
            Toast.makeText(this, "Thank you for rating us!", Toast.LENGTH_SHORT).show()
            val goToMarket = Intent(Intent.ACTION_VIEW)
            goToMarket.data =
                Uri.parse("market://details?id=com.lanvilia.numbersunlimited")
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show()
            }
        }
        // The empty handler still closes the dialog, because a dialog button dismisses it by
        // default, leaving the user on this screen.
        builder.setNegativeButton("No") { _, _ ->
        }
        // This finishes only this activity; other activities started from here stay on the back
        // stack.
        builder.setPositiveButton("Yes") { _, _ ->
            this@SplashActivity.finish()

        }
        builder.show()
    }


}
