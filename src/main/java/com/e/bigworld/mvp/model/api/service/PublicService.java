/*
 * Declares the app-wide calls: fetching the logo with a plain GET, and uploading an image as a
 * multipart request whose parts come from a map.
 */
package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Logo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface PublicService {
    /**
     * Takes no parameters, and the answer's page carries Logo rows.
     */
    @GET("app/public/getLogo")
    Observable<BaseResponse<Logo>> getLogo();

    /**
     * One file part "imgFile"; the first row holds "imgUrl".
     */
    @Multipart
    @POST("app/public/upload")
    Observable<BaseResponse<Map<String, Object>>> upload(@PartMap Map<String, RequestBody> params);
}
