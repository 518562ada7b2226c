package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    /**
     * {phone}
     */
    @POST("app/login/sendCode")
    Observable<BaseResponse<Map<String, Object>>> sendCode(@Body Map<String, Object> map);

    /**
     * {phone, code, type}; the first row holds "token" and "userId".
     */
    @POST("app/login/login")
    Observable<BaseResponse<Map<String, Object>>> login(@Body Map<String, Object> map);

    /**
     * {code}; the first row holds "token" and "userId".
     */
    @POST("app/login/wechartLogin")
    Observable<BaseResponse<Map<String, String>>> wechartLogin(@Body Map<String, String> map);
}
