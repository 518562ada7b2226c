/*
 * Declares a view that shows map POI search results, hot points, advertised exhibitions and an
 * exhibition image path, and a model that adds nothing to IModel.
 */
package com.e.bigworld.mvp.contract;

import com.amap.api.services.core.PoiItem;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.HotPoint;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

public interface SearchContract {
    interface View extends IView {

        /**
         * Takes an ArrayList of PoiItem from the AMap search library rather than a plain List.
         */
        void showSearchResult(ArrayList<PoiItem> poiItems);

        void showHotPoint(List<HotPoint> result);

        void showAdExhibition(List<Exhibition> result);

        void setExhibitionImg(String path);
    }

    interface Model extends IModel {

    }
}
