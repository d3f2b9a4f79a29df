/*
 * Shows a fullscreen activity with a toolbar, a banner ad and a five-page ViewPager. onCreate sets
 * up the window, action bar and ad, then gives the pager a SectionsPagerAdapter whose getItem
 * builds a PlaceholderFragment for page position plus one. Each fragment reads that section number
 * back from its arguments Bundle in onCreateView. It then fills one shared layout with that
 * section's image, two texts and button label, and adds a tap handler that opens the dialer on a
 * section-specific number.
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

class Button4 : AppCompatActivity() {

    /**
     * Null until onCreate assigns it, and assigned only there.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Order matters here: the content view must be set before any findViewById, and
     * setSupportActionBar must run before supportActionBar is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Hides the status bar; done before setContentView so the layout is first attached to a
        // window that is already fullscreen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a4)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)


        val ab = supportActionBar
        // supportActionBar is non-null only because the toolbar was installed just above; without
        // that call this !! would throw.
        ab!!.setDisplayHomeAsUpEnabled(true)
        ab.setDisplayShowHomeEnabled(true)
        // The ads SDK is initialized with the app id string resource before the request below is
        // built and loaded into the view with id kawsarAdd.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById<AdView>(R.id.kawsarAdd)
        mAdView.loadAd(adRequest)
        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        val fm = supportFragmentManager
        mSectionsPagerAdapter = SectionsPagerAdapter(fm)

        // Set up the ViewPager with the sections adapter.
        val mViewPager = findViewById<ViewPager>(R.id.container)
        // Attaching the adapter starts page creation: the pager reads getCount, then calls getItem
        // for the visible page and its neighbour.
        mViewPager.adapter = mSectionsPagerAdapter
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {
        /**
         * Inflates one shared layout, then runs five separate if checks on the section number; for
         * sections 1 to 5 exactly one matches, and for any other value the view keeps its layout
         * defaults and gets no click handler.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // attachToRoot is false because the ViewPager adds the returned view to the container
            // itself.
            val rootView = inflater.inflate(R.layout.fagment, container, false)
            // arguments is set only by newInstance; a fragment created any other way has null
            // arguments and this !! throws.
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 1) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.m4)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_d1)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_d2)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_d3)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                // The handler sits on the whole full LinearLayout, not on the share_c1 button,
                // which only gets its label here.
                linearLayout.setOnClickListener( View.OnClickListener {



                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100001")
                    startActivity(dialIntent)
                })
            }

            // Same steps as section 1 with another image, strings and number; the checks are not
            // chained with else, so each is evaluated even after a match.
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 2) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.d1)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_d4)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_d5)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_d6)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {






                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100002")
                    startActivity(dialIntent)
                })
            }
            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 3) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.d2)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_d7)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_d8)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_d9)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {

                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100003")
                    startActivity(dialIntent)
                })
            }

            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 4) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.d3)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_d10)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_d11)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_d12)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {



                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100004")
                    startActivity(dialIntent)
                })
            }


            if (arguments!!.getInt(ARG_SECTION_NUMBER) == 5) {
                val imageView = rootView.findViewById<ImageView>(R.id.image_iv)
                imageView.setImageResource(R.drawable.d4)

                val textView = rootView.findViewById<TextView>(R.id.text_tv)
                textView.setText(R.string.sms_d13)

                val textView1 = rootView.findViewById<TextView>(R.id.text_tv1)
                textView1.setText(R.string.sms_d14)

                val button = rootView.findViewById<Button>(R.id.share_c1)
                button.setText(R.string.sms_d15)

                val linearLayout = rootView.findViewById<LinearLayout>(R.id.full)

                linearLayout.setOnClickListener( View.OnClickListener {


                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:+915550100005")
                    startActivity(dialIntent)
                })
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
                // The number is stored in the arguments Bundle rather than a field, so the
                // framework restores it when it recreates the fragment.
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
         * Pager positions start at 0 and sections at 1, so position 0 gives section 1 and position
         * 4 gives section 5.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a nested class above).
            return PlaceholderFragment.newInstance(position + 1)
        }

        /**
         * Matches the five section branches in onCreateView; a larger count would add pages left
         * at the layout's defaults.
         */
        override fun getCount(): Int {
            // Total number of pages.
            return 5
        }
    }
}
