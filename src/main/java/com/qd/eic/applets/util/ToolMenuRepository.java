/*
 * Supplies menus of tool entries, each a ToolBean built from a label, a hex id and a target. Only
 * loadTools persists its list: it writes the defaults to SharedPref under "zzz" on first use and
 * reads them back later, while every other method builds a fixed list anew on each call. By the
 * values here a target is a relative class name starting with a dot, an absolute URL (some holding
 * a "%@" placeholder), or a bare keyword such as "service". Ids are not unique keys; several recur
 * across lists with different labels or targets.
 */
package com.qd.eic.applets.util;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.applets.model.ToolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; the singleton is only an access point, since each list is either
 * rebuilt per call or read from SharedPref.
 */
public class ToolMenuRepository {
    private static ToolMenuRepository instance;

    /**
     * Lazily creates the shared instance; synchronized keeps concurrent first calls from building
     * two.
     */
    public static synchronized ToolMenuRepository getInstance() {
        if (instance == null) instance = new ToolMenuRepository();
        return instance;
    }

    // Builds the default tool list on first use and caches it as JSON under "zzz"; later calls read the cached list.
    public List<ToolBean> loadTools(Context context) {
        // Replaced by the parsed list on the cached path, so this empty list is filled only on
        // first use.
        List<ToolBean> toolBeans = new ArrayList<>();
        Gson gson = new Gson();
        // With the "" default, a missing key and an empty stored value both take the first-use
        // branch, since TextUtils.isEmpty treats null and "" alike.
        String toolsJson = SharedPref.getInstance(context).getString("zzz", "");
        // Once "zzz" holds a value, edits to the nine defaults below never reach that
        // installation; only clearing the entry brings them back.
        if (TextUtils.isEmpty(toolsJson)) {
            toolBeans.add(new ToolBean("院校排名", "b48ae4de90c849f780489066e615d68a", ".ui.activity.tools.RankingActivity"));
            toolBeans.add(new ToolBean("成功案例", "a89827c8aaf94a7b8e2653e163640719", ".ui.activity.tools.QueryCaseActivity"));
            toolBeans.add(new ToolBean("留学产品", "92e227dacf5d460fb5025c035741b2ba", ".ui.activity.tools.ServeActivity"));
            toolBeans.add(new ToolBean("精彩活动", "2793510e52774c05b94fc3970ca5ffc9", ".ui.activity.tools.ActiveActivity"));
            toolBeans.add(new ToolBean("人才测评", "161f4c9361634af6a87e76fcca0fe938", ".ui.activity.TalentEvaluationActivity"));
            toolBeans.add(new ToolBean("热门视频", "acba68eeaad44f549394795ac39f8149", ".ui.activity.tools.VideoFragmentActivity"));
            toolBeans.add(new ToolBean("留学书籍", "1bad1caa06ab45e58ea20d3922c228a1", ".ui.activity.tools.BookMainActivity"));
            toolBeans.add(new ToolBean("服务云平台", "2db2ede4caad4b91b3c5b52bb794b159", "https://service.example/Binding?lxToken=%@"));
            toolBeans.add(new ToolBean("星辰简介", "d302c454b77d4c00a801a68eee76322c", ".ui.activity.EicBrandActivity"));
            // Writing the defaults makes the next call take the else branch; the list returned is
            // the one just serialized, and later changes to it are not saved here.
            SharedPref.getInstance(context).putString("zzz", gson.toJson(toolBeans));
        } else {
            // The TypeToken keeps the element type, so Gson rebuilds ToolBean objects rather than
            // generic maps; malformed stored JSON makes Gson throw JsonSyntaxException here and
            // the defaults are not restored.
            toolBeans = gson.fromJson(toolsJson,
                    new TypeToken<List<ToolBean>>() {
                    }.getType());
        }
        // Both paths return a mutable list; on the cached path its order is exactly the stored
        // order.
        return toolBeans;
    }

