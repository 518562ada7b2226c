/*
 * Reads the search page's content, hot points and promoted exhibitions, as parameterless GETs that
 * return Observables of the shared envelope.
 */
package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.HotPoint;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface SearchService {
    @GET("app/search/getHotPoints")
    Observable<BaseResponse<HotPoint>> getHotPoints();

    @GET("app/search/getAdExhibition")
    Observable<BaseResponse<Exhibition>> getAdExhibition();
}
