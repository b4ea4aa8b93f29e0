/*
 * Connects MainActivity's layout to the activity. Seven fields receive views looked up by id, and
 * six container views get click listeners that call the matching ll…Click method on the activity.
 * Each container is also kept in a field here so that unbind() can detach its listener. unbind()
 * nulls the activity's fields and these references, and a second call throws because target is
 * already null.
 */
package uz.avalam.ussd.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import uz.avalam.ussd.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; that null is how a repeated unbind() is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind() can remove the listener set on it. The five fields below serve the same
   * purpose.
   */
  private View viewLlNews;

  private View viewLlHelp;

  private View viewLlTariff;

  private View viewLlMegabyte;

  private View viewLlMinute;

  private View viewLlSms;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails here, before any listener is set.
    target.slAdvert = Utils.findRequiredViewAsType(source, R.id.sl_advert, "field 'slAdvert'", SliderLayout.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", AppCompatTextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", AppCompatTextView.class);
    target.tvMegabyte = Utils.findRequiredViewAsType(source, R.id.tv_megabyte, "field 'tvMegabyte'", AppCompatTextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", AppCompatTextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", AppCompatTextView.class);
    target.tvTariff = Utils.findRequiredViewAsType(source, R.id.tv_tariff, "field 'tvTariff'", AppCompatTextView.class);
    // The local view is reused for each of the six containers; the field assignment right after it
    // keeps each one for unbind().
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'llNewsClick'");
    viewLlNews = view;
    // The debouncing listener ignores a quick repeat tap, so one tap leads to one llNewsClick
    // call. The same applies to the five listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llNewsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'llHelpClick'");
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llHelpClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tariff, "method 'llTariffClick'");
    viewLlTariff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llTariffClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_megabyte, "method 'llMegabyteClick'");
    viewLlMegabyte = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llMegabyteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minute, "method 'llMinuteClick'");
    viewLlMinute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llMinuteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms, "method 'llSmsClick'");
    viewLlSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llSmsClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind(), which would otherwise null fields a new binding may have
    // set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slAdvert = null;
    target.tvNews = null;
    target.tvHelp = null;
    target.tvMegabyte = null;
    target.tvMinute = null;
    target.tvSms = null;
    target.tvTariff = null;

    // Each listener holds target, so it is cleared on the view before the reference is dropped.
    viewLlNews.setOnClickListener(null);
    viewLlNews = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    viewLlTariff.setOnClickListener(null);
    viewLlTariff = null;
    viewLlMegabyte.setOnClickListener(null);
    viewLlMegabyte = null;
    viewLlMinute.setOnClickListener(null);
    viewLlMinute = null;
    viewLlSms.setOnClickListener(null);
    viewLlSms = null;
  }
}
