/*
 * Binds a blog card's ViewHolder fields to views in its item layout and clears them on unbind. The
 * constructor assigns the holder's fields directly, so those fields must not be private. After the
 * first unbind the holder reference is null and any further call throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Fills a blog card's views from item_blog_main. Each lookup throws if the id is missing or the
 * view has another type.
 */
public class Adapter_Blog_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Blog_Main.ViewHolder target;

  @UiThread
  public Adapter_Blog_Main$ViewHolder_ViewBinding(Adapter_Blog_Main.ViewHolder target, View source) {
    this.target = target;

    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    // cl_click is bound to the view id layout_clickable, not to a cl_click id.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable,
        "field 'cl_click'", ConstraintLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Blog_Main.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_Item = null;
    target.cl_click = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_category = null;
  }
}
