/*
 * Lists subscription products as rows showing name, formatted price and product type. The context
 * is used only to load the price template string. Every row click calls onPackageSelected with no
 * argument, so the listener learns that a row was tapped but not which product.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.utils.TextHelperUtils;
import com.huawei.bulgaria.ws.beans.Product;

import java.util.List;

public class PackageProductAdapter extends RecyclerView.Adapter<PackageProductAdapter.ViewHolder> {

    public interface OnPackageClickListener {
        void onPackageSelected();
    }

    /**
     * Holds the caller's list object without copying it. getItemCount reads its size on every
     * call.
     */
    private List<Product> productList;

    private Context context;

    private OnPackageClickListener onPackageClickListener;

    public PackageProductAdapter(Context context, List<Product> productList, OnPackageClickListener listener) {
        this.context = context;
        this.productList = productList;
        this.onPackageClickListener = listener;
    }

    @NonNull
    @Override
    public PackageProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View productSubscriptionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_package_product, parent, false);
        return new PackageProductAdapter.ViewHolder(productSubscriptionView);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageProductAdapter.ViewHolder holder, int position) {
        Product product = productList.get(position);
        holder.packageTitleTextView.setText(product.getName());

        // The price is first formatted by TextHelperUtils, then placed into the package_price_text
        // template with String.format. A null price skips both steps.
        if(product.getPrice() != null) {
            String priceText = TextHelperUtils.formatToLevDoublePrecision(product.getPrice());
            priceText = String.format(context.getString(R.string.package_price_text), priceText);
            holder.packagePriceTextView.setText(priceText);
        }

        String productTypeTxt = product.getProductType();

        // The description view shows the product type string as it is.
        holder.packageDescriptionTextView.setText(productTypeTxt);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.package_title_text_view)
        protected
        TextView packageTitleTextView;

        @BindView(R.id.package_price_text_view)
        protected
        TextView packagePriceTextView;

        @BindView(R.id.package_description_text_view)
        protected
        TextView packageDescriptionTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The click handler is set once, when the holder is created, not on each bind. The
            // listener is checked for null only at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onPackageClickListener != null){
                        onPackageClickListener.onPackageSelected();
                    }
                }
            });
        }
    }
}
