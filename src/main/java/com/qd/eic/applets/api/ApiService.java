package com.qd.eic.applets.api;

import com.qd.eic.applets.model.AddressBean;
import com.qd.eic.applets.model.AirTicketBean;
import com.qd.eic.applets.model.AnswerBean;
import com.qd.eic.applets.model.AppointmentBean;
import com.qd.eic.applets.model.ArticleBean;
import com.qd.eic.applets.model.BannerIeltsBean;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.BookDictBean;
import com.qd.eic.applets.model.BookListBean;
import com.qd.eic.applets.model.BooksDetailsBean;
import com.qd.eic.applets.model.BooksListBean;
import com.qd.eic.applets.model.BrowseLogsBean;
import com.qd.eic.applets.model.BrushWordsBean;
import com.qd.eic.applets.model.ByIPBean;
import com.qd.eic.applets.model.CaseBean;
import com.qd.eic.applets.model.CaseKpBean;
import com.qd.eic.applets.model.CaseNewBean;
import com.qd.eic.applets.model.ChannelBean;
import com.qd.eic.applets.model.CityModelBean;
import com.qd.eic.applets.model.ClassVideoBean;
import com.qd.eic.applets.model.ClientTokenBean;
import com.qd.eic.applets.model.CollectionBean;
import com.qd.eic.applets.model.ConsultantBean;
import com.qd.eic.applets.model.CountryBean;
import com.qd.eic.applets.model.CountryCodeBean;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.CourseDetailsBean;
import com.qd.eic.applets.model.CourseResultBean;
import com.qd.eic.applets.model.CurrencyBean;
import com.qd.eic.applets.model.EicBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.ExchangeRateBean;
import com.qd.eic.applets.model.FeedBackBean;
import com.qd.eic.applets.model.GetActivityManagerBean;
import com.qd.eic.applets.model.GetBookInfoBean;
import com.qd.eic.applets.model.GetQuestionBean;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.InsertUserInfoBean;
import com.qd.eic.applets.model.InviteBean;
import com.qd.eic.applets.model.KeyBean;
import com.qd.eic.applets.model.LabelsBean;
import com.qd.eic.applets.model.ListIeltsBean;
import com.qd.eic.applets.model.LiveDetailsBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.MessageBean;
import com.qd.eic.applets.model.MiscBean;
import com.qd.eic.applets.model.MonthlyListBean;
import com.qd.eic.applets.model.MyOldRecommendBean;
import com.qd.eic.applets.model.MyPrizeBean;
import com.qd.eic.applets.model.MyProductBean;
import com.qd.eic.applets.model.MyPushContentBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKMessageResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.OralLanguageBean;
import com.qd.eic.applets.model.OralLanguageDetailsBean;
import com.qd.eic.applets.model.OralLanguageDetailsNewBean;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.PageInfoWBean;
import com.qd.eic.applets.model.PositionPageBean;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.model.ProjectDetailsBean;
import com.qd.eic.applets.model.PushUserBean;
import com.qd.eic.applets.model.PushUserUnitBean;
import com.qd.eic.applets.model.PushUserVBean;
import com.qd.eic.applets.model.QuestionnaireBean;
import com.qd.eic.applets.model.RankingBean;
import com.qd.eic.applets.model.RankingTabBean;
import com.qd.eic.applets.model.RecordListBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.ResultPackageBean;
import com.qd.eic.applets.model.ResultTBean;
import com.qd.eic.applets.model.SchoolNewBean;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.model.SearchBean;
import com.qd.eic.applets.model.SelectInfoAllBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.model.ShareBean;
import com.qd.eic.applets.model.StrategyBean;
import com.qd.eic.applets.model.TaskBean;
import com.qd.eic.applets.model.TeachersBean;
import com.qd.eic.applets.model.TestCenterRemarkBean;
import com.qd.eic.applets.model.TestMarketingBean;
import com.qd.eic.applets.model.TicketBean;
import com.qd.eic.applets.model.TokenBean;
import com.qd.eic.applets.model.UpFileBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.model.UserInfoBean;
import com.qd.eic.applets.model.UserSamiBean;
import com.qd.eic.applets.model.VersionBean;
import com.qd.eic.applets.model.VocabularyBean;
import com.qd.eic.applets.model.VocabularyDetailsBean;
import com.qd.eic.applets.model.VocabularyListBean;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.model.WorkingManualBean;
import com.qd.eic.applets.model.XYPAnswerBean;
import com.qd.eic.applets.model.XYPDiscussBean;
import com.qd.eic.applets.model.XYPTopicBean;
import com.qd.eic.applets.model.XYPVideoBean;

import e.d.b.m;

import f.a.d_2;

