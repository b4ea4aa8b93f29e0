/*
 * Wires the date, title, message and button text views of a notification row holder to views found
 * under the row's root, and clears them on unbind. The holder's constructor supplies its own item
 * view as that root through ButterKnife.bind.
 */
package uz.avalam.ussd.ui.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class RvNotificationListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RvNotificationListAdapter.ProductViewHolder target;

  @UiThread
  public RvNotificationListAdapter$ProductViewHolder_ViewBinding(
      RvNotificationListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated row lacks the id or the view is not an AppCompatTextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", AppCompatTextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvNotificationListAdapter.ProductViewHolder target = this.target;
    // unbind works only once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvButton = null;
  }
}
