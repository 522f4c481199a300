/*
 * Connects a CustomViewHolder to its item layout. The constructor looks up the poster and title
 * views, assigns them to the holder and sends poster taps to onItemClick. unbind undoes all of
 * this.
 */
package com.huawei.bulgaria.components.sport.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class SportCategoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SportCategoryAdapter.CustomViewHolder target;

  private View posterView;

  public SportCategoryAdapter$CustomViewHolder_ViewBinding(SportCategoryAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.category_poster_image_view, "field 'posterImageView' and method 'onItemClick'");
    target.posterImageView = Utils.castView(view, R.id.category_poster_image_view, "field 'posterImageView'", ImageView.class);
    posterView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables, so a quick double tap
    // calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SportCategoryAdapter.CustomViewHolder target = this.target;
    // A second unbind throws instead of silently clearing the same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posterImageView = null;
    target.titleTextView = null;

    // posterView is kept only so that its click listener can be removed here.
    posterView.setOnClickListener(null);
    posterView = null;
  }
}
