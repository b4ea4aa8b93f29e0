/*
 * Connects NotificationActivity's rotateLoading and rvNotificationList fields to views looked up
 * by id, and clears them again. The one-argument constructor searches the window's decor view.
 */
package uz.avalam.ussd.ui.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.victor.loading.rotate.RotateLoading;

import uz.avalam.ussd.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.rotateLoading = Utils.findRequiredViewAsType(source, R.id.rotate_loading, "field 'rotateLoading'", RotateLoading.class);
    target.rvNotificationList = Utils.findRequiredViewAsType(source, R.id.rv_notification_list, "field 'rvNotificationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotateLoading = null;
    target.rvNotificationList = null;
  }
}