import h.e0;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * getSelectList and getAllFilters declare the same URL. getSelectList sends the same "type"
     * key and getAllFilters sends no key. The body is parsed into whatever element type each
     * method declares, so the three calls are not interchangeable.
     */
    @GET("https://www-api.site.example/api/filter/list")
    d_2<OKResultResponse<List<EnumBean>>> getFilterList(@Query("type") int type);

    /**
     * Public list with no token header. page and limit are primitives and always appear in the
     * query.
     */
    @GET("https://wxapi.portal.example/api/XYPTopic")
    d_2<OKResponse<List<XYPTopicBean>>> getXypTopics(@Query("page") int page, @Query("limit") int limit);

    /**
     * A null token drops the header, so the request still goes out without one instead of failing
     * locally. The id is percent-encoded into the path, so a "/" inside it becomes %2F rather than
     * starting a new segment.
     */
    @GET("https://wxapi.portal.example/api/XYPTopic/{id}")
    d_2<OKResponse<XYPTopicBean>> getXypTopic(@Header("token") String token, @Path("id") String id);

    @GET("https://wxapi.portal.example/api/XYPAnswer/{id}")
    d_2<OKResponse<XYPAnswerBean>> getXypAnswer(@Header("token") String token, @Path("id") String id);

    @GET("https://wxapi.portal.example/api/XYPVideo")
    d_2<OKResponse<List<XYPVideoBean>>> getXypVideos(@Query("type") int type, @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Uses the same XYPVideo endpoint as getXypVideos, with "ids" in place of orderType. The ids
     * travel as one string, so callers join several ids themselves before passing them.
     */
    @GET("https://wxapi.portal.example/api/XYPVideo")
    d_2<OKResponse<List<XYPVideoBean>>> getXypVideosByIds(@Query("ids") String ids, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPVideo/{id}")
    d_2<OKResponse<XYPVideoBean>> getXypVideo(@Header("token") String token, @Path("id") String id);

    @GET("https://wxapi.portal.example/api/XYPAnswer")
    d_2<OKResponse<List<XYPAnswerBean>>> getXypAnswers(@Header("token") String token, @Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPAnswer")
    d_2<OKResponse<List<XYPAnswerBean>>> getXypAnswersByQuestion(@Header("token") String token, @Query("questionId") String questionId, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPQuestion")
    d_2<OKResponse<List<AnswerBean>>> getXypQuestions(@Query("productLineName") String productLineName, @Query("labelNames") String labelNames, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPQuestion/{id}")
    d_2<OKResponse<AnswerBean>> getXypQuestion(@Header("token") String token, @Path("id") String id);

    @GET("https://wxapi.portal.example/api/XYPDiscuss/{id}")
    d_2<OKResponse<XYPDiscussBean>> getXypDiscuss(@Header("token") String token, @Path("id") String id);

    @GET("https://wxapi.portal.example/api/XYPDiscuss")
    d_2<OKResponse<List<XYPDiscussBean>>> getXypDiscussList(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPDiscuss")
    d_2<OKResponse<List<XYPDiscussBean>>> getXypDiscussByTopic(@Query("topicId") String topicId, @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Relative path, so it goes to the base URL host. The results are typed as CountryBean even
     * though the path names schools.
     */
    @GET("XYP/School")
    d_2<OKDataResponse<List<CountryBean>>> getXypSchools(@Query("xypcountryId") int xypcountryId, @Query("page") int page, @Query("limit") int limit);

    @GET("XYP/Country")
    d_2<OKDataResponse<List<CountryBean>>> getXypCountries();

    @GET("Enum")
    d_2<OKDataResponse<List<EnumBean>>> getEnums();

    @GET("Directory")
    d_2<OKDataResponse<SelectInfoAllBean>> getDirectory();

    /**
     * The key on the wire is "clents". Renaming the Java parameter changes nothing in the request;
     * only the annotation string does.
     */
    @GET("Directory/Version")
    d_2<OKDataResponse<VersionBean>> getVersion(@Query("clents") int clients, @Query("version") int version);

    /**
     * Same path as getEnums. A null nameCode drops the key and turns this into the unfiltered
     * getEnums request.
     */
    @GET("Enum")
    d_2<OKDataResponse<List<EnumBean>>> getEnumsByNameCode(@Query("nameCode") String nameCode);

    @GET("Major")
    d_2<OKDataResponse<List<MajorBean>>> searchMajors(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("Major")
    d_2<OKDataResponse<List<MajorBean>>> getMajorsByIds(@Query("ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Each null filter is left out, so any combination of filters can be skipped by passing null.
     * "ClassType" is sent with a capital C.
     */
    @GET("Major")
    d_2<OKDataResponse<List<MajorBean>>> searchMajorsByFilters(@Query("keyword") String keyword, @Query("countryName") String countryName, @Query("majorMageClass") String majorMageClass, @Query("majorSubClass") String majorSubClass, @Query("ClassType") String classType, @Query("page") int page, @Query("limit") int limit);

    @GET("Major/{id}")
    d_2<OKDataResponse<MajorBean>> getMajor(@Header("token") String token, @Path("id") String id);

    /**
     * "topTpe" is the key actually sent, and it is the same in getBooksBySubType. Change it only
     * together with the server.
     */
    @GET("Book")
    d_2<OKDataResponse<List<BookBean>>> getBooksByType(@Query("topTpe") int topTpe, @Query("page") int page, @Query("limit") int limit);

    @GET("Book")
    d_2<OKDataResponse<List<BookBean>>> getBooksBySubType(@Query("topTpe") int topTpe, @Query("subType") int subType, @Query("page") int page, @Query("limit") int limit);

    @GET("Book/{id}")
    d_2<OKDataResponse<BookBean>> getBook(@Header("token") String token, @Path("id") String id);

    @GET("Book")
    d_2<OKDataResponse<List<BookBean>>> searchBooks(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("Book")
    d_2<OKDataResponse<List<BookBean>>> getBooksByIds(@Query("ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * isReadComp is a primitive, so false is sent explicitly and never left out.
     */
    @GET("Book/Dict")
    d_2<OKDataResponse<BookDictBean>> getBookDict(@Header("token") String token, @Query("id") String id, @Query("isReadComp") boolean isReadComp);

    @GET("Bookracks")
    d_2<OKDataResponse<List<BookBean>>> getBookracks(@Header("token") String token, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("BrowseLogs")
    d_2<OKDataResponse<List<BrowseLogsBean>>> getBrowseLogs(@Query("contentType") int contentType, @Query("moduleType") String moduleType, @Query("page") int page, @Query("limit") int limit);

    @GET("Collection")
    d_2<OKDataResponse<List<CollectionBean>>> getCollections(@Header("token") String token);

    @GET("Collection")
    d_2<OKDataResponse<List<CollectionBean>>> getCollectionsByType(@Header("token") String token, @Query("type") String type);

    @GET("Messages")
    d_2<OKDataResponse<List<MessageBean>>> getMessages(@Header("token") String token);

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByType(@Query("newsType") int newsType, @Query("newsSecondType") int newsSecondType, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByIdsPaged(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Unlike the other News queries, this one sends no page or limit keys.
     */
    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByIds(@Query("ids") String ids);

    @GET("News/{id}")
    d_2<OKDataResponse<NewsBean>> getNewsDetail(@Path("id") String id);

    /**
     * Same path shape as getNewsDetail but on the kpappapi host, so the same id is looked up on a
     * different server.
     */
    @GET("https://kpappapi.portal.example/api/News/{id}")
    d_2<OKDataResponse<NewsBean>> getKpNewsDetail(@Path("id") String id);

    /**
     * "topType" is spelled correctly here, unlike the "topTpe" key of the relative Book calls. The
     * two belong to different hosts.
     */
    @GET("https://kpappapi.portal.example/api/News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByProductLine(@Query("topType") int topType, @Query("productLineId") int productLineId, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> searchNews(@Query("keyword") String keyword, @Query("newsType") int newsType, @Query("productLineId") int productLineId, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByKeyword(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsByTypes(@Query("newsTypes") String newsTypes, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    d_2<OKDataResponse<List<NewsBean>>> getNewsList(@Query("newsType") int newsType, @Query("productLineId") int productLineId, @Query("page") int page, @Query("limit") int limit);

    @GET("Page/Type")
    d_2<OKDataResponse<List<EnumBean>>> getPageTypes(@Query("pId") int pId);

    @GET("Page/Info")
    d_2<OKDataResponse<List<PageInfoBean>>> getPageInfoListV2(@Query("pageTypeId") int pageTypeId, @Query("platform") int platform);

    /**
     * getKpPageInfos and getKpPageInfoList build the identical request. Editing one leaves the
     * other unchanged.
     */
    @GET("https://kpappapi.portal.example/api/PageInfo")
    d_2<OKDataResponse<List<PageInfoBean>>> getKpPageInfos(@Query("pageTypeId") int pageTypeId);

    @GET("https://kpappapi.portal.example/api/PageInfo")
    d_2<OKDataResponse<List<PageInfoBean>>> getKpPageInfoList(@Query("pageTypeId") int pageTypeId);

    /**
     * page_info/type and page_info/data are each declared more than once. Here they are selected
     * by "p_id"; the ByCode methods select by "code". child is always sent, and webType is dropped
     * when null.
     */
    @GET("https://www-api.site.example/api/page_info/type")
    d_2<OKResultResponse<List<PageInfoTypeBean>>> getPageInfoTypes(@Query("p_id") String pId, @Query("child") boolean child, @Query("webType") String webType);

    @GET("https://www-api.site.example/api/page_info/data")
    d_2<OKResultResponse<List<PageInfoTypeBean>>> getPageInfoData(@Query("p_id") String pId, @Query("child") boolean child, @Query("webType") String webType);
    @GET("https://www-api.site.example/api/page_info/type")
    d_2<OKResultResponse<List<PageInfoTypeBean>>> getPageInfoTypesByCode(@Query("code") String code, @Query("child") boolean child, @Query("webType") String webType);

    @GET("https://www-api.site.example/api/page_info/data")
    d_2<OKResultResponse<List<PageInfoTypeBean>>> getPageInfoDataByCode(@Query("code") String code, @Query("child") boolean child, @Query("webType") String webType);

    /**
     * Same data URL as getPageInfoData but without the child key, so the server never receives a
     * child value from this call.
     */
    @GET("https://www-api.site.example/api/page_info/data")
    d_2<OKResultResponse<List<PageInfoTypeBean>>> getPageInfoDataByWebType(@Query("p_id") String pId, @Query("webType") String webType);

    @GET("https://kpappapi.portal.example/api/PageInfoType")
    d_2<OKDataResponse<List<EnumBean>>> getPageInfoTypeList(@Query("pId") int pId);

    /**
     * Responds in the OKResponse envelope of the wxapi-kt host, not the OKDataResponse used by the
     * other page-info calls.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetPageInfoList")
    d_2<OKResponse<PageInfoWBean>> getPageInfoList(@Query("id") int id);

    /**
     * Ten keys, appended in parameter order. Every String filter that is null is left out, so
     * passing null for all of them requests an unfiltered page.
     */
    @GET("https://kpappapi.portal.example/api/Case")
    d_2<OKDataResponse<List<CaseKpBean>>> getKpCases(@Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword, @Query("type") String type, @Query("examTime") String examTime, @Query("stage") String stage, @Query("label") String label, @Query("classType") String classType, @Query("isOptimization") String isOptimization, @Query("orderType") String orderType);

    @GET("https://kpappapi.portal.example/api/Case/{id}")
    d_2<OKDataResponse<CaseKpBean>> getKpCaseDetail(@Path("id") String id);

    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetDetail/{id}")
    d_2<OKResponse<CaseBean>> getCmsCaseDetail(@Header("token") String token, @Path("id") String id);

    @GET("Case")
    d_2<OKDataResponse<List<CaseBean>>> getCases(@Query("keyword") String keyword, @Query("countryName") String countryName, @Query("strdyStageName") String strdyStageName, @Query("page") int page, @Query("limit") int limit);

    /**
     * Sends sort and limit but no page key, so only the first slice can be requested.
     */
    @GET("Case")
    d_2<OKDataResponse<List<CaseBean>>> getCasesByIds(@Query("Ids") String ids, @Query("sort") int sort, @Query("limit") int limit);

    @GET("AddressBooks")
    d_2<OKDataResponse<List<AddressBean>>> getAddressBooks(@Header("token") String token);

    /**
     * Raw OKDataResponse: no payload type is declared, so any data in the reply reaches callers
     * untyped.
     */
    @POST("AddressBooks")
    d_2<OKDataResponse> postAddressBook(@Header("token") String token, @Body e0 body);

    @PUT("AddressBooks/{id}")
    d_2<OKDataResponse> updateAddressBook(@Header("token") String token, @Path("id") int id, @Body e0 body);

    /**
     * The delete reply is parsed as BaseModel, unlike the OKDataResponse of the other AddressBooks
     * calls.
     */
    @DELETE("AddressBooks/{id}")
    d_2<BaseModel> deleteAddressBook(@Header("token") String token, @Path("id") int id);

    @GET("Appointment")
    d_2<OKDataResponse<List<AppointmentBean>>> getAppointments(@Header("token") String token, @Query("type") int type);

    /**
     * Deleting an appointment is typed OKResponse, while creating one is typed OKDataResponse.
     * Each type must match what that call returns.
     */
    @DELETE("Appointment/{id}")
    d_2<OKResponse> deleteAppointment(@Header("token") String token, @Path("id") int id);

    @POST("Appointment")
    d_2<OKDataResponse> postAppointment(@Header("token") String token, @Body e0 body);

    @POST("Collection")
    d_2<OKDataResponse> postCollection(@Header("token") String token, @Body e0 body);

    @DELETE("Collection/{id}")
    d_2<OKDataResponse> deleteCollection(@Header("token") String token, @Path("id") int id);

    @GET("Misc/AirTicket")
    d_2<OKDataResponse<List<AirTicketBean>>> getAirTickets(@Header("token") String token, @Query("countryName") String countryName, @Query("year") String year, @Query("levels") String levels, @Query("page") int page, @Query("limit") int limit);

    @GET("Misc/MyTask")
    d_2<OKDataResponse<List<TaskBean>>> getMyTasks(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    @POST("UserInfo")
    d_2<BaseModel> updateUserSettings(@Header("token") String token, @Body e0 body);

    /**
     * The result is a bare list of ResultBean.ItemsBean, while the case/page calls return a whole
     * ResultBean.
     */
    @POST("https://www-api.site.example/api/case/more")
    d_2<OKResultResponse<List<ResultBean.ItemsBean>>> getMoreCases(@Body e0 body);

    @GET("Answer/{id}")
    d_2<OKDataResponse<List<XYPAnswerBean>>> getAnswersById(@Header("token") String token, @Path("id") String id);

    @GET("Answer")
    d_2<OKDataResponse<List<AnswerBean>>> getAnswers(@Query("schoolId") String schoolId, @Query("page") int page, @Query("limit") int limit);

    /**
     * This declaration adds no token header. getUserInfos is a separate POST on the word service
     * with its own bean.
     */
    @GET("UserInfo")
    d_2<OKDataResponse<UserInfo>> getUserInfo();

    /**
     * Login and register calls take no token header; every credential travels in the body.
     */
    @POST("Login/Mobile")
    d_2<OKDataResponse<TokenBean>> loginByMobile(@Body e0 body);

    @POST("Login/AppWxCode")
    d_2<OKDataResponse<TokenBean>> loginByWxCode(@Body e0 body);

    @POST("Login/Token")
    d_2<OKDataResponse<TokenBean>> loginByToken(@Body e0 body);

    @POST("Register/Mobile")
    d_2<OKDataResponse<TokenBean>> registerByMobile(@Body e0 body);

    @GET("Misc")
    d_2<OKDataResponse<MiscBean>> getMiscByTitle(@Query("title") String title);

    @POST("Feedback")
    d_2<OKDataResponse> postFeedback(@Header("token") String token, @Body e0 body);

    @GET("Feedback")
    d_2<OKDataResponse<List<FeedBackBean>>> getFeedbacks(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Strategy/{id}")
    d_2<OKDataResponse<StrategyBean>> getStrategy(@Header("token") String token, @Path("id") String id);

    @GET("Strategy")
    d_2<OKDataResponse<List<StrategyBean>>> getStrategies(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @GET("Strategy")
    d_2<OKDataResponse<List<StrategyBean>>> getStrategiesBySchool(@Query("schoolId") String schoolId, @Query("page") int page, @Query("limit") int limit);

    @GET("EicMoney")
    d_2<OKDataResponse<List<OrderBean>>> getEicMoney(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Invite")
    d_2<OKDataResponse<List<InviteBean>>> getInviteList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * The toeflsp path and the api path of getBanners are separate endpoints with the same query
     * keys.
     */
    @GET("https://api-kp.portal.example/toeflsp/banner/index")
    d_2<OKMessageResponse<List<BannerIeltsBean>>> getIeltsBanners(@Query("type_class") int type_class, @Query("text") String text);

    @GET("https://api-kp.portal.example/api/banner/index")
    d_2<OKMessageResponse<List<BannerIeltsBean>>> getBanners(@Query("type_class") int type_class, @Query("text") String text);

    /**
     * is_phone6 is a primitive and always sent. The ByToken variant below uses the api path and
     * sends the token as a "token" query key, not a header.
     */
    @GET("https://api-kp.portal.example/toeflsp/Retrospect/indexs")
    d_2<OKMessageResponse<ListIeltsBean>> getRetrospectIndexes(@Query("type_class") int type_class, @Query("page") int page, @Query("is_phone6") int is_phone6, @Query("text") String text);

    @GET("https://api-kp.portal.example/api/Retrospect/indexs")
    d_2<OKMessageResponse<ListIeltsBean>> getRetrospectIndexesByToken(@Query("type_class") int type_class, @Query("page") int page, @Query("is_phone6") int is_phone6, @Query("token") String token);

    @GET("WorkingManual")
    d_2<OKDataResponse<List<WorkingManualBean>>> getWorkingManuals(@Header("token") String token, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("Misc/GetCurrencyList")
    d_2<OKDataResponse<List<CurrencyBean>>> getCurrencyList();

    @GET("Misc/GetExchangeRateList")
    d_2<OKDataResponse<ExchangeRateBean>> getExchangeRates(@Query("from") String from, @Query("to") String to);

    @GET("https://www-api.site.example/api/school_information/detail/{id}")
    d_2<OKResultResponse<SchoolNewBean>> getSchoolInfo(@Path("id") String id);

    @GET("https://www-api.site.example/api/filter/list")
    d_2<OKResultResponse<List<SelectInfoBean>>> getSelectList(@Query("type") int type);

    @POST("https://www-api.site.example/api/school_information/page")
    d_2<OKResultResponse<SchoolResultBean>> getSchools(@Body e0 body);

    @POST("https://www-api.site.example/iqd_api/school/get_school_list_by_crm_id")
    d_2<OKResultResponse<SchoolResultBean>> getSchoolsByCrmId(@Body e0 body);

    @GET("SchoolRank")
    d_2<OKDataResponse<List<RankingBean>>> getSchoolRanking(@Query("year") int year, @Query("type") int type, @Query("countryNames") String countryNames,
                                                          @Query("minRank") int minRank, @Query("maxRank") int maxRank, @Query("page") int page, @Query("limit") int limit);

    @GET("SchoolRank")
    d_2<OKDataResponse<List<RankingBean>>> searchSchoolRanking(@Query("keyword") String keyword, @Query("type") String type, @Query("countryNames") String countryNames,
                                                             @Query("minRank") int minRank, @Query("maxRank") int maxRank, @Query("page") int page, @Query("limit") int limit);
    @GET("SchoolRank/RankType")
    d_2<OKDataResponse<List<RankingTabBean>>> getRankTypes(@Query("rankingType") int rankingType);

    @POST("https://www-api.site.example/api/article/page")
    d_2<OKResultResponse<ResultTBean<ArticleBean>>> getArticlePage(@Body e0 body);

    @POST("https://www-api.site.example/api/course/page")
    d_2<OKResultResponse<CourseResultBean>> getCoursePage(@Body e0 body);

    @POST("https://www-api.site.example/api/activity/page")
    d_2<OKResultResponse<ResultBean>> getActivityPage(@Body e0 body);

    @GET("https://www-api.site.example/api/activity/detail/{id}")
    d_2<OKResultResponse<ResultBean.ItemsBean>> getActivityDetail(@Path("id") String id);

    /**
     * The token goes in "X-Authorization", and the reply has no envelope, so UserSamiBean has to
     * model the whole body.
     */
    @GET("https://emsp.portal.example/zero-educational/api/current_user")
    d_2<UserSamiBean> getCurrentUser(@Header("X-Authorization") String token);

    @POST("https://www-api.site.example/api/counselor/page")
    d_2<OKResultResponse<ResultTBean<ConsultantBean>>> getCounselorPage(@Body e0 body);

    @GET("https://www-api.site.example/api/counselor/detail/{id}")
    d_2<OKResultResponse<ConsultantBean>> getCounselorDetail(@Path("id") String id);

    @GET("https://cmsapi.portal.example/api/CmsDict/GetFilter")
    d_2<OKResponse<List<SelectInfoBean>>> getCmsFilterList(@Query("type") int type);

    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetAverageTypeList")
    d_2<OKResponse<List<EnumBean>>> getAverageTypeList(@Header("token") String token);

    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetLanguageTypeList")
    d_2<OKResponse<List<EnumBean>>> getLanguageTypeList(@Header("token") String token);

    @GET("https://cmsapi.portal.example/api/CmsStudyStage/GetStudyStageList")
    d_2<OKResponse<List<SelectInfoBean>>> getStudyStageList();

    /**
     * The offer comes back as a plain string inside the envelope. Any structure in it has to be
     * parsed by the caller.
     */
    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetOffer")
    d_2<OKResponse<String>> getOffer(@Query("offerId") String offerId);

    @GET("https://cmsapi.portal.example/api/CmsCodeApi/GetAreaCode")
    d_2<OKResponse<List<CountryCodeBean>>> getAreaCode();

    @GET("ProductPackage")
    d_2<OKDataResponse<List<MyProductBean>>> getProductPackage(@Header("token") String token, @Query("type") int type);

    @POST("ProductPackage")
    d_2<OKDataResponse> addProductPackage(@Header("token") String token, @Body e0 body);

    @POST("https://search.portal.example/api/Search/QueryList")
    d_2<OKDataResponse<List<SearchBean>>> searchKey(@Body e0 body);

    @POST("https://search.portal.example/api/ContentPush/PushList")
    d_2<OKDataResponse<List<SearchBean>>> getPushList(@Body e0 body);

    @POST("https://passport.portal.example/api/v1/MobileCode/SendSmsCode")
    d_2<BaseModel> sendSmsCode(@Body e0 body);

    @POST("https://passport.portal.example/api/v1/MobileCode/VerifyCode")
    d_2<BaseModel> checkSMSCode(@Body e0 body);

    /**
     * The word service takes the token as a "token" query key on GET calls and as a header on the
     * submit POSTs. Moving it between the two changes where the server finds it.
     */
    @GET("https://api-word.portal.example/api/ielts/labels/list")
    d_2<OKResponse<LabelsBean>> getLabelIelts(@Query("token") String token, @Query("platform") int platform, @Query("typeId") int typeId);

    @GET("https://api-word.portal.example/api/ielts/list/proportion")
    d_2<OKResponse<List<EnumBean>>> getProportions(@Query("token") String token, @Query("typeId") int typeId);

    @GET("https://api-word.portal.example/api/ielts/record/list")
    d_2<OKResponse<List<RecordListBean>>> getListForRecord(@Query("token") String token, @Query("relationId") String relationId, @Query("platform") int platform);

    /**
     * fileType is sent as a query key next to the multipart body, not as one of its parts.
     */
    @Multipart
    @POST("https://api-word.portal.example/api/aiOral/uplode/mp3")
    d_2<OKResponse<String>> toEvaluation(@Header("token") String token, @Query("fileType") int fileType, @Part MultipartBody.Part file);

    @GET("https://api-word.portal.example/api/ielts/v2/oralLanguage")
    d_2<OKResponse<OralLanguageBean>> getOralLanguage(@Query("token") String token, @Query("labelId") int labelId, @Query("typeId") int typeId, @Query("isPractice") int isPractice, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://api-word.portal.example/api/ielts/list/writing")
    d_2<OKResponse<OralLanguageBean>> getWriting(@Query("token") String token, @Query("labelId") int labelId, @Query("typeId") int typeId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://api-word.portal.example/api/ielts/v2/oralLanguage/detail")
    d_2<OKResponse<OralLanguageDetailsNewBean>> getOralLanguageDetail(@Query("token") String token, @Query("topicId") String topicId, @Query("questionId") String questionId);

    @GET("https://api-word.portal.example/api/ielts/writing/detail")
    d_2<OKResponse<OralLanguageDetailsBean>> getWritingDetail(@Query("token") String token, @Query("id") String id);

    @POST("https://api-word.portal.example/api/ielts/v2/submitAnswer")
    d_2<OKResponse> submitAnswers(@Header("token") String token, @Body e0 body);

    @POST("https://api-word.portal.example/api/ielts/record/submitAnswer")
    d_2<OKResponse> submitRecord(@Header("token") String token, @Body e0 body);

    @POST("https://api-word.portal.example/api/words/v5/vocabularyList")
    d_2<OKResponse<VocabularyListBean>> getVocabularyListV5(@Body e0 body);

    /**
     * The method names here do not follow the paths. getVocabularyList posts to
     * ".../getVocabularyLists", and getVocabularyLists further down posts to
     * ".../getVocabularyList". Pick by URL, not by name.
     */
    @POST("https://api-word.portal.example/api/words/books/getVocabularyLists")
    d_2<OKResponse<m>> getVocabularyList(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/consolidate/getUnitListInfo")
    d_2<OKResponse<m>> getUnitListInfos(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/consolidate/getUnitListV2")
    d_2<OKResponse<List<WordsBean>>> getUnitListV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/consolidate/inputUserConsolidate")
    d_2<OKResponse> inputUserConsolidates(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/behavior/pushUserUnit")
    d_2<OKResponse<PushUserUnitBean>> pushUserUnit(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/behavior/pushUserUnitV2")
    d_2<OKResponse<PushUserUnitBean>> pushUserUnitV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/behavior/setUserTimes")
    d_2<OKResponse> setUserTimes(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/behavior/getUserInfo")
    d_2<OKResponse<UserInfoBean>> getUserInfos(@Body e0 body);

    /**
     * getBooksDetailsNew posts to the unversioned getBooksDetails path, and getBooksDetails posts
     * to getBooksDetailsV2.
     */
    @POST("https://api-word.portal.example/api/words/books/getBooksDetails")
    d_2<OKResponse<BooksDetailsBean>> getBooksDetailsNew(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/books/getBooksDetailsV2")
    d_2<OKResponse<BooksDetailsBean>> getBooksDetails(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/books/getBooksTypeList")
    d_2<OKResponse<List<EnumBean>>> getBooksTypeList(@Body e0 body);

    /**
     * Named getBookDetail but posts to getVocabularyDetails and returns VocabularyDetailsBean.
     */
    @POST("https://api-word.portal.example/api/words/books/getVocabularyDetails")
    d_2<OKResponse<VocabularyDetailsBean>> getBookDetail(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/books/getLikeVocabulary")
    d_2<OKResponse<List<WordsBean.CBean>>> getLikeVocabulary(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/member/insertUserInfo")
    d_2<OKResponse<InsertUserInfoBean>> insertUserInfo(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/books/getBookInfo")
    d_2<OKResponse<GetBookInfoBean>> getBookInfo(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/collectInfoV2")
    d_2<OKResponse<List<VocabularyBean>>> collectInfoV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/memorizeInfoV2")
    d_2<OKResponse<List<VocabularyBean>>> memorizeInfoV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/wrongTopic/getWrongTopicV2")
    d_2<OKResponse<m>> getWrongTopicV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/wrongTopic/wrongReviewV2")
    d_2<OKResponse<List<VocabularyBean>>> wrongReviewV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/wrongTopic/pushWrongReviewV2")
    d_2<OKResponse> pushWrongReviewV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/joinVocabularyV2")
    d_2<OKResponse> joinVocabularyV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/getCollectMemorizeInfoV2")
    d_2<OKResponse<m>> getCollectMemorizeInfoV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/pushCollectInfoV2")
    d_2<OKResponse> pushCollectInfoV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/pushMemorizeInfoV2")
    d_2<OKResponse> pushMemorizeInfoV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/deleteVocabularyV2")
    d_2<OKResponse> deleteVocabularyV2(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/v5/directReview")
    d_2<OKResponse<PushUserUnitBean>> directReview(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/v5/brushWords")
    d_2<OKResponse<BrushWordsBean>> brushWords(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/v5/pushUserVocabulary")
    d_2<OKResponse<PushUserVBean>> pushUserVocabulary(@Body e0 body);

    @POST("https://api-word.portal.example/api/words/v4/rememberTheWords")
    d_2<OKResponse<List<VocabularyDetailsBean>>> rememberTheWords(@Body e0 body);

    @POST("https://api-word.portal.example/api/ielts/v2/pushAudio")
    d_2<OKResponse<PushUserBean>> pushAudio(@Body e0 body);

    @GET("https://api-word.portal.example/api/words/v3/getBooksList")
    d_2<OKResponse<List<BookListBean>>> getBookList(@Query("token") String token, @Query("type") int type, @Query("behavior") int behavior);

    @GET("https://api-word.portal.example/api/words/v5/booksList")
    d_2<OKResponse<BooksListBean>> getBooksListV5(@Query("token") String token, @Query("activityId") int activityId, @Query("type") int type);

    /**
     * Orders go to two systems. The passport EicBeanOrder calls and the relative "Order/..." calls
     * share OrderBean but are separate endpoints, so an id from one cannot be looked up in the
     * other.
     */
    @POST("https://passport.portal.example/api/v1/EicBeanOrder")
    d_2<OKDataResponse<OrderBean>> createOrder(@Header("token") String token, @Body e0 body);

    @POST("Order/Entity")
    d_2<OKDataResponse<OrderBean>> createEntityOrder(@Header("token") String token, @Body e0 body);

    @POST("Order/Card")
    d_2<OKDataResponse<OrderBean>> createCardOrder(@Header("token") String token, @Body e0 body);

    @POST("Order/Virtual")
    d_2<OKDataResponse<OrderBean>> createVirtualOrder(@Header("token") String token, @Body e0 body);

    @GET("Order")
    d_2<OKDataResponse<List<OrderBean>>> getOrderList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * Keys are appended in parameter order: page, systemPaaS, limit, then keyword. A null keyword
     * is left out.
     */
    @GET("https://passport.portal.example/api/v1/EicBeanOrder")
    d_2<OKDataResponse<List<OrderBean>>> getOrders(@Header("token") String token, @Query("page") int page, @Query("systemPaaS") int systemPaaS, @Query("limit") int limit, @Query("keyword") String keyword);

    @GET("https://passport.portal.example/api/v1/EicBeanOrder/{id}")
    d_2<OKDataResponse<OrderBean>> getEicBeanOrderDetail(@Header("token") String token, @Path("id") String id);

    @GET("Order/{id}")
    d_2<OKDataResponse<OrderBean>> getOrderDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Cancelling is a GET with the id as an int query key, not a path segment like getOrderDetail.
     */
    @GET("Order/Cancel")
    d_2<OKDataResponse<OrderBean>> cancelledOrder(@Header("token") String token, @Query("id") int id);

    /**
     * beginTime and endTime are passed through as strings; each is dropped when null.
     */
    @GET("https://passport.portal.example/api/v1/EmployeeMoney")
    d_2<OKDataResponse<List<OrderBean>>> getEmployeeMoney(@Header("token") String token, @Query("page") int page, @Query("limit") int limit, @Query("beginTime") String beginTime, @Query("endTime") String endTime);

    @GET("https://passport.portal.example/api/v1/EmployeeMoney/{id}")
    d_2<OKDataResponse<String>> getEmployeeMoneyDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Unlike the other EmployeeMoney calls, this one sends no token header.
     */
    @GET("https://passport.portal.example/api/v1/EmployeeMoney/MonthlyList")
    d_2<OKDataResponse<List<MonthlyListBean>>> getMonthlyList();

    @GET("Integral")
    d_2<OKDataResponse<List<OrderBean>>> getIntegralList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Nothing in this interface computes timestamp or sign; the caller supplies both along with
     * the body. appid is an int header and goes out as its decimal text.
     */
    @POST("https://wenjuanapi.portal.example/api/Share")
    d_2<ShareBean> share(@Header("appid") int appid, @Header("systemname") String systemname, @Header("timestamp") String timestamp, @Header("sign") String sign, @Body e0 body);

    /**
     * Here timestamp is a query key, not the header used by share.
     */
    @GET("https://cmsapi.portal.example/api/WenJuan/ProjectDetails")
    d_2<OKResponse<ProjectDetailsBean>> getProjectDetailsInfo(@Header("token") String token, @Query("projectId") String projectId, @Query("timestamp") String timestamp);

    @POST("https://cmsapi.portal.example/api/WenJuan/SubmitAnswer")
    d_2<OKDataResponse<List<SearchBean>>> projectDetailsCommit(@Header("token") String token, @Body e0 body);

    @GET("Product")
    d_2<OKDataResponse<List<ProductPackageBean>>> getProductPackageList(@Query("country") String country, @Query("grade") String grade, @Query("autolevel") String autolevel, @Query("automajor") String automajor, @Query("autoschool") String autoschool, @Query("page") int page, @Query("limit") int limit);

    @GET("https://www-api.site.example/api/product/detail/{id}")
    d_2<OKResultResponse<ResultBean.ItemsBean>> getProductPackageDetailsInfo(@Path("id") String id);

    @POST("https://www-api.site.example/api/product/page")
    d_2<OKResultResponse<ResultPackageBean>> getProductPackageListInfo(@Body e0 body);

    /**
     * Same POST URL as getProductPackageListInfo. Only the declared result type differs, so the
     * body must fit ResultBean here and ResultPackageBean there.
     */
    @POST("https://www-api.site.example/api/product/page")
    d_2<OKResultResponse<ResultBean>> getProductsInfo(@Body e0 body);

    @POST("https://www-api.site.example/api/case/page")
    d_2<OKResultResponse<ResultBean>> getCasesInfo(@Body e0 body);

    @GET("https://www-api.site.example/api/case/detail/{id}")
    d_2<OKResultResponse<CaseNewBean>> getCaseInfo(@Path("id") String id);

    /**
     * The iqd_api detail reply is parsed without an envelope, unlike getCaseInfo, which expects
     * OKResultResponse.
     */
    @GET("https://www-api.site.example/iqd_api/case/detail/{id}")
    d_2<CaseNewBean> getIqdCaseInfo(@Path("id") String id);

    @GET("PushData")
    d_2<OKDataResponse<List<MyPushContentBean>>> getMyPushContentList(@Header("token") String token, @Query("nodeType") String nodeType);

    @GET("PushData/{id}")
    d_2<OKDataResponse<MyPushContentBean>> getMyPushContentDetails(@Header("token") String token, @Path("id") String id);

    @GET("PushData/MyUserServiceNode")
    d_2<OKDataResponse<String>> getMyUserServiceNode(@Header("token") String token);

    @POST("https://www-api.site.example/iqd_api/case/page")
    d_2<OKResultResponse<ResultBean>> getIqdCaseList(@Body e0 body);

    @POST("https://www-api.site.example/api/shared_data/page")
    d_2<OKResultResponse<ResultBean>> getSharedDataPage(@Body e0 body);

    @POST("https://www-api.site.example/api/case/module")
    d_2<OKResultResponse<List<ResultBean.ItemsBean>>> getCaseModule(@Body e0 body);

    @POST("https://www-api.site.example/api/filiale_address/page")
    d_2<OKResultResponse<ResultBean>> getFilialeAddressPage(@Body e0 body);

    /**
     * Same URL as getAllEnums. A null code drops the key and sends the request that getAllEnums
     * sends.
     */
    @GET("https://www-api.site.example/api/enum/list")
    d_2<OKResultResponse<List<SelectInfoBean>>> getEnumList(@Query("code") String code);

    @GET("https://www-api.site.example/api/enum/list")
    d_2<OKResultResponse<List<SelectInfoBean>>> getAllEnums();

    /**
     * The credential goes in "Authorization", while getCurrentUser on the same host uses
     * "X-Authorization".
     */
    @POST("https://emsp.portal.example/zero-educational/educational/token/get")
    d_2<OKDataResponse<String>> getToken(@Header("Authorization") String Authorization, @Body e0 body);

    /**
     * The wxapi-kt calls carry their credential in "X-EICCHANNEL-TOKEN". A null token drops the
     * header.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetVideoUrl")
    d_2<OKResponse<ClassVideoBean>> getVideoUrl(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveUrl")
    d_2<OKResponse<ClassVideoBean>> getLiveUrl(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id, @Query("playType") int playType);

    @GET("ActivityPageInfo/GetActiveManagerList")
    d_2<OKDataResponse<List<GetActivityManagerBean>>> GetActiveManagerList(@Query("page") int page, @Query("limit") int limit, @Query("filialeName") String filialeName, @Query("type") int type);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveDetail")
    d_2<OKResponse<LiveDetailsBean>> getLiveDetail(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveBackList")
    d_2<OKResponse<List<CourseBean>>> GetLiveBackList(@Header("X-EICCHANNEL-TOKEN") String token, @Query("categoryId") int categoryId, @Query("contentTypeId") int contentTypeId, @Query("countryName") String countryName, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> GetLiveList(@Header("X-EICCHANNEL-TOKEN") String token, @Query("status") int status, @Query("categoryId") int categoryId, @Query("contentTypeId") int contentTypeId, @Query("countryName") String countryName, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveList")
    d_2<OKResponse<List<CourseBean>>> getLiveListByIds(@Query("ids") String ids);

    @GET("https://wxapi-kt.portal.example/WxApp/GetRelevantLiveList")
    d_2<OKResponse<List<CourseBean>>> getRelevantLiveList(@Query("id") String id, @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetTeacherList")
    d_2<OKResponse<List<TeachersBean>>> getTeacherList(@Query("ids") String ids, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> getCourseListByIds(@Query("ids") String ids, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseList")
    d_2<OKResponse<List<CourseBean>>> getCourseList(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId, @Query("sortType") int sortType, @Query("tags") String tags, @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetRelevantCourseList")
    d_2<OKResponse<List<CourseBean>>> getRelevantCourseList(@Query("id") String id, @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseDetail")
    d_2<OKResponse<CourseDetailsBean>> getCourseDetail(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id);

    /**
     * Same URL as getCourseDetail. It never sends the channel token header, which matches calling
     * getCourseDetail with a null token.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseDetail")
    d_2<OKResponse<CourseDetailsBean>> getPublicCourseDetail(@Query("id") String id);

    @GET("https://wxapi-kt.portal.example/WxApp/GetMyPrizeList")
    d_2<OKResponse<List<MyPrizeBean>>> getMyPrizeList(@Header("X-EICCHANNEL-TOKEN") String token, @Query("type") int type, @Query("userType") int userType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns a Retrofit Call, not the type the other methods use, so nothing runs until the
     * caller executes or enqueues it. A Call runs only once; clone it to repeat the request. HTTP
     * header names are case-insensitive, so "AUTHORIZATION" is the same header as "Authorization".
     */
    @GET("https://emsp.portal.example/zero-educational/api/sami/lesson_questionnaires")
    Call<Object> lesson_questionnaires(@Header("AUTHORIZATION") String Authorization, @Query("productLineId") int productLineId, @Query("page") int page,
                                      @Query("per_page") int per_page, @Query("status") String status);

    /**
     * Every key here is capitalised (Name, Page, Limit, Location, Type, Nature) and sent that way.
     */
    @GET("https://passport.portal.example/api/v1/ZhaoPin/PositionPageList")
    d_2<OKDataResponse<List<PositionPageBean>>> getPositionPageList(@Header("token") String token, @Query("Name") String Name, @Query("Page") int Page,
                                                                  @Query("Limit") int Limit, @Query("Location") String Location,
                                                                  @Query("Type") String Type, @Query("Nature") String Nature);

    @POST("https://emsp.portal.example/zero-open/token/getEmspClientToken")
    d_2<OKDataResponse<ClientTokenBean>> getEmspClientToken(@Body e0 body);

    /**
     * oaid and imei are dropped when null; type is always sent.
     */
    @GET("Misc/GDTEscalationAndroid")
    d_2<OKDataResponse<String>> getGDTEscalationAndroid(@Query("oaid") String oaid, @Query("imei") String imei, @Query("type") int type);

    @GET("Misc/GetEscalationEscalationAndroid")
    d_2<OKDataResponse<ChannelBean>> getEscalationChannel(@Query("oaid") String oaid, @Query("imei") String imei);

    @GET("https://passport.portal.example/api/v1/Company/ByIP")
    d_2<OKDataResponse<ByIPBean>> getByIPInfo();

    @GET("https://weixinapi.portal.example/Utility/GetWxaCodeUnlimit")
    d_2<BaseModel> getQrCodeImage(@Query("scene") String scene, @Query("page") String page, @Query("wid") String wid);

    @POST("ContentLikeLogs")
    d_2<OKResponse> ContentLikeLogs(@Body e0 body);

    @DELETE("ContentLikeLogs/{id}")
    d_2<OKDataResponse> DeleteContentLikeLogs(@Path("id") String id);

    @POST("DataCaches")
    d_2<OKDataResponse<String>> createQrCodeTicket(@Body RequestBody body);

    @GET("Recommend/MyOldList")
    d_2<OKDataResponse<List<MyOldRecommendBean>>> getMyOldRecommendList(@Header("token") String token);

    @POST("WriteOffAccount")
    d_2<BaseModel> WriteOffAccount(@Header("token") String token, @Body e0 body);

    @GET("Ticket")
    d_2<OKDataResponse<List<TicketBean>>> getTicketList(@Header("token") String token);

    @GET("https://passport.portal.example/api/v1/EicBeanTicket")
    d_2<OKDataResponse<List<TicketBean>>> getEicBeanTicketList(@Header("token") String token);

    /**
     * POST with no body; the timestamp travels as a 32-bit int query key. Epoch seconds fit in it.
     * A millisecond count has thirteen digits, exceeds 2147483647, and would have to be narrowed
     * by the caller.
     */
    @POST("Messages")
    d_2<BaseModel> Messages(@Header("token") String token, @Query("timeStamp") int timeStamp);

    /**
     * Retrofit binds parameters by annotation, not position, so listing the body before the path
     * is fine. No token header is declared.
     */
    @PUT("https://passport.portal.example/api/v1/UserInfo/{id}")
    d_2<BaseModel> updateUserInfo(@Body e0 body, @Path("id") String id);

    /**
     * The reply is handed back as raw text in a Call, so the caller parses it and must execute or
     * enqueue the Call itself. "rows" is the page-size key on this host.
     */
    @GET("https://m.site.example/api/school")
    Call<String> getSchool(@Query("countrycode") String countrycode, @Query("keyword") String keyword, @Query("page") int page, @Query("rows") int rows);

    @GET("https://www-api.site.example/api//school")
    Call<String> getApiSchool(@Query("strid") String strid, @Query("page") int page, @Query("rows") int rows);

    /**
     * Uses "ID" in capitals, while getApiSchool on the same URL uses "strid".
     */
    @GET("https://www-api.site.example/api//school")
    Call<String> getApiSchoolById(@Query("ID") String ID);

    @GET("https://www-api.site.example/api/filter/list")
    d_2<OKResultResponse<List<SelectInfoBean>>> getAllFilters();

    /**
     * startDate and endDate are dropped when null, leaving that side of the range unsent.
     */
    @GET("EicBeanPresented")
    d_2<OKDataResponse<List<EicBean>>> getCashOutList(@Header("token") String token, @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate, @Query("page") int page, @Query("limit") int limit);

    @POST("EicBeanPresented")
    d_2<OKDataResponse<KeyBean>> addBalance(@Header("token") String token, @Body e0 body);

    /**
     * getGoodDetail reads the relative Goods path and getGoodDeatil reads the passport
     * EicBeanGoods path. Both return GoodBean, so pick by host.
     */
    @GET("Goods/{id}")
    d_2<OKDataResponse<GoodBean>> getGoodDetail(@Path("id") String id);

    @GET("https://passport.portal.example/api/v1/EicBeanGoods/{id}")
    d_2<OKDataResponse<GoodBean>> getGoodDeatil(@Path("id") String id);

    @GET("Goods")
    d_2<OKDataResponse<List<GoodBean>>> getGoodtList(@Query("payType") String payType, @Query("page") int page, @Query("limit") int limit, @Query("label") String label, @Query("orderType") int orderType);

    /**
     * isDesc is a primitive, so false is always sent explicitly.
     */
    @GET("https://passport.portal.example/api/v1/EicBeanGoods")
    d_2<OKDataResponse<List<GoodBean>>> getGoodListBean(@Query("isDesc") boolean isDesc, @Query("page") int page, @Query("limit") int limit, @Query("label") String label, @Query("orderType") int orderType);

    @GET("Goods")
    d_2<OKDataResponse<List<GoodBean>>> getGoodList(@Query("goodType") String goodType);

    @POST("https://api-word.portal.example/api/words/books/getVocabularyList")
    d_2<OKResponse<m>> getVocabularyLists(@Body e0 body);

    /**
     * Same shape as toEvaluation but on the passport host. fileType again goes in the query, not
     * in a part.
     */
    @Multipart
    @POST("https://passport.portal.example/api/v1/UpFile")
    d_2<OKDataResponse<UpFileBean>> uploadFile(@Header("token") String token, @Query("fileType") int fileType, @Part MultipartBody.Part file);

    @GET("TestMarketCity")
    d_2<OKDataResponse<List<CityModelBean>>> getTestMarketCities();

    @POST("TestMarketComment")
    d_2<OKResponse> addTestMarketComment(@Body e0 body);

    @GET("TestMarketComment/{id}")
    d_2<OKDataResponse<TestCenterRemarkBean>> getTestMarketComment(@Path("id") String id);

    /**
     * The key is "keyWord" with a capital W, unlike the "keyword" used by the other searches.
     */
    @GET("TestMarketComment")
    d_2<OKDataResponse<List<TestCenterRemarkBean>>> getTestMarketComments(@Query("contentId") String contentId, @Query("keyWord") String keyWord, @Query("page") int page, @Query("limit") int limit);

    @GET("TestMarketing")
    d_2<OKDataResponse<List<TestMarketingBean>>> getTestMarketingList(@Query("keyword") String keyword, @Query("city") String city, @Query("examType") String examType, @Query("page") int page, @Query("limit") int limit);

    @GET("TestMarketing/{id}")
    d_2<OKDataResponse<TestMarketingBean>> getTestMarketing(@Path("id") String id);

    @GET("Questionnaire/{id}")
    d_2<OKDataResponse<QuestionnaireBean>> getQuestionnaire(@Header("token") String token, @Path("id") String id);

    @GET("Questionnaire")
    d_2<OKDataResponse<List<QuestionnaireBean>>> getQuestionnaires(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("https://kpappapi.portal.example/api/Enum")
    d_2<OKDataResponse<List<SelectInfoBean>>> getKpEnums(@Query("nameCode") String nameCode);

    /**
     * No parameters and no envelope; GetQuestionBean has to model the whole reply.
     */
    @GET("https://api-kp.portal.example/theieltstest/Vocabularys/getQuestion")
    d_2<GetQuestionBean> getQuestion();

    /**
     * The credential goes in "Authorization", not the "token" header, and the reply is parsed as
     * OKResultResponse of ResultBean.
     */
    @POST("https://admin-py-cms-api.portal.example/api/case_base/improve_case_update")
    d_2<OKResultResponse<ResultBean>> improveCaseUpdate(@Header("Authorization") String Authorization, @Body e0 body);

}
