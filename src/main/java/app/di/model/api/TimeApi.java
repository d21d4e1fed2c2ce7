/*
 * Retrofit interface for four per-day listing endpoints under express-api/api/time. Each posts a
 * RequestBody built by the caller and returns an Observable that, when subscribed, emits a
 * BaseResponse holding a list of FirstNode.
 */
package app.di.model.api;

import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.FirstNode;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TimeApi {

    /**
     * All four methods use FirstNode as the element type, so changing that class changes how every
     * reply here is parsed.
     */
    @POST("express-api/api/time/getListDeliveryToDay")
    Observable<BaseResponse<List<FirstNode>>> getListDeliveryToDay(@Body RequestBody requestBody);

    @POST("express-api/api/time/getAllDeliverToDay")
    Observable<BaseResponse<List<FirstNode>>> getAllDeliverToDay(@Body RequestBody requestBody);

    @POST("express-api/api/time/getListMallToDay")
    Observable<BaseResponse<List<FirstNode>>> getListMallToDay(@Body RequestBody requestBody);

    @POST("express-api/api/time/getAllMallToDay")
    Observable<BaseResponse<List<FirstNode>>> getAllMallToDay(@Body RequestBody requestBody);


}
