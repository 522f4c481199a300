package com.huawei.bulgaria.widgets.avatars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.MultiProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Horizontal carousel of the subscriber's profiles: one avatar and name per profile. A click
 * selects a profile and scrolls to it; the selected one is shown at full opacity, the others
 * dimmed. The selection made before the adapter is attached is scrolled to on attach and reported
 * to the listener, so the host can set up its views for it.
 */
public class AvatarCarouselAdapter extends RecyclerView.Adapter<AvatarCarouselAdapter.AvatarViewHolder> {

    private static final float UNSELECTED_ALPHA = 0.4f;

    private List<String> mUrls = new ArrayList<>();
    private List<MultiProfile> mProfiles = new ArrayList<>();
    private int mSelectedPosition;
    private RecyclerView mRecyclerView;
    private OnProfileSelectedListener mListener;

    @Inject
    public AvatarCarouselAdapter() {
    }

    /**
     * urls holds one avatar URL per profile, in the order of profiles.
     */
    public void initList(List<String> urls, List<MultiProfile> profiles) {
        mUrls = new ArrayList<>(urls);
        mProfiles = new ArrayList<>(profiles);
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    /**
     * Selects the profile with the given id. Returns false, leaving the selection as it was, when
     * no profile has it.
     */
    public boolean scrollToDefaultProfile(String profileId) {
        for (int i = 0; i < mProfiles.size(); i++) {
            if (mProfiles.get(i).getId() != null && mProfiles.get(i).getId().equals(profileId)) {
                selectItem(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the middle profile of the carousel.
     */
    public void scrollToCenter() {
        if (!mProfiles.isEmpty()) {
            selectItem(mProfiles.size() / 2);
        }
    }

    public void setListener(OnProfileSelectedListener listener) {
        mListener = listener;
    }

    private void selectItem(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(position);
            if (mListener != null) {
                mListener.onProfileItemSelected(position);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (!mProfiles.isEmpty()) {
            recyclerView.scrollToPosition(mSelectedPosition);
            if (mListener != null) {
                mListener.onProfileItemSelected(mSelectedPosition);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar_carousel, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        holder.mAvatarImageView.setImageURI(position < mUrls.size() ? mUrls.get(position) : null);
        holder.mNameTextView.setText(mProfiles.get(position).getName());
        holder.itemView.setSelected(position == mSelectedPosition);
        holder.itemView.setAlpha(position == mSelectedPosition ? 1f : UNSELECTED_ALPHA);
    }

    @Override
    public int getItemCount() {
        return mProfiles.size();
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mAvatarImageView;
        TextView mNameTextView;

        AvatarViewHolder(View view) {
            super(view);
            mAvatarImageView = view.findViewById(R.id.avatar_image_view);
            mNameTextView = view.findViewById(R.id.profile_name_text_view);
            view.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    selectItem(getAdapterPosition());
                }
            });
        }
    }

    public interface OnProfileSelectedListener {
        void onProfileItemSelected(int position);
    }
}
