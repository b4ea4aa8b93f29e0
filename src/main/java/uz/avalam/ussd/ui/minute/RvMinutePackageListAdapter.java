/*
 * Fills a RecyclerView with one list_item_2 row per MinutePackageDto. For each position,
 * onBindViewHolder points the card click at that package, then sets its name and prices with a
 * currency word in the app language. It hides the old price when it is not set. The language is
 * read on every bind. The list is kept by reference, and its size is the item count.
 */
package uz.avalam.ussd.ui.minute;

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
import uz.avalam.ussd.dto.MinutePackageDto;
import uz.avalam.ussd.preferences.PreferencesService;

/**
 * Lists minute packages with name, new price and, when one is set, a struck-through old price.
 */
public class RvMinutePackageListAdapter extends RecyclerView.Adapter<RvMinutePackageListAdapter.ProductViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Indexed by adapter position; its size is reported as the item count.
     */
    private List<MinutePackageDto> minutePackageDtoList;

    public RvMinutePackageListAdapter(Context context, List<MinutePackageDto> minutePackageDtoList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.minutePackageDtoList = minutePackageDtoList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_2, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final MinutePackageDto ob = minutePackageDtoList.get(position);

        // Rebound each time, since a recycled holder would otherwise report its previous package.
        holder.setOnClickListener(onItemClickListener, ob);

        // ORing the flag in again on a recycled holder leaves the flags unchanged, so repeating it
        // on every bind is harmless.
        holder.tvPriceOld.setPaintFlags(holder.tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // "ru" gives Russian text and the word сум; any other language gives Uzbek text and so'm.
        if(PreferencesService.getAppLanguage(context).equals("ru")) {
            holder.tvName.setText(ob.getNameRu());
            // The price string is shown as stored with the currency word appended, for example
            // "3000" becomes "3000 сум".
            holder.tvPriceOld.setText(ob.getPriceOld() + " сум");
            holder.tvPriceNew.setText(ob.getPriceNew() + " сум");
        } else {
            holder.tvName.setText(ob.getNameUz());
            holder.tvPriceOld.setText(ob.getPriceOld() + " so'm");
            holder.tvPriceNew.setText(ob.getPriceNew() + " so'm");
        }

        // The old price is hidden when it is empty or exactly "0".
        boolean notVisible = ob.getPriceOld().equals("0");
        // Only those two exact strings hide it; "00" or " 0" still show struck through.
        if(ob.getPriceOld().isEmpty() | (notVisible)) {
            holder.tvPriceOld.setVisibility(View.GONE);
        } else {
            holder.tvPriceOld.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per package.
        return minutePackageDtoList.size();
    }

    /**
     * Holds the card and text views of list_item_2. The whole card is the click target.
     */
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
            // Must run before setOnClickListener, since llCard is null until bound.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Captures the package, so a click reports the one bound last, not a position looked up at
         * click time.
         */
        public void setOnClickListener(final OnItemClickListener onItemClickListener, final MinutePackageDto minutePackageDto) {
            llCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(minutePackageDto);
                }
            });
        }
    }
}
