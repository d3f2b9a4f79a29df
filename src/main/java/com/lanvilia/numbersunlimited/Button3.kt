/*
 * Opens a full-screen page with a toolbar, a banner ad and a five-page swipeable pager, using
 * layout button_a3 and the m3, c-series drawables and sms_c strings. The adapter maps pager
 * positions 0 to 4 to section numbers 1 to 5 and passes each number to a new fragment through its
 * arguments. The fragment picks that page's image, texts and phone number from the number, and a
 * tap on the page container opens the dialer with the number already entered.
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

class Button3 : AppCompatActivity() {
    /**
     * Assigned in onCreate; lateinit, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flag is applied before super.onCreate and before the content view is set, so
        // the page is inflated fullscreen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a3)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // setSupportActionBar must run first; otherwise supportActionBar is null and the !!
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The SDK is initialized with the app id string before the banner kawsarAdd is asked to
        // load a plain request.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)

        // Create the adapter that will return a fragment for each of the
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        val mViewPager:ViewPager = findViewById(R.id.container)
        // Only after this assignment does the pager call getCount and getItem to build its pages.
        mViewPager.adapter = mSectionsPagerAdapter
    }




 /**
  * Once a page fragment is created, FragmentPagerAdapter keeps it in the FragmentManager and
  * reuses it, so getItem is not called again for that position while it is kept.
  */
 inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Adds 1 because pages are numbered from 0 and sections from 1. For example, the third page,
     * position 2, becomes section 3.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        // Return a PlaceholderFragment (defined as a nested class below).
        return PlaceholderFragment.newInstance(position + 1)
    }

    /**
     * Must match the branches in onCreateView, which handle sections 1 to 5 only. Any extra page
     * would show the layout's default content with no tap action.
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
        /**
         * The view is inflated with attachToRoot false because the pager adds it to the container
         * itself.
         */
        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            val rootView: View = inflater.inflate(R.layout.fagment, container, false)
            // Throws if arguments is null, which happens when the fragment was not created by
            // newInstance. Only one of the five equality checks can match a given section.
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 1) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.m3)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_c1)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_c2)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_c3)
                // The tap target is the container with id full, not the share_c1 button whose text
                // is set just above.
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dial intent only fills the number into the dialer and does not place
                        // the call.
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100001")
                        startActivity(dialIntent)

                    }
                })




            }

            // Section 2 switches to drawable c1 and strings sms_c4 to sms_c6. Sections 3 to 5 keep
            // stepping one drawable and three strings forward.
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 2) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.c1)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_c4)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_c5)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_c6)


                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100002")
                        startActivity(dialIntent)

                    }
                })

            }
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 3) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.c2)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_c7)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_c8)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_c9)

                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100003")
                        startActivity(dialIntent)

                    }
                })

            }
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 4) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.c3)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_c10)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_c11)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_c12)


                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100004")
                        startActivity(dialIntent)

                    }
                })

            }
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 5) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.c4)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_c13)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_c14)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_c15)


                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100005")
                        startActivity(dialIntent)

                    }
                })

            }

            // Returned whether or not a branch matched. An unmatched section keeps the layout's
            // default image and texts and has no click listener.
            return rootView
        }

        companion object {
            /**
             * The shared key that links newInstance, which writes it, to onCreateView, which reads
             * it.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The fragment keeps the no-argument constructor and receives its data through a
                // Bundle, because the framework rebuilds fragments that way and restores their
                // arguments.
                val fragment =
                    PlaceholderFragment()
                val args = Bundle()
                args.putInt(
                    ARG_SECTION_NUMBER,
                    sectionNumber
                )
                // setArguments has to be called before the fragment is attached, so it is set
                // here, before the adapter hands the fragment to the pager.
                fragment.setArguments(args)
                return fragment
            }
        }
    }

}
