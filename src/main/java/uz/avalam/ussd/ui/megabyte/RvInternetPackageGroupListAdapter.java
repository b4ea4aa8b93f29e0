/*
 * Builds one row per package group. onBindViewHolder sets the group name, wires the "more" link to
 * listener 1, empties the holder's llContent and then inflates a list_item_2 row inside it for
 * each package whose group id equals the group's id. Each package row gets its name and prices
 * with a currency word in the app language, and a card click that goes to listener 2. Package rows
 * are created anew on every bind, and the whole package list is scanned once for each group bound.
 * A package whose group id matches no group is never shown, and a group with no packages shows an
 * empty container.
 */
package uz.avalam.ussd.ui.megabyte;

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
import uz.avalam.ussd.dto.InternetPackageDto;
import uz.avalam.ussd.dto.InternetPackageGroupDto;
import uz.avalam.ussd.preferences.PreferencesService;

/**
 * Shows each internet package group with its name, a "more" link and a row per package of that
 * group (matched by internetPackageGroupId).
 */
public class RvInternetPackageGroupListAdapter extends RecyclerView.Adapter<RvInternetPackageGroupListAdapter.ProductViewHolder> {

    private Context context;
    private List<InternetPackageGroupDto> internetPackageGroupDtoList;
    /**
     * Holds packages of every group. Filtering happens during binding, so this list's size has no
     * effect on the row count.
     */
    private List<InternetPackageDto> internetPackageDtoList;
    /**
     * Receives taps on a group's "more" link.
     */
    private OnItemClickListener1 onItemClickListener1;
    /**
     * Receives taps on a single package card.
     */
    private OnItemClickListener2 onItemClickListener2;

    public RvInternetPackageGroupListAdapter(Context context, List<InternetPackageGroupDto> internetPackageGroupDtoList, List<InternetPackageDto> internetPackageDtoList, OnItemClickListener1 onItemClickListener1, OnItemClickListener2 onItemClickListener2) {
        this.context = context;
        this.internetPackageGroupDtoList = internetPackageGroupDtoList;
        this.internetPackageDtoList = internetPackageDtoList;
        this.onItemClickListener1 = onItemClickListener1;
        this.onItemClickListener2 = onItemClickListener2;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_4, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Position indexes the group list only, never the package list.
        InternetPackageGroupDto internetPackageGroupDto = internetPackageGroupDtoList.get(position);

        // Rebound on every bind so a recycled holder's link reports the group it now shows.
        holder.setOnClickListener1(onItemClickListener1, internetPackageGroupDto);

        // Read once per bind and used for the group name and all of its package rows.
        boolean ru = PreferencesService.getAppLanguage(context).equals("ru");

        if (ru) {
            holder.tvName.setText(internetPackageGroupDto.getNameRu());
        } else {
            holder.tvName.setText(internetPackageGroupDto.getNameUz());
        }

        // Clears the rows added when this recycled holder was last bound.
        holder.llContent.removeAllViews();

        // Rows keep the order of the package list. For example, with packages from groups 1, 2, 1,
        // group 1 gets the first and third packages, in that order.
        for (final InternetPackageDto ob : internetPackageDtoList) {
            // Only packages of the bound group pass. With group id 3, a package with group id 3 is
            // kept and one with 4 is skipped.
            if (ob.getInternetPackageGroupId() != internetPackageGroupDto.getId()) {
                continue;
            }

            // Inflated with llContent as parent so the row gets that container's layout params,
            // but not attached until it is filled, by addView below.
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_2, holder.llContent, false);

            LinearLayout llCard = view.findViewById(R.id.ll_card);
            AppCompatTextView tvName = view.findViewById(R.id.tv_name);
            AppCompatTextView tvPriceOld = view.findViewById(R.id.tv_price_old);
            AppCompatTextView tvPriceNew = view.findViewById(R.id.tv_price_new);

            // ORs the strike-through flag into the existing flags, so other paint flags of
            // tv_price_old are kept.
            tvPriceOld.setPaintFlags(tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (ru) {
                tvName.setText(ob.getNameRu());
                // The price string is shown as stored with the currency word appended: "5000"
                // becomes "5000 сум", or "5000 so'm" in the other branch.
                tvPriceOld.setText(ob.getPriceOld() + " сум");
                tvPriceNew.setText(ob.getPriceNew() + " сум");
            } else {
                tvName.setText(ob.getNameUz());
                tvPriceOld.setText(ob.getPriceOld() + " so'm");
                tvPriceNew.setText(ob.getPriceNew() + " so'm");
            }

            // The old price is hidden when it is empty or exactly "0".
            boolean notVisible = ob.getPriceOld().equals("0");
            // Only those two exact values hide it. A value such as "00" or " 0" still shows,
            // struck through.
            if (ob.getPriceOld().isEmpty() | (notVisible)) {
                tvPriceOld.setVisibility(View.GONE);
            } else {
                tvPriceOld.setVisibility(View.VISIBLE);
            }

            // ob is final per loop pass, so each card reports its own package.
            llCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener2.onItemClick(ob);
                }
            });

            // Added after it is filled, so the container never shows a half-built row.
            holder.llContent.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // One row per group; the number of packages does not change the count.
        return internetPackageGroupDtoList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_more)
        AppCompatTextView tvMore;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Wires listener 1 to tvMore only.
         */
        public void setOnClickListener1(final OnItemClickListener1 onItemClickListener1, final InternetPackageGroupDto internetPackageGroupDto) {
            // A new bind replaces this listener, so only the latest group is reported.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener1.onItemClick(internetPackageGroupDto);
                }
            });
        }
    }
}
