/*
 * Shows a full-screen page with a toolbar, a banner ad and a swipeable pager of five pages that
 * all share one fragment layout. onCreate sets up the window, toolbar and ad, then gives the pager
 * an adapter that turns page positions 0 to 4 into fragments carrying section numbers 1 to 5 in
 * their arguments Bundle. In onCreateView the fragment reads that number to pick one image, three
 * strings and one phone number, and a tap on the page's container opens the dialer with that
 * number. The section number is the only state passed from the adapter to the fragment.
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

class Button2 : AppCompatActivity() {
    /**
     * Set once in onCreate; because it is lateinit, reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag is put on the window before super.onCreate and setContentView, so it
        // is already in place when the layout is inflated.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a2)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Both !! calls depend on setSupportActionBar just above; without it supportActionBar
        // would be null and these lines would throw. Home-as-up shows a back arrow on the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The ads SDK is initialized with the app id from string resources before the banner with
        // id kawsarAdd loads its request. The request is built with no extra options.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)

        // Create the adapter that will return a fragment for each of the
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        val mViewPager:ViewPager = findViewById(R.id.container)
        // The pager only asks getCount and getItem for pages once this adapter is assigned.
        mViewPager.adapter = mSectionsPagerAdapter
    }


 /**
  * FragmentPagerAdapter keeps each page fragment it creates in the FragmentManager, so getItem
  * runs only the first time a position is needed, not on every swipe back to it.
  */
 inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Positions start at 0 and section numbers start at 1, so position 0 becomes section 1 and
     * position 4 becomes section 5.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        // Return a PlaceholderFragment (defined as a nested class below).
        return PlaceholderFragment.newInstance(position + 1)
    }

    /**
     * This count must match the five section branches in PlaceholderFragment.onCreateView. A sixth
     * page would get section 6, which no branch handles, so it would show the layout's default
     * content with no tap action.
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
         * Inflates the shared layout without attaching it, because the pager attaches it, then
         * fills it in for the section number stored in the arguments.
         */
        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            val rootView: View = inflater.inflate(R.layout.fagment, container, false)
            // arguments!! needs the fragment to have been built through newInstance; a fragment
            // made without arguments throws here. The five checks all test the same number, so for
            // sections 1 to 5 exactly one branch runs.
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 1) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.m2)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_b1)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_b2)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_b3)

                // The listener is set on the container with id full rather than on share_c1, so a
                // tap anywhere in that container starts the dial.
                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still places the call, so no call permission is needed.
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100001")
                        startActivity(dialIntent)



                    }
                })




            }

            // Section 2 uses drawable b1 and strings sms_b4 to sms_b6. Each later section moves on
            // by one drawable and three strings in the same pattern.
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 2) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.b1)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_b4)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_b5)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_b6)


                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100002")
                        startActivity(dialIntent)



                    }
                })

            }
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 3) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.b2)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_b7)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_b8)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_b9)

                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100003")
                        startActivity(dialIntent)



                    }
                })

            }
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 4) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.b3)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_b10)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_b11)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_b12)


                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100004")
                        startActivity(dialIntent)



                    }
                })

            }
            if(arguments!!.getInt(ARG_SECTION_NUMBER) == 5) {
                rootView.findViewById<ImageView>(R.id.image_iv).setImageResource(R.drawable.b4)
                rootView.findViewById<TextView>(R.id.text_tv).setText(R.string.sms_b13)
                rootView.findViewById<TextView>(R.id.text_tv1).setText(R.string.sms_b14)
                rootView.findViewById<Button>(R.id.share_c1).setText(R.string.sms_b15)


                rootView.findViewById<LinearLayout>(R.id.full).setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15550100005")
                        startActivity(dialIntent)



                    }
                })

            }

            // For a section number outside 1 to 5 the view comes back unchanged, with no click
            // listener.
            return rootView
        }

        companion object {
            /**
             * newInstance stores the section number under this key and onCreateView reads it back,
             * so both must use this constant.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The number goes into an arguments Bundle, not a constructor parameter, because
                // the framework re-creates fragments with the no-argument constructor and restores
                // the Bundle. This way the section survives re-creation.
                val fragment =
                    PlaceholderFragment()
                val args = Bundle()
                args.putInt(
                    ARG_SECTION_NUMBER,
                    sectionNumber
                )
                // Arguments have to be set before the fragment is attached to a FragmentManager,
                // so they are set here, straight after construction.
                fragment.setArguments(args)
                return fragment
            }
        }
    }

}
