/*
 * Builds the launcher screen: a full-screen layout with a toolbar, a banner ad, an interstitial
 * ad, ten animated image tiles that each open their own activity, and a navigation drawer.
 * onCreate wires all of this once. The one interstitial instance is captured by the ten tile
 * listeners and by its own close listener, so every tile shares one ad that is shown only when
 * loaded and is reloaded a minute after each close. The options menu and the drawer callbacks
 * launch share, store and dialog intents, and each drawer selection ends with the drawer closed. A
 * back press closes an open drawer before falling through to the default behavior.
 */
package com.lanvilia.numbersunlimited

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * The fullscreen flag is set on the window before super.onCreate and setContentView, so the
     * first layout already has no status bar; the suppressed lint checks cover the ad and view
     * setup below.
     */
    @SuppressLint("WrongThread", "UseCompatLoadingForDrawables") override fun onCreate(savedInstanceState: Bundle?) {
        //------------------------------------fullscreen configuration
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        //-----------------setsupportactionbar
        val toolbar : Toolbar = findViewById(R.id.toolbar)
        // The toolbar must be the support action bar before the ActionBarDrawerToggle below is
        // built on it and before onCreateOptionsMenu inflates items into it.
        setSupportActionBar(toolbar)

        //------------banner id
        val context = this
        // The SDK is initialized with the app id from string resources before any ad request is
        // made.
        MobileAds.initialize(context,getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        val adView: AdView = findViewById(R.id.kawsarAdd)
        // The banner view comes from the layout and gets a default request with no extra
        // targeting.
        adView.loadAd(adRequest)

        //------------------ad part
        val saifAds = InterstitialAd(this)
        // The unit id has to be set before loadAd is called. The interstitial is a local value,
        // kept alive only through the listeners below that capture it.
        saifAds.adUnitId = (getString(R.string.kt_interstitial_unit_id))
        saifAds.loadAd(AdRequest.Builder().build())

        // Reload the interstitial one minute after it is closed
        saifAds.adListener = object : AdListener() {
            // Each time the user closes the interstitial, a reload is scheduled rather than
            // started at once. Until that reload finishes, the isLoaded checks in the tile
            // listeners stop show from being called.
            override fun onAdClosed() {
                // Handler() with no argument posts to the looper of the thread that calls
                // onAdClosed. The delay is in milliseconds, so 60000 means the next ad starts
                // loading sixty seconds after the close.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        saifAds.loadAd(AdRequest.Builder().build())
                    }
                }, 60000)
            }
        }

        // ------------loading animation---------
        var animation = AnimationUtils.loadAnimation(context, R.anim.trans1)
        // Each tile gets its own entrance animation resource. setAnimation attaches it rather than
        // starting it, so it plays when the view is drawn as the screen first lays out.
        val saif1: ImageView = (findViewById(R.id.saif1))
        saif1.setAnimation(animation)

        // The same var is reassigned for each tile. Every view keeps its own reference to the
        // animation it was given, so reusing the variable does not affect earlier tiles.
        animation = AnimationUtils.loadAnimation(context, R.anim.trans2)
        val saif2: ImageView = (findViewById(R.id.saif2))
        saif2.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans3)
        val saif3: ImageView = (findViewById(R.id.saif3))
        saif3.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans4)
        val saif4: ImageView = (findViewById(R.id.saif4))
        saif4.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans5)
        val saif5: ImageView = (findViewById(R.id.saif5))
        saif5.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans6)
        val saif6: ImageView = (findViewById(R.id.saif6))
        saif6.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans7)
        val saif7: ImageView = (findViewById(R.id.saif7))
        saif7.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans8)
        val saif8: ImageView = (findViewById(R.id.saif8))
        saif8.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans9)
        val saif9: ImageView = (findViewById(R.id.saif9))
        saif9.setAnimation(animation)

        animation = AnimationUtils.loadAnimation(context, R.anim.trans10)
        val saif10: ImageView = (findViewById(R.id.saif10))
        saif10.setAnimation(animation)
        //----------------------------------------Button animation----------------
        saif1.setOnClickListener(object : View.OnClickListener {

            // Every tile listener follows the same order: attach the fade animation, start the
            // tile's activity, then show the interstitial if one is ready.
            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                // This looks up the same view already held in the outer tile variable. The fade is
                // attached with setAnimation, so it runs only when the tile is next redrawn.
                val saif: ImageView = (findViewById(R.id.saif1))
                saif.setAnimation(animation)

                // Button1 is the activity for the first tile. Each later tile pairs its number
                // with the matching ButtonN class.
                val intent = Intent(this@MainActivity, Button1::class.java)
                startActivity(intent)
                // isLoaded is false both before the first load completes and after the ad has been
                // shown but not yet reloaded. In either case the tap just opens the activity with
                // no ad.
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })

        saif2.setOnClickListener(object : View.OnClickListener {

            // This is the same pattern as the first tile, opening Button2 and sharing the single
            // interstitial.
            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif2))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button2::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif3.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif3))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button3::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif4.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif4))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button4::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif5.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // This is the fifth tile. An ad shown from any tile starts the sixty-second reload
                // cycle for all of them.
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif5))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button5::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })

        saif6.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif6))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button6::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif7.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif7))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button7::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif8.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif8))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button8::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif9.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif9))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button9::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })
        saif10.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // This is the last tile, opening Button10 with the same fade and ad gating.
                val animation: Animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
                val saif: ImageView = (findViewById(R.id.saif10))
                saif.setAnimation(animation)
                val intent = Intent(this@MainActivity, Button10::class.java)
                startActivity(intent)
                if (saifAds.isLoaded)
                    saifAds.show()
            }
        })

        //-----------------------------------------navigation drawerlayout----------------------
        val drawerLayout : DrawerLayout = findViewById(R.id.drawer_layout)

        val navigationView : NavigationView = findViewById(R.id.nav_view)

        // The toggle links the drawer to the toolbar's navigation icon, and the two strings
        // describe the open and closed states. Adding it as a drawer listener lets the icon follow
        // the drawer as it slides.
        val toggle = ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the icon match the drawer's current open or closed state once the views
        // exist.
        toggle.syncState()
        // The activity itself receives drawer selections, which arrive in
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this)

    }

    //-----------------------create option menu in menu share---------------------------
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true makes the inflated menu visible in the toolbar.
        return true

    }
    /**
     * The dialog layout is inflated with a null parent, which is why the InflateParams lint check
     * is suppressed.
     */
    @SuppressLint("InflateParams") override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when(item.itemId){
            // This sends plain text with a subject through a chooser, so the user picks a target
            // app every time instead of a default one.
            R.id.share-> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, "app place")
                        intent.putExtra(Intent.EXTRA_TEXT, "com.lanvilia.numbersunlimited")
                        startActivity(Intent.createChooser(intent, "Share Via"))
                    }

                // The privacy item shows the login_dialog layout in an alert whose only button is
                // a negative "ok". Passing null as that button's listener means a tap just
                // dismisses the dialog.
                R.id.privacy -> {
                    val context = this
                    val dialogView = LayoutInflater.from(context).inflate(R.layout.login_dialog, null)
                    val privacyDialog = AlertDialog.Builder(context).setView(dialogView).setNegativeButton("ok", null).show()

                    // Because of the ?. call, the listener is attached only if getButton returns a
                    // positive button for this dialog.
                    privacyDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // If that listener runs, it starts a new MainActivity and then
                            // dismisses the dialog.
                            val intent = Intent(this@MainActivity, MainActivity::class.java)
                            startActivity(intent)
                            privacyDialog.dismiss()
                        }
                    })
                }
                else->
                    super.onOptionsItemSelected(item)
            }
        // The super result is returned for every item, including share and privacy, after the when
        // has run.
        return super.onOptionsItemSelected(item)
        }

    /**
     * Every path closes the drawer and returns true, so each selection is reported as handled and
     * its item shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_rate -> {
                // The market scheme opens this app's page in an installed store app. If no
                // activity handles the scheme, a toast says so.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lanvilia.numbersunlimited")))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show()
                }
                // The drawer is closed inside the branch, and again after the when for every item.
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }

            // This sends the same plain-text share payload as the toolbar share item.
            R.id.nav_share -> {
                val shareintent = Intent(Intent.ACTION_SEND)
                shareintent.type = "text/plain"
                shareintent.putExtra(Intent.EXTRA_SUBJECT, "app place")
                shareintent.putExtra(Intent.EXTRA_TEXT, "com.lanvilia.numbersunlimited")
                startActivity(Intent.createChooser(shareintent, "Share Via"))
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }

            R.id.nav_more_app -> {
                // If no activity matches this intent, the catch shows the same toast as the rate
                // item instead of letting the exception escape.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("com.lanvilia.numbersunlimited")))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show()
                }
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }

            // Home needs nothing beyond closing the drawer.
            R.id.nav_home -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            // Update opens the same store page as rate and reports a missing handler the same way.
            R.id.update -> {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lanvilia.numbersunlimited")))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show()
                }
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
        }
        // This close runs for any item id, including ids that match no branch above.
        val drawerlayout : DrawerLayout = findViewById(R.id.drawer_layout)
        drawerlayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * While the drawer is open, back only closes it. Otherwise the default handling runs, which
     * finishes this activity.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                GravityCompat.START)
        }
        else
        {
            super.onBackPressed()
        }
    }
}
