/*
 * Builds the three onboarding pages for a ViewPager from parallel resource arrays. instantiateItem
 * inflates a page, fills its title, text, icon, background and top banner from the entries at the
 * page's position, adds it to the container and returns the view itself as the page key;
 * destroyItem removes it and isViewFromObject matches by identity.
 */
package com.huawei.bulgaria.components.more.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.huawei.bulgaria.R
import com.huawei.bulgaria.ws.AppParameters

class OnboardingAdapter : PagerAdapter() {

    /**
     * All six arrays are indexed by page position and hold three entries in the same page order.
     */
    private val mTopMobileBannerImages = arrayOf(R.drawable.back_mob_1, R.drawable.back_mob_2,
            R.drawable.back_mob_3)

    private val mTopTabletBannerImages = arrayOf(R.drawable.back_tab_1, R.drawable.back_tab_2,
            R.drawable.back_tab_3)

    private val mBottomBannerImageResources = intArrayOf(
            R.drawable.ic_onboarding_my_tv,
            R.drawable.ic_onboarding_search,
            R.drawable.ic_onboarding_vod)

    private val mBckgResources = intArrayOf(
            R.drawable.gradiend_background_purple,
            R.drawable.gradient_background_orange,
            R.drawable.gradient_background_blue)

    private val mTitles = arrayOf(R.string.menu_item_my_tv, R.string.word_search, R.string.menu_item_vod)
    private val mText = arrayOf(R.string.onboarding_first_screen_desc_label,
            R.string.onboarding_second_screen_desc_label,
            R.string.onboarding_third_screen_desc_label)

    /**
     * Position 1 yields the search title, the second description, the search icon, the orange
     * gradient and the second banner image.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(collection.context).inflate(R.layout.item_onboarding, collection, false) as ViewGroup

        layout.findViewById<TextView>(R.id.tvBottomBannerTitle).text = layout.context.getString(mTitles[position])
        layout.findViewById<TextView>(R.id.tvBottomBannerText).text = layout.context.getString(mText[position])
        layout.findViewById<ImageView>(R.id.ivBottomBannerIcon).setImageResource(mBottomBannerImageResources[position])

        layout.setBackgroundResource(mBckgResources[position])

        // The top banner picks the tablet or mobile set by device type; the bottom content is
        // shared by both.
        if (AppParameters.isTablet()) {
            layout.findViewById<SimpleDraweeView>(R.id.sdvTopBanner).setImageResource(mTopTabletBannerImages[position])
        } else {
            layout.findViewById<SimpleDraweeView>(R.id.sdvTopBanner).setImageResource(mTopMobileBannerImages[position])
        }

        collection.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are detached from the container when destroyed
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Must stay equal to the array lengths; a larger count would index past them in
        // instantiateItem.
        return 3
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
