/*
 * Looks up the tvEpisode view in an episode row and stores it in the holder's episodeTextView
 * field. unbind clears that field and drops the holder reference, so a second unbind throws
 * IllegalStateException.
 */
package com.huawei.bulgaria.components.details.program;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class EpisodesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpisodesAdapter.ViewHolder target;

  public EpisodesAdapter$ViewHolder_ViewBinding(EpisodesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.episodeTextView = Utils.findRequiredViewAsType(source, R.id.tvEpisode, "field 'episodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EpisodesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.episodeTextView = null;
  }
}
