/*
 * Declares one parameterless GET to app/test/test whose envelope carries User rows.
 */
package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TestService {
    @GET("app/test/test")
    Observable<BaseResponse<User>> test();
}
