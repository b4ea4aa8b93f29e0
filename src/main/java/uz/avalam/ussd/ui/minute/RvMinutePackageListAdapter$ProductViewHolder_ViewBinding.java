/*
 * Fills the card, name and both price fields of a minute package row holder from its item view,
 * and nulls them in unbind(). Each lookup fails with the quoted field name if its id is missing or
 * has another type. unbind() works only once, since target is cleared before the fields.
 */
package uz.avalam.ussd.ui.minute;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class RvMinutePackageListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RvMinutePackageListAdapter.ProductViewHolder target;

  @UiThread
  public RvMinutePackageListAdapter$ProductViewHolder_ViewBinding(
      RvMinutePackageListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // ll_card must exist in the row layout, because the adapter sets the row's click listener on
    // it.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", AppCompatTextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMinutePackageListAdapter.ProductViewHolder target = this.target;
    // Rejects a repeated unbind() instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCard = null;
    target.tvName = null;
    target.tvPriceOld = null;
    target.tvPriceNew = null;
  }
}
