/*
 * Builds a full-screen activity whose ViewPager shows five swipeable pages, each with its own
 * picture, two texts, a button caption and a tap-to-dial number. After the toolbar and banner ad
 * are ready, onCreate attaches a SectionsPagerAdapter. The adapter adds one to each page position
 * and creates a PlaceholderFragment through newInstance, which saves the resulting section number
 * in the fragment's arguments. onCreateView reads that number back and fills the shared fagment
 * layout with the matching drawable, string resources and tel URI.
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

class Button10 : AppCompatActivity() {
    /**
     * lateinit: set in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        // Using FLAG_FULLSCREEN as both the flags and the mask changes only that bit, hiding the
        // status bar while this activity is shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_b10)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // After setSupportActionBar the action bar is present, so the !! below does not throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Starts the ad SDK with the id from kt_bannar_app_id before the banner request below is
        // loaded.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        // The request uses the builder's defaults; the kawsarAdd view has to be present in
        // button_b10, or the call on the missing view throws.
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)
        // Pages belong to supportFragmentManager, so after recreation existing page fragments are
        // restored from it instead of being built again by getItem.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.container).adapter = mSectionsPagerAdapter
    }


    /**
     * Fixed pager of pages 0 to 4, each created lazily as a PlaceholderFragment.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Example: page 2 (third page) becomes section 3 and selects the j7 to j9 strings and
            // drawable j2.
            return PlaceholderFragment.newInstance(position + 1)
        }

        override fun getCount(): Int {
            // Tied to the five section branches; raising it without adding a branch yields a page
            // no branch fills.
            return 5
        }
    }

    /**
     * Kept as a nested class so it can be rebuilt through its no-argument constructor; it receives
     * its section only through arguments.
     */
    class PlaceholderFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            // Inflated without attaching because the pager adds the view to its container.
            val rootView = inflater.inflate(R.layout.fagment, container, false)
            // arguments!! throws when the fragment was made without newInstance. Each check tests
            // a different section, so only the matching branch sets the views and click listener.
            if (arguments!!.getInt(
                    ARG_SECTION_NUMBER
                ) == 1
            ) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.m10)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_j1)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_j2)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_j3)
                // The listener covers the whole full container; ACTION_DIAL only fills the dialer
                // with the number, so no call permission is needed.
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
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.j1)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_j4)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_j5)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_j6)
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
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.j2)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_j7)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_j8)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_j9)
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
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.j3)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_j10)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_j11)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_j12)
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
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.j4)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_j13)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_j14)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_j15)
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550105")
                    startActivity(intent)
                }
            }
            // Returned whether or not a branch matched; an unmatched section keeps the layout's
            // default views.
            return rootView
        }

        companion object {
            private const val ARG_SECTION_NUMBER = "section_number"
            /**
             * Stores the section in the arguments Bundle, which the framework keeps and restores
             * across fragment recreation.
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
