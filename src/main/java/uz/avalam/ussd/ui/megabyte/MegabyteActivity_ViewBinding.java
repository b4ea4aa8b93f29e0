/*
 * Binds the activity's single RecyclerView field from its layout and clears it in unbind(), which
 * throws if called a second time. The one-argument constructor searches the window's decor view,
 * so the layout must already be set.
 */
package uz.avalam.ussd.ui.megabyte;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class MegabyteActivity_ViewBinding implements Unbinder {
  private MegabyteActivity target;

  @UiThread
  public MegabyteActivity_ViewBinding(MegabyteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MegabyteActivity_ViewBinding(MegabyteActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if rv_internet_package_group_list is missing or is not a
    // RecyclerView.
    target.rvInternetPackageGroupList = Utils.findRequiredViewAsType(source, R.id.rv_internet_package_group_list, "field 'rvInternetPackageGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MegabyteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInternetPackageGroupList = null;
  }
}
