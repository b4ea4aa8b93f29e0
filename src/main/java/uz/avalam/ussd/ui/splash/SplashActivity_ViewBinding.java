/*
 * Wires SplashActivity's views to the activity. The constructor finds the loader and six clickable
 * views in a root view, keeps each clickable one in its own field and attaches a listener that
 * calls the matching activity method. unbind reverses this, clearing the activity's loader field,
 * every listener and every stored view, and it may run only once per binding.
 */
package uz.avalam.ussd.ui.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.loading.rotate.RotateLoading;

import uz.avalam.ussd.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f09012b;

  private View view7f09011a;

  private View view7f09010b;

  private View view7f09012a;

  private View view7f090080;

  private View view7f090081;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent from the layout or
    // the view has the wrong type; the quoted string names the field or method in that error.
    target.rotateLoading = Utils.findRequiredViewAsType(source, R.id.rotate_loading, "field 'rotateLoading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.tv_uzmobile, "method 'tvUzMobileClick'");
    // Each view is kept in a field only so unbind can later remove its listener.
    view7f09012b = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap on an operator does not start two requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUzMobileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobiuz, "method 'tvMobiUzClick'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMobiUzClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beeline, "method 'tvBeelineClick'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBeelineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ucell, "method 'tvUcellClick'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUcellClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'ivMenuClick'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notification, "method 'ivNotificationClick'");
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotificationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above catch a repeat call; the listeners
    // removed below capture the activity, so dropping them stops the views from holding it.
    this.target = null;

    target.rotateLoading = null;

    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
