package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.ActivityListResultBean;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the activities and news shown on the workbench, relative to the mall base
 * URL of the chosen country site.
 */
public interface InformationService {

    @POST("activity/activityList")
    Observable<ActivityListResultBean> getActivitys(@Body Object paramsMap);

    @POST("article/list")
    Observable<ArticleListResultBean> getNewsList(@Body Object paramsMap);
}
