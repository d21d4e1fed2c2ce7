/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one relative path, and
 * calling it returns an RxJava Observable that performs the request when subscribed and emits the
 * server reply wrapped in BaseResponse. Most endpoints are POSTs under express-api/api that take a
 * prebuilt RequestBody, so the caller picks the content type and serializes the payload; the
 * interface does no encoding itself. The paths have no leading slash, so Retrofit resolves them
 * against the base URL's path.
 */
package app.di.model.api;

import app.di.presenter.PackInfo;

import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;
import com.ixriza.post.mvp.model.entity.ShelfBean;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.model.entity.TodayPackEntity;
import com.ixriza.post.mvp.model.entity.UserInfo;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PackApi {

    /**
     * Sends a POST with no body; logout, getUserInfo and getHomeInformation are the only calls
     * here without a parameter.
     */
    @POST("express-api/api/user/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * This is the only GET and the only endpoint with a fixed header, so Retrofit adds
     * Domain-Name: update to this request alone. The version string goes into the query string,
     * URL-encoded by Retrofit, and a null value leaves the parameter out.
     */
    @Headers("Domain-Name: update")
    @GET("app_version/yz_version_info")
    Observable<BaseResponse<ApkEntity>> getApkVersion(@Query("version") String version);

    @POST("express-api/api/shelf/deletedShelf")
    Observable<BaseResponse<Object>> deletedShelf(@Body RequestBody requestBody);

    /**
     * The only multipart call. The caller builds the MultipartBody.Part, including its form field
     * name, and the reply carries a list of strings.
     */
    @Multipart
    @POST("express-api/api/package/fileOcr")
    Observable<BaseResponse<List<String>>> uploadFileOcr(@Part MultipartBody.Part body);

    /**
     * Endpoints typed BaseResponse<Object>, such as this one, declare no payload type, so any data
     * in the reply is not mapped to an entity class.
     */
    @POST("express-api/api/shelf/openShelf")
    Observable<BaseResponse<Object>> openShelf(@Body RequestBody requestBody);

    @POST("express-api/api/package/rejectionPackage")
    Observable<BaseResponse<Object>> rejectPackage(@Body RequestBody requestBody);

    @POST("express-api/api/shelf/updateShelfNumber")
    Observable<BaseResponse<Object>> updateShelfNumber(@Body RequestBody requestBody);

    @POST("express-api/api/area/getAdminList")
    Observable<BaseResponse<List<CommunityEntity>>> getAdminList(@Body RequestBody requestBody);

    @POST("express-api/api/shelf/addShelf")
    Observable<BaseResponse<Object>> addShelf(@Body RequestBody requestBody);

    @POST("express-api/api/package/timedOut")
    Observable<BaseResponse<Object>> timedOut(@Body RequestBody requestBody);

    /**
     * expressDelivery, userExtraction and advanceDelivery all decode their reply into
     * ExtractionEntity, so a change to that class affects all three.
     */
    @POST("express-api/api/package/expressDelivery")
    Observable<BaseResponse<ExtractionEntity>> expressDelivery(@Body RequestBody requestBody);

    @POST("express-api/api/package/labelPackage")
    Observable<BaseResponse<Object>> labelPackage(@Body RequestBody requestBody);

    @POST("express-api/api/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    @POST("express-api/api/package/queryPackageName")
    Observable<BaseResponse<SearchCompanyEntity>> queryPackageName(@Body RequestBody requestBody);

    /**
     * getListPackage and getListTaskTime share the PackManageEntity list type; editing that class
     * changes how both replies are parsed.
     */
    @POST("express-api/api/storage/getListPackage")
    Observable<BaseResponse<List<PackManageEntity>>> getListPackage(@Body RequestBody requestBody);

    @POST("express-api/api/task/getListTaskTime")
    Observable<BaseResponse<List<PackManageEntity>>> getListTaskTime(@Body RequestBody requestBody);

    @POST("express-api/api/package/getListDispatchers")
    Observable<BaseResponse<DispatcherBean>> getListDispatchers(@Body RequestBody requestBody);

    /**
     * The only path under shop-api instead of express-api, resolved against the same base URL.
     */
    @POST("shop-api/api/goods/address/getExpresses")
    Observable<BaseResponse<List<ExpressCompanyEntity>>> getExpresses(@Body RequestBody requestBody);

    @POST("express-api/api/package/unmark")
    Observable<BaseResponse<Object>> unmark(@Body RequestBody requestBody);

    @POST("express-api/api/user/login")
    Observable<BaseResponse<String>> login(@Body RequestBody requestBody);

    /**
     * getListDeliverByTime and getAllDeliverByTime both return SecondDeliverNode lists, differing
     * only in path.
     */
    @POST("express-api/api/storage/getListDeliverByTime")
    Observable<BaseResponse<List<SecondDeliverNode>>> getListDeliverByTime(@Body RequestBody requestBody);

    /**
     * The path is spelled getALlExpress, and Retrofit sends it verbatim, so its case must stay as
     * written to reach the same endpoint.
     */
    @POST("express-api/api/storage/getALlExpress")
    Observable<BaseResponse<List<PackListEntity>>> getAllExpressList(@Body RequestBody requestBody);

    @POST("express-api/api/storage/getAllListDeliverByTime")
    Observable<BaseResponse<List<SecondDeliverNode>>> getAllDeliverByTime(@Body RequestBody requestBody);

    @POST("express-api/api/shelf/closeShelf")
    Observable<BaseResponse<Object>> closeShelf(@Body RequestBody requestBody);

    /**
     * getListShelf, getAllShelf and getAllShelfLayers each decode into a single ShelfBean, not a
     * list.
     */
    @POST("express-api/api/shelf/getListShelf")
    Observable<BaseResponse<ShelfBean>> getListShelf(@Body RequestBody requestBody);

    @POST("express-api/api/package/userExtraction")
    Observable<BaseResponse<ExtractionEntity>> userExtraction(@Body RequestBody requestBody);

    @POST("express-api/api/package/regretExtraction")
    Observable<BaseResponse<Object>> regretExtraction(@Body RequestBody requestBody);

    /**
     * The method name differs from the endpoint; this posts to package/savePackage.
     */
    @POST("express-api/api/package/savePackage")
    Observable<BaseResponse<Object>> setPushPosition(@Body RequestBody requestBody);

    @POST("express-api/api/home/information")
    Observable<BaseResponse<StorageUserInfo>> getHomeInformation();

    @POST("express-api/api/user/updateExpressUmeng")
    Observable<BaseResponse<Object>> updateExpressUmeng(@Body RequestBody requestBody);

    @POST("express-api/api/shelf/getAllShelf")
    Observable<BaseResponse<ShelfBean>> getAllShelf(@Body RequestBody requestBody);

    @POST("express-api/api/shelf/getAllLayers")
    Observable<BaseResponse<ShelfBean>> getAllShelfLayers(@Body RequestBody requestBody);

    @POST("express-api/api/package/extraction")
    Observable<BaseResponse<Object>> extraction(@Body RequestBody requestBody);

    /**
     * getOvertimeDeliveryList and getOvertimeMall share PostEntity lists as their reply type.
     */
    @POST("express-api/api/storage/getOvertimeDelivery")
    Observable<BaseResponse<List<PostEntity>>> getOvertimeDeliveryList(@Body RequestBody requestBody);

    /**
     * getListMallByTime and getAllMallByTime both yield SecondTakeNode lists, while
     * getAllMallSentByTime uses WaitSendEntity.
     */
    @POST("express-api/api/storage/getListMallByTime")
    Observable<BaseResponse<List<SecondTakeNode>>> getListMallByTime(@Body RequestBody requestBody);

    @POST("express-api/api/storage/getAllListMallSentByTime")
    Observable<BaseResponse<List<WaitSendEntity>>> getAllMallSentByTime(@Body RequestBody requestBody);

    @POST("express-api/api/storage/getAllListMallByTime")
    Observable<BaseResponse<List<SecondTakeNode>>> getAllMallByTime(@Body RequestBody requestBody);

    @POST("express-api/api/storage/getListMall")
    Observable<BaseResponse<List<MallPackManageEntity>>> getListMall(@Body RequestBody requestBody);

    @POST("express-api/api/storage/getOvertimeMall")
    Observable<BaseResponse<List<PostEntity>>> getOvertimeMall(@Body RequestBody requestBody);

    @POST("express-api/api/package/sendMallPackage")
    Observable<BaseResponse<Object>> sendMallPackage(@Body RequestBody requestBody);

    @POST("express-api/api/package/advanceDelivery")
    Observable<BaseResponse<ExtractionEntity>> advanceDelivery(@Body RequestBody requestBody);

    @POST("express-api/api/report/todayReport")
    Observable<BaseResponse<TodayPackEntity>> getTodayReport(@Body RequestBody requestBody);

    /**
     * Returns PackInfo from the app.di.presenter package, unlike the other replies, which use the
     * entity package.
     */
    @POST("express-api/api/package/getMallDetails")
    Observable<BaseResponse<PackInfo>> getMallDetails(@Body RequestBody requestBody);

    /**
     * Despite its name, this calls package/overtimeExtraction.
     */
    @POST("express-api/api/package/overtimeExtraction")
    Observable<BaseResponse<Object>> scanPackCode(@Body RequestBody requestBody);

    @POST("express-api/api/package/getPackageDetails")
    Observable<BaseResponse<PackDetailEntity>> getPackageDetails(@Body RequestBody requestBody);

    @POST("express-api/api/package/signPackage")
    Observable<BaseResponse<Object>> signPackage(@Body RequestBody requestBody);

}
