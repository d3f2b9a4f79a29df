/*
 * Shows one category as a fullscreen screen of five swipeable pages, each with an image, three
 * texts and a tap target that opens the dialer. onCreate prepares the window, a toolbar with an up
 * arrow and a banner ad, then gives the ViewPager a SectionsPagerAdapter. The adapter turns each
 * 0-based page position into a 1-based section number and gets a fragment carrying it from
 * PlaceholderFragment.newInstance. onCreateView reads the number back from the fragment's
 * arguments and fills the shared layout with that section's drawable, strings and phone number.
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

@Suppress("DEPRECATION")
class Button8 : AppCompatActivity() {

    /**
     * The [androidx.viewpager.widget.PagerAdapter] that will provide
     * fragments for each of the sections. We use a
     * [FragmentPagerAdapter] derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * [androidx.fragment.app.FragmentStatePagerAdapter].
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Requests a fullscreen window, hiding the status bar, before the content view is
        // installed.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // button_a8 must define toolbar, kawsarAdd and container, since each is looked up below
        // and used with no null check.
        setContentView(R.layout.button_a8)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // This is only valid after setSupportActionBar above, because without a toolbar installed
        // supportActionBar can be null and the !! throws. CategoryScreensTest checks this up flag
        // and that the manifest names MainActivity as this screen's parent.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //add bannar -----------------------
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById<AdView>(R.id.kawsarAdd)
        mAdView.loadAd(adRequest)
        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        val mViewPager = findViewById<ViewPager>(R.id.container)
        mViewPager.adapter = mSectionsPagerAdapter
    }


    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, and
         * later finds that fragment again by tag. Position 0 becomes section 1 and position 4
         * becomes section 5.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1)
        }

        /**
         * Positions 0 to 4 map to sections 1 to 5, which are exactly the numbers onCreateView has
         * branches for.
         */
        override fun getCount(): Int {
            // Show 5 total pages.
            return 5
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Every page inflates the same layout, and only the branches below tell the pages
            // apart. attachToRoot is false because the pager adds the view itself.
            val rootView = inflater.inflate(R.layout.fagment, container, false)
            // arguments is set only by newInstance, so a fragment built any other way makes the !!
            // throw. The ifs are independent and at most one matches. A number outside 1 to 5
            // leaves the page as inflated, with no click listener.
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 1) {
                // Section 1 uses drawable m8 and strings sms_h1 to sms_h3. Each later section k
                // uses drawable h(k-1) and strings sms_h(3k-2) to sms_h(3k); for example, section
                // 4 uses h3 and sms_h10 to sms_h12.
                rootView.findViewById<ImageView>(R.id.image_iv)
                    .setImageResource(R.drawable.m8)
                rootView.findViewById<TextView>(R.id.text_tv)
                    .setText(R.string.sms_h1)
                rootView.findViewById<TextView>(R.id.text_tv1)
                    .setText(R.string.sms_h2)
                rootView.findViewById<Button>(R.id.share_c1)
                    .setText(R.string.sms_h3)

                // The whole LinearLayout full is the tap target, not only the share_c1 button.
                rootView.findViewById<LinearLayout>(R.id.full)

                    .setOnClickListener {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // places the call, so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL)
                        // CategoryScreensTest expects this to be "tel:" plus the text set on
                        // text_tv1 above, here sms_h2, so the string resource and this literal
                        // must change together.
                        intent.data = Uri.parse("tel:+15555550101")
                        startActivity(intent)
                            }

            }
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 2) {
                rootView.findViewById<ImageView>(R.id.image_iv)
                    .setImageResource(R.drawable.h1)
                rootView.findViewById<TextView>(R.id.text_tv)
                    .setText(R.string.sms_h4)
                rootView.findViewById<TextView>(R.id.text_tv1)
                    .setText(R.string.sms_h5)
                rootView.findViewById<Button>(R.id.share_c1)
                    .setText(R.string.sms_h6)

                rootView.findViewById<LinearLayout>(R.id.full)

                    .setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // This must equal "tel:" plus sms_h5, the text this page shows in
                        // text_tv1.
                        intent.data = Uri.parse("tel:+15555550102")
                        startActivity(intent)
                         }

            }


            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 3) {
                rootView.findViewById<ImageView>(R.id.image_iv)
                    .setImageResource(R.drawable.h2)
                rootView.findViewById<TextView>(R.id.text_tv)
                    .setText(R.string.sms_h7)
                rootView.findViewById<TextView>(R.id.text_tv1)
                    .setText(R.string.sms_h8)
                rootView.findViewById<Button>(R.id.share_c1)
                    .setText(R.string.sms_h9)

                rootView.findViewById<LinearLayout>(R.id.full)

                    .setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // This must equal "tel:" plus sms_h8, the text this page shows in
                        // text_tv1.
                        intent.data = Uri.parse("tel:+15555550103")
                        startActivity(intent)
                         }

            }
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 4) {
                rootView.findViewById<ImageView>(R.id.image_iv)
                    .setImageResource(R.drawable.h3)
                rootView.findViewById<TextView>(R.id.text_tv)
                    .setText(R.string.sms_h10)
                rootView.findViewById<TextView>(R.id.text_tv1)
                    .setText(R.string.sms_h11)
                rootView.findViewById<Button>(R.id.share_c1)
                    .setText(R.string.sms_h12)

                rootView.findViewById<LinearLayout>(R.id.full)

                    .setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // This must equal "tel:" plus sms_h11, the text this page shows in
                        // text_tv1.
                        intent.data = Uri.parse("tel:+15555550104")
                        startActivity(intent)
                         }

            }

            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 5) {
                rootView.findViewById<ImageView>(R.id.image_iv)
                    .setImageResource(R.drawable.h4)
                rootView.findViewById<TextView>(R.id.text_tv)
                    .setText(R.string.sms_h13)
                rootView.findViewById<TextView>(R.id.text_tv1)
                    .setText(R.string.sms_h14)
                rootView.findViewById<Button>(R.id.share_c1)
                    .setText(R.string.sms_h15)

                rootView.findViewById<LinearLayout>(R.id.full)

                    .setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // This must equal "tel:" plus sms_h14, the text this page shows in
                        // text_tv1.
                        intent.data = Uri.parse("tel:+15555550105")
                        startActivity(intent)
                            }

            }


            return rootView
        }
        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The framework recreates fragments through the no-argument constructor. That is
                // why the section number travels in the arguments bundle, which is restored with
                // the fragment.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                // This is the same key onCreateView reads. getInt returns 0 for a missing key,
                // which matches no branch there.
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }
}
