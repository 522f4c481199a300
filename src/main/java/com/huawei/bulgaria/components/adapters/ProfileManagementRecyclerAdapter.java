/*
 * Shows profiles in a RecyclerView, one row per MultiProfile, with an avatar image, the name and a
 * level line built from a rating map. setItems must run before the list is laid out, because
 * onBindViewHolder reads profiles, avatarList and idRatingList by position and getItemCount reads
 * profiles. A tap on a row reports its adapter position through the ItemSelectedCallback given to
 * setItems, which each holder receives again whenever it is bound.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.ItemSelectedCallback;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.MultiProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfileManagementRecyclerAdapter extends RecyclerView.Adapter<ProfileManagementRecyclerAdapter.ProfileViewHolder> {

    /**
     * Copy made in setItems and returned by getItems, so later changes to the caller's list do not
     * reach the adapter.
     */
    private List<MultiProfile> profiles;
    /**
     * Avatar URI strings, indexed by the same position as profiles, so the list needs at least as
     * many entries as there are profiles.
     */
    private List<String> avatarList;
    /**
     * Maps a profile's levels value to the rating text that goes into the level line.
     */
    private Map<String, String> idRatingList;
    private ItemSelectedCallback itemSelectedCallback;
    private Context context;

    @Inject
    public ProfileManagementRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MultiProfile> profileList, ItemSelectedCallback itemSelectedCallback, Map<String, String> idRatingList, List<String> avatarList) {
        this.idRatingList = idRatingList;
        this.itemSelectedCallback = itemSelectedCallback;
        this.profiles = new ArrayList<>(profileList);
        this.avatarList = avatarList;

    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_profile_management, parent, false);
        return new ProfileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        MultiProfile item = profiles.get(position);

        if (item == null) {
            return;
        }
        // A null avatar entry clears the image view.
        if (avatarList.get(position) != null) {
            holder.programImageView.setImageURI(Uri.parse(avatarList.get(position)));
        } else {
            holder.programImageView.setImageURI((Uri) null);
        }
        holder.profileNameTextView.setText(item.getName());
        // A levels value that is not in the map gives a null rating, which is still passed to the
        // format below.
        String rating = idRatingList.get(item.getLevels());
        // The row_manage_profiles_levels string is a format pattern whose placeholder receives the
        // rating.
        String levelText = String.format(context.getString(R.string.row_manage_profiles_levels), rating);
        holder.levelTextView.setText(levelText);
        // Every bind passes in the current callback, so a reused holder never keeps one from an
        // earlier setItems call.
        holder.bind(itemSelectedCallback);
        if (AppParameters.isTablet()) {
            // On tablets only the row at position 0 shows the top separator, and every later row
            // hides it. On phones the separator keeps whatever visibility the layout gives it.
            holder.topSeparatorView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public List<MultiProfile> getItems() {
        return profiles;
    }

    /**
     * Row holder that listens for taps on the whole row view, not only on one child view.
     */
    public class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.thumbnail_image_view)
        protected SimpleDraweeView programImageView;
        @BindView(R.id.profile_name_text_view)
        protected TextView profileNameTextView;
        @BindView(R.id.level_text_view)
        protected TextView levelTextView;
        ItemSelectedCallback itemSelectedCallback;

        @BindView(R.id.profile_management_row_top_separator_view)
        View topSeparatorView;

        ProfileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(ItemSelectedCallback itemSelectedCallback) {
            this.itemSelectedCallback = itemSelectedCallback;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the item is being removed or a data
            // change has not been laid out yet, so such taps are dropped.
            int position = getAdapterPosition();
            if (itemSelectedCallback != null && position != RecyclerView.NO_POSITION) {
                itemSelectedCallback.itemSelected(position);
            }
        }
    }
}
