package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {
    /**
     * {userId} plus the fields to change: privateNickname, privateHeadimgurl, businessCardImgurl,
     * serviceStatus/serviceIntroduce/servicePrice, or phone/code/imgCode/type for binding a phone.
     */
    @POST("app/user/updateUserInfo")
    Observable<BaseResponse> updateUserInfo(@Body Map<String, Object> map);

    /**
     * {userId}
     */
    @POST("app/user/getUserInfo")
    Observable<BaseResponse<User>> getUserInfo(@Body Map<String, Object> map);

    /**
     * {userId, otherUserId, type}: type 1 follows, 0 unfollows.
     */
    @POST("app/user/updateFollowStatus")
    Observable<BaseResponse> updateFollowStatus(@Body Map<String, Object> map);

    /**
     * {lon, lat, userId}: the people near a place.
     */
    @POST("app/user/getUserListByJwd")
    Observable<BaseResponse<User>> getUserListByJwd(@Body Map<String, Object> map);

    /**
     * {lon, lat, userId}
     */
    @POST("app/user/reportLonAndLat")
    Observable<BaseResponse> reportLonAndLat(@Body Map<String, Object> map);

    /**
     * {userId, page, size}: the people the user follows.
     */
    @POST("app/user/getFollowList")
    Observable<BaseResponse<Exhibitor>> getFollowList(@Body Map<String, Object> map);
}
