/*
 * Recycler adapter that inflates one avatar row for each string in a held list, using a view
 * holder that keeps only its row view. The context given at construction is used for inflation,
 * and the row count comes from the held list.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;

import java.util.List;

import javax.inject.Inject;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
  private Context mContext;
  private List<String> mItems;

  class AvatarViewHolder extends RecyclerView.ViewHolder {

    public AvatarViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  @Inject
  public AvatarAdapter(Context context) {
    mContext = context;
  }

  @NonNull
  @Override
  public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout
    // parameters and leaves attaching it to the RecyclerView.
    LayoutInflater inflater = LayoutInflater.from(mContext);
    return new AvatarViewHolder(inflater.inflate(R.layout.row_avatar, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {

  }

  @Override
  public int getItemCount() {
    // When no list is held, the count is zero rather than an exception.
    return mItems == null ? 0 : mItems.size();
  }
}
