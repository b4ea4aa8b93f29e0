/*
 * Turns a list of NotificationDto into list_item_7 rows. Each row shows a formatted date plus a
 * title, message and button text in Russian or Uzbek. The activity supplies the first list and the
 * click listener. setNotificationDtoList swaps in a new list, after which the caller must notify
 * the adapter. Only the button view reacts to taps, passing that row's notification to the
 * listener.
 */
package uz.avalam.ussd.ui.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.List;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.NotificationDto;
import uz.avalam.ussd.preferences.PreferencesService;

public class RvNotificationListAdapter extends RecyclerView.Adapter<RvNotificationListAdapter.ProductViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * getItemCount and onBindViewHolder read whatever list this field currently refers to.
     */
    private List<NotificationDto> notificationDtoList;

    public RvNotificationListAdapter(Context context, List<NotificationDto> notificationDtoList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.notificationDtoList = notificationDtoList;
        this.onItemClickListener = onItemClickListener;
    }

    public void setNotificationDtoList(List<NotificationDto> notificationDtoList) {
        // Replaces the reference without telling RecyclerView; the caller calls
        // notifyDataSetChanged afterwards, as NotificationActivity.updateNotificationList does.
        this.notificationDtoList = notificationDtoList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_7, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final NotificationDto ob = notificationDtoList.get(position);

        // The listener is set on every bind, so a recycled holder reports the notification now at
        // its position, not the one it showed before.
        holder.setOnClickListener(onItemClickListener, ob);

        // The pattern gives day, month and four-digit year joined by dots; a new formatter is
        // built on each bind.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        final String date = sdf.format(ob.getDate());
        holder.tvDate.setText(date);

        // Only an exact "ru" picks the Russian texts; any other language value falls through to
        // the Uzbek fields.
        if(PreferencesService.getAppLanguage(context).equals("ru")) {
            holder.tvTitle.setText(ob.getTitleRu());
            holder.tvMessage.setText(ob.getMessageRu());
            holder.tvButton.setText(ob.getButtonRu());

        } else {
            holder.tvTitle.setText(ob.getTitleUz());
            holder.tvMessage.setText(ob.getMessageUz());
            holder.tvButton.setText(ob.getButtonUz());
        }
    }

    @Override
    public int getItemCount() {
        return notificationDtoList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        AppCompatTextView tvDate;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_message)
        AppCompatTextView tvMessage;
        @BindView(R.id.tv_button)
        AppCompatTextView tvButton;


        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setOnClickListener(final OnItemClickListener onItemClickListener, final NotificationDto notificationDto) {
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(notificationDto);
                }
            });
        }
    }
}
