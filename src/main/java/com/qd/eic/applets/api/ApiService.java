/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method ties one request to a
 * verb, a URL, headers, query keys, path segments or a body, and to the type the response is
 * parsed into. Relative paths resolve against the base URL the Retrofit instance is built with,
 * while absolute URLs go straight to their own hosts. All but four methods return an RxJava
 * Flowable that sends its request when subscribed; the four that return Call wait until the caller
 * executes or enqueues them. Many methods share a URL or a name and differ only in the keys they
 * send or the type they parse, so choose a method by its annotations, not its name.
 */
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

import com.google.gson.JsonObject;

import io.reactivex.Flowable;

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

/**
 * Retrofit builds the implementation of this interface at runtime, through Retrofit.create, as a
 * proxy. The interface declares no fields, so the methods share no state, and one proxy can issue
 * every call.
 */
public interface ApiService {

    /**
     * getFilterList and getSelectInfoList() declare the same URL. getFilterList sends the same "type"
     * key and getSelectInfoList() sends no key. The body is parsed into whatever element type each
     * method declares, so the three calls are not interchangeable.
     */
    @GET("https://www-api.site.example/api/filter/list")
    Flowable<OKResultResponse<List<EnumBean>>> getEnumList(@Query("type") int type);

    /**
     * page and limit are primitive ints, so they can never be null and both keys are always sent,
     * even with a value of 0. No token header is declared here.
     */
    @GET("https://wxapi.portal.example/api/XYPTopic")
    Flowable<OKResponse<List<XYPTopicBean>>> getTopics(@Query("page") int page, @Query("limit") int limit);

    /**
     * The id fills the {id} segment and Retrofit URL-encodes it. A null id makes Retrofit throw
     * when the request is built, because path values may not be null. A null token only drops the
     * header.
     */
    @GET("https://wxapi.portal.example/api/XYPTopic/{id}")
    Flowable<OKResponse<XYPTopicBean>> getTopicInfo(@Header("token") String token, @Path("id") String id);

    /**
     * Returns one answer by path id. The list forms of this resource, getAnswersByIds and
     * getAnswerList, use query keys on the bare XYPAnswer path instead.
     */
    @GET("https://wxapi.portal.example/api/XYPAnswer/{id}")
    Flowable<OKResponse<XYPAnswerBean>> getXypAnswer(@Header("token") String token, @Path("id") String id);

