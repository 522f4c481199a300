/*
 * Shows a grid of VOD titles, channels or programmes, built from the arguments that newInstance
 * packs. onCreate injects and creates the view model and passes it the arguments for the toolbar.
 * onViewCreated sets up the grid, then calls subscribe with VOD and playbill click callbacks. The
 * view model emits a SeeAllView whose adapter is attached to the grid and whose titles feed the
 * toolbar getters. Other LiveData streams drive the progress dialog, the sort-menu flag, favourite
 * channel updates and VOD favourite refreshes, and sort menu picks go back to the view model.
 */
package com.huawei.bulgaria.components.my_tv.see_all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.IntDef
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.base.BaseDialogFragment
import com.huawei.bulgaria.components.main.MainActivity
import com.huawei.bulgaria.components.my_tv.PlaybillSwimlaneAdapter
import com.huawei.bulgaria.components.my_tv.adapters.ChannelsSwimlaneAdapter
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelsDialogFragment
import com.huawei.bulgaria.components.vod.VodCategoryAdapter
import com.huawei.bulgaria.di.factory.ViewModelFactory
import com.huawei.bulgaria.widgets.RecyclerControls
import com.huawei.bulgaria.ws.AppParameters
import com.huawei.bulgaria.ws.beans.Channel
import com.huawei.bulgaria.ws.beans.Content
import com.huawei.bulgaria.ws.beans.Playbill
import com.huawei.bulgaria.ws.beans.Vod
import kotlinx.android.synthetic.main.fragment_see_all.view.*
import javax.inject.Inject

