/*
 * Declares the two withdrawal calls as a Retrofit interface. One pages through the user's past
 * withdrawals, and the other submits a new request. Both post the map as the request body and
 * return an RxJava Observable of the shared envelope.
 */
package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckOutService {
    /**
     * {page, size, userId}
     */
    @POST("app/checkOut/getCheckOutMoneyList")
    Observable<BaseResponse<CheckOutMoney>> getCheckOutMoneyList(@Body Map<String, Object> map);

    /**
     * {userId, billMoney, bank, accountName, cardNum, phone, code}
     */
    @POST("app/checkOut/checkOutMoneyApply")
    Observable<BaseResponse> checkOutMoneyApply(@Body Map<String, Object> map);
}
