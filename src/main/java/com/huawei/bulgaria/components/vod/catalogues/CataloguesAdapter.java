package com.huawei.bulgaria.components.vod.catalogues;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.Category;
import com.huawei.bulgaria.ws.beans.Picture;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one poster per catalogue category. The list is set from outside and is null until then.
 */
public class CataloguesAdapter extends RecyclerView.Adapter<CataloguesAdapter.CustomViewHolder> {

    private static final String COMMA_DELIMITER = "\\u002C";
    /**
     * Data source
     */
    private List<Category> catalogueList;

    /**
     * Catalogue click event observer
     */
    private OnCatalogueClickListener onClickListener;

    /**
     * Adapter layout dimensions
     */
    private Point viewHolderDimensions;

    /**
     * Poster image dimensions
     */
    private Point imageDimensions;

    @Inject
    public CataloguesAdapter() {
        // Constructor for Dagger2
    }

    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Prepare the view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalogue_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        Category category = catalogueList.get(position);

        Picture picture = category.getPicture();
        // Categories without a poster show no image and have no click listener; whatever a
        // recycled row held before is cleared.
        if (picture == null || picture.getPoster() == null) {
            holder.catalogueImageView.setImageURI((Uri) null);
            holder.catalogueImageView.setOnClickListener(null);
            return;
        }

        String[] splitPosters = category.getPicture().getPoster().split(COMMA_DELIMITER);
        // Tablets use the last poster and phones the first; for "a,b,c" a tablet shows c and a
        // phone shows a.
        int posterPosition = AppParameters.isTablet() ? splitPosters.length - 1 : 0;

        if (AppParameters.isTablet()) {
            // On tablets Picasso also loads the bitmap into the holder, whose onBitmapLoaded
            // resizes the row to the poster's aspect ratio.
            Picasso.get().load(Uri.parse(splitPosters[posterPosition])).into(holder);
        }
        // Fresco displays the image on every device; the Picasso load only feeds the bitmap size
        // to the holder.
        holder.catalogueImageView.setImageURI(Uri.parse(splitPosters[posterPosition]));
        holder.bindListener(onClickListener, category);
    }

    @Override
    public int getItemCount() {
        // Reports zero items until a list is set, so the RecyclerView can attach before data
        // arrives.
        return catalogueList == null ? 0 : catalogueList.size();
    }

    /**
     * The method used to add a list of data categories in the adapter
     *
     * @param list - data categories list
     */
    void setCatalogueList(final List<Category> list) {
        this.catalogueList = list;
    }

    /**
     * Setter for catalogue click event listener
     *
     * @param listener - OnCatalogueListener to set
     */
    protected void setOnClickListener(final OnCatalogueClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Stores the row size and redraws all rows; on tablets calculateImageSize later overwrites y.
     */
    void setViewHolderDimensions(final Point viewHolderDimensions) {
        this.viewHolderDimensions = viewHolderDimensions;
        notifyDataSetChanged();
    }

    private void setImageDimensions(final Point imageDimensions) {
        this.imageDimensions = imageDimensions;
    }

    /**
     * Sets the row height from the poster's aspect ratio at the current row width. For example, a
     * 400x600 poster at width 1080 gives 1.5 * 1080 = 1620. It changes and returns the shared
     * viewHolderDimensions point.
     */
    private Point calculateImageSize() {

        // Calculate the ratio between the width and height of the poster
        float imageAspectRatio = (float) imageDimensions.y / imageDimensions.x;

        // Calculate the final image size considering the imageAspectRatio
        viewHolderDimensions.y = (int) (imageAspectRatio * viewHolderDimensions.x);

        return viewHolderDimensions;
    }

    public interface OnCatalogueClickListener {
        void onClick(Category category);
    }

    /**
     * The holder is also a Picasso Target, so the loaded bitmap's size can drive the row height.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder implements Target {

        @BindView(R.id.catalogue_item)
        protected SimpleDraweeView catalogueImageView;

        /**
         * View holder implementation
         *
         * @param itemView - view to be displayed
         */
        CustomViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The method used to bind listener for catalogue click event
         *
         * @param listener - the listener for catalogue click event
         */
        private void bindListener(final OnCatalogueClickListener listener, final Category category) {
            catalogueImageView.setOnClickListener(v -> listener.onClick(category));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Only tablets resize rows; phones keep the layout's height.
            if (!AppParameters.isTablet()) {
                return;
            }
            Point imageDimensions = new Point(bitmap.getWidth(), bitmap.getHeight());
            setImageDimensions(imageDimensions);
            calculateImageSize();
            // Reassigning the layout params requests a new layout with the new height.
            itemView.getLayoutParams().height = viewHolderDimensions.y;
            itemView.setLayoutParams(itemView.getLayoutParams());
        }

    }
}