class SeeAllFragment : BaseDialogFragment(),
    ChannelsSwimlaneAdapter.IChannelClickListener,
    PlaybillSwimlaneAdapter.PlaybillCallback, FilterMenuListener{

    companion object {

        /**
         * Keys of the arguments bundle, which is handed whole to the view model's initToolbar and
         * subscribe.
         */
        const val FRAGMENT_TITLE_STR_KEY = "_fragment_title_str_key"
        const val FRAGMENT_TITLE_RES_KEY = "_fragment_title_res_key"
        const val RECYCLER_ITEMS_KEY = "_vod_items_key"
        const val FRAGMENT_FAVORITE_KEY = "_fragment_favorite_key"
        const val FRAGMENT_RECOMMENDED_VOD_KEY = "_fragment_recommended_key"
        const val CATALOGUE_ID_FLAG_KEY = "_fragment_catalogue_id_key"
        const val FILTER_OPTION_FLAG_KEY = "_fragment_filter_flag_key"
        const val RECYCLER_ITEM_TYPE_KEY = "_fragment_item_type_key"

        /**
         * Used both for the grid's span count and for the column width given to RecyclerControls
         * adapters, so the two always match.
         */
        private const val SPAN_COUNT_TABLET = 8
        private const val SPAN_COUNT_PHONE = 3

        /**
         * Values stored under RECYCLER_ITEM_TYPE_KEY, derived from the class of the first list
         * item.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_VOD = 1
        const val TYPE_CHANNEL = 2
        const val TYPE_PLAYBILL = 3

        @IntDef(TYPE_UNKNOWN, TYPE_VOD, TYPE_CHANNEL, TYPE_PLAYBILL)
        annotation class ItemTypeDef

        /**
         * JvmOverloads gives Java callers overloads that drop trailing defaulted parameters. The
         * title resource key is never set here, so a title can only come in as a string.
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            fragmentTitle: String? = null,
            recyclerViewItems: List<Any>? = null,
            favoritesFragment: Boolean = false,
            showFilterOption: Boolean = false,
            catalogueId: String? = null,
            isRecommendedVodsFragment: Boolean = false
        ): SeeAllFragment {
            val args = bundleOf(
                Pair(CATALOGUE_ID_FLAG_KEY, catalogueId),
                Pair(FRAGMENT_TITLE_STR_KEY, fragmentTitle),
                Pair(RECYCLER_ITEMS_KEY, recyclerViewItems),
                Pair(FILTER_OPTION_FLAG_KEY, showFilterOption),
                Pair(FRAGMENT_FAVORITE_KEY, favoritesFragment),
                Pair(FRAGMENT_RECOMMENDED_VOD_KEY, isRecommendedVodsFragment),
                Pair(RECYCLER_ITEM_TYPE_KEY, getItemType(recyclerViewItems))
            )

            return SeeAllFragment().apply {
                arguments = args
            }
        }

        @ItemTypeDef
        private fun getItemType(items: List<Any>?): Int {
            // An empty list gives TYPE_UNKNOWN here. A null list skips this branch, but
            // items?.get(0) is then null and also falls to TYPE_UNKNOWN. For example, [Channel,
            // Vod] gives TYPE_CHANNEL, because only the first element is checked.
            return if (items?.size == 0) {
                TYPE_UNKNOWN
            } else {
                when (items?.get(0)) {
                    is Vod -> TYPE_VOD
                    is Channel -> TYPE_CHANNEL
                    is Playbill -> TYPE_PLAYBILL
                    else -> TYPE_UNKNOWN
                }
            }
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private var mViewModel: SeeAllViewModel? = null

    private var mShowSort: Boolean = false
    /**
     * Stays -1 until the first SeeAllView arrives, and the toolbar getters return whatever these
     * hold at the time.
     */
    var mFragmentTitleRes: Int = -1
    var mFragmentTitleStr: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inject ViewModel
        BaseApplication.getBaseComponent().inject(this)
        // Injection must run first, because mViewModelFactory is lateinit and reading it earlier
        // throws.
        mViewModel =
            ViewModelProvider(this, mViewModelFactory).get(SeeAllViewModel::class.java)
        // The toolbar state is set up before the observer is attached, so the filter flag the view
        // model posts is picked up.
        mViewModel?.initToolbar(arguments)
        initToolbarObserver()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_see_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        // subscribe runs after setUpLayout, because its emissions reach initObservers, which
        // assigns the adapter to rvItems. The callbacks passed here start VOD or programme
        // playback.
        mViewModel?.subscribe(arguments, object :VodCategoryAdapter.VodClickCallback{
            override fun onVodClick(vod: Vod) {
                mFragmentUpdateCallback?.startVod(vod, 0, false)
            }
        }, object :PlaybillSwimlaneAdapter.PlaybillCallback{
            override fun onPlaybillClick(playbill: Playbill) {
                mFragmentUpdateCallback?.startProgram(null, playbill, false, 0, false)
            }
        })
        initObservers()
    }

    private fun setUpLayout() {
        val spanCount = if (AppParameters.isTablet()) SPAN_COUNT_TABLET else SPAN_COUNT_PHONE

        // setup recyclerView with spanCount
        view!!.rvItems.layoutManager = GridLayoutManager(context, spanCount)
        val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        itemDecoration.setDrawable(
            resources
                .getDrawable(R.drawable.item_divider, context?.theme)
        )
        view!!.rvItems.addItemDecoration(itemDecoration)
    }

    private fun initToolbarObserver() {
        // Observed with the fragment itself rather than viewLifecycleOwner, because it is
        // registered in onCreate, before any view exists.
        mViewModel?.filterMutableLiveData?.observe(this, object : Observer<Boolean> {
            override fun onChanged(show: Boolean?) {
                // A null value would throw here, so the view model must post only true or false.
                mShowSort = show!!
            }
        })
    }

    private fun initObservers() {
        mViewModel?.seeAllViewMutableLiveData?.observe(viewLifecycleOwner, object : Observer<SeeAllView> {
            override fun onChanged(view: SeeAllView?) {
                // A new adapter replaces the old one on every emission, and the click and
                // favourites listeners are reattached each time.
                val adapter = view!!.adapter

                if (adapter is RecyclerControls) {
                    val spanCount = if (AppParameters.isTablet()) SPAN_COUNT_TABLET else SPAN_COUNT_PHONE

                    // If the swimlane is required to have a fixed number of columns,
                    // calculate the width of item as follow: (screenWidth/spanCount) - (spacingSize*2)
                    adapter.setColumnWidth(calculateColumnWidth(spanCount, R.dimen.spacing_small))
                    adapter.setIsSeeAllFragment(true)
                }
                if (adapter is ChannelsSwimlaneAdapter) {
                    adapter.setOnChannelClickListener(this@SeeAllFragment)
                    adapter.setFavoritesClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            openChannelsDialog()
                        }
                    })
                    // The favourites flag comes from the emitted SeeAllView, not from
                    // FRAGMENT_FAVORITE_KEY directly.
                    adapter.setCreateAddToFavoritesView(view.isFavorites)
                }
                // The outer fragment's view is needed here, because the parameter named view
                // shadows it.
                this@SeeAllFragment.view!!.rvItems.adapter = adapter
                mFragmentTitleRes = view.fragmentNameRes
                mFragmentTitleStr = view.fragmentName
            }
        })
        mViewModel?.progressBarLiveData?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(show: Boolean?) {
                // A null value throws, and each true opens a progress dialog through mDialogUtils.
                if (show!!) {
                    mDialogUtils.showProgressDialog(context)
                } else {
                    mDialogUtils.hideProgressDialog()
                }
            }
        })

        //region updating favorites items in See All fragment
        mViewModel?.favoriteChannelsData?.observe(viewLifecycleOwner, object : Observer<List<Channel>> {
            override fun onChanged(channels: List<Channel>?) {
                // Favourite channel updates are applied only when the grid currently shows
                // channels, and are ignored for VOD or programme lists.
                if (view!!.rvItems.adapter is ChannelsSwimlaneAdapter) {
                    (view!!.rvItems?.adapter as ChannelsSwimlaneAdapter).changeDataSet(channels)
                }
            }
        })
        //endregion

        mViewModel?.refreshVodFavoriteData?.observe(viewLifecycleOwner,
            object : Observer<Set<Content>> {
                override fun onChanged(vodList: Set<Content>?) {

                    // The set is copied into a new list before it is handed to getVods.
                    val vodList = ArrayList(vodList);

                    mViewModel?.getVods(vodList);
                }
            })
    }

    override fun shouldHideActionDetails(): Boolean {
        return true
    }

    override fun shouldShowUpArrow(): Boolean {
        return true
    }

    fun calculateColumnWidth(columnCount: Int, @DimenRes paddingDimensionId: Int): Int {
        val displayMetrics = resources.displayMetrics
        val itemMargin = resources.getDimensionPixelSize(paddingDimensionId)
        // Integer division per column minus a margin on each side. For example, a width of 1080
        // px, 3 columns and an 8 px margin give 1080/3 − 16 = 344 px.
        return displayMetrics.widthPixels / columnCount - (itemMargin * 2)
    }

    fun openChannelsDialog() {
        mFragmentUpdateCallback?.updateFragment(
            ChannelsDialogFragment.newInstance(),
            true
        )
    }

    override fun shouldShowFilterActionDetails(): Boolean {
        return mShowSort
    }

    override fun getToolbarTitleString(): String? {
        return mFragmentTitleStr
    }
    override fun getToolbarTitle(): Int {
        return mFragmentTitleRes
    }

    override fun onChannelClick(channel: Channel) {
        if (activity is MainActivity) {
            // A status of 3 shows the alert instead of starting the channel. Nothing happens at
            // all unless the host activity is MainActivity.
            if(channel.status == 3){
                showAlertDialog(
                    getString(R.string.error_channel_info_label),
                    getString(R.string.error_unauthorized_channel_label)
                )
            }else{
                (activity as MainActivity).startChannel(channel, false, 0,false);
            }
        }
    }
    override fun onPlaybillClick(playbill: Playbill) {
    }


    override fun onItemWithIdClick(menuResId: Int) {
        // Menu ids other than these three are ignored.
        when (menuResId) {
            R.id.name -> {
                mViewModel?.sortByName()
            }
            R.id.year -> {
                mViewModel?.sortByYear()
            }
            R.id.recommended -> {
                mViewModel?.sortByRecommended()
            }
        }
    }

}
