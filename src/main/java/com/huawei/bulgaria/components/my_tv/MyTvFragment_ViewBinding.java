/*
 * Binds the views of a MyTvFragment layout to the fragment's fields and wires six "see all" text
 * views to the fragment's click handlers, following Butter Knife's Unbinder contract. The
 * constructor looks up each view under the given root and assigns it to the target's field. For
 * each clickable view it also keeps its own reference, so the listener can be removed later.
 * unbind() nulls the fragment's view fields, detaches the six listeners and drops the target, and
 * a second call throws. The divider drawable is loaded from the root view's context when the
 * binding is built.
 */
package com.huawei.bulgaria.components.my_tv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class MyTvFragment_ViewBinding implements Unbinder
{
	/**
	 * Fragment whose fields are filled in. unbind() sets it to null, and that null is how a
	 * repeated unbind is detected.
	 */
	private MyTvFragment target;

	/**
	 * These six fields keep the clickable views so unbind() can clear their listeners. They belong
	 * to this binding, not to the fragment, whose own fields are nulled separately.
	 */
	private View mSeeAllTopChannelsView;
	private View mSeeAllContinueWatchingCatchupView;
	private View mSeeAllContinueWatchingMoviesView;
	private View mSeeAllFavoriteChannelsView;
	private View mSeeAllFavoriteVodsView;
	private View mSeeAllRecommendedView;

	public MyTvFragment_ViewBinding(final MyTvFragment target, View source)
	{
		this.target = target;

		// Reused holder for each clickable view, because the same view is both cast into a
		// fragment field and given a listener.
		View view;
		// findRequiredViewAsType throws an IllegalStateException quoting the description string if
		// the id is absent or the view has another type. A layout that drops one of these ids
		// therefore fails here, when the binding is built.
		target.mTopChannelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_channels_recycler_view, "field 'mTopChannelsRecyclerView'", RecyclerView.class);
		target.mTopChannelsLayout = Utils.findRequiredViewAsType(source, R.id.top_channels_layout, "field 'mTopChannelsLayout'", LinearLayout.class);
		// Clickable views are first found untyped, and castView then checks that each is a
		// TextView before it goes into the fragment field.
		view = Utils.findRequiredView(source, R.id.see_all_top_channels_text_view, "field 'mSeeAllTopChannelsTextView' and method 'topChannelsSeeAllClick'");
		target.mSeeAllTopChannelsTextView = Utils.castView(view, R.id.see_all_top_channels_text_view, "field 'mSeeAllTopChannelsTextView'", TextView.class);
		mSeeAllTopChannelsView = view;
		// DebouncingOnClickListener ignores clicks that arrive, on this or any other such
		// listener, before the previous click has been dispatched. A fast double tap therefore
		// calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				// The listener captures the constructor's target parameter, so it does not read
				// this.target.
				target.topChannelsSeeAllClick();
			}
		});

		// Same pattern for the catch-up continue-watching header, routed to
		// continueWatchingChannelsSeeAllClick.
		view = Utils.findRequiredView(source, R.id.see_all_continue_watching_catchup_text_view, "field 'mSeeAllContinueWatchingCatchupTextView' and method 'continueWatchingChannelsSeeAllClick'");
		target.mSeeAllContinueWatchingCatchupTextView = Utils.castView(view, R.id.see_all_continue_watching_catchup_text_view, "field 'mSeeAllContinueWatchingCatchupTextView'", TextView.class);
		mSeeAllContinueWatchingCatchupView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.continueWatchingChannelsSeeAllClick();
			}
		});

		target.mContinueWatchingCatchupRecyclerView = Utils.findRequiredViewAsType(source, R.id.continue_watching_catchup_recycler_view, "field 'mContinueWatchingCatchupRecyclerView'", RecyclerView.class);
		target.mContinueWatchingCatchupLayout = Utils.findRequiredViewAsType(source, R.id.continue_watching_catchup_layout, "field 'mContinueWatchingCatchupLayout'", LinearLayout.class);
		// Same pattern for the movie continue-watching header, routed to
		// continueWatchingMoviesSeeAllClick.
		view = Utils.findRequiredView(source, R.id.see_all_continue_watching_movies_text_view, "field 'mSeeAllContinueWatchingMoviesTextView' and method 'continueWatchingMoviesSeeAllClick'");
		target.mSeeAllContinueWatchingMoviesTextView = Utils.castView(view, R.id.see_all_continue_watching_movies_text_view, "field 'mSeeAllContinueWatchingMoviesTextView'", TextView.class);
		mSeeAllContinueWatchingMoviesView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.continueWatchingMoviesSeeAllClick();
			}
		});

		target.mContinueWatchingMoviesRecyclerView = Utils.findRequiredViewAsType(source, R.id.continue_watching_movies_recycler_view, "field 'mContinueWatchingMoviesRecyclerView'", RecyclerView.class);
		target.mContinueWatchingMoviesLayout = Utils.findRequiredViewAsType(source, R.id.continue_watching_movies_layout, "field 'mContinueWatchingMoviesLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.see_all_favorite_channels_text_view, "field 'mSeeAllFavoriteChannelsTextView' and method 'favoriteChannelsSeeAllClick'");
		target.mSeeAllFavoriteChannelsTextView = Utils.castView(view, R.id.see_all_favorite_channels_text_view, "field 'mSeeAllFavoriteChannelsTextView'", TextView.class);
		mSeeAllFavoriteChannelsView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.favoriteChannelsSeeAllClick();
			}
		});

		target.mFavoriteChannelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_channels_recycler_view, "field 'mFavoriteChannelsRecyclerView'", RecyclerView.class);
		target.mFavoriteChannelsLayout = Utils.findRequiredViewAsType(source, R.id.favorite_channels_layout, "field 'mFavoriteChannelsLayout'", LinearLayout.class);
		// The favorite VOD header is routed to favoriteMoviesSeeAllClick.
		view = Utils.findRequiredView(source, R.id.see_all_favorite_vods_text_view, "field 'mSeeAllFavoriteVodsTextView' and method 'favoriteMoviesSeeAllClick'");
		target.mSeeAllFavoriteVodsTextView = Utils.castView(view, R.id.see_all_favorite_vods_text_view, "field 'mSeeAllFavoriteVodsTextView'", TextView.class);
		mSeeAllFavoriteVodsView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.favoriteMoviesSeeAllClick();
			}
		});

		view = Utils.findRequiredView(source, R.id.see_all_recommended_text_view, "field 'mSeeAllRecommendedTextView' and method 'recommendedSeeAllClick'");
		target.mSeeAllRecommendedTextView = Utils.castView(view, R.id.see_all_recommended_text_view, "field 'mSeeAllRecommendedTextView'", TextView.class);
		mSeeAllRecommendedView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.recommendedSeeAllClick();
			}
		});

		target.mRecommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommended_recycler_view, "field 'mRecommendedRecyclerView'", RecyclerView.class);
		// The mRecommendedVods fields are bound to the favorite_vods recycler view and layout ids.
		target.mRecommendedVodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_vods_recycler_view, "field 'mRecommendedVodsRecyclerView'", RecyclerView.class);
		target.mRecommendedLayout = Utils.findRequiredViewAsType(source, R.id.recommended_layout, "field 'mRecommendedLayout'", LinearLayout.class);
		target.mRecommendedVodsLayout = Utils.findRequiredViewAsType(source, R.id.favorite_vods_layout, "field 'mRecommendedVodsLayout'", LinearLayout.class);
		// ContextCompat.getDrawable resolves the drawable through the API suited to the running
		// Android version.
		target.mItemDividerDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.item_divider);
	}

	@Override
	public void unbind()
	{
		MyTvFragment target = this.target;
		// A second unbind() finds target already null and throws, so each binding can be unbound
		// at most once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the other steps marks the binding as spent.
		this.target = null;

		// Nulling the fragment's view references releases the view hierarchy while the fragment
		// instance lives on.
		target.mTopChannelsRecyclerView = null;
		target.mTopChannelsLayout = null;
		target.mSeeAllTopChannelsTextView = null;
		target.mSeeAllContinueWatchingCatchupTextView = null;
		target.mContinueWatchingCatchupRecyclerView = null;
		target.mContinueWatchingCatchupLayout = null;
		target.mSeeAllContinueWatchingMoviesTextView = null;
		target.mContinueWatchingMoviesRecyclerView = null;
		target.mContinueWatchingMoviesLayout = null;
		target.mSeeAllFavoriteChannelsTextView = null;
		target.mFavoriteChannelsRecyclerView = null;
		target.mFavoriteChannelsLayout = null;
		target.mSeeAllFavoriteVodsTextView = null;
		target.mSeeAllRecommendedTextView = null;
		target.mRecommendedRecyclerView = null;
		target.mRecommendedVodsRecyclerView = null;
		target.mRecommendedLayout = null;
		target.mRecommendedVodsLayout = null;

		// Each listener is removed before its view is dropped, because every anonymous listener
		// holds the fragment.
		mSeeAllTopChannelsView.setOnClickListener(null);
		mSeeAllTopChannelsView = null;
		mSeeAllContinueWatchingCatchupView.setOnClickListener(null);
		mSeeAllContinueWatchingCatchupView = null;
		mSeeAllContinueWatchingMoviesView.setOnClickListener(null);
		mSeeAllContinueWatchingMoviesView = null;
		mSeeAllFavoriteChannelsView.setOnClickListener(null);
		mSeeAllFavoriteChannelsView = null;
		mSeeAllFavoriteVodsView.setOnClickListener(null);
		mSeeAllFavoriteVodsView = null;
		mSeeAllRecommendedView.setOnClickListener(null);
		mSeeAllRecommendedView = null;
	}
}
