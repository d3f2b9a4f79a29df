/*
 * Shows a swipeable five-page screen under a toolbar and a banner ad, where each page binds an
 * image, two text lines and a button label and opens the dialer when tapped. onCreate sets up the
 * window, toolbar and ad, then gives a SectionsPagerAdapter to the ViewPager. The adapter turns
 * each zero-based page position into a one-based section number for
 * PlaceholderFragment.newInstance. The fragment keeps that number in its arguments Bundle, and
 * onCreateView reads it back to choose the drawable, strings and tel URI to put into the shared
 * fagment layout.
 */
package com.lanvilia.numbersunlimited

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Button1 : AppCompatActivity() {
    /**
     * Assigned only in onCreate; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag is passed as both value and mask, so only that bit of the window
        // flags changes and the status bar is hidden for this screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a1)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar must run first; without it supportActionBar stays null and the !!
        // below throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The ad SDK is initialized with the app id from the kt_bannar_app_id string before the
        // banner below loads its request.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        // The AdView must exist in button_a1; if kawsarAdd is missing, findViewById yields null
        // and the loadAd call throws.
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)
        // The adapter works through supportFragmentManager, so pages restored after a
        // configuration change come back from that manager rather than from new getItem calls.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.container).adapter = mSectionsPagerAdapter
    }

    /**
     * Supplies a fixed set of pages at positions 0 to 4 and builds each page's fragment on demand.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Shifts to one-based numbers: position 0 gives section 1 and the first branch in
            // onCreateView, and position 4 gives section 5.
            return PlaceholderFragment.newInstance(position + 1)
        }

        override fun getCount(): Int {
            // Must match the five branches in onCreateView; a count of 6 would produce section 6,
            // which no branch handles, leaving that page with the layout's default contents.
            return 5
        }
    }

    /**
     * Declared as a nested class, not an inner one, so the framework can recreate it through its
     * no-argument constructor; its only input is the arguments Bundle.
     */
    class PlaceholderFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            // attachToRoot is false because the ViewPager adds the returned view to its container
            // itself.
            val rootView = inflater.inflate(R.layout.fagment, container, false)
            // arguments!! throws if the fragment was created without newInstance. The five checks
            // compare against different numbers, so at most one branch binds the views.
            if (arguments!!.getInt(
                    ARG_SECTION_NUMBER
                ) == 1
            ) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.m1)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_a1)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_a2)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_a3)
                // Tapping anywhere in the full container opens the dialer with the number filled
                // in; ACTION_DIAL does not place the call and needs no call permission.
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550101")
                    startActivity(intent)
                }
            }
            if (arguments!!.getInt(
                    ARG_SECTION_NUMBER
                ) == 2
            ) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.a1)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_a4)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_a5)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_a6)
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550102")
                    startActivity(intent)
                }
            }
            if (arguments!!.getInt(
                    ARG_SECTION_NUMBER
                ) == 3
            ) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.a2)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_a7)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_a8)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_a9)
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550103")
                    startActivity(intent)
                }
            }
            if (arguments!!.getInt(
                    ARG_SECTION_NUMBER
                ) == 4
            ) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.a3)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_a10)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_a11)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_a12)
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550104")
                    startActivity(intent)
                }
            }
            if (arguments!!.getInt(
                    ARG_SECTION_NUMBER
                ) == 5
            ) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.a4)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_a13)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_a14)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_a15)
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550105")
                    startActivity(intent)
                }
            }
            // Returned even when no branch matched, in which case the views keep whatever the
            // layout defines.
            return rootView
        }

        companion object {
            private const val ARG_SECTION_NUMBER = "section_number"
            /**
             * Puts the section number in the arguments Bundle because that Bundle is saved and
             * handed back when the framework recreates the fragment, while constructor parameters
             * would be lost.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                val fragment =
                    PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }
}
