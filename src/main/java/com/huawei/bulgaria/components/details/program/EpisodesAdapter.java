/*
 * Feeds a list of Vod episodes into a RecyclerView, showing each row as a localized episode label
 * and coloring one row as highlighted. The highlight lives in episodeNumberSelected, which each
 * row's episode number is compared against at bind time. Both highlightEpisode and a row click
 * change it and then call notifyDataSetChanged, so every visible row is rebound with the right
 * color. A click is first reported to the OnEpisodeClickListener with the item and its adapter
 * position.
 */
package com.huawei.bulgaria.components.details.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.List;

/**
 * Adapter that is used to bind the Episodes list in the UI
 */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> {

    private List<Vod> vodList;
    private OnEpisodeClickListener onEpisodeClickListener;
    /**
     * Episode number of the highlighted row, not a position; it starts at 0, so until it is set
     * only an episode numbered 0 would be highlighted.
     */
    private int episodeNumberSelected = 0;

    public EpisodesAdapter(List<Vod> vodList, OnEpisodeClickListener onEpisodeClickListener) {
        this.vodList = vodList;
        this.onEpisodeClickListener = onEpisodeClickListener;
    }

    @NonNull
    @Override
    public EpisodesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int episodeNumber = vodList.get(position).getSitComNum();
        holder.episodeTextView.setText(holder.itemView.getContext().getResources().getString(R.string.word_episode, String.valueOf(episodeNumber)));
        // The tag carries the episode number to the click handler, which reads it back from the
        // clicked view.
        holder.itemView.setTag(episodeNumber);
        if (episodeNumberSelected == episodeNumber) {
            holder.episodeTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.orange_darker));
        } else {
            holder.episodeTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
        holder.bind(vodList.get(position), onEpisodeClickListener, position);
    }

    @Override
    public int getItemCount() {
        return vodList.size();
    }

    /**
     * Highlights the given episode.
     * A season or serial highlights number 1,
     * otherwise the episode's own number is used.
     *
     * @param entity one of the episodes list
     */
    public void highlightEpisode(Vod entity) {
        // For example, a season entity with sitcom number 4 still highlights the row whose episode
        // number is 1.
        episodeNumberSelected = entity.isSeasonOrSerial() ? 1 : entity.getSitComNum();
        notifyDataSetChanged();
    }

    /**
     * Not static, so its click handler can write the adapter's selection and trigger a rebind of
     * all rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvEpisode)
        protected TextView episodeTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Vod item, OnEpisodeClickListener listener, int position) {

            itemView.setOnClickListener(v -> {
                listener.onEpisodeClick(item, position);
                // The tag is the Integer set in onBindViewHolder, so toString then parseInt
                // returns the same number, e.g. 3 to "3" to 3.
                episodeNumberSelected = Integer.parseInt(v.getTag().toString());
                notifyDataSetChanged();
            });
        }
    }

    public interface OnEpisodeClickListener {
        void onEpisodeClick(Vod item, int position);
    }
}
