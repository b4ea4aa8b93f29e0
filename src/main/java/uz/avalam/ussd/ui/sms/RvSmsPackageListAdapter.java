/*
 * Shows SMS packages as list_item_2 rows with a name, a new price and a struck-through old price.
 * The language follows the saved app language: Russian or Uzbek. A tap anywhere on the card passes
 * the row's package to the listener supplied by SmsActivity. The list comes in through the
 * constructor, and no setter replaces it.
 */
package uz.avalam.ussd.ui.sms;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.SmsPackageDto;
import uz.avalam.ussd.preferences.PreferencesService;

public class RvSmsPackageListAdapter extends RecyclerView.Adapter<RvSmsPackageListAdapter.ProductViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<SmsPackageDto> smsPackageDtoList;

    public RvSmsPackageListAdapter(Context context, List<SmsPackageDto> smsPackageDtoList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.smsPackageDtoList = smsPackageDtoList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_2, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final SmsPackageDto ob = smsPackageDtoList.get(position);

        // The click target is rebound on every bind, so a recycled holder always reports the
        // package now at its position.
        holder.setOnClickListener(onItemClickListener, ob);

        // OR-ing in the strike flag keeps the other paint flags. Repeating it on a recycled holder
        // changes nothing, since the bit is already set.
        holder.tvPriceOld.setPaintFlags(holder.tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // An exact "ru" gives the Russian name and the "сум" suffix; any other value gives the
        // Uzbek name and "so'm". Both branches apply the same visibility rule.
        if(PreferencesService.getAppLanguage(context).equals("ru")) {
            holder.tvName.setText(ob.getNameRu());
            holder.tvPriceOld.setText(ob.getPriceOld() + " сум");
            holder.tvPriceNew.setText(ob.getPriceNew() + " сум");

            // getPriceOld must not be null, since equals is called on it here. The old price is
            // hidden when it is empty or exactly "0", so "0" gives GONE and "12000" shows as
            // "12000 сум".
            boolean notVisible = ob.getPriceOld().equals("0");
            if(ob.getPriceOld().isEmpty() | (notVisible)) {
                holder.tvPriceOld.setVisibility(View.GONE);

            } else {
                // Visibility is set in both cases, because a recycled holder may still be GONE
                // from an earlier row.
                holder.tvPriceOld.setVisibility(View.VISIBLE);
            }

        } else {
            holder.tvName.setText(ob.getNameUz());
            holder.tvPriceOld.setText(ob.getPriceOld() + " so'm");
            holder.tvPriceNew.setText(ob.getPriceNew() + " so'm");

            // Same rule as the Russian branch: an empty or "0" old price is hidden, and any other
            // value, such as "00", stays visible.
            boolean notVisible = ob.getPriceOld().equals("0");
            if(ob.getPriceOld().isEmpty() | (notVisible)) {
                holder.tvPriceOld.setVisibility(View.GONE);

            } else {
                holder.tvPriceOld.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list given at construction.
        return smsPackageDtoList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_price_old)
        AppCompatTextView tvPriceOld;
        @BindView(R.id.tv_price_new)
        AppCompatTextView tvPriceNew;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setOnClickListener(final OnItemClickListener onItemClickListener, final SmsPackageDto smsPackageDto) {
            llCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(smsPackageDto);
                }
            });
        }
    }
}
