/*
 * Connects SmsActivity's rvSmsPackageList to the rv_sms_package_list view and clears it on unbind,
 * with the one-argument constructor searching the window's decor view. The lookup throws if the
 * view is missing or is not a RecyclerView. A second unbind throws because target is already null.
 */
package uz.avalam.ussd.ui.sms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class SmsActivity_ViewBinding implements Unbinder {
  private SmsActivity target;

  @UiThread
  public SmsActivity_ViewBinding(SmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsActivity_ViewBinding(SmsActivity target, View source) {
    this.target = target;

    target.rvSmsPackageList = Utils.findRequiredViewAsType(source, R.id.rv_sms_package_list, "field 'rvSmsPackageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSmsPackageList = null;
  }
}
