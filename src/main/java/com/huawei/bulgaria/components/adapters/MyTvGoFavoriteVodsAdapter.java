/*
 * Shows favorite VOD items in a RecyclerView, with a poster, HD badge, title and description on
 * each row, and lets the user remove them. A swipe opens a confirmation prompt through the
 * injected DialogManager. Confirming removes the row and reports it to the remove listener, and
 * cancelling redraws the row. On tablets, startDeletingItems turns row clicks into toggles on the
 * shared itemsToDelete list, and stopDeletingItems hands that list back. The constructor keeps the
 * caller's list object, so removals here also change the caller's list.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.OnItemSwipeListener;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTvGoFavoriteVodsAdapter extends RecyclerView.Adapter<MyTvGoFavoriteVodsAdapter.ViewHolder> implements OnItemSwipeListener {
    private List<Vod> vodList = new ArrayList<>();

    private View.OnClickListener onVodClickListener;

    private OnRemoveFavoriteVodListener onRemoveFavoriteVodListener;

    private Context context;

    private boolean isDeleting;
    /**
     * Stays null until startDeletingItems creates it. It is read only while isDeleting is true,
     * and that flag is set in the same call that creates the list.
     */
    private List<Vod> itemsToDelete;

    /**
     * Filled by the injection call in the constructor and used by the swipe prompt.
     */
    @Inject
    protected DialogManager dialogManager;

    public interface OnRemoveFavoriteVodListener {
        void onFavoriteVodRemoved(Vod vod);
    }

    public MyTvGoFavoriteVodsAdapter(Context context, List<Vod> vodList, View.OnClickListener onVodClickListener, OnRemoveFavoriteVodListener onRemoveFavoriteVodListener) {
        // Injection runs first so that dialogManager is already set before any swipe can reach
        // removeItem.
        BaseApplication.getBaseComponent().inject(this);
        this.context = context;
        this.vodList = vodList;
        this.onVodClickListener = onVodClickListener;
        this.onRemoveFavoriteVodListener = onRemoveFavoriteVodListener;
    }

    @NonNull
    @Override
    public MyTvGoFavoriteVodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_tv_go_favorite_vod, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTvGoFavoriteVodsAdapter.ViewHolder holder, int position) {
        final Vod vod = vodList.get(position);

        // A URI is parsed only when both the picture and its poster string are non-null. Either
        // way the poster view gets a value for the current item.
        if (vod.getPicture() != null && vod.getPicture().getPoster() != null) {
            holder.posterImageView.setImageURI(Uri.parse(vod.getPicture().getPoster()));
        } else {
            holder.posterImageView.setImageURI("");
        }

        // The badge shows only when the first media file's definition equals "1". Each null or
        // empty check comes before the call that depends on it, so a missing list, an empty list
        // or a null first entry hides the badge. INVISIBLE keeps the badge's space in the layout.
        if (vod.getMediaFiles() != null && !vod.getMediaFiles().isEmpty() && vod.getMediaFiles().get(0) != null
                && vod.getMediaFiles().get(0).getDefinition() != null && vod.getMediaFiles().get(0).getDefinition().equals("1")) {
            holder.hdImageView.setVisibility(View.VISIBLE);
        } else {
            holder.hdImageView.setVisibility(View.INVISIBLE);
        }

        // rowDeleteImageView is used only on tablets. It comes from an optional lookup, so on
        // other layouts it can be null.
        if (AppParameters.isTablet()) {
            if (isDeleting) {
                holder.rowDeleteImageView.setVisibility(View.VISIBLE);
                // Uses the same icon mapping as the delete-mode click handler: ic_delete02 for a
                // vod already in itemsToDelete and ic_delete01 otherwise. contains relies on
                // Vod.equals.
                holder.rowDeleteImageView.setImageResource(itemsToDelete.contains(vod) ? R.drawable.ic_delete02 : R.drawable.ic_delete01);
            } else {
                holder.rowDeleteImageView.setVisibility(View.GONE);
            }
        }

        holder.titleTextView.setText(vod.getName());
        holder.descriptionTextView.setText(vod.getIntroduce());

        // With no click listener, bind is skipped, so no delete-mode toggle is installed on the
        // row either.
        if (onVodClickListener != null) {
            holder.bind(vod, onVodClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return vodList.size();
    }

    @Override
    public void onItemSwiped(int position) {
        removeItem(position);
    }

    /**
     * The position is captured when the prompt opens, and both buttons act on that index.
     * Confirming removes the item, reports it, then animates the removal. Cancelling calls
     * notifyItemChanged so the swiped row is bound and drawn again.
     */
    private void removeItem(final int position) {
        dialogManager.showPromptDialog(context, R.string.remove_favourite_vod_prompt_text, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogManager.hidePromptDialog();
                // The vod is read before the removal so it can be passed to the listener.
                Vod tmpVod = vodList.get(position);
                vodList.remove(position);

                if (onRemoveFavoriteVodListener != null) {
                    onRemoveFavoriteVodListener.onFavoriteVodRemoved(tmpVod);
                }

                notifyItemRemoved(position);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogManager.hidePromptDialog();
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Appends to the end of the list and refreshes every row.
     */
    public void addItem(Vod vod){
        vodList.add(vod);
        notifyDataSetChanged();
    }

    /**
     * Matches items by getId equality, not by object identity. For each match it removes the row,
     * notifies the adapter and calls listener.onFavoriteVodRemoved with null rather than the
     * removed vod.
     */
    public void removeItem(Vod vod, OnRemoveFavoriteVodListener listener){
        for(int i=0; i<vodList.size();i++){
            if(vodList.get(i).getId().equals(vod.getId())){
                vodList.remove(i);
                notifyItemRemoved(i);
                listener.onFavoriteVodRemoved(null);
            }
        }
    }

    /**
     * Each call starts with an empty selection. The full refresh rebinds every row so the delete
     * icons and toggle click handlers appear.
     */
    public void startDeletingItems(){
        isDeleting = true;
        itemsToDelete = new ArrayList<Vod>();
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object that collected the selection. It is not cleared, and a new one
     * replaces it only on the next startDeletingItems.
     */
    public List<Vod> stopDeletingItems(){
        isDeleting = false;
        notifyDataSetChanged();
        return itemsToDelete;
    }

    /**
     * An inner class, so its click handler reads the adapter's isDeleting, itemsToDelete and
     * vodList directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_delete_image_view)
        protected
        ImageView rowDeleteImageView;

        @BindView(R.id.hd_image_thumb)
        protected
        ImageView hdImageView;

        @BindView(R.id.poster_image_view)
        protected
        SimpleDraweeView posterImageView;

        @BindView(R.id.title_text_view)
        protected
        TextView titleTextView;

        @BindView(R.id.description_text_view)
        protected
        TextView descriptionTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Picks the click behaviour from isDeleting at bind time. The full refreshes in
         * startDeletingItems and stopDeletingItems rebind every row, so every row switches mode.
         */
        public void bind(Vod vod, View.OnClickListener onClickListener) {
            if (isDeleting){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position can be NO_POSITION while the row is being removed
                        // or laid out. Such clicks are ignored.
                        if(getAdapterPosition() == RecyclerView.NO_POSITION){
                            return;
                        }
                        // The vod is looked up by the current adapter position instead of the vod
                        // passed to bind, so the toggle follows the row after earlier removals.
                        // Membership is tested with Vod.equals.
                        if(itemsToDelete.contains(MyTvGoFavoriteVodsAdapter.this.vodList.get(getAdapterPosition()))){
                            itemsToDelete.remove(MyTvGoFavoriteVodsAdapter.this.vodList.get(getAdapterPosition()));
                            rowDeleteImageView.setImageResource(R.drawable.ic_delete01);
                        }
                        else{
                            itemsToDelete.add(MyTvGoFavoriteVodsAdapter.this.vodList.get(getAdapterPosition()));
                            rowDeleteImageView.setImageResource(R.drawable.ic_delete02);
                        }
                    }
                });
            } else {
                // The tag carries the vod, so the one shared click listener can tell which item
                // was tapped.
                itemView.setTag(vod);
                itemView.setOnClickListener(onClickListener);
            }
        }
    }
}
