/*
 * Binds and clears the RecyclerViewPager field of TariffActivity. The one-argument constructor
 * searches the window's decor view, so the content view must already be set when it runs.
 */
package uz.avalam.ussd.ui.tariff;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import uz.avalam.ussd.R;

public class TariffActivity_ViewBinding implements Unbinder {
  private TariffActivity target;

  @UiThread
  public TariffActivity_ViewBinding(TariffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TariffActivity_ViewBinding(TariffActivity target, View source) {
    this.target = target;

    target.rvpTariffList = Utils.findRequiredViewAsType(source, R.id.rvp_tariff_list, "field 'rvpTariffList'", RecyclerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TariffActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of rvpTariffList in the activity fails on null.
    target.rvpTariffList = null;
  }
}
