/*
 * Shows each tariff as a card and routes card clicks to two callbacks. onBindViewHolder picks the
 * Russian or Uzbek name from the saved app language, then chooses between two card layouts. A
 * price of "-" switches the card to a list of parsed description rows; any other price shows the
 * price, megabyte, minute and SMS fields. The "more" text passes the item to OnItemClickListener1
 * and the connect text passes it to OnItemClickListener2.
 */
package uz.avalam.ussd.ui.tariff;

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
import uz.avalam.ussd.dto.TariffDto;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.util.AppUtil;

public class RvpTariffListAdapter extends RecyclerView.Adapter<RvpTariffListAdapter.ProductViewHolder> {

    /**
     * Used for the saved language lookup, string resources and inflating description rows.
     */
    private Context context;
    /**
     * Read on every bind and count; the adapter keeps the list as given, so it must not be null.
     */
    private List<TariffDto> tariffDtoList;
    private OnItemClickListener1 onItemClickListener1;
    private OnItemClickListener2 onItemClickListener2;

    public RvpTariffListAdapter(Context context, List<TariffDto> tariffDtoList, OnItemClickListener1 onItemClickListener1, OnItemClickListener2 onItemClickListener2) {
        this.context = context;
        this.tariffDtoList = tariffDtoList;
        this.onItemClickListener1 = onItemClickListener1;
        this.onItemClickListener2 = onItemClickListener2;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the list itself.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        TariffDto tariffDto = tariffDtoList.get(position);

        // Listeners are set again on every bind, so a recycled holder reports the item now at this
        // position and not the one it showed before.
        holder.setOnClickListener1(onItemClickListener1, tariffDto);
        holder.setOnClickListener2(onItemClickListener2, tariffDto);

        if (PreferencesService.getAppLanguage(context).equals("ru")) {
            holder.tvName.setText(tariffDto.getNameRu());
        } else {
            holder.tvName.setText(tariffDto.getNameUz());
        }

        // Multi items get the buy label; all others get the apply-tariff label.
        if (tariffDto.isMulti()) {
            holder.tvConnect.setText(context.getResources().getString(R.string.buy));
        } else {
            holder.tvConnect.setText(context.getResources().getString(R.string.apply_tariff));
        }

        // "-" marks a tariff without fixed figures, and the card then shows only the description
        // rows.
        if (tariffDto.getPrice().equals("-")) {
            holder.llContent.setVisibility(View.VISIBLE);
            holder.llPayment.setVisibility(View.GONE);
            holder.llMegabyte.setVisibility(View.GONE);
            holder.llMinute.setVisibility(View.GONE);
            holder.llMinute2.setVisibility(View.GONE);
            holder.llSms.setVisibility(View.GONE);

            // The Uzbek text is parsed first and replaced by the Russian parse only when the
            // language is "ru"; any other language keeps Uzbek.
            String[] strings = AppUtil.messageParser1(tariffDto.getDescriptionUz());

            if (PreferencesService.getAppLanguage(context).equals("ru")) {
                strings = AppUtil.messageParser1(tariffDto.getDescriptionRu());
            }

            // A recycled holder still holds rows from its previous item, so they are cleared
            // before adding; without this, rows would pile up on each rebind.
            holder.llContent.removeAllViews();

            for (int i = 0; i < strings.length; i++) {
                String string = strings[i];
                String[] strings1 = AppUtil.messageParser2(string);

                // Only entries that split into exactly two parts become a label and value row; all
                // other entries are skipped without notice.
                if (strings1.length == 2) {
                    View view = LayoutInflater.from(context).inflate(R.layout.list_item_6, holder.llContent, false);

                    AppCompatTextView tvDesc1 = view.findViewById(R.id.tv_desc_1);
                    AppCompatTextView tvDesc2 = view.findViewById(R.id.tv_desc_2);

                    tvDesc1.setText(strings1[0]);
                    tvDesc2.setText(strings1[1]);

                    holder.llContent.addView(view);
                }
            }
        } else {
            // Each section's visibility is set in both branches because a recycled holder may
            // arrive from the other mode.
            holder.llContent.setVisibility(View.GONE);
            holder.llPayment.setVisibility(View.VISIBLE);
            holder.llMegabyte.setVisibility(View.VISIBLE);
            holder.llMinute.setVisibility(View.VISIBLE);
            holder.llSms.setVisibility(View.VISIBLE);

            holder.tvPrice.setText(tariffDto.getPrice());
            holder.tvMegabyte.setText(tariffDto.getMegabyte());
            holder.tvMinute.setText(tariffDto.getMinute());
            holder.tvSms.setText(tariffDto.getSms());

            // The second minute row shows only for a non-null, non-empty value other than "-"; for
            // example, both "-" and "" hide it.
            if (tariffDto.getMinute2() != null && !tariffDto.getMinute2().isEmpty() && !tariffDto.getMinute2().equals("-")) {
                holder.llMinute2.setVisibility(View.VISIBLE);
                holder.tvMinute2.setText(tariffDto.getMinute2());
            } else {
                holder.llMinute2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tariffDtoList.size();
    }

    /**
     * Holds the card's views, bound by ButterKnife to ids in list_item_3.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_payment)
        LinearLayout llPayment;
        @BindView(R.id.ll_megabyte)
        LinearLayout llMegabyte;
        @BindView(R.id.ll_minute)
        LinearLayout llMinute;
        @BindView(R.id.ll_minute_2)
        LinearLayout llMinute2;
        @BindView(R.id.ll_sms)
        LinearLayout llSms;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_megabyte)
        AppCompatTextView tvMegabyte;
        @BindView(R.id.tv_minute)
        AppCompatTextView tvMinute;
        @BindView(R.id.tv_minute_2)
        AppCompatTextView tvMinute2;
        @BindView(R.id.tv_sms)
        AppCompatTextView tvSms;
        @BindView(R.id.tv_more)
        AppCompatTextView tvMore;
        @BindView(R.id.tv_connect)
        AppCompatTextView tvConnect;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener and item are captured at bind time; a null listener would throw only when
         * tvMore is tapped.
         */
        public void setOnClickListener1(final OnItemClickListener1 onItemClickListener1, final TariffDto tariffDto) {
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener1.onItemClick(tariffDto);
                }
            });
        }

        /**
         * Works like the method above for tvConnect, delivering the item to the second callback.
         */
        public void setOnClickListener2(final OnItemClickListener2 onItemClickListener2, final TariffDto tariffDto) {
            tvConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener2.onItemClick(tariffDto);
                }
            });
        }
    }
}
