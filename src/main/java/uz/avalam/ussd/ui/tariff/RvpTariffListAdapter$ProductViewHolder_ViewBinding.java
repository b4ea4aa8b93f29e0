/*
 * Looks up the tariff card views of a ProductViewHolder by id and clears them again. The
 * constructor finds each view in the inflated item layout and stores it in the matching
 * package-visible field of the holder. unbind() nulls every one of those fields and refuses a
 * second call. ButterKnife.bind in the holder reaches this class by the holder's class name, so
 * the names and field sets of both classes must keep matching.
 */
package uz.avalam.ussd.ui.tariff;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class RvpTariffListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RvpTariffListAdapter.ProductViewHolder target;

  /**
   * Every id here must exist in the source view with the given type; otherwise the lookup throws
   * and its message names the field from the description string.
   */
  @UiThread
  public RvpTariffListAdapter$ProductViewHolder_ViewBinding(RvpTariffListAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.llMegabyte = Utils.findRequiredViewAsType(source, R.id.ll_megabyte, "field 'llMegabyte'", LinearLayout.class);
    target.llMinute = Utils.findRequiredViewAsType(source, R.id.ll_minute, "field 'llMinute'", LinearLayout.class);
    target.llMinute2 = Utils.findRequiredViewAsType(source, R.id.ll_minute_2, "field 'llMinute2'", LinearLayout.class);
    target.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvMegabyte = Utils.findRequiredViewAsType(source, R.id.tv_megabyte, "field 'tvMegabyte'", AppCompatTextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", AppCompatTextView.class);
    target.tvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute_2, "field 'tvMinute2'", AppCompatTextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", AppCompatTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", AppCompatTextView.class);
    // The holder's click setters use tvMore and tvConnect, so these two must be bound before the
    // adapter binds any item.
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvpTariffListAdapter.ProductViewHolder target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views means any later call takes the throwing path above.
    this.target = null;

    // After this the holder no longer keeps the item views reachable through these fields, and
    // using them would fail on null.
    target.llPayment = null;
    target.llMegabyte = null;
    target.llMinute = null;
    target.llMinute2 = null;
    target.llSms = null;
    target.llContent = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvMegabyte = null;
    target.tvMinute = null;
    target.tvMinute2 = null;
    target.tvSms = null;
    target.tvMore = null;
    target.tvConnect = null;
  }
}