    /**
     * Six entries: three activity targets and the keywords "business_card", "erweima" and "test";
     * its "test" entry uses a different id from the "test" entry of getBenefitTools.
     */
    public List<ToolBean> getProfileTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("我的名片", "a192130ec6f0443daa1ab4d224acbc3a", "business_card"));
        toolBeans.add(new ToolBean("我的二维码", "cbf5fb97045c4c59ac1f88eddf13edfd", "erweima"));
        toolBeans.add(new ToolBean("已邀请的用户", "740e806093634e0ab93fd954463ba93c", ".ui.activity.user.SharedListActivity"));
        toolBeans.add(new ToolBean("老客户推荐", "b76a61f447ef4acb92aa15b0fd91288a", ".ui.activity.user.MyOldCReActivity"));
        toolBeans.add(new ToolBean("全方位测评", "a4fb712b369045c490a928a2068a53b9", "test"));
        toolBeans.add(new ToolBean("完善案例", "6795e5218f4b417895a4fe412782b01a", ".ui.activity.tools.PerfectCaseListActivity"));
        return toolBeans;
    }

    /**
     * Two entries, one keyword target ("channel") and one activity.
     */
    public List<ToolBean> getSurveyTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("查询渠道", "2ed1a62c1ecc472c8fc311d7a3acbe6a", "channel"));
        toolBeans.add(new ToolBean("调查问卷", "06bbfc68fa1e4666b0d70d44eaa78bc5", ".ui.activity.user.QuestionnaireActivity"));
        return toolBeans;
    }

    /**
     * Eight entries; the third uses its own label as its target, and the coupon entry shares its
     * id with getMemberTools' coupon entry though one opens MyCoupon1Activity and the other
     * MyCouponActivity.
     */
    public List<ToolBean> getAccountTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("我的优惠券", "fa335e6e6fb8451e9af60a1d3be02c6f", ".ui.activity.user.MyCoupon1Activity"));
        toolBeans.add(new ToolBean("赠送星辰豆", "0cbdee7f1b5e42ec95e39d39bff45094", ".ui.activity.tools.GiveCoinActivity"));
        toolBeans.add(new ToolBean("国际教育手册", "181a9793c1a5423b8cd866f559d90d11", "国际教育手册"));
        toolBeans.add(new ToolBean("国际规划师", "b3437cdaf22248e99c11d43a42304e18", ".ui.activity.tools.ConsultantListActivity"));
        toolBeans.add(new ToolBean("Macky Café", "b86d594cbab34ad3a7ec279481516145", "https://m.portal.example/Special/all_MackyCafe_xcx/"));
        toolBeans.add(new ToolBean("操作指南", "9ea3cef646b543f2910a1c8708c60762", ".ui.activity.user.GuideListActivity"));
        toolBeans.add(new ToolBean("已反馈意见", "1911abaa521845beb5b6f2b6edaf6cdf", ".ui.activity.user.MyFeedBackActivity"));
        toolBeans.add(new ToolBean("离境全知道", "3efa1790514644638d1ffb3b515bc08d", ".ui.activity.LJActivity"));
        return toolBeans;
    }

    /**
     * Fourteen entries, the largest fixed list; one URL carries the "%@" placeholder, the Macky
     * Café URL matches getAccountTools' entry under another id, and the last three targets are
     * keywords.
     */
    public List<ToolBean> getMemberTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("我的收藏", "12b81b636aa14786a7ab9f2bd5c4a252", ".ui.activity.user.CollectionNewActivity"));
        toolBeans.add(new ToolBean("人才测评", "2fadcd1208f54da6b316acd1b13df9fc", ".ui.activity.TalentEvaluationActivity"));
        toolBeans.add(new ToolBean("新人大礼包", "81a8499a66854e688ea72bc58350238f", "https://m.portal.example/Special/2026_xinren_xcx/?token=%@"));
        toolBeans.add(new ToolBean("浏览记录", "53f8693aa62942bcabeab394a2ee8b2c", ".ui.activity.user.HistoryNewActivity"));
        toolBeans.add(new ToolBean("优惠券", "fa335e6e6fb8451e9af60a1d3be02c6f", ".ui.activity.user.MyCouponActivity"));
        toolBeans.add(new ToolBean("地址管理", "529fb8c36a624d239133b9b5328d4c55", ".ui.activity.user.AddressActivity"));
        toolBeans.add(new ToolBean("Macky Café", "156648ed51a54b6baf9c199b26fe9668", "https://m.portal.example/Special/all_MackyCafe_xcx/"));
        toolBeans.add(new ToolBean("课程评价", "52eb689e71a747e0adafc81c7b8bfa5f", ".ui.activity.ResearchActivity"));
        toolBeans.add(new ToolBean("使用指南", "dd2c7be4084c416d9a1a23d724369e36", ".ui.activity.UserGuideActivity"));
        toolBeans.add(new ToolBean("加入我们", "847f257dfb234a0782df66b28a887739", ".ui.activity.JoinUsActivity"));
        toolBeans.add(new ToolBean("意见反馈", "d9d7fe3a0cbb41a4ac90088350b96074", ".ui.activity.user.SuggestActivity"));
        toolBeans.add(new ToolBean("邀好友赚积分", "e5547f214de54e2cac2e8b1e9b383ee4", "share_card"));
        toolBeans.add(new ToolBean("满意度调查", "3108c1fd16a941b08ad4aa98d9057c55", "wenjuan"));
        toolBeans.add(new ToolBean("我的竞赛", "660e8496786d4bb9a196e490e1fe5e2b", "competition"));
        return toolBeans;
    }

    /**
     * Four entries; three of its ids also appear in getServiceTools, and the "guanzhu" entry is
     * identical to the first entry of getBenefitTools.
     */
    public List<ToolBean> getPrivateServiceTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("专属方案", "ca72a48b834b41139beab2e14882be11", ".ui.activity.MyProductNewActivity"));
        toolBeans.add(new ToolBean("服务云平台", "47ae27eb8ec34727ad1561c8963eb73a", "https://service-staging.example/Binding?lxToken=%@"));
        toolBeans.add(new ToolBean("关注领福利", "0418dcdaeb59458b9a96a855abf8a500", "guanzhu"));
        toolBeans.add(new ToolBean("留学咨询", "a5d4e95df22549f08a185725efebf2de", "service"));
        return toolBeans;
    }

    /**
     * Four activity entries; each also appears, with the same id and target, in getAllIeltsTools,
     * so a change here is not reflected there automatically.
     */
    public List<ToolBean> getIeltsPracticeTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("雅思口语题库", "3df2f84cb5e54d779f150a0a82104ddf", ".ui.activity.tools.speaking.SpeakingListActivity"));
        toolBeans.add(new ToolBean("雅思写作题库", "6c51c194c45e494ebe4183bcd1195575", ".ui.activity.tools.write.WriteListActivity"));
        toolBeans.add(new ToolBean("背单词", "1d325674c64b491badc1dc825c586fc1", ".ui.activity.tools.backword.SelectBookIndexActivity"));
        toolBeans.add(new ToolBean("探考点", "d84926f07be148bbbcf12cd30b3f04d3", ".ui.activity.tools.TestMarketActivity"));
        return toolBeans;
    }

    /**
     * Three activity entries, all repeated in getAllIeltsTools; the BookMainActivity entry's id
     * differs from the one loadTools' defaults use for BookMainActivity.
     */
    public List<ToolBean> getExamPrepTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("备考书籍", "cc9979e1c63a4beebedee4b9495de351", ".ui.activity.tools.BookMainActivity"));
        toolBeans.add(new ToolBean("考试通", "fc2815aeca5146afa1d7b4b048820a69", ".ui.activity.ExamPassActivity"));
        toolBeans.add(new ToolBean("机经回顾", "4ab22a29041245eba748b8195b4a262b", ".ui.activity.tools.IELTSReviewActivity"));
        return toolBeans;
    }

    /**
     * Two entries whose labels embed "\n", splitting each over two lines wherever shown as text;
     * the second shares its id with getExamPrepTools' BookMainActivity entry but opens
     * Jian17Activity.
     */
    public List<ToolBean> getIeltsRealTestTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("雅思九分\n真题库", "8a28cbb68bd442c5a1d576937a005554", ".ui.activity.tools.IELTS9Activity"));
        toolBeans.add(new ToolBean("剑雅逐题\n精讲", "cc9979e1c63a4beebedee4b9495de351", ".ui.activity.tools.Jian17Activity"));
        return toolBeans;
    }

    /**
     * Three entries, a URL without placeholder first, then two activities; all three reappear
     * unchanged at the end of getAllIeltsTools.
     */
    public List<ToolBean> getAlevelTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("A-level", "dd24ba5e5d184e80b8913fe12a61978c", "https://m.portal.example/Special/kaopei_all_xxs_ppy_xcx/"));
        toolBeans.add(new ToolBean("在线课程", "1da498532f3044d99143c48ef4ab1e7d", ".ui.activity.tools.ExamTrainingCenterActivity"));
        toolBeans.add(new ToolBean("小语种考试", "75c82ad979074544924364c563ae43b5", ".ui.activity.tools.MinorityLanguageActivity"));
        return toolBeans;
    }

    /**
     * Four entries; SchoolActivity and RankingActivity appear here under ids different from
     * getSchoolSearchTools, and the URL entry points to the same address getAssessmentTools uses
     * under another id.
     */
    public List<ToolBean> getSchoolTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("院校库", "45b5536869c648dda64aa9b70677b902", ".ui.activity.tools.SchoolActivity"));
        toolBeans.add(new ToolBean("世界大学排名", "a0b6ebe29ad54b1e87c198fa644eaca7", ".ui.activity.tools.RankingActivity"));
        toolBeans.add(new ToolBean("案例库", "5a683dda92c64b0c9fd90440bcb23dba", ".ui.activity.tools.CaseActivity"));
        toolBeans.add(new ToolBean("留学费用预估", "9eeb855e3c3648b3b1ea5f746ce3da8c", "https://m.portal.example/special/HtmlWxApp/#/FyWxApp"));
        return toolBeans;
    }

    /**
     * Four activity entries; the last two equal the first two defaults of loadTools in id, label
     * and target.
     */
    public List<ToolBean> getSchoolSearchTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("院校库", "a603ab4ea2c5458983cd739f81960b7b", ".ui.activity.tools.SchoolActivity"));
        toolBeans.add(new ToolBean("专业库", "9ecd2b79bc1145b2a63221ad2a95afe2", ".ui.activity.tools.MajorActivity"));
        toolBeans.add(new ToolBean("院校排名", "b48ae4de90c849f780489066e615d68a", ".ui.activity.tools.RankingActivity"));
        toolBeans.add(new ToolBean("成功案例", "a89827c8aaf94a7b8e2653e163640719", ".ui.activity.tools.QueryCaseActivity"));
        return toolBeans;
    }

    /**
     * Three entries identical to three of loadTools' defaults, listed in the reverse of their
     * order there.
     */
    public List<ToolBean> getPopularTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("留学书籍", "1bad1caa06ab45e58ea20d3922c228a1", ".ui.activity.tools.BookMainActivity"));
        toolBeans.add(new ToolBean("热门视频", "acba68eeaad44f549394795ac39f8149", ".ui.activity.tools.VideoFragmentActivity"));
        toolBeans.add(new ToolBean("精彩活动", "2793510e52774c05b94fc3970ca5ffc9", ".ui.activity.tools.ActiveActivity"));
        return toolBeans;
    }

    /**
     * Four entries, two placeholder-free URLs between two activities; its TalentEvaluationActivity
     * and LJActivity ids differ from the other TalentEvaluationActivity entries and from
     * getAccountTools' LJActivity entry.
     */
    public List<ToolBean> getAssessmentTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("人才测评", "f6f4cc33b10a46428f943a9af5e7e5fc", ".ui.activity.TalentEvaluationActivity"));
        toolBeans.add(new ToolBean("留学费用预估", "6193326a72754836a24ec6f088cb23f9", "https://m.portal.example/special/HtmlWxApp/#/FyWxApp"));
        toolBeans.add(new ToolBean("高考录取测试", "e1a00a92d3fa450e93b3cf04d80f3f50", "https://m.portal.example/special/HtmlWxApp/#/GkWxApp"));
        toolBeans.add(new ToolBean("离境全知道", "3bc389457aa84ae6b6d8e5694e09789c", ".ui.activity.LJActivity"));
        return toolBeans;
    }

    /**
     * Ten entries: the four of getIeltsPracticeTools, the three of getExamPrepTools and the three
     * of getAlevelTools, ordered 2 practice, 1 exam, 2 practice, 2 exam, then the A-level group,
     * copied rather than built by calling those methods.
     */
    public List<ToolBean> getAllIeltsTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("背单词", "1d325674c64b491badc1dc825c586fc1", ".ui.activity.tools.backword.SelectBookIndexActivity"));
        toolBeans.add(new ToolBean("探考点", "d84926f07be148bbbcf12cd30b3f04d3", ".ui.activity.tools.TestMarketActivity"));
        toolBeans.add(new ToolBean("备考书籍", "cc9979e1c63a4beebedee4b9495de351", ".ui.activity.tools.BookMainActivity"));
        toolBeans.add(new ToolBean("雅思口语题库", "3df2f84cb5e54d779f150a0a82104ddf", ".ui.activity.tools.speaking.SpeakingListActivity"));
        toolBeans.add(new ToolBean("雅思写作题库", "6c51c194c45e494ebe4183bcd1195575", ".ui.activity.tools.write.WriteListActivity"));
        toolBeans.add(new ToolBean("考试通", "fc2815aeca5146afa1d7b4b048820a69", ".ui.activity.ExamPassActivity"));
        toolBeans.add(new ToolBean("机经回顾", "4ab22a29041245eba748b8195b4a262b", ".ui.activity.tools.IELTSReviewActivity"));
        toolBeans.add(new ToolBean("A-level", "dd24ba5e5d184e80b8913fe12a61978c", "https://m.portal.example/Special/kaopei_all_xxs_ppy_xcx/"));
        toolBeans.add(new ToolBean("在线课程", "1da498532f3044d99143c48ef4ab1e7d", ".ui.activity.tools.ExamTrainingCenterActivity"));
        toolBeans.add(new ToolBean("小语种考试", "75c82ad979074544924364c563ae43b5", ".ui.activity.tools.MinorityLanguageActivity"));
        return toolBeans;
    }

    /**
     * Five entries; three share ids with getPrivateServiceTools, one of them under a longer label,
     * while EicBrandActivity and ServeActivity here use ids different from loadTools' defaults.
     */
    public List<ToolBean> getServiceTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("服务云平台", "47ae27eb8ec34727ad1561c8963eb73a", "https://service-staging.example/Binding?lxToken=%@"));
        toolBeans.add(new ToolBean("我的专属方案", "ca72a48b834b41139beab2e14882be11", ".ui.activity.MyProductNewActivity"));
        toolBeans.add(new ToolBean("星辰简介", "4c6f35252a2c42d8bbfa24d88b468632", ".ui.activity.EicBrandActivity"));
        toolBeans.add(new ToolBean("留学产品", "ba78379007364210a84db050103b65f2", ".ui.activity.tools.ServeActivity"));
        toolBeans.add(new ToolBean("留学咨询", "a5d4e95df22549f08a185725efebf2de", "service"));
        return toolBeans;
    }

    /**
     * Three entries; its "test" id differs from getProfileTools' "test" entry, and its "%@" URL is
     * the same address as a loadTools default, under another id and label.
     */
    public List<ToolBean> getBenefitTools() {
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean("关注领福利", "0418dcdaeb59458b9a96a855abf8a500", "guanzhu"));
        toolBeans.add(new ToolBean("全方位测评", "930317e1bfa445ebbbabab3c61f6d1b3", "test"));
        toolBeans.add(new ToolBean("服务办理", "b3c7ee99c89c477085fbaa1084c7138c", "https://service.example/Binding?lxToken=%@"));
        return toolBeans;
    }
}
