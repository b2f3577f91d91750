/*
 * Shows the saved items of the user from UserManager, grouped by module, with a horizontal tab
 * strip above a list. refresh starts the chain: loadCollections fetches all saved entries, keeps
 * them in items, prints their count and calls setupViews. setupViews builds both adapters and
 * calls loadData for the current type. loadData joins the ids saved under that module, asks the
 * module's endpoint for those entries and passes the reply to bindIfCurrent, which drops replies
 * for a tab no longer selected. bindItems maps each module's bean onto the shared
 * CollectionInfoBean row. A tab click sets type and reruns loadData.
 */
package com.qd.eic.applets.ui.activity.user;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CollectionAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.CaseBean;
import com.qd.eic.applets.model.CollectionBean;
import com.qd.eic.applets.model.CollectionInfoBean;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SchoolBean;
import com.qd.eic.applets.model.StrategyBean;
import com.qd.eic.applets.model.TeachersBean;
import com.qd.eic.applets.model.XYPAnswerBean;
import com.qd.eic.applets.model.XYPDiscussBean;
import com.qd.eic.applets.model.XYPVideoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionActivity extends BaseActivity {

  /**
   * Created in setupViews. loadData and bindItems both write to it, so neither may run before
   * setupViews.
   */
  public CollectionAdapter collectionAdapter;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.rv_tab)
  RecyclerView rv_tab;
  /**
   * Page number sent to the id-based endpoints, each of which is asked for 10 entries.
   */
  public int page = 1;

  /**
   * Every saved entry from loadCollections, across all modules. It is null until that request
   * succeeds, and getContentIds needs it set, which the order loadCollections then setupViews then
   * loadData ensures.
   */
  List<CollectionBean> items;

  @BindView(R.id.tv_size)
  TextView tv_size;

  public LookTabValueAdapter tabAdapter;
  /**
   * Filled in setupViews. Each EnumBean's Id is the module type that the tab selects.
   */
  public List<EnumBean> tabs = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_collection;
  }

  /**
   * Sends the user's collection request through the API, scheduler, loading-dialog and lifecycle
   * transformers. Both failure paths, an error or a reply without succ, close the activity, so the
   * screen does not stay open without items.
   */
  public void loadCollections() {
    ApiClient.getService()
            .getCollectionList(UserManager.getInstance().getUserId())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(LoadingTransformer.withLoading(context))
            .compose(bindLifecycle())
            .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CollectionBean>>>() {
              @Override
              protected void onFail(NetError ex) {
                Log.e("aaa", String.valueOf(ex.getMessage()));
                finish();
              }

              @Override
              public void onNext(OKDataResponse<List<CollectionBean>> bean) {
                if (bean.succ) {
                  items = bean.data;
                  // Html.fromHtml colours just the number. With 3 saved items the text reads 共 3
                  // 条收藏, with the 3 in the given colour.
                  String string = "共 <font color=\"#0032dc\">" + items.size() + "</font> 条收藏";
                  tv_size.setText(Html.fromHtml(string));
                  // Called only after items is assigned, because loadData reads items through
                  // getContentIds.
                  setupViews();
                } else {
                  getToaster().showToast(bean.msg);
                  finish();
                }
              }
            });
  }

  /**
   * 用来获取模块下的所有ID
   */
  public String getContentIds(int type) {
    // Walks items in order and joins, with commas, the contentId of each entry whose type matches.
    // For entries 1/a, 2/b, 1/c and type 1 the result is a,c. With no match it stays empty, which
    // loadData treats as nothing to fetch.
    String contentId = "";
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).type == type) {
        // The first match is taken as is, so the joined string never begins with a comma.
        if (TextUtils.isEmpty(contentId)) {
          contentId = items.get(i).contentId;
        } else {
          contentId += "," + items.get(i).contentId;
        }
      }
    }
    return contentId;
  }

  /**
   * 绑定数据
   *
   * @param beans
   */
  public void bindItems(List beans) {
    // A null list (sent by the error paths) becomes empty, so the adapter is
    // cleared rather than keeping the previous tab's rows.
    if (beans == null) beans = new ArrayList();
    // Each element is cast to the bean class of the current type, so the list must come from that
    // module's endpoint. bindIfCurrent guarantees this by binding only when the reply's type
    // equals type. A type with no branch adds no rows.
    List<CollectionInfoBean> mBeans = new ArrayList<>();
    for (int i = 0; i < beans.size(); i++) {
      // These five news-like modules share one endpoint and one mapping, so they are tested
      // together both here and in loadData.
      if (type == 1 || type == 4 || type == 166 || type == 6 || type == 7) {
        // zixun
        NewsBean bean = (NewsBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id;
        // Each row records its module type alongside the mapped fields.
        mBean.type = type;
        mBean.title = bean.title;
        String time = "";
        // Keeps the text before the first T, so a value shaped dateTtime shows only the date part.
        // A value without T is used whole, and a null one leaves the date empty.
        if(bean.releaseTime != null) time = bean.releaseTime.contains("T") ? bean.releaseTime.substring(0, bean.releaseTime.indexOf("T")) : bean.releaseTime;
        // The row time reads date · N人浏览. When releaseTime is null it starts straight with the
        // separator.
        mBean.time = time + " · " + bean.clickCount + "人浏览";
        mBeans.add(mBean);

      } else if (type == 2) {
        // shitong
        StrategyBean bean = (StrategyBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id;
        mBean.type = type;
        mBean.title = bean.title;
        mBean.img = bean.imageUrl;
        mBean.country = bean.schoolName;
        mBeans.add(mBean);

      } else if (type == 3) {
        //xueshu
        XYPAnswerBean bean = (XYPAnswerBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id;
        mBean.type = type;
        mBean.title = bean.questionTitle;
        mBean.name = bean.nickName;
        mBean.img = bean.headUrl;
        mBean.size = bean.pageView + "";
        mBeans.add(mBean);

      } else if (type == 5) {
        // liuxuebaogao
        BookBean bean = (BookBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        // BookBean exposes capitalised field names, so this branch reads Id, Title, ImageUrl and
        // Describe.
        mBean.id = bean.Id;
        mBean.type = type;
        mBean.title = bean.Title;
        mBean.img = bean.ImageUrl;
        mBean.name = bean.Describe;
        mBeans.add(mBean);

      } else if (type == 8) {
        // 课程
        CourseBean bean = (CourseBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        // Concatenating with an empty string turns the course id into text for the row's id field.
        // The school, teacher, case, major and video branches do the same.
        mBean.id = bean.id + "";
        mBean.type = type;
        mBean.title = bean.name;
        mBean.img = bean.coverPhoto;
        mBean.tags = bean.tags;
        mBeans.add(mBean);

      } else if (type == 10) {
        //yuanxiao
        SchoolBean.RowsBean bean = (SchoolBean.RowsBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.iD + "";
        mBean.type = type;
        mBean.title = bean.cName;
        mBean.img = bean.school_Logo_100;
        mBean.name = bean.eName;
        // Each school detail is stored with its label already prefixed, so the row text is
        // complete at this point.
        mBean.country = "所属国家：" + bean.countryName;
        mBean.tag = "所属类型：" + bean.schoolTypeName;
        mBean.size = "QS排名：" + bean.qs_Sort;
        mBean.time = "USNEWS排名: " + bean.usNews_Sort;
        mBeans.add(mBean);

      } else if (type == 11) {
        // mingshi
        TeachersBean bean = (TeachersBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id + "";
        mBean.type = type;
        mBean.title = bean.name;
        mBean.img = bean.head;
        mBean.name = bean.abstractX;
        mBeans.add(mBean);

      } else if (type == 12) {
        //anli
        CaseBean bean = (CaseBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id + "";
        mBean.type = type;
        mBean.title = bean.title;
        mBean.name = bean.studentName;
        mBean.tag = bean.enrollMajor;
        mBean.country = bean.countryName; //国家
        mBean.size = bean.studyStageName;
        // Cuts at the first T, then turns every hyphen into a dot, so x-y-zTt becomes x.y.z. A
        // null enrollTime gives an empty string.
        mBean.time = bean.enrollTime == null ? "" : (bean.enrollTime.contains("T") ? bean.enrollTime.substring(0, bean.enrollTime.indexOf("T")) : bean.enrollTime).replace("-", ".");
        mBeans.add(mBean);

      } else if (type == 13) {
        //zhuanyeku
        MajorBean bean = (MajorBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.crmMajorId + "";
        mBean.type = type;
        mBean.title = bean.crmMajorNameEn;
        mBean.name = bean.crmMajorNameCn;
        mBean.tag = bean.classType;
        // The country name goes into tags and the Chinese school name into country, so this module
        // fills the row fields differently from the others.
        mBean.tags = bean.crmContryName; //国家
        mBean.country = bean.crmSchoolNameCn;
        mBean.size = bean.crmSchoolNameEn;
        mBean.time = bean.crmMajorMageClassCn;
        mBeans.add(mBean);

      } else if (type == 14) {
        //xuezhanghuati
        XYPDiscussBean bean = (XYPDiscussBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id;
        mBean.type = type;
        mBean.title = bean.title;
        // Same cut at the first T as the news branch. The like count is then appended with the 人浏览
        // suffix.
        mBean.time = bean.addTime == null ? "" : (bean.addTime.contains("T") ? bean.addTime.substring(0, bean.addTime.indexOf("T")) : bean.addTime);
        mBean.time += " · " + bean.likeCount + "人浏览";
        mBeans.add(mBean);

      } else if (type == 15) {
        //xueshengshipin
        XYPVideoBean bean = (XYPVideoBean) beans.get(i);
        CollectionInfoBean mBean = new CollectionInfoBean();
        mBean.id = bean.id + "";
        mBean.type = type;
        mBean.title = bean.title;
        mBean.img = bean.coverImg;
        mBean.tags = bean.typeTag;
        mBeans.add(mBean);
      }
    }
    // Replaces the adapter's rows with this tab's rows. An empty input clears the list.
    collectionAdapter.setData(mBeans);
  }

  /**
   * 绑定数据
   */
  public void setupViews() {
    // Tabs are added only while the list is empty. Each successful refresh calls setupViews again,
    // and this check keeps those repeated calls from duplicating the tabs.
    if (tabs.size() == 0) {
      tabs.add(new EnumBean(1, "热点资讯", ""));
      tabs.add(new EnumBean(2, "师哥师姐", ""));
      tabs.add(new EnumBean(3, "学长问答", ""));
      tabs.add(new EnumBean(4, "排名解读", ""));
      tabs.add(new EnumBean(166, "专业解析", ""));
      tabs.add(new EnumBean(5, "留学报告", ""));
      tabs.add(new EnumBean(6, "留学小白", ""));
      tabs.add(new EnumBean(7, "离境指南", ""));
      tabs.add(new EnumBean(8, "课程", ""));
      tabs.add(new EnumBean(10, "院校", ""));
      tabs.add(new EnumBean(11, "名师", ""));
      tabs.add(new EnumBean(12, "案例", ""));
      tabs.add(new EnumBean(13, "专业库", ""));
      tabs.add(new EnumBean(14, "学长话题", ""));
      tabs.add(new EnumBean(15, "学长视频", ""));
    }

    {
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rv_tab.setLayoutManager(layoutManager);

      // Both adapters are rebuilt on every setupViews call, replacing the earlier instances and
      // their click handling.
      tabAdapter = new LookTabValueAdapter(context, R.layout.item_main_tab);
      tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
        // On a tab click, the tab's Id becomes the current type and that module's saved entries
        // are fetched. A later reply for the previous tab is dropped by bindIfCurrent.
        @Override
        public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
          super.a(position, model, tag, holder);
          type = model.Id;
          loadData();
        }
      });
      rv_tab.setAdapter(tabAdapter);
      // Marks the first tab selected by its name, which matches the default type of 1.
      tabAdapter.setSelectedName("热点资讯");
      tabAdapter.setData(tabs);
    }

    {
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      recycler_view.setLayoutManager(layoutManager);
      // collectionAdapter has to exist before the loadData call below, since loadData and
      // bindItems write to it.
      collectionAdapter = new CollectionAdapter(context);
      recycler_view.setAdapter(collectionAdapter);
    }

    loadData();

  }

  int type = 1;

  /**
   * Entry point for loading. It sets the screen title and starts the chain that ends in setupViews
   * and loadData.
   */
  @Override
  public void refresh() {
    //1热点资讯 2师哥师姐 3学长问答 4排名解读 166专业解析 5留学报告 6留学小白 7离境指南 8课程 10院校 11名师 12案例 13专业库 14学长话题 15学长视频
    title = "我的收藏";
    loadCollections();
  }

  /**
   * 请求对应数据
   */
  private void bindIfCurrent(int requestType, List beans) {
    // Binds a reply only if it belongs to the tab still selected. Example: the user opens tab 2,
    // then tab 5 before tab 2's reply arrives. type is now 5, so the reply tagged 2 is ignored and
    // the tab 5 rows stay.
    if (requestType == type) bindItems(beans);
  }

  public void loadData() {
    // Captured before any request, so each callback knows which tab it was issued for even if type
    // changes meanwhile.
    final int requestType = type;
    String contentdId = getContentIds(type);
    // With no saved ids in this module, the list is cleared and no request is sent.
    if (TextUtils.isEmpty(contentdId)) {
      collectionAdapter.setData(new ArrayList());
      return;
    }

    // Each branch calls that module's endpoint with the comma-joined ids and a page size of 10.
    // Results come in data or results depending on the wrapper type. An error clears the list, so
    // the previous tab's rows don't stay in view.
    if (type == 1 || type == 4 || type == 166 || type == 6 || type == 7) {
      // zixun
      ApiClient.getService()
              .getNewsByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(bindLifecycle())
              .compose(LoadingTransformer.withLoading(context))
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                @Override
                public void onNext(OKDataResponse<List<NewsBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.data);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });

    } else if (type == 2) {
      // shitong
      ApiClient.getService()
              .getStrategiesByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<StrategyBean>>>() {
                @Override
                public void onNext(OKDataResponse<List<StrategyBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.data);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });

    } else if (type == 3) {
      //xueshu
      ApiClient.getService()
              .getAnswersByIds(UserManager.getInstance().getUserId(), contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<XYPAnswerBean>>>() {
                @Override
                public void onNext(OKResponse<List<XYPAnswerBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.results);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });

    } else if (type == 5) {
      // liuxuebaogao
      ApiClient.getService()
              .getBooksByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
                @Override
                public void onNext(OKDataResponse<List<BookBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.data);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 8) {
      // 课程
      ApiClient.getService()
              .getCoursesByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                @Override
                public void onNext(OKResponse<List<CourseBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.results);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 10) {
      //yuanxiao
      ApiClient.getService()
          .getSchoolsByIds(contentdId, 1, 10)
              .enqueue(new Callback<String>() {
                // The school endpoint returns raw text, which is parsed here with Gson into
                // SchoolBean. Binding happens only for a non-empty rows list.
                @Override
                public void onResponse(Call<String>call, Response<String> response) {
                  // Gson returns null for a null body, and the check below covers that case.
                  SchoolBean result = new Gson().fromJson(response.body(), SchoolBean.class);
                      if (result != null && result.rows != null && result.rows.size() > 0) {
                        bindIfCurrent(requestType, result.rows);
                      }

                }

                @Override
                public void onFailure(Call<String>call, Throwable throwable) {
                  // A transport failure clears the list through the same null path used by the
                  // other branches' onFail.
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 11) {
      // mingshi
      ApiClient.getService()
              .getTeachersByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<TeachersBean>>>() {
                @Override
                public void onNext(OKResponse<List<TeachersBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.results);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 12) {
      //anli
      ApiClient.getService()
              .getCasesByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CaseBean>>>() {
                @Override
                public void onNext(OKDataResponse<List<CaseBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.data);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 13) {
      //zhuanyeku
      ApiClient.getService()
              .getMajorsByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MajorBean>>>() {
                @Override
                public void onNext(OKDataResponse<List<MajorBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.data);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 14) {
      //xuezhanghuati
      ApiClient.getService()
              .getDiscussionsByIds(contentdId, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(bindLifecycle())
              .compose(LoadingTransformer.withLoading(context))
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<XYPDiscussBean>>>() {
                @Override
                public void onNext(OKResponse<List<XYPDiscussBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.results);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else if (type == 15) {
      //xueshengshipin
      ApiClient.getService()
              .getVideosByIds(contentdId, 0, page, 10)
              .compose(XApi.getApiTransformer())
              .compose(XApi.getScheduler())
              .compose(LoadingTransformer.withLoading(context))
              .compose(bindLifecycle())
              .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<XYPVideoBean>>>() {
                @Override
                public void onNext(OKResponse<List<XYPVideoBean>> okResponse) {
                  bindIfCurrent(requestType, okResponse.results);
                }

                @Override
                protected void onFail(NetError ex) {
                  bindIfCurrent(requestType, null);
                }
              });
    } else {
      // Types with no branch above, such as 9, which none of the tabs added in setupViews uses,
      // show an empty list.
      collectionAdapter.setData(new ArrayList());
    }
  }
}
