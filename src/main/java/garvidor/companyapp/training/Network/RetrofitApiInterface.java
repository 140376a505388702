/*
 * Declares the HTTP endpoints that Retrofit turns into a client. Every method returns
 * Observable<Response<T>>, and with the default RxJava2 adapter the request runs on subscribe on
 * the subscribing thread, not when the method is called. A non-2xx status arrives through onNext
 * as a Response with a null body; only network and parsing failures reach onError. Paths have no
 * leading slash, so they resolve under the base URL's path: a base ending in /v1/ turns "settings"
 * into .../v1/settings. Retrofit leaves null @Query and @Field values out of the request.
 * Primitive int parameters are always sent.
 */
package garvidor.companyapp.training.Network;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * The server's calls. Calls that need the user send api_token and user_uuid; the server answers
 * 401 to a token it does not know.
 */
public interface RetrofitApiInterface {

    //*********************************************** START ***********************************************//
    @GET("settings")
    Observable<Response<Ser_SortConfigs>> Get_Settings(@Query("app_type") int app_type);

    /**
     * Sends only app_type, with no token or user_uuid, so the same request is made whether or not
     * anyone is logged in.
     */
    @GET("main")
    Observable<Response<Ser_Main>> Get_Main(@Query("app_type") int app_type);

    /**
     * page and app_type are primitives, so both always appear in the query string; a caller cannot
     * leave page out to get a default.
     */
    @GET("stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("page") int page, @Query("app_type") int app_type);

    /**
     * Like Get_Main and Get_Settings, it takes only app_type and carries no user credentials.
     */
    @GET("about")
    Observable<Response<Ser_AboutUs>> Get_AboutUs(@Query("app_type") int app_type);

    //*********************************************** USER ***********************************************//
    @FormUrlEncoded
    @POST("login")
    Observable<Response<Ser_User_Show>> Login(@Field("phone") String phone, @Field("device_id") String device_id);

    /**
     * user_uuid comes before api_token here, the reverse of most calls in this interface. Since
     * both are Strings, swapped arguments still compile but send the wrong values. mac and
     * device_id travel in the same form body.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> Logout(@Field("user_uuid") String user_uuid, @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id, @Field("mac") String mac,
                                                   @Field("app_type") int app_type);

    /**
     * Unlike Login, which posts a form, this sends api_token and user_uuid in the query string, so
     * both appear in the request URL. page pages through whatever list the user answer carries.
     */
    @GET("user/show")
    Observable<Response<Ser_User_Show>> show(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                             @Query("page") int page, @Query("app_type") int app_type);

    /**
     * No app_type is sent. A null name, family or gender is left out of the form body by Retrofit
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<Response<Ser_Status_Change>> Update_Profile(@Field("api_token") String api_token, @Field("user_uuid") String user_uuid,
                                                           @Field("name") String name, @Field("family") String family,
                                                           @Field("gender") String gender);

    @Multipart
    @POST("user/avatar")
    Observable<Response<Ser_Status_Change>> Upload_Avatar(@Part("api_token") RequestBody api_token, @Part("user_uuid") RequestBody user_uuid,
                                                          @Part MultipartBody.Part avatar);

    //*********************************************** STORY ***********************************************//
    @FormUrlEncoded
    @POST("story/vote")
    Observable<Response<Ser_Status_Change>> Set_Vote(@Field("user_uuid") String user_uuid, @Field("api_token") String api_token,
                                                     @Field("story_uuid") String story_uuid, @Field("content") String content,
                                                     @Field("point") int point, @Field("app_type") int app_type);

    //*********************************************** PRODUCTS ***********************************************//

    /**
     * A training (or course) with its information, config and its page of children.
     */
    @GET("product/single")
    Observable<Response<Ser_Products_Single>> Get_Product_Single(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                                 @Query("product_uuid") String product_uuid, @Query("page") int page,
                                                                 @Query("type") int type, @Query("app_type") int app_type);

    /**
     * Lists of products. type is "train" (category_uuid may pick a category), "shop" or "user" (the
     * user's own trainings).
     */
    @GET("products")
    Observable<Response<Ser_Products>> Get_Products(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                    @Query("type") String type, @Query("category_uuid") String category_uuid,
                                                    @Query("page") int page);

    /**
     * Returns a bare List, so Gson maps a top-level JSON array straight to Obj_Category items.
     * Get_Forum_Categories reuses the same item type.
     */
    @GET("training/categories")
    Observable<Response<List<Obj_Category>>> Get_Train_Categories(@Query("app_type") int app_type);

    /**
     * type is an int here, while Get_Favorites and Get_Products take String types. The two
     * encodings are separate, and a value from one cannot be passed to the other.
     */
    @FormUrlEncoded
    @POST("favorite")
    Observable<Response<Ser_Favorite_Store>> Favorite_Store(@Field("api_token") String api_token, @Field("user_uuid") String user_uuid,
                                                            @Field("product_uuid") String product_uuid, @Field("type") int type,
                                                            @Field("app_type") int app_type);

    /**
     * Takes no page and no app_type. The tabs come back in the same Ser_Products type that the
     * product, favourite and message lists use.
     */
    @GET("favorite/tabs")
    Observable<Response<Ser_Products>> Get_TabsFav(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid);

    /**
     * The user's favourites of one tab's type ("training", "course" or "file").
     */
    @GET("favorite/list")
    Observable<Response<Ser_Products>> Get_Favorites(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                     @Query("type") String type, @Query("page") int page);

    /**
     * type is "product" (shop), "file", "fasl" (course) or "train".
     */
    @GET("search")
    Observable<Response<List<Obj_Search>>> Search(@Query("text") String text, @Query("type") String type, @Query("page") int page);

    //*********************************************** MESSAGES ***********************************************//
    @GET("forum/categories")
    Observable<Response<List<Obj_Category>>> Get_Forum_Categories(@Query("app_type") int app_type);

    /**
     * Message rows. type is "forum" (uuid: the forum category), "comment" (uuid: the product) or
     * "discuss" (the user's own discussions; uuid unused).
     */
    @GET("messages")
    Observable<Response<Ser_Products>> Get_Messages(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                    @Query("type") String type, @Query("uuid") String uuid,
                                                    @Query("page") int page);

    /**
     * A forum message as the parent, its replies as the list.
     */
    @GET("forum/single")
    Observable<Response<Ser_Products_Single>> Get_Forum_Single(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                               @Query("message_uuid") String message_uuid, @Query("page") int page);

    /**
     * like is 1 for a like and 0 for a dislike; the answer is the message with its new counts.
     */
    @FormUrlEncoded
    @POST("forum/like")
    Observable<Response<Ser_Products_Single>> Like_Message(@Field("api_token") String api_token, @Field("user_uuid") String user_uuid,
                                                           @Field("message_uuid") String message_uuid, @Field("like") int like);

    //*********************************************** WALLET ***********************************************//
    @GET("wallet/history")
    Observable<Response<Ser_History_Wallet>> Get_History_Wallet(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                                @Query("page") int page, @Query("app_type") int app_type);

    /**
     * price travels as a String and type as an int. A null code_off, product_uuid or description
     * is dropped from the form body instead of being sent empty. The answer has its own type,
     * Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("wallet/charge")
    Observable<Response<Ser_Submit_Payment>> Charge(@Field("api_token") String api_token, @Field("user_uuid") String user_uuid,
                                                    @Field("code_off") String code_off, @Field("product_uuid") String product_uuid,
                                                    @Field("type") int type, @Field("price") String price,
                                                    @Field("description") String description, @Field("app_type") int app_type);

    /**
     * Parses into Ser_History_Wallet, the same type as wallet/history, so one model reads both the
     * wallet history and the payment list. It also pages by page and app_type in the same way.
     */
    @GET("payments")
    Observable<Response<Ser_History_Wallet>> Get_My_Payments(@Query("api_token") String api_token, @Query("user_uuid") String user_uuid,
                                                             @Query("page") int page, @Query("app_type") int app_type);
}