    /**
     * Same URL as getVideosByIds. This form filters by orderType, and the other sends an ids
     * string in its place.
     */
    @GET("https://wxapi.portal.example/api/XYPVideo")
    Flowable<OKResponse<List<XYPVideoBean>>> getXypVideos(@Query("type") int type, @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * ids is sent as a single query value. How several ids are joined into it is left to the
     * caller.
     */
    @GET("https://wxapi.portal.example/api/XYPVideo")
    Flowable<OKResponse<List<XYPVideoBean>>> getVideosByIds(@Query("ids") String ids, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPVideo/{id}")
    Flowable<OKResponse<XYPVideoBean>> getVideoDetail(@Header("token") String token, @Path("id") String id);

    /**
     * The key is sent as "Ids" with a capital I. getVideosByIds on the same host sends "ids", and
     * query keys go out exactly as spelled.
     */
    @GET("https://wxapi.portal.example/api/XYPAnswer")
    Flowable<OKResponse<List<XYPAnswerBean>>> getAnswersByIds(@Header("token") String token, @Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Same URL and token header as getAnswersByIds, but it filters by questionId. It overloads
     * getAnswerList(String, int, int), which reads the relative Answer path.
     */
    @GET("https://wxapi.portal.example/api/XYPAnswer")
    Flowable<OKResponse<List<XYPAnswerBean>>> getAnswerList(@Header("token") String token, @Query("questionId") String questionId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Reads the XYPQuestion path but parses each item as AnswerBean. A null productLineName or
     * labelNames drops that key, while page and limit are always sent.
     */
    @GET("https://wxapi.portal.example/api/XYPQuestion")
    Flowable<OKResponse<List<AnswerBean>>> getAnswers(@Query("productLineName") String productLineName, @Query("labelNames") String labelNames, @Query("page") int page, @Query("limit") int limit);

    @GET("https://wxapi.portal.example/api/XYPQuestion/{id}")
    Flowable<OKResponse<AnswerBean>> getAnswerDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Reads a single XYPDiscuss record even though the name says topic. getTopicInfo is the method
     * that reads XYPTopic.
     */
    @GET("https://wxapi.portal.example/api/XYPDiscuss/{id}")
    Flowable<OKResponse<XYPDiscussBean>> getTopicDetail(@Header("token") String token, @Path("id") String id);

    @GET("https://wxapi.portal.example/api/XYPDiscuss")
    Flowable<OKResponse<List<XYPDiscussBean>>> getDiscussionsByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Same URL as getDiscussionsByIds. This form selects by topicId and orderType rather than
     * "Ids".
     */
    @GET("https://wxapi.portal.example/api/XYPDiscuss")
    Flowable<OKResponse<List<XYPDiscussBean>>> getDiscussList(@Query("topicId") String topicId, @Query("orderType") int orderType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Relative path, so it uses the OKDataResponse envelope of the base host rather than the
     * OKResponse used by the absolute wxapi URLs above. School records are parsed as CountryBean.
     */
    @GET("XYP/School")
    Flowable<OKDataResponse<List<CountryBean>>> getCountryPageList(@Query("xypcountryId") int xypcountryId, @Query("page") int page, @Query("limit") int limit);

    @GET("XYP/Country")
    Flowable<OKDataResponse<List<CountryBean>>> getCountries();

    /**
     * Same relative path as getEnumList(String). That overload sends the same request as this one
     * when nameCode is null, because Retrofit drops null query values.
     */
    @GET("Enum")
    Flowable<OKDataResponse<List<EnumBean>>> getEnums();

    @GET("Directory")
    Flowable<OKDataResponse<SelectInfoAllBean>> getSelectInfoAll();

    /**
     * The parameter clients is sent under the key "clents". Both ints are always present in the
     * query.
     */
    @GET("Directory/Version")
    Flowable<OKDataResponse<VersionBean>> getVersion(@Query("clents") int clients, @Query("version") int version);

    @GET("Enum")
    Flowable<OKDataResponse<List<EnumBean>>> getEnumList(@Query("nameCode") String nameCode);

    /**
     * Same Major path as getMajorsByIds and getMajorList. Each selects by a different key set, and
     * a null keyword leaves only page and limit.
     */
    @GET("Major")
    Flowable<OKDataResponse<List<MajorBean>>> searchMajors(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("Major")
    Flowable<OKDataResponse<List<MajorBean>>> getMajorsByIds(@Query("ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Every String filter that is null is left out of the query. For example, keyword "art" with
     * all other Strings null sends keyword, page and limit only. The key "ClassType" starts with a
     * capital letter.
     */
    @GET("Major")
    Flowable<OKDataResponse<List<MajorBean>>> getMajorList(@Query("keyword") String keyword, @Query("countryName") String countryName, @Query("majorMageClass") String majorMageClass, @Query("majorSubClass") String majorSubClass, @Query("ClassType") String classType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Detail form of Major. The token travels as a header, and the id must be non-null because it
     * fills a path segment.
     */
    @GET("Major/{id}")
    Flowable<OKDataResponse<MajorBean>> fetchMajorDetail(@Header("token") String token, @Path("id") String id);

    /**
     * "topTpe" is the key actually sent, and it is the same in getBookList(int, int, int, int). Change it only
     * together with the server.
     */
    @GET("Book")
    Flowable<OKDataResponse<List<BookBean>>> getBooks(@Query("topTpe") int topTpe, @Query("page") int page, @Query("limit") int limit);

    /**
     * Adds subType to the getBooks query. Both topTpe and subType are ints, so they are always
     * sent, and 0 is a real value rather than "absent".
     */
    @GET("Book")
    Flowable<OKDataResponse<List<BookBean>>> getBookList(@Query("topTpe") int topTpe, @Query("subType") int subType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Overloads getBookDetail(RequestBody), which posts to the word service and returns
     * VocabularyDetailsBean. The argument types decide which endpoint is hit.
     */
    @GET("Book/{id}")
    Flowable<OKDataResponse<BookBean>> getBookDetail(@Header("token") String token, @Path("id") String id);

    @GET("Book")
    Flowable<OKDataResponse<List<BookBean>>> searchBooks(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("Book")
    Flowable<OKDataResponse<List<BookBean>>> getBooksByIds(@Query("ids") String ids, @Query("page") int page, @Query("limit") int limit);

    /**
     * The boolean isReadComp is always sent, as "true" or "false", so the server cannot tell "not
     * given" from false.
     */
    @GET("Book/Dict")
    Flowable<OKDataResponse<BookDictBean>> getBookDict(@Header("token") String token, @Query("id") String id, @Query("isReadComp") boolean isReadComp);

    @GET("Bookracks")
    Flowable<OKDataResponse<List<BookBean>>> getMyBookList(@Header("token") String token, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * No token header is declared, so any per-user filtering must come from the query values
     * alone.
     */
    @GET("BrowseLogs")
    Flowable<OKDataResponse<List<BrowseLogsBean>>> getBrowseLogs(@Query("contentType") int contentType, @Query("moduleType") String moduleType, @Query("page") int page, @Query("limit") int limit);

    @GET("Collection")
    Flowable<OKDataResponse<List<CollectionBean>>> getCollectionList(@Header("token") String token);

    /**
     * Same URL as getCollectionList. With a null type this sends exactly the request
     * getCollectionList sends.
     */
    @GET("Collection")
    Flowable<OKDataResponse<List<CollectionBean>>> getCollections(@Header("token") String token, @Query("type") String type);

    @GET("Messages")
    Flowable<OKDataResponse<List<MessageBean>>> getMessages(@Header("token") String token);

    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getCategoryNewsList(@Query("newsType") int newsType, @Query("newsSecondType") int newsSecondType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Sends "Ids" with page and limit. The overload below sends lowercase "ids" with no paging
     * keys, so the two are not interchangeable.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsByIds(@Query("ids") String ids);

    /**
     * Relative path on the base host. getNewsDetails reads the same resource name on the kpappapi
     * host, with the same envelope type.
     */
    @GET("News/{id}")
    Flowable<OKDataResponse<NewsBean>> getNewsDetail(@Path("id") String id);

    @GET("https://kpappapi.portal.example/api/News/{id}")
    Flowable<OKDataResponse<NewsBean>> getNewsDetails(@Path("id") String id);

    /**
     * Here the key is spelled "topType", unlike "topTpe" on the Book path.
     */
    @GET("https://kpappapi.portal.example/api/News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsByProductLine(@Query("topType") int topType, @Query("productLineId") int productLineId, @Query("page") int page, @Query("limit") int limit);

    /**
     * The keyword search with type and product line filters. The three-argument overload below
     * sends only keyword, page and limit.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> searchNews(@Query("keyword") String keyword, @Query("newsType") int newsType, @Query("productLineId") int productLineId, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> searchNews(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * newsTypes is one String value, while the overload below sends a single int under "newsType".
     * The key name differs, not just the type.
     */
    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsList(@Query("newsTypes") String newsTypes, @Query("page") int page, @Query("limit") int limit);

    @GET("News")
    Flowable<OKDataResponse<List<NewsBean>>> getNewsList(@Query("newsType") int newsType, @Query("productLineId") int productLineId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Relative counterpart of getPageInfoTypeList, which sends the same "pId" key to the kpappapi
     * host.
     */
    @GET("Page/Type")
    Flowable<OKDataResponse<List<EnumBean>>> getPageTypes(@Query("pId") int pId);

    /**
     * Adds a platform key to the relative Page/Info path. The one-argument overload instead
     * reaches the kpappapi PageInfo URL.
     */
    @GET("Page/Info")
    Flowable<OKDataResponse<List<PageInfoBean>>> getPageInfoList(@Query("pageTypeId") int pageTypeId, @Query("platform") int platform);

    /**
     * getPageInfoList(int) and getKpPageInfoList build the identical request. Editing one leaves the
     * other unchanged.
     */
    @GET("https://kpappapi.portal.example/api/PageInfo")
    Flowable<OKDataResponse<List<PageInfoBean>>> getPageInfoList(@Query("pageTypeId") int pageTypeId);

    @GET("https://kpappapi.portal.example/api/PageInfo")
    Flowable<OKDataResponse<List<PageInfoBean>>> getKpPageInfoList(@Query("pageTypeId") int pageTypeId);

    /**
     * page_info/type and page_info/data are each declared more than once. Here they are selected
     * by "p_id"; getPageInfoTypes and getPageInfos select by "code". child is always sent, and webType is dropped
     * when null.
     */
    @GET("https://www-api.site.example/api/page_info/type")
    Flowable<OKResultResponse<List<PageInfoTypeBean>>> getPageEntryTypes(@Query("p_id") String pId, @Query("child") boolean child, @Query("webType") String webType);

    @GET("https://www-api.site.example/api/page_info/data")
    Flowable<OKResultResponse<List<PageInfoTypeBean>>> getPageSubTypes(@Query("p_id") String pId, @Query("child") boolean child, @Query("webType") String webType);
    @GET("https://www-api.site.example/api/page_info/type")
    Flowable<OKResultResponse<List<PageInfoTypeBean>>> getPageInfoTypes(@Query("code") String code, @Query("child") boolean child, @Query("webType") String webType);

    @GET("https://www-api.site.example/api/page_info/data")
    Flowable<OKResultResponse<List<PageInfoTypeBean>>> getPageInfos(@Query("code") String code, @Query("child") boolean child, @Query("webType") String webType);

    /**
     * Same data URL as getPageSubTypes but without the child key, so the server never receives a
     * child value from this call.
     */
    @GET("https://www-api.site.example/api/page_info/data")
    Flowable<OKResultResponse<List<PageInfoTypeBean>>> getPageInfo(@Query("p_id") String pId, @Query("webType") String webType);

    /**
     * Parses the kpappapi page info types into EnumBean, while the www-api page_info methods parse
     * PageInfoTypeBean.
     */
    @GET("https://kpappapi.portal.example/api/PageInfoType")
    Flowable<OKDataResponse<List<EnumBean>>> getPageInfoTypeList(@Query("pId") int pId);

    /**
     * Overloads resolve by argument types at compile time: getPageInfo(int) reaches wxapi-kt and
     * returns PageInfoWBean, while getPageInfo(String, String) reaches page_info/data.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetPageInfoList")
    Flowable<OKResponse<PageInfoWBean>> getPageInfo(@Query("id") int id);

    /**
     * Ten arguments bound by position. Every String filter that is null is dropped, and page and
     * limit are always sent. Passing the filters in the wrong order silently sends them under the
     * wrong keys.
     */
    @GET("https://kpappapi.portal.example/api/Case")
    Flowable<OKDataResponse<List<CaseKpBean>>> getKpCases(@Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword, @Query("type") String type, @Query("examTime") String examTime, @Query("stage") String stage, @Query("label") String label, @Query("classType") String classType, @Query("isOptimization") String isOptimization, @Query("orderType") String orderType);

    @GET("https://kpappapi.portal.example/api/Case/{id}")
    Flowable<OKDataResponse<CaseKpBean>> getCaseKpDetail(@Path("id") String id);

    /**
     * Uses the cmsapi host with the OKResponse envelope and a token header, whereas
     * getCaseKpDetail on kpappapi uses OKDataResponse and sends no token.
     */
    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetDetail/{id}")
    Flowable<OKResponse<CaseBean>> getCaseDetails(@Header("token") String token, @Path("id") String id);

    /**
     * The key is sent as "strdyStageName" exactly as written. Null String filters are dropped.
     */
    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> getCases(@Query("keyword") String keyword, @Query("countryName") String countryName, @Query("strdyStageName") String strdyStageName, @Query("page") int page, @Query("limit") int limit);

    /**
     * Sends sort and limit but no page key, so this form cannot request pages beyond what the
     * server returns by default.
     */
    @GET("Case")
    Flowable<OKDataResponse<List<CaseBean>>> getCasesByIds(@Query("Ids") String ids, @Query("sort") int sort, @Query("limit") int limit);

    @GET("AddressBooks")
    Flowable<OKDataResponse<List<AddressBean>>> getAddressList(@Header("token") String token);

    /**
     * Declared with a raw OKDataResponse, so no element type is given for the payload. The body is
     * a RequestBody the caller builds, including its media type.
     */
    @POST("AddressBooks")
    Flowable<OKDataResponse> postAddressBook(@Header("token") String token, @Body RequestBody body);

    /**
     * The int id fills the path and the body carries the new fields. Because id is primitive, it
     * is always present.
     */
    @PUT("AddressBooks/{id}")
    Flowable<OKDataResponse> updateAddressBook(@Header("token") String token, @Path("id") int id, @Body RequestBody body);

    /**
     * Returns the plain BaseModel rather than an envelope. Appointment deletion below parses
     * OKResponse, so the delete results are read differently.
     */
    @DELETE("AddressBooks/{id}")
    Flowable<BaseModel> deleteAddress(@Header("token") String token, @Path("id") int id);

    @GET("Appointment")
    Flowable<OKDataResponse<List<AppointmentBean>>> getAppointments(@Header("token") String token, @Query("type") int type);

    /**
     * The delete parses OKResponse, while addAppointment parses OKDataResponse, so success is read
     * from two different envelope types on the same resource.
     */
    @DELETE("Appointment/{id}")
    Flowable<OKResponse> deleteAppointment(@Header("token") String token, @Path("id") int id);

    @POST("Appointment")
    Flowable<OKDataResponse> addAppointment(@Header("token") String token, @Body RequestBody body);

    /**
     * Pairs with cancelCollection. The add posts a body, and the cancel takes only the int id in
     * the path.
     */
    @POST("Collection")
    Flowable<OKDataResponse> addCollection(@Header("token") String token, @Body RequestBody body);

    @DELETE("Collection/{id}")
    Flowable<OKDataResponse> cancelCollection(@Header("token") String token, @Path("id") int id);

    /**
     * Null countryName, year or levels are dropped, and page and limit are always sent.
     */
    @GET("Misc/AirTicket")
    Flowable<OKDataResponse<List<AirTicketBean>>> getAirTickets(@Header("token") String token, @Query("countryName") String countryName, @Query("year") String year, @Query("levels") String levels, @Query("page") int page, @Query("limit") int limit);

    @GET("Misc/MyTask")
    Flowable<OKDataResponse<List<TaskBean>>> getTaskList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * A POST to the relative UserInfo path. updateUserInfo is a separate PUT on the passport host,
     * with the id in the path and no token header.
     */
    @POST("UserInfo")
    Flowable<BaseModel> updateUserSettings(@Header("token") String token, @Body RequestBody body);

    /**
     * Returns the list of ItemsBean directly, not the paged ResultBean that getCaseList returns.
     */
    @POST("https://www-api.site.example/api/case/more")
    Flowable<OKResultResponse<List<ResultBean.ItemsBean>>> getRelatedCases(@Body RequestBody body);

    /**
     * Takes an id in the path yet parses a list of XYPAnswerBean.
     */
    @GET("Answer/{id}")
    Flowable<OKDataResponse<List<XYPAnswerBean>>> getAnswersById(@Header("token") String token, @Path("id") String id);

    @GET("Answer")
    Flowable<OKDataResponse<List<AnswerBean>>> getAnswerList(@Query("schoolId") String schoolId, @Query("page") int page, @Query("limit") int limit);

    /**
     * This declaration adds no token header. getActivityUserInfo is a separate POST on the word service
     * with its own bean.
     */
    @GET("UserInfo")
    Flowable<OKDataResponse<UserInfo>> getUserInfo();

    /**
     * None of the four login and register calls sends a token header. Each parses a TokenBean from
     * the posted body's response.
     */
    @POST("Login/Mobile")
    Flowable<OKDataResponse<TokenBean>> loginByMobile(@Body RequestBody body);

    @POST("Login/AppWxCode")
    Flowable<OKDataResponse<TokenBean>> loginByWeChat(@Body RequestBody body);

    @POST("Login/Token")
    Flowable<OKDataResponse<TokenBean>> loginByToken(@Body RequestBody body);

    @POST("Register/Mobile")
    Flowable<OKDataResponse<TokenBean>> register(@Body RequestBody body);

    /**
     * Selects the record by title. A null title drops the key and leaves a bare Misc request.
     */
    @GET("Misc")
    Flowable<OKDataResponse<MiscBean>> getMiscInfo(@Query("title") String title);

    /**
     * Raw OKDataResponse, so only the envelope fields are parsed. The form content is whatever the
     * caller's RequestBody holds.
     */
    @POST("Feedback")
    Flowable<OKDataResponse> submitSuggest(@Header("token") String token, @Body RequestBody body);

    @GET("Feedback")
    Flowable<OKDataResponse<List<FeedBackBean>>> getMyFeedBackList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Detail by path id with a token header. The two list forms below read the bare Strategy path
     * by "Ids" or by schoolId.
     */
    @GET("Strategy/{id}")
    Flowable<OKDataResponse<StrategyBean>> getStrategyDetails(@Header("token") String token, @Path("id") String id);

    @GET("Strategy")
    Flowable<OKDataResponse<List<StrategyBean>>> getStrategiesByIds(@Query("Ids") String ids, @Query("page") int page, @Query("limit") int limit);

    @GET("Strategy")
    Flowable<OKDataResponse<List<StrategyBean>>> getStrategyList(@Query("schoolId") String schoolId, @Query("page") int page, @Query("limit") int limit);

    /**
     * The EicMoney records are parsed as OrderBean, the same type the order and integral lists
     * use.
     */
    @GET("EicMoney")
    Flowable<OKDataResponse<List<OrderBean>>> getCoinRecords(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Invite")
    Flowable<OKDataResponse<List<InviteBean>>> getInviteList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * The toeflsp path and the api path of getReviewBanners are separate endpoints with the same query
     * keys.
     */
    @GET("https://api-kp.portal.example/toeflsp/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> getIeltsBanners(@Query("type_class") int type_class, @Query("text") String text);

    @GET("https://api-kp.portal.example/api/banner/index")
    Flowable<OKMessageResponse<List<BannerIeltsBean>>> getReviewBanners(@Query("type_class") int type_class, @Query("text") String text);

    /**
     * is_phone6 is an int, so it is always sent. This toeflsp path returns the paged
     * ListIeltsBean.
     */
    @GET("https://api-kp.portal.example/toeflsp/Retrospect/indexs")
    Flowable<OKMessageResponse<ListIeltsBean>> getReviewList(@Query("type_class") int type_class, @Query("page") int page, @Query("is_phone6") int is_phone6, @Query("text") String text);

    /**
     * The token here is a query key, not a header. It is sent in the URL under "token", and
     * dropped when null.
     */
    @GET("https://api-kp.portal.example/api/Retrospect/indexs")
    Flowable<OKMessageResponse<ListIeltsBean>> getRetrospectIndexesByToken(@Query("type_class") int type_class, @Query("page") int page, @Query("is_phone6") int is_phone6, @Query("token") String token);

    @GET("WorkingManual")
    Flowable<OKDataResponse<List<WorkingManualBean>>> getWorkingManualList(@Header("token") String token, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("Misc/GetCurrencyList")
    Flowable<OKDataResponse<List<CurrencyBean>>> getCurrencyList();

    /**
     * Both currency codes are plain query values. If either is null, that key is dropped and only
     * the other is sent.
     */
    @GET("Misc/GetExchangeRateList")
    Flowable<OKDataResponse<ExchangeRateBean>> getExchangeRate(@Query("from") String from, @Query("to") String to);

    @GET("https://www-api.site.example/api/school_information/detail/{id}")
    Flowable<OKResultResponse<SchoolNewBean>> getSchoolDetail(@Path("id") String id);

    @GET("https://www-api.site.example/api/filter/list")
    Flowable<OKResultResponse<List<SelectInfoBean>>> getFilterList(@Query("type") int type);

    /**
     * Overloaded by getSchoolList(String, String, int, int), which is a GET on another host
     * returning Call<String>. The argument types select which one runs.
     */
    @POST("https://www-api.site.example/api/school_information/page")
    Flowable<OKResultResponse<SchoolResultBean>> getSchoolList(@Body RequestBody body);

    @POST("https://www-api.site.example/iqd_api/school/get_school_list_by_crm_id")
    Flowable<OKResultResponse<SchoolResultBean>> getSchoolsByCrmIds(@Body RequestBody body);

    /**
     * Unlike getRankingList on the same path, the type here is an int and there is no keyword.
     * minRank and maxRank are always sent, including 0.
     */
    @GET("SchoolRank")
    Flowable<OKDataResponse<List<RankingBean>>> getRankingComparison(@Query("year") int year, @Query("type") int type, @Query("countryNames") String countryNames,
                                                          @Query("minRank") int minRank, @Query("maxRank") int maxRank, @Query("page") int page, @Query("limit") int limit);

    /**
     * type is a String here, so a null type drops the key, while the int version above always
     * sends it.
     */
    @GET("SchoolRank")
    Flowable<OKDataResponse<List<RankingBean>>> getRankingList(@Query("keyword") String keyword, @Query("type") String type, @Query("countryNames") String countryNames,
                                                             @Query("minRank") int minRank, @Query("maxRank") int maxRank, @Query("page") int page, @Query("limit") int limit);
    @GET("SchoolRank/RankType")
    Flowable<OKDataResponse<List<RankingTabBean>>> getRankingTabs(@Query("rankingType") int rankingType);

    /**
     * Paged result wrapped in ResultTBean<ArticleBean>. getConsultantList uses the same wrapper
     * with ConsultantBean.
     */
    @POST("https://www-api.site.example/api/article/page")
    Flowable<OKResultResponse<ResultTBean<ArticleBean>>> getArticlePage(@Body RequestBody body);

    @POST("https://www-api.site.example/api/course/page")
    Flowable<OKResultResponse<CourseResultBean>> getCourseList(@Body RequestBody body);

    /**
     * Posts to activity/page and parses ResultBean. The detail call below parses the ItemsBean
     * element of that same type.
     */
    @POST("https://www-api.site.example/api/activity/page")
    Flowable<OKResultResponse<ResultBean>> getLiveList(@Body RequestBody body);

    @GET("https://www-api.site.example/api/activity/detail/{id}")
    Flowable<OKResultResponse<ResultBean.ItemsBean>> getActivityDetail(@Path("id") String id);

    /**
     * Parses UserSamiBean directly, with no OK envelope. The credential is sent in the
     * "X-Authorization" header.
     */
    @GET("https://emsp.portal.example/zero-educational/api/current_user")
    Flowable<UserSamiBean> fetchUserSami(@Header("X-Authorization") String token);

    @POST("https://www-api.site.example/api/counselor/page")
    Flowable<OKResultResponse<ResultTBean<ConsultantBean>>> getConsultantList(@Body RequestBody body);

    @GET("https://www-api.site.example/api/counselor/detail/{id}")
    Flowable<OKResultResponse<ConsultantBean>> getCounselorDetail(@Path("id") String id);

    /**
     * Same method name as getSelectInfoList(String) and getSelectInfoList() but on the cmsapi
     * host, with the OKResponse envelope and an int type.
     */
    @GET("https://cmsapi.portal.example/api/CmsDict/GetFilter")
    Flowable<OKResponse<List<SelectInfoBean>>> getSelectInfoList(@Query("type") int type);

    /**
     * This and getLanguageTypes send only the token header and parse EnumBean lists from the
     * cmsapi case base.
     */
    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetAverageTypeList")
    Flowable<OKResponse<List<EnumBean>>> getAverageTypes(@Header("token") String token);

    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetLanguageTypeList")
    Flowable<OKResponse<List<EnumBean>>> getLanguageTypes(@Header("token") String token);

    @GET("https://cmsapi.portal.example/api/CmsStudyStage/GetStudyStageList")
    Flowable<OKResponse<List<SelectInfoBean>>> getGradeList();

    /**
     * The payload is parsed as a plain String. Nothing here decides whether that string is a link
     * or encoded image data.
     */
    @GET("https://cmsapi.portal.example/api/CmsCaseBase/GetOffer")
    Flowable<OKResponse<String>> getAdmissionImage(@Query("offerId") String offerId);

    @GET("https://cmsapi.portal.example/api/CmsCodeApi/GetAreaCode")
    Flowable<OKResponse<List<CountryCodeBean>>> getAreaCode();

    /**
     * The int type is always sent. saveProductPackage below posts to the same relative path.
     */
    @GET("ProductPackage")
    Flowable<OKDataResponse<List<MyProductBean>>> getMyProducts(@Header("token") String token, @Query("type") int type);

    @POST("ProductPackage")
    Flowable<OKDataResponse> saveProductPackage(@Header("token") String token, @Body RequestBody body);

    @POST("https://search.portal.example/api/Search/QueryList")
    Flowable<OKDataResponse<List<SearchBean>>> searchContent(@Body RequestBody body);

    /**
     * Same host and result type as searchContent. The two differ only in path, so the body the
     * caller builds must match the endpoint.
     */
    @POST("https://search.portal.example/api/ContentPush/PushList")
    Flowable<OKDataResponse<List<SearchBean>>> getPushList(@Body RequestBody body);

    /**
     * Both passport phone-code calls post a caller-built body and parse BaseModel, with no token
     * header.
     */
    @POST("https://passport.portal.example/api/v1/MobileCode/SendSmsCode")
    Flowable<BaseModel> sendVerifyCode(@Body RequestBody body);

    @POST("https://passport.portal.example/api/v1/MobileCode/VerifyCode")
    Flowable<BaseModel> verifyPhoneCode(@Body RequestBody body);

    /**
     * The word service GETs pass the token as a query key named "token", not as a header. The
     * POSTs to the same service that take a token use the header.
     */
    @GET("https://api-word.portal.example/api/ielts/labels/list")
    Flowable<OKResponse<LabelsBean>> getLabelIelts(@Query("token") String token, @Query("platform") int platform, @Query("typeId") int typeId);

    @GET("https://api-word.portal.example/api/ielts/list/proportion")
    Flowable<OKResponse<List<EnumBean>>> getProportions(@Query("token") String token, @Query("typeId") int typeId);

    @GET("https://api-word.portal.example/api/ielts/record/list")
    Flowable<OKResponse<List<RecordListBean>>> getListForRecord(@Query("token") String token, @Query("relationId") String relationId, @Query("platform") int platform);

    @Multipart
    @POST("https://api-word.portal.example/api/aiOral/uplode/mp3")
    Flowable<OKResponse<String>> toEvaluation(@Header("token") String token, @Query("fileType") int fileType, @Part MultipartBody.Part file);

    /**
     * Paging here uses "pageSize", not "limit". isPractice is an int flag, so it is always sent.
     */
    @GET("https://api-word.portal.example/api/ielts/v2/oralLanguage")
    Flowable<OKResponse<OralLanguageBean>> getOralLanguage(@Query("token") String token, @Query("labelId") int labelId, @Query("typeId") int typeId, @Query("isPractice") int isPractice, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://api-word.portal.example/api/ielts/list/writing")
    Flowable<OKResponse<OralLanguageBean>> getWriting(@Query("token") String token, @Query("labelId") int labelId, @Query("typeId") int typeId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Needs both topicId and questionId. A null value for either drops that key rather than
     * failing.
     */
    @GET("https://api-word.portal.example/api/ielts/v2/oralLanguage/detail")
    Flowable<OKResponse<OralLanguageDetailsNewBean>> getOralLanguageDetail(@Query("token") String token, @Query("topicId") String topicId, @Query("questionId") String questionId);

    @GET("https://api-word.portal.example/api/ielts/writing/detail")
    Flowable<OKResponse<OralLanguageDetailsBean>> getWritingDetail(@Query("token") String token, @Query("id") String id);

    /**
     * The token goes in a header here, while the word service GETs put it in the query.
     */
    @POST("https://api-word.portal.example/api/ielts/v2/submitAnswer")
    Flowable<OKResponse> submitAnswers(@Header("token") String token, @Body RequestBody body);

    @POST("https://api-word.portal.example/api/ielts/record/submitAnswer")
    Flowable<OKResponse> submitRecord(@Header("token") String token, @Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/v5/vocabularyList")
    Flowable<OKResponse<VocabularyListBean>> getVocabularyList(@Body RequestBody body);

    /**
     * The method names here do not follow the paths. getBookWords posts to
     * ".../getVocabularyLists", and getVocabularyLists further down posts to
     * ".../getVocabularyList". Pick by URL, not by name.
     */
    @POST("https://api-word.portal.example/api/words/books/getVocabularyLists")
    Flowable<OKResponse<com.google.gson.JsonObject>> getBookWords(@Body RequestBody body);

    /**
     * Parsed as a generic Gson JsonObject, so the caller reads its fields by name, and a
     * misspelled field yields null rather than a parse error.
     */
    @POST("https://api-word.portal.example/api/words/consolidate/getUnitListInfo")
    Flowable<OKResponse<JsonObject>> getUnitListInfos(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/consolidate/getUnitListV2")
    Flowable<OKResponse<List<WordsBean>>> getConsolidateWords(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/consolidate/inputUserConsolidate")
    Flowable<OKResponse> inputUserConsolidates(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/behavior/pushUserUnit")
    Flowable<OKResponse<PushUserUnitBean>> pushUserUnit(@Body RequestBody body);

    /**
     * Same body shape and result type as pushUserUnit but on the V2 path. Which one the server
     * accepts for a given body is settled by the server.
     */
    @POST("https://api-word.portal.example/api/words/behavior/pushUserUnitV2")
    Flowable<OKResponse<PushUserUnitBean>> pushUserUnitV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/behavior/setUserTimes")
    Flowable<OKResponse> setConsolidateTimes(@Body RequestBody body);

    /**
     * Posts to behavior/getUserInfo and parses UserInfoBean. It is distinct from both getUserInfo
     * overloads.
     */
    @POST("https://api-word.portal.example/api/words/behavior/getUserInfo")
    Flowable<OKResponse<UserInfoBean>> getActivityUserInfo(@Body RequestBody body);

    /**
     * getUnitBookDetails posts to the unversioned getBooksDetails path, and getActivityBookDetails posts
     * to getBooksDetailsV2.
     */
    @POST("https://api-word.portal.example/api/words/books/getBooksDetails")
    Flowable<OKResponse<BooksDetailsBean>> getUnitBookDetails(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/books/getBooksDetailsV2")
    Flowable<OKResponse<BooksDetailsBean>> getActivityBookDetails(@Body RequestBody body);

    /**
     * Overloads getEnumList(int), getEnumList(String) and getEnumList(). This one is the only
     * POST, and it parses the word service's book types.
     */
    @POST("https://api-word.portal.example/api/words/books/getBooksTypeList")
    Flowable<OKResponse<List<EnumBean>>> getEnumList(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/books/getVocabularyDetails")
    Flowable<OKResponse<VocabularyDetailsBean>> getBookDetail(@Body RequestBody body);

    /**
     * Parses the nested WordsBean.CBean type, not WordsBean itself.
     */
    @POST("https://api-word.portal.example/api/words/books/getLikeVocabulary")
    Flowable<OKResponse<List<WordsBean.CBean>>> getLikeVocabulary(@Body RequestBody body);

    /**
     * Overloads the no-argument getUserInfo. This one posts to member/insertUserInfo and parses
     * InsertUserInfoBean.
     */
    @POST("https://api-word.portal.example/api/words/member/insertUserInfo")
    Flowable<OKResponse<InsertUserInfoBean>> getUserInfo(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/books/getBookInfo")
    Flowable<OKResponse<GetBookInfoBean>> getBookInfo(@Body RequestBody body);

    /**
     * collectInfoV2 and memorizeInfoV2 share a result type and differ only in path, so a swapped
     * call still parses without an error.
     */
    @POST("https://api-word.portal.example/api/words/collectMemorize/collectInfoV2")
    Flowable<OKResponse<List<VocabularyBean>>> collectInfoV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/memorizeInfoV2")
    Flowable<OKResponse<List<VocabularyBean>>> memorizeInfoV2(@Body RequestBody body);

    /**
     * Parsed as a JsonObject, while wrongReviewV2 below parses a typed list.
     */
    @POST("https://api-word.portal.example/api/words/wrongTopic/getWrongTopicV2")
    Flowable<OKResponse<JsonObject>> getWrongTopicV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/wrongTopic/wrongReviewV2")
    Flowable<OKResponse<List<VocabularyBean>>> wrongReviewV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/wrongTopic/pushWrongReviewV2")
    Flowable<OKResponse> pushWrongReviewV2(@Body RequestBody body);

    /**
     * Paired with cancelVocabularyCollect, which posts to deleteVocabularyV2. Each parses only the
     * OKResponse envelope.
     */
    @POST("https://api-word.portal.example/api/words/collectMemorize/joinVocabularyV2")
    Flowable<OKResponse> addVocabularyCollect(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/getCollectMemorizeInfoV2")
    Flowable<OKResponse<JsonObject>> getCollectMemorizeInfoV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/pushCollectInfoV2")
    Flowable<OKResponse> pushCollectInfoV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/pushMemorizeInfoV2")
    Flowable<OKResponse> pushMemorizeInfoV2(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/collectMemorize/deleteVocabularyV2")
    Flowable<OKResponse> cancelVocabularyCollect(@Body RequestBody body);

    /**
     * Parses the same PushUserUnitBean that pushUserUnit returns.
     */
    @POST("https://api-word.portal.example/api/words/v5/directReview")
    Flowable<OKResponse<PushUserUnitBean>> directReview(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/v5/brushWords")
    Flowable<OKResponse<BrushWordsBean>> getBrushWords(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/words/v5/pushUserVocabulary")
    Flowable<OKResponse<PushUserVBean>> pushUserVocabulary(@Body RequestBody body);

    /**
     * A v4 path among v5 calls. It parses a list of VocabularyDetailsBean.
     */
    @POST("https://api-word.portal.example/api/words/v4/rememberTheWords")
    Flowable<OKResponse<List<VocabularyDetailsBean>>> rememberTheWords(@Body RequestBody body);

    @POST("https://api-word.portal.example/api/ielts/v2/pushAudio")
    Flowable<OKResponse<PushUserBean>> pushAudio(@Body RequestBody body);

    /**
     * Overloads getBookList(int, int, int, int) on the relative Book path. The leading String
     * token selects this word service GET.
     */
    @GET("https://api-word.portal.example/api/words/v3/getBooksList")
    Flowable<OKResponse<List<BookListBean>>> getBookList(@Query("token") String token, @Query("type") int type, @Query("behavior") int behavior);

    /**
     * activityId and type are ints and always sent. A null token drops the key.
     */
    @GET("https://api-word.portal.example/api/words/v5/booksList")
    Flowable<OKResponse<BooksListBean>> getBooksListV5(@Query("token") String token, @Query("activityId") int activityId, @Query("type") int type);

    /**
     * Bean orders go to the passport host. createOrder and the other create calls post to relative
     * Order paths and parse the same OrderBean.
     */
    @POST("https://passport.portal.example/api/v1/EicBeanOrder")
    Flowable<OKDataResponse<OrderBean>> createBeanOrder(@Header("token") String token, @Body RequestBody body);

    @POST("Order/Entity")
    Flowable<OKDataResponse<OrderBean>> createOrder(@Header("token") String token, @Body RequestBody body);

    @POST("Order/Card")
    Flowable<OKDataResponse<OrderBean>> createCardOrder(@Header("token") String token, @Body RequestBody body);

    /**
     * Posts to Order/Virtual. All three relative order creates take the token header and a
     * caller-built body.
     */
    @POST("Order/Virtual")
    Flowable<OKDataResponse<OrderBean>> createType13Order(@Header("token") String token, @Body RequestBody body);

    /**
     * Overloaded by getOrderList with five arguments, which reaches EmployeeMoney on the passport
     * host. Four arguments select this relative Order list.
     */
    @GET("Order")
    Flowable<OKDataResponse<List<OrderBean>>> getOrderList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * systemPaaS sits between page and limit in the argument order, so positional arguments must
     * follow this order exactly.
     */
    @GET("https://passport.portal.example/api/v1/EicBeanOrder")
    Flowable<OKDataResponse<List<OrderBean>>> getOrderListByType(@Header("token") String token, @Query("page") int page, @Query("systemPaaS") int systemPaaS, @Query("limit") int limit, @Query("keyword") String keyword);

    @GET("https://passport.portal.example/api/v1/EicBeanOrder/{id}")
    Flowable<OKDataResponse<OrderBean>> getIntegralOrderDetail(@Header("token") String token, @Path("id") String id);

    @GET("Order/{id}")
    Flowable<OKDataResponse<OrderBean>> getOrderDetail(@Header("token") String token, @Path("id") String id);

    /**
     * A GET to Order/Cancel that parses an OrderBean. The int id goes in the query, not the path.
     */
    @GET("Order/Cancel")
    Flowable<OKDataResponse<OrderBean>> createRebuyOrder(@Header("token") String token, @Query("id") int id);

    @GET("https://passport.portal.example/api/v1/EmployeeMoney")
    Flowable<OKDataResponse<List<OrderBean>>> getOrderList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit, @Query("beginTime") String beginTime, @Query("endTime") String endTime);

    /**
     * The detail payload is parsed as a plain String rather than a bean.
     */
    @GET("https://passport.portal.example/api/v1/EmployeeMoney/{id}")
    Flowable<OKDataResponse<String>> getEmployeeMoneyDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Takes no token and no query keys, so every call sends the same request.
     */
    @GET("https://passport.portal.example/api/v1/EmployeeMoney/MonthlyList")
    Flowable<OKDataResponse<List<MonthlyListBean>>> getMonthlyList();

    @GET("Integral")
    Flowable<OKDataResponse<List<OrderBean>>> getIntegralRecords(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * All four headers come from the caller. appid is an int and always sent, while a null
     * systemname, timestamp or sign drops that header. The response is parsed as ShareBean with no
     * envelope.
     */
    @POST("https://wenjuanapi.portal.example/api/Share")
    Flowable<ShareBean> getQuestionnaireShare(@Header("appid") int appid, @Header("systemname") String systemname, @Header("timestamp") String timestamp, @Header("sign") String sign, @Body RequestBody body);

    /**
     * Here timestamp is a query key, not the header used by getQuestionnaireShare.
     */
    @GET("https://cmsapi.portal.example/api/WenJuan/ProjectDetails")
    Flowable<OKResponse<ProjectDetailsBean>> getProjectDetails(@Header("token") String token, @Query("projectId") String projectId, @Query("timestamp") String timestamp);

    /**
     * Posting answers parses a List<SearchBean> inside the envelope.
     */
    @POST("https://cmsapi.portal.example/api/WenJuan/SubmitAnswer")
    Flowable<OKDataResponse<List<SearchBean>>> submitQuestionnaire(@Header("token") String token, @Body RequestBody body);

    /**
     * Five String filters are dropped when null, and page and limit are always sent.
     */
    @GET("Product")
    Flowable<OKDataResponse<List<ProductPackageBean>>> getProductPackages(@Query("country") String country, @Query("grade") String grade, @Query("autolevel") String autolevel, @Query("automajor") String automajor, @Query("autoschool") String autoschool, @Query("page") int page, @Query("limit") int limit);

    @GET("https://www-api.site.example/api/product/detail/{id}")
    Flowable<OKResultResponse<ResultBean.ItemsBean>> getProductDetail(@Path("id") String id);

    /**
     * Same URL as getProductList. This form parses ResultPackageBean and the other ResultBean, so
     * one response body serves two shapes.
     */
    @POST("https://www-api.site.example/api/product/page")
    Flowable<OKResultResponse<ResultPackageBean>> getProductPackageListInfo(@Body RequestBody body);

    @POST("https://www-api.site.example/api/product/page")
    Flowable<OKResultResponse<ResultBean>> getProductList(@Body RequestBody body);

    @POST("https://www-api.site.example/api/case/page")
    Flowable<OKResultResponse<ResultBean>> getCaseList(@Body RequestBody body);

    /**
     * Wrapped in OKResultResponse, while getCaseDetail on the iqd_api path parses CaseNewBean with
     * no envelope.
     */
    @GET("https://www-api.site.example/api/case/detail/{id}")
    Flowable<OKResultResponse<CaseNewBean>> getCaseInfo(@Path("id") String id);

    @GET("https://www-api.site.example/iqd_api/case/detail/{id}")
    Flowable<CaseNewBean> getCaseDetail(@Path("id") String id);

    /**
     * A null nodeType drops the key and leaves only the token header.
     */
    @GET("PushData")
    Flowable<OKDataResponse<List<MyPushContentBean>>> getContractContents(@Header("token") String token, @Query("nodeType") String nodeType);

    @GET("PushData/{id}")
    Flowable<OKDataResponse<MyPushContentBean>> getContractDetail(@Header("token") String token, @Path("id") String id);

    /**
     * The service node is parsed as a plain String.
     */
    @GET("PushData/MyUserServiceNode")
    Flowable<OKDataResponse<String>> getServiceNode(@Header("token") String token);

    @POST("https://www-api.site.example/iqd_api/case/page")
    Flowable<OKResultResponse<ResultBean>> getPerfectCaseList(@Body RequestBody body);

    @POST("https://www-api.site.example/api/shared_data/page")
    Flowable<OKResultResponse<ResultBean>> getSharedDataList(@Body RequestBody body);

    /**
     * Returns a list of ItemsBean directly, as getRelatedCases does, not a paged ResultBean.
     */
    @POST("https://www-api.site.example/api/case/module")
    Flowable<OKResultResponse<List<ResultBean.ItemsBean>>> getModuleContents(@Body RequestBody body);

    /**
     * Posts to filiale_address/page despite the generic name, and parses the paged ResultBean.
     */
    @POST("https://www-api.site.example/api/filiale_address/page")
    Flowable<OKResultResponse<ResultBean>> searchPage(@Body RequestBody body);

    /**
     * Same URL as getEnumList(). A null code drops the key and sends the request that getEnumList()
     * sends.
     */
    @GET("https://www-api.site.example/api/enum/list")
    Flowable<OKResultResponse<List<SelectInfoBean>>> getSelectInfoList(@Query("code") String code);

    @GET("https://www-api.site.example/api/enum/list")
    Flowable<OKResultResponse<List<SelectInfoBean>>> getEnumList();

    /**
     * The credential goes in "Authorization", while fetchUserSami on the same host uses
     * "X-Authorization".
     */
    @POST("https://emsp.portal.example/zero-educational/educational/token/get")
    Flowable<OKDataResponse<String>> submitSamiInfo(@Header("Authorization") String Authorization, @Body RequestBody body);

    /**
     * These wxapi-kt calls carry the token in "X-EICCHANNEL-TOKEN". A null token drops the header.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetVideoUrl")
    Flowable<OKResponse<ClassVideoBean>> getClassVideo(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id);

    /**
     * playType is an int, so it is always sent along with the id.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveUrl")
    Flowable<OKResponse<ClassVideoBean>> getLiveVideo(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id, @Query("playType") int playType);

    /**
     * Relative path. filialeName is dropped when null, and type, page and limit are always sent.
     */
    @GET("ActivityPageInfo/GetActiveManagerList")
    Flowable<OKDataResponse<List<GetActivityManagerBean>>> getActivityManager(@Query("page") int page, @Query("limit") int limit, @Query("filialeName") String filialeName, @Query("type") int type);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveDetail")
    Flowable<OKResponse<LiveDetailsBean>> getLiveDetails(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id);

    /**
     * Paging uses "pageSize". countryName is dropped when null, and the two int filters are always
     * sent.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveBackList")
    Flowable<OKResponse<List<CourseBean>>> getReplayCourseList(@Header("X-EICCHANNEL-TOKEN") String token, @Query("categoryId") int categoryId, @Query("contentTypeId") int contentTypeId, @Query("countryName") String countryName, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getLiveCourseList(@Header("X-EICCHANNEL-TOKEN") String token, @Query("status") int status, @Query("categoryId") int categoryId, @Query("contentTypeId") int contentTypeId, @Query("countryName") String countryName, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same URL as getLiveCourseList, but it sends only ids and no channel token header.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetLiveList")
    Flowable<OKResponse<List<CourseBean>>> getLiveListByIds(@Query("ids") String ids);

    /**
     * Named for courses but reads GetRelevantLiveList. getCourseList(String, int, int, int) reads
     * GetRelevantCourseList.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetRelevantLiveList")
    Flowable<OKResponse<List<CourseBean>>> getCourses(@Query("id") String id, @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetTeacherList")
    Flowable<OKResponse<List<TeachersBean>>> getTeachersByIds(@Query("ids") String ids, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same URL as getCourseList with seven arguments. This form selects by ids, and the other by
     * type, category, sort and tags.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCoursesByIds(@Query("ids") String ids, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseList(@Query("contentTypeId") int contentTypeId, @Query("categoryId") int categoryId, @Query("sortType") int sortType, @Query("tags") String tags, @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * getCourseList has three overloads on three URLs: a RequestBody posts to course/page, seven
     * arguments read GetCourseList, and these four read GetRelevantCourseList.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetRelevantCourseList")
    Flowable<OKResponse<List<CourseBean>>> getCourseList(@Query("id") String id, @Query("isFree") int isFree, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseDetail")
    Flowable<OKResponse<CourseDetailsBean>> getUserCourseDetails(@Header("X-EICCHANNEL-TOKEN") String token, @Query("id") String id);

    /**
     * Same URL as getUserCourseDetails. It never sends the channel token header, which matches calling
     * getUserCourseDetails with a null token.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetCourseDetail")
    Flowable<OKResponse<CourseDetailsBean>> getCourseDetails(@Query("id") String id);

    /**
     * type and userType are ints and always sent, and the channel token travels as a header.
     */
    @GET("https://wxapi-kt.portal.example/WxApp/GetMyPrizeList")
    Flowable<OKResponse<List<MyPrizeBean>>> getPrizeList(@Header("X-EICCHANNEL-TOKEN") String token, @Query("type") int type, @Query("userType") int userType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns Call<Object>, so nothing runs until the caller executes or enqueues it, and the body
     * has no typed target. The header name "AUTHORIZATION" matches "Authorization" because HTTP
     * header names are case-insensitive.
     */
    @GET("https://emsp.portal.example/zero-educational/api/sami/lesson_questionnaires")
    Call<Object> fetchHomeworkList(@Header("AUTHORIZATION") String Authorization, @Query("productLineId") int productLineId, @Query("page") int page,
                                      @Query("per_page") int per_page, @Query("status") String status);

    /**
     * The keys are sent with capital letters ("Name", "Page", "Limit"). A null Name, Location,
     * Type or Nature is dropped.
     */
    @GET("https://passport.portal.example/api/v1/ZhaoPin/PositionPageList")
    Flowable<OKDataResponse<List<PositionPageBean>>> getPositionPageList(@Header("token") String token, @Query("Name") String Name, @Query("Page") int Page,
                                                                  @Query("Limit") int Limit, @Query("Location") String Location,
                                                                  @Query("Type") String Type, @Query("Nature") String Nature);

    /**
     * No header is declared. The client token comes back as ClientTokenBean inside OKDataResponse.
     */
    @POST("https://emsp.portal.example/zero-open/token/getEmspClientToken")
    Flowable<OKDataResponse<ClientTokenBean>> fetchClientToken(@Body RequestBody body);

    /**
     * A null oaid or imei drops that key, so either identifier alone can be sent. type is always
     * present.
     */
    @GET("Misc/GDTEscalationAndroid")
    Flowable<OKDataResponse<String>> reportDevice(@Query("oaid") String oaid, @Query("imei") String imei, @Query("type") int type);

    @GET("Misc/GetEscalationEscalationAndroid")
    Flowable<OKDataResponse<ChannelBean>> getEscalationChannel(@Query("oaid") String oaid, @Query("imei") String imei);

    /**
     * Takes no arguments, so any answer depends only on the request itself.
     */
    @GET("https://passport.portal.example/api/v1/Company/ByIP")
    Flowable<OKDataResponse<ByIPBean>> getByIP();

    /**
     * The response is parsed as BaseModel, the same envelope the phone-code calls use.
     */
    @GET("https://weixinapi.portal.example/Utility/GetWxaCodeUnlimit")
    Flowable<BaseModel> getQrCodeImage(@Query("scene") String scene, @Query("page") String page, @Query("wid") String wid);

    /**
     * The like is posted with no token header and parses OKResponse, while the delete below parses
     * OKDataResponse.
     */
    @POST("ContentLikeLogs")
    Flowable<OKResponse> ContentLikeLogs(@Body RequestBody body);

    @DELETE("ContentLikeLogs/{id}")
    Flowable<OKDataResponse> DeleteContentLikeLogs(@Path("id") String id);

    /**
     * Uses the fully qualified okhttp3.RequestBody, the same type as the imported RequestBody. The
     * share code comes back as a String.
     */
    @POST("DataCaches")
    Flowable<OKDataResponse<String>> createShareCode(@Body okhttp3.RequestBody body);

    @GET("Recommend/MyOldList")
    Flowable<OKDataResponse<List<MyOldRecommendBean>>> getMyOldRecommendList(@Header("token") String token);

    /**
     * Posts with the token header and a caller-built body, and parses only BaseModel.
     */
    @POST("WriteOffAccount")
    Flowable<BaseModel> WriteOffAccount(@Header("token") String token, @Body RequestBody body);

    @GET("Ticket")
    Flowable<OKDataResponse<List<TicketBean>>> getTickets(@Header("token") String token);

    @GET("https://passport.portal.example/api/v1/EicBeanTicket")
    Flowable<OKDataResponse<List<TicketBean>>> getBeanTickets(@Header("token") String token);

    @POST("Messages")
    Flowable<BaseModel> markMessagesRead(@Header("token") String token, @Query("timeStamp") int timeStamp);

    /**
     * The body comes before the path id in the argument order, and no token header is declared.
     */
    @PUT("https://passport.portal.example/api/v1/UserInfo/{id}")
    Flowable<BaseModel> updateUserInfo(@Body RequestBody body, @Path("id") String id);

    /**
     * Declared as Call<String>, so the body is delivered as one string rather than a bean, and the
     * request runs only when executed or enqueued. Paging here uses "rows".
     */
    @GET("https://m.site.example/api/school")
    Call<String> getSchoolList(@Query("countrycode") String countrycode, @Query("keyword") String keyword, @Query("page") int page, @Query("rows") int rows);

    /**
     * Sends the ids under "strid" with page and rows, and returns a Call<String> that the caller
     * must run.
     */
    @GET("https://www-api.site.example/api//school")
    Call<String> getSchoolsByIds(@Query("strid") String strid, @Query("page") int page, @Query("rows") int rows);

    /**
     * Uses "ID" in capitals, while getSchoolsByIds on the same URL uses "strid".
     */
    @GET("https://www-api.site.example/api//school")
    Call<String> getSchoolDetails(@Query("ID") String ID);

    @GET("https://www-api.site.example/api/filter/list")
    Flowable<OKResultResponse<List<SelectInfoBean>>> getSelectInfoList();

    /**
     * The date strings are sent as given, and are dropped when null. page and limit are always
     * sent.
     */
    @GET("EicBeanPresented")
    Flowable<OKDataResponse<List<EicBean>>> getGiveRecords(@Header("token") String token, @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate, @Query("page") int page, @Query("limit") int limit);

    /**
     * The gift response is parsed as KeyBean inside OKDataResponse.
     */
    @POST("EicBeanPresented")
    Flowable<OKDataResponse<KeyBean>> giveCoin(@Header("token") String token, @Body RequestBody body);

    /**
     * getGoodDetail reads the relative Goods path and getIntegralGoodDetail reads the passport
     * EicBeanGoods path. Both return GoodBean, so pick by host.
     */
    @GET("Goods/{id}")
    Flowable<OKDataResponse<GoodBean>> getGoodDetail(@Path("id") String id);

    @GET("https://passport.portal.example/api/v1/EicBeanGoods/{id}")
    Flowable<OKDataResponse<GoodBean>> getIntegralGoodDetail(@Path("id") String id);

    /**
     * Overloaded by getGoodsList(boolean, ...) on the passport host. A leading String payType
     * selects this relative Goods path.
     */
    @GET("Goods")
    Flowable<OKDataResponse<List<GoodBean>>> getGoodsList(@Query("payType") String payType, @Query("page") int page, @Query("limit") int limit, @Query("label") String label, @Query("orderType") int orderType);

    @GET("https://passport.portal.example/api/v1/EicBeanGoods")
    Flowable<OKDataResponse<List<GoodBean>>> getGoodsList(@Query("isDesc") boolean isDesc, @Query("page") int page, @Query("limit") int limit, @Query("label") String label, @Query("orderType") int orderType);

    /**
     * Same Goods path with only goodType. A null goodType drops the key and sends no filter.
     */
    @GET("Goods")
    Flowable<OKDataResponse<List<GoodBean>>> getGoodsByType(@Query("goodType") String goodType);

    @POST("https://api-word.portal.example/api/words/books/getVocabularyList")
    Flowable<OKResponse<JsonObject>> getVocabularyLists(@Body RequestBody body);

    /**
     * Same multipart pattern as toEvaluation, but on the passport host, with the token as a
     * header, and it parses UpFileBean.
     */
    @Multipart
    @POST("https://passport.portal.example/api/v1/UpFile")
    Flowable<OKDataResponse<UpFileBean>> uploadFile(@Header("token") String token, @Query("fileType") int fileType, @Part MultipartBody.Part file);

    @GET("TestMarketCity")
    Flowable<OKDataResponse<List<CityModelBean>>> getCities();

    @POST("TestMarketComment")
    Flowable<OKResponse> saveTestCenterRemark(@Body RequestBody body);

    @GET("TestMarketComment/{id}")
    Flowable<OKDataResponse<TestCenterRemarkBean>> getTestCenterRemark(@Path("id") String id);

    /**
     * The key is sent as "keyWord" with a capital W, unlike "keyword" elsewhere.
     */
    @GET("TestMarketComment")
    Flowable<OKDataResponse<List<TestCenterRemarkBean>>> getTestMarketComments(@Query("contentId") String contentId, @Query("keyWord") String keyWord, @Query("page") int page, @Query("limit") int limit);

    /**
     * A null keyword, city or examType is dropped, and page and limit are always sent.
     */
    @GET("TestMarketing")
    Flowable<OKDataResponse<List<TestMarketingBean>>> getTestMarkets(@Query("keyword") String keyword, @Query("city") String city, @Query("examType") String examType, @Query("page") int page, @Query("limit") int limit);

    @GET("TestMarketing/{id}")
    Flowable<OKDataResponse<TestMarketingBean>> getTestMarketingDetail(@Path("id") String id);

    /**
     * Detail by path id with the token header. The list below pages by page and limit with the
     * same header.
     */
    @GET("Questionnaire/{id}")
    Flowable<OKDataResponse<QuestionnaireBean>> getQuestionnaire(@Header("token") String token, @Path("id") String id);

    @GET("Questionnaire")
    Flowable<OKDataResponse<List<QuestionnaireBean>>> getQuestionnaireList(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Same "nameCode" key as the relative getEnumList(String), but on the kpappapi host, and it
     * parses SelectInfoBean instead of EnumBean.
     */
    @GET("https://kpappapi.portal.example/api/Enum")
    Flowable<OKDataResponse<List<SelectInfoBean>>> getSubjectInfo(@Query("nameCode") String nameCode);

    /**
     * Parses GetQuestionBean directly, with no envelope and no arguments.
     */
    @GET("https://api-kp.portal.example/theieltstest/Vocabularys/getQuestion")
    Flowable<GetQuestionBean> getQuestion();

    /**
     * The credential goes in "Authorization", and the result is parsed as the paged ResultBean
     * even though this is an update.
     */
    @POST("https://admin-py-cms-api.portal.example/api/case_base/improve_case_update")
    Flowable<OKResultResponse<ResultBean>> updateCase(@Header("Authorization") String Authorization, @Body RequestBody body);

}
