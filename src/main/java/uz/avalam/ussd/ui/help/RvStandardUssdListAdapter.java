/*
 * Feeds a RecyclerView with one row per StandardUssdDto. onCreateViewHolder inflates list_item_1,
 * and the holder binds its views. onBindViewHolder then fills the row for a position and points
 * the card's click at that position's item. The language is read from PreferencesService on each
 * bind, so rows bound after a language change show the new text. The list is kept by reference,
 * and its size is the item count.
 */
package uz.avalam.ussd.ui.help;

import android.content.Context;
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
import uz.avalam.ussd.dto.StandardUssdDto;
import uz.avalam.ussd.preferences.PreferencesService;

/**
 * Lists standard USSD codes with their name in the app language and the code itself.
 */
public class RvStandardUssdListAdapter extends RecyclerView.Adapter<RvStandardUssdListAdapter.ProductViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Indexed directly by adapter position, so it must not shrink while rows for higher positions
     * can still be bound.
     */
    private List<StandardUssdDto> standardUssdDtoList;

    public RvStandardUssdListAdapter(Context context, List<StandardUssdDto> standardUssdDtoList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.standardUssdDtoList = standardUssdDtoList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params of list_item_1 apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_1, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final StandardUssdDto ob = standardUssdDtoList.get(position);

        // Set again on every bind, because a recycled holder would otherwise still report the item
        // it showed before.
        holder.setOnClickListener(onItemClickListener, ob);

        // "ru" selects the Russian name and any other value the Uzbek one, for example "uz" or
        // "en". A null language would throw here.
        if (PreferencesService.getAppLanguage(context).equals("ru")) {
            holder.tvName.setText(ob.getNameRu());
        } else {
            holder.tvName.setText(ob.getNameUz());
        }
        // The code is shown as stored; nothing is added or formatted.
        holder.tvUssdCode.setText(ob.getUssdCode());
    }

    @Override
    public int getItemCount() {
        // Positions given to onBindViewHolder run from 0 to size minus one.
        return standardUssdDtoList.size();
    }

    /**
     * Holds the card and text views of list_item_1. The whole card is the click target.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_ussd_code)
        AppCompatTextView tvUssdCode;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Fills llCard, tvName and tvUssdCode. setOnClickListener depends on llCard, so that
            // call is valid only after this line.
            ButterKnife.bind(this, itemView);
        }

        public void setOnClickListener(final OnItemClickListener onItemClickListener, final StandardUssdDto standardUssdDto) {
            llCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the item captured at the last bind, not a position looked up at
                    // click time.
                    onItemClickListener.onItemClick(standardUssdDto);
                }
            });
        }
    }
}
