/*
 * Shows a three-page onboarding pager and keeps its next, previous and skip controls in step with
 * the page. mPageNumber tracks the page: swipes set it through the page-change listener, while the
 * next and previous buttons change it and then move the pager. setPage adjusts the controls for
 * pages 0 and 2 and resets them for page 1. Skip opens the main screen.
 */
package com.huawei.bulgaria.components.more.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.base.BaseActivity
import com.huawei.bulgaria.components.main.MainActivity
import com.huawei.bulgaria.utils.SharedPreferencesManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.onboarding_screen_activity.*

class OnboardingActivity : BaseActivity() {

    companion object {
        private var FROM_MAIN = "from main"

        /**
         * Passing isFromMain as true shows the back arrow and hides skip in place of the normal
         * entry controls.
         */
        fun startActivity(context: Context, isFromMain: Boolean) {
            val intent = Intent(context, OnboardingActivity::class.java).apply {
                putExtra(FROM_MAIN, isFromMain)
            }
            context.startActivity(intent)
        }
    }

    private var mPageNumber = 0

    @Inject
    lateinit var mSharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_screen_activity)

        // Injection runs after setContentView and before initLayout, so injected fields are set
        // before any listener is wired.
        BaseApplication.getBaseComponent().inject(this)

        initLayout()
    }

    private fun initLayout() {
        pager.adapter = OnboardingAdapter()
        // With three pages, a limit of 3 keeps all of them instantiated once created.
        pager.offscreenPageLimit = 3
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setPage(position)
                mPageNumber = position
            }

        })
        dots.attachViewPager(pager)
        // The listener reacts to page changes, so the starting page's controls are set directly
        // here.
        setPage(0)

        if (intent.getBooleanExtra(FROM_MAIN, false)) {
            ivBack.visibility = View.VISIBLE
            tvSkip.visibility = View.GONE
        }

        tvNext.setOnClickListener {
            // Next is hidden on page 2, so from page 1 this moves to 2 and setPage switches the
            // skip label to done.
            mPageNumber++
            setPage(mPageNumber)
            pager.setCurrentItem(mPageNumber, true)
        }

        tvPrevious.setOnClickListener {
            mPageNumber--
            setPage(mPageNumber)
            pager.setCurrentItem(mPageNumber, true)
        }

        ivBack.setOnClickListener { onBackPressed() }

        tvSkip.setOnClickListener {
            // The label reads done only after setPage has run for page 2, so finishing the last
            // page records the profile while an early skip does not.
            if (tvSkip.text.toString() == getString(R.string.word_done)) {
                sharedPreferencesManager.setLoggedProfile(mApiFactory.currentProfile.id)
            }

            MainActivity.startActivity(this)
        }
    }

    private fun setPage(page: Int) {
        when (page) {
            0 -> {
                tvPrevious.visibility = View.INVISIBLE
            }

            2 -> {
                tvSkip.text = getString(R.string.word_done)
                tvNext.visibility = View.INVISIBLE
            }

            else -> {
                tvSkip.text = getString(R.string.word_skip)
                tvNext.visibility = View.VISIBLE
                tvPrevious.visibility = View.VISIBLE
            }
        }
    }
}
