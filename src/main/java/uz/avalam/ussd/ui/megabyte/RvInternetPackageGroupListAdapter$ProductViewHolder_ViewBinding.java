/*
 * Fills a group row holder's name, "more" and content container fields from its item view, and
 * nulls them in unbind(). Each lookup fails with the quoted field name when its id is absent or
 * has another type. unbind() works once and then throws, since target is set to null first.
 */
package uz.avalam.ussd.ui.megabyte;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.avalam.ussd.R;

public class RvInternetPackageGroupListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RvInternetPackageGroupListAdapter.ProductViewHolder target;

  @UiThread
  public RvInternetPackageGroupListAdapter$ProductViewHolder_ViewBinding(
      RvInternetPackageGroupListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", AppCompatTextView.class);
    // llContent is the container that the adapter empties and refills with package rows on every
    // bind.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvInternetPackageGroupListAdapter.ProductViewHolder target = this.target;
    // A repeated unbind() is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMore = null;
    target.llContent = null;
  }
}
