/*
 * Shows one product: initView requests the detail by contentId, stores it in item and renders the
 * title, a cover image sized to its own aspect ratio, country, city and crowd lines, up to two
 * country tags, a key/value list parsed from the contentFields JSON text, and the HTML content in
 * a WebView. showProduct also picks a service-line image id from suitedServiceLine and writes the
 * resulting URL back onto item. A request failure closes the screen, while a non-200 code only
 * shows the message. Both share actions need a login and a loaded item.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ProductKeyValueAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ProductKeyValueBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.widget.CustomWebViewClient;
import com.qd.eic.applets.widget.MyRatImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class ProductDetailsActivity extends BaseDetailsActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_active_time)
    TextView tv_active_time;
    @BindView(R.id.tv_active_address)
    TextView tv_active_address;
    @BindView(R.id.tv_active_stage)
    TextView tv_active_stage;
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Set in onNext before showProduct, which both reads and updates it. It stays null until a 200
     * response arrives.
     */
    ResultBean.ItemsBean item;

    /**
     * Parses contentFields as a JSON object, reads key from it and labels the row with the display
     * title. Returns null when the text is not valid JSON, the key is missing, or the value is
     * empty or the text null in any letter case, so the caller can drop the row. type is copied
     * onto the bean for ProductKeyValueAdapter.
     */
    private ProductKeyValueBean buildKeyValueBean(String key, String contentFields, String title, int type) {
        try {
            final JSONObject object = new JSONObject(contentFields);
            final String value = object.getString(key);
            if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                return null;
            }
            ProductKeyValueBean bean = new ProductKeyValueBean();
            bean.key = title;
            bean.value = value;
            bean.type = type;
            return bean;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Rows are built in a fixed display order. Each of the fifteen keys is tried in turn, and
     * contentFields is parsed again for every key.
     */
    private void initKeyValueList(final String contentFields) {
        List<ProductKeyValueBean> dulist = new ArrayList<>();
        dulist.add(buildKeyValueBean("ProjectName", contentFields, "项目名称", 1));
        dulist.add(buildKeyValueBean("ProjectClassify", contentFields, "项目分类", 1));
        dulist.add(buildKeyValueBean("ProjectType", contentFields, "项目类型", 1));
        dulist.add(buildKeyValueBean("SuitableObject", contentFields, "适用对象", 1));
        dulist.add(buildKeyValueBean("ApplicableMajor", contentFields, "适用专业", 1));
        dulist.add(buildKeyValueBean("ServiceContent", contentFields, "服务内容", 2));
        dulist.add(buildKeyValueBean("ProjectWay", contentFields, "项目方式", 1));
        dulist.add(buildKeyValueBean("ProjectWindow", contentFields, "项目亮点", 2));
        dulist.add(buildKeyValueBean("ProjectProcedures", contentFields, "项目流程", 2));
        dulist.add(buildKeyValueBean("ResultsShow", contentFields, "成果展示", 2));
        dulist.add(buildKeyValueBean("ActivityPresentation", contentFields, "课题/岗位/活动展示", 2));
        dulist.add(buildKeyValueBean("SubjectName", contentFields, "课题名称", 1));
        dulist.add(buildKeyValueBean("MentorTeam", contentFields, "导师团队", 2));
        dulist.add(buildKeyValueBean("SubjectIntroduce", contentFields, "课题介绍", 2));
        dulist.add(buildKeyValueBean("QuotaStatus", contentFields, "名额情况", 2));
        // Missing or empty fields leave null slots, and removing them keeps the order of the rest.
        // For example, if only ProjectName and QuotaStatus are present, the list shows just those
        // two rows.
        dulist.removeIf(Objects::isNull);

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        final ProductKeyValueAdapter adapter = new ProductKeyValueAdapter(context);
        adapter.setData(dulist);
        rv_list.setAdapter(adapter);
    }

    public void loadProduct() {
        ApiClient.getService().getProductDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean.ItemsBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure closes the screen without a message.
                        finish();
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean.ItemsBean> data) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // and leaves the screen open with no content.
                        if (data.code == 200) {
                            item = data.result;
                            showProduct(data.result);
                        } else {
                            getToaster().showToast(data.message);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        title = "产品详情";
        setType(9);
        loadProduct();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_product_details;
    }

    /**
     * Wraps a fragment in a page with a device-width viewport that cannot be zoomed, a light grey
     * body, tight paragraph margins and images capped at the view width. The html is inserted as
     * it is, without escaping.
     */
    public String wrapHtml2(String html) {
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append("<head>");
        builder.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ");
        builder.append("<style>");
        builder.append("body {");
        builder.append("background-color: #f8f8f8; ");
        builder.append("border-radius: 20px;");
        builder.append("} ");
        builder.append("p{margin:2px;padding:0} ");
        builder.append("img{max-width: 100%; width:auto; height:auto!important;}");
        builder.append("</style>");
        builder.append("</head>");
        builder.append("<body>");
        builder.append(html);
        builder.append("</body></html>");
        return builder.toString();
    }

    public void showProduct(ResultBean.ItemsBean itemsBean) {
        tv_title.setText(itemsBean.title);
        if (!TextUtils.isEmpty(itemsBean.coverImg)) {
            // Loaded as a bitmap so its pixel size is known when it arrives. No image request is
            // made when coverImg is empty.
            final RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap().load(itemsBean.coverImg);
            bitmapBuilder.into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Multiplying by 1.0 forces floating-point division. For example, a 600x300
                    // bitmap gives 300/600 = 0.5, which is passed to setRat before the bitmap is
                    // set.
                    final float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                    iv_icon.setRat(rat);
                    iv_icon.setImageBitmap(resource);
                }

            });
        }
        tv_active_time.setText("意向国家/地区： " + itemsBean.suitedCountry);
        tv_active_address.setText("服务地区： " + itemsBean.suitedCity);
        tv_active_stage.setText("适合人群： " + itemsBean.suitedCrowdName);
        // rv_list is made visible only here. With empty contentFields it keeps the visibility set
        // in the layout.
        if (!TextUtils.isEmpty(itemsBean.contentFields)) {
            rv_list.setVisibility(View.VISIBLE);
            initKeyValueList(itemsBean.contentFields);
        }
        web_view.setWebViewClient(new CustomWebViewClient());
        web_view.loadDataWithBaseURL(null, wrapHtml2(itemsBean.content), "text/html", "utf-8", null);
        if (!TextUtils.isEmpty(itemsBean.suitedCountry)) {
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, R.layout.item_tag);
            final List<String> convert = Arrays.asList(itemsBean.suitedCountry.split(","));
            // At most the first two countries become tags: A,B,C shows A and B, and a single
            // country shows one tag.
            adapter.setData(convert.subList(0, Math.min(convert.size(), 2)));
            rv_tag.setAdapter(adapter);
            rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
        // suitedServiceLine is split on 、, the same separator used inside the grouped map keys
        // below.
        final String[] serviceLines = item.suitedServiceLine.split("、");
        Map<String, String> serviceMap = new HashMap<>();
        // Keys are service-line names, some of which group several names joined by 、. Values are
        // image ids that are appended to the image base address.
        serviceMap.put( "英爱", "95172fd8debc4a03bc051f90d48035a6");
        serviceMap.put( "亚洲", "a002339ab76b4b0693b20d737a8be7ba");
        serviceMap.put( "新高考、AE学科、DSE、K12、学府、合作办学、考培、学游项目", "91102171dee040279fe66fc88cbd50a9");
        serviceMap.put( "澳新", "65a3ebe6041144b7bd295716ae955de6");
        serviceMap.put( "美国", "8bd9c4942c274c70861e25ca9c59c6cb");
        serviceMap.put( "加拿大", "553f9d2fff9e4e279d064accb1bbf7c1");
        serviceMap.put( "欧洲", "3a37e9dfc53049bcba03b8505e2c7bb7");
        serviceMap.put( "留学综合、境外、小语种", "86281a631a4e4f5586b033ff574674e4");
        // Default id, the same one mapped to 留学综合、境外、小语种. It is kept when there are several lines,
        // the line is empty or nothing matches.
        String serviceId = "86281a631a4e4f5586b033ff574674e4";
        // only a single service line is matched; several lines keep the default image
        if (serviceLines.length == 1 && !serviceLines[0].isEmpty()) {
            final String servicePart = serviceLines[0];
            for (Map.Entry<String, String> service : serviceMap.entrySet()) {
                // Matching works in both directions. A line K12 is contained in the grouped key
                // and selects that key's id, and a line 美国留学 contains 美国. When several keys match,
                // the first in HashMap iteration order wins, and that order does not follow
                // insertion.
                if (service.getKey().contains(servicePart) || servicePart.contains(service.getKey())) {
                    serviceId = service.getValue();
                    break;
                }
            }
        }
        // Written back onto item, which is the object later handed to PosterShareDialog.
        item.suitedServiceLineImage = "https://img.example/img/" + serviceId;
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void onPosterClick() {
        // A guest is sent to login instead. A null item means the product has not loaded yet.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (item == null) {
            return;
        }
        PosterShareDialog dialog = new PosterShareDialog(context);
        // The poster path uses item.id, whereas the mini program share uses contentId.
        dialog.loadImage("/pagesE/product/product-detail?id=" + item.id, item, 21);
        dialog.show();
    }

    @Override
    public void onMiniProgramClick() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (item == null) {
            return;
        }
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesE/product/product-detail?id=" + contentId, item.title);
    }

}
