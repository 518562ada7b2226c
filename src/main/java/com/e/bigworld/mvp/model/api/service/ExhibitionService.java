/*
 * Declares four paged POST lookups around exhibitions: the exhibitions themselves, the people at
 * one, its resident merchants and its robots. Each takes its filters as a map body and yields an
 * Observable of BaseResponse, whose page and recordCount drive paging.
 */
package com.e.bigworld.mvp.model.api.service;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.model.entity.Robot;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getExhibitionPeopleList and getBusinessManList take the same keys and differ only in path and in
 * the row type the answer is mapped to.
 */
public interface ExhibitionService {
    /**
     * {page, size}, and {type} from the home tabs.
     */
    @POST("app/exhibition/getExhibitionList")
    Observable<BaseResponse<Exhibition>> getExhibitionList(@Body Map<String, Object> map);

    /**
     * {page, size, role, exhibitionId, userId}
     */
    @POST("app/exhibition/getExhibitionPeopleList")
    Observable<BaseResponse<Exhibitor>> getExhibitionPeopleList(@Body Map<String, Object> map);

    /**
     * {page, size, role, exhibitionId, userId}
     */
    @POST("app/exhibition/getBusinessManList")
    Observable<BaseResponse<BusinessMan>> getBusinessManList(@Body Map<String, Object> map);

    /**
     * {page, size, exhibitionId}
     */
    @POST("app/exhibition/getExhibitionRobotList")
    Observable<BaseResponse<Robot>> getExhibitionRobotList(@Body Map<String, Object> map);
}
