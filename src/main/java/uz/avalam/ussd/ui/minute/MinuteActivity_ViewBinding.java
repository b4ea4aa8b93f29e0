/*
 * Binds the activity's single RecyclerView field from its layout and clears it in unbind(). The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package uz.avalam.ussd.ui.minute;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class MinuteActivity_ViewBinding implements Unbinder {
  private MinuteActivity target;

  @UiThread
  public MinuteActivity_ViewBinding(MinuteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinuteActivity_ViewBinding(MinuteActivity target, View source) {
    this.target = target;

    target.rvMinutePackageList = Utils.findRequiredViewAsType(source, R.id.rv_minute_package_list, "field 'rvMinutePackageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteActivity target = this.target;
    // A second unbind() throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMinutePackageList = null;
  }
}
