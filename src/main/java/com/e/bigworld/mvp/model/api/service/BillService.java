package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Bill;
import com.e.bigworld.mvp.model.entity.EarnMoney;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BillService {
    /**
     * {userId, billType, billExplain, billMoney}; the first row holds "bussinessOrderNo".
     */
    @POST("app/bill/addBusinessDetailList")
    Observable<BaseResponse<Map<String, Object>>> addBusinessDetailList(@Body Map<String, Object> map);

    /**
     * {bussinessOrderNo}; the first row holds appid, partnerid, prepayid, package, noncestr,
     * timestamp and sign.
     */
    @POST("app/bill/weixinOrder")
    Observable<BaseResponse<Map<String, Object>>> weixinOrder(@Body Map<String, Object> map);

    @GET("app/bill/getEarnMoneyType")
    Observable<BaseResponse<EarnMoney>> getEarnMoneyType();

    /**
     * {userId}: the tasks already done today.
     */
    @POST("app/bill/getTodayBusinessDetailList")
    Observable<BaseResponse<EarnMoney>> getTodayBusinessDetailList(@Body Map<String, Object> map);

    /**
     * {userId, page, size}
     */
    @POST("app/bill/getBusinessDetailList")
    Observable<BaseResponse<Bill>> getBusinessDetailList(@Body Map<String, Object> map);
}
