/*
 * Shows a fullscreen activity with a toolbar, a banner ad and a ViewPager of five pages. onCreate
 * prepares the window, action bar and ad, then connects the pager to a SectionsPagerAdapter. For
 * pager position p, the adapter creates a PlaceholderFragment carrying section p + 1 in its
 * arguments. onCreateView uses that number to choose the image, the two texts, the button label
 * and the number that a tap on the page sends to the dialer.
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

class Button5 : AppCompatActivity() {

    /**
     * Stays null until onCreate sets it; nothing else writes it.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * Steps must keep this order: window flag, layout, toolbar, ad, then pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of setContentView so the layout is first attached to a window that is already
        // fullscreen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a5)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        // The !! holds because setSupportActionBar ran on the previous lines; reading
        // supportActionBar earlier would give null.
        ab!!.setDisplayHomeAsUpEnabled(true)
        ab.setDisplayShowHomeEnabled(true)

        // Initialization with the app id resource comes before the banner in kawsarAdd is asked to
        // load.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById<AdView>(R.id.kawsarAdd)
        mAdView.loadAd(adRequest)


        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        val fm = supportFragmentManager
        // The adapter adds its fragments to this activity's fragment manager.
        mSectionsPagerAdapter = SectionsPagerAdapter(fm)


        val mViewPager = findViewById<ViewPager>(R.id.container)
        // From here the pager calls getCount and then getItem for the shown page and the page next
        // to it.
        mViewPager.adapter = mSectionsPagerAdapter
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {
        /**
         * A single layout is inflated and then adjusted by five independent if blocks keyed on the
         * section number; a number outside 1 to 5 matches none, leaving the view with its layout
         * defaults and no click handler.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {


            // Passing false leaves attaching the view to the ViewPager.
            val rootView = inflater.inflate(R.layout.fagment, container, false)
            // arguments is non-null only for fragments made by newInstance; otherwise this !!
            // throws.
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 1) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.m5)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_e1)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_e2)

                val button = rootView.findViewById<Button>(R.id.share_c1)

                button.setText(R.string.sms_e3)



                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                // The tap target is the full LinearLayout; share_c1 receives only its label text
                // in this method.
                linearLayout.setOnClickListener (View.OnClickListener {



                    // ACTION_DIAL fills in the number in the dialer app; the user still has to
                    // start the call.
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100001")
                    startActivity(dialIntent)

                })

            }

            // Repeats the section 1 steps with different resources and number; since these are
            // separate ifs rather than else-if, every check runs even after one matches.
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 2) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.e1)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_e4)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_e5)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_e6)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {



                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100002")
                    startActivity(dialIntent)
                })
            }

            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 3) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.e2)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_e7)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_e8)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_e9)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {



                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100003")
                    startActivity(dialIntent)
                })
            }

            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 4) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.e3)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_e10)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_e11)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_e12)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {



                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100004")
                    startActivity(dialIntent)

                })
            }

            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 5) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.e4)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_e13)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_e14)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_e15)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {


                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100005")
                    startActivity(dialIntent)
                })
            }


            // Returned whether or not any section block matched.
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
                // The section number is kept in the arguments Bundle so it is restored when the
                // framework recreates the fragment with its no-argument constructor.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.setArguments(args)
                return fragment
            }
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        /**
         * Converts the zero-based position into a one-based section: position 2 becomes section 3.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a nested class above).
            return PlaceholderFragment.newInstance(position + 1)
        }

        /**
         * Kept equal to the five section blocks in onCreateView; more pages would show only the
         * layout's defaults.
         */
        override fun getCount(): Int {
            // Total number of pages.
            return 5
        }
    }


}
