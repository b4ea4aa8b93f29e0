/*
 * Wires llCard, tvName, tvPriceOld and tvPriceNew of an SMS package row holder to views found
 * under the given root, and clears them on unbind. Each lookup throws when the id is missing or
 * the type differs. list_item_2 must therefore hold a LinearLayout ll_card and three
 * AppCompatTextViews.
 */
package uz.avalam.ussd.ui.sms;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class RvSmsPackageListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RvSmsPackageListAdapter.ProductViewHolder target;

  @UiThread
  public RvSmsPackageListAdapter$ProductViewHolder_ViewBinding(
      RvSmsPackageListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", AppCompatTextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSmsPackageListAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.llCard = null;
    target.tvName = null;
    target.tvPriceOld = null;
    target.tvPriceNew = null;
  }
}
