/*
 * Binds HelpActivity's rvStandardUssdList to the R.id.rv_standard_ussd_list view and clears it on
 * unbind.
 */
package uz.avalam.ussd.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RecyclerView.
    target.rvStandardUssdList = Utils.findRequiredViewAsType(source, R.id.rv_standard_ussd_list, "field 'rvStandardUssdList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Throws on a second unbind, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStandardUssdList = null;
  }
}
