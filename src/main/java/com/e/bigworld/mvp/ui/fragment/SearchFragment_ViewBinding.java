/*
 * ButterKnife binding for SearchFragment that fills its three @BindView recycler views from the
 * inflated layout and clears them again in unbind. The search box, clear button and loading view
 * are not bound here; the fragment looks them up itself.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.hotPointList = Utils.findRequiredViewAsType(source, R.id.hot_point_recycle, "field 'hotPointList'", RecyclerView.class);
    target.adExhibition = Utils.findRequiredViewAsType(source, R.id.ad_exhibition, "field 'adExhibition'", RecyclerView.class);
    target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotPointList = null;
    target.adExhibition = null;
    target.searchResult = null;
  }
}
