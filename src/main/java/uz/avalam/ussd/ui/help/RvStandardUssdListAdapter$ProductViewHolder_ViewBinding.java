/*
 * Binds the three views of a standard USSD row to the holder's fields when constructed, and clears
 * them in unbind(). Each lookup searches under source and fails if the id is absent or the view
 * has a different type. unbind() works only once, because it nulls its own target before the
 * fields.
 */
package uz.avalam.ussd.ui.help;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class RvStandardUssdListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RvStandardUssdListAdapter.ProductViewHolder target;

  @UiThread
  public RvStandardUssdListAdapter$ProductViewHolder_ViewBinding(
      RvStandardUssdListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when ll_card cannot be found or cast.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvUssdCode = Utils.findRequiredViewAsType(source, R.id.tv_ussd_code, "field 'tvUssdCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvStandardUssdListAdapter.ProductViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCard = null;
    target.tvName = null;
    target.tvUssdCode = null;
  }
}
