/*
 * Shows a fixed catalogue of titled pages, each with one or two image ids, plus a grid and a list
 * read from JSON assets. refresh builds the catalogue, fills both lists, loads the top background,
 * enters step 1 and shows the page for currentSortNum. Three throttled buttons drive two pieces of
 * state. step picks the bottom background and whether the center button shows. currentSortNum
 * picks the page: the center and right buttons move it in step 1, and the left button opens
 * BrandSelectDialog to choose it directly. Page images load through Glide into MyRatImageView
 * together with their height-to-width ratio.
 */
package com.qd.eic.applets.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.DomesticAdapter;
import com.qd.eic.applets.adapter.ForeignAdapter;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.CatalogueCategoryBean;
import com.qd.eic.applets.model.DomesticBean;
import com.qd.eic.applets.model.ForeignBean;
import com.qd.eic.applets.dialog.BrandSelectDialog;
import com.qd.eic.applets.widget.MyRatImageView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EicBrandActivity extends BaseActivity {
    @BindView
    ImageView iv_bg_top;
    @BindView
    ImageView iv_bg_bottom;
    @BindView
    MyRatImageView iv_icon;
    @BindView
    MyRatImageView iv_content_bottom;
    @BindView
    MyRatImageView iv_content;
    @BindView
    RecyclerView rv_content;
    @BindView
    RecyclerView rv_content_bottom;
    @BindView
    RecyclerView rv_1, rv_2;
    @BindView
    LinearLayout ll_content;
    @BindView
    TextView tv_left, tv_right, tv_center;
    @BindView
    NestedScrollView nsv_content;

    /**
     * Mode 1, 2 or 3, which picks the bottom background in setStep; only in step 1 do the center
     * and right buttons page the catalogue, otherwise they switch steps.
     */
    private int step = 1;
    /**
     * customSortNum of the page on screen. Paging keeps it within 1 and catalogueItems.size(),
     * which is 18 after initCatalogue; the dialog sets it directly.
     */
    private int currentSortNum = 1;

    /**
     * Grouped by category for the selection dialog.
     */
    List<CatalogueCategoryBean> catalogueCategories;
    /**
     * All items of all categories in one list; pages are found by sort number, not by index, and
     * its size caps forward paging.
     */
    List<CatalogueCategoryBean.CatalogueItem> catalogueItems;

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_eic_brand;
    }

    /**
     * Rebuilt on every refresh. Sort numbers run from 1 to 18 with no gaps across the four
     * categories (5 + 8 + 3 + 2), so the highest number equals the flat list's size. Entry 5
     * carries two ids joined by a comma, which refreshContent splits.
     */
    private void initCatalogue() {
        catalogueCategories = new ArrayList<>();
        catalogueCategories.add(createCatalogue("企业介绍", Arrays.asList(
                createCatalogueItem("公司简介", 1, "10611df4849a41beafbdb5944e1316d1"),
                createCatalogueItem("企业文化", 2, "17b10359b8ef456baa2632e4d9179ca2"),
                createCatalogueItem("管理团队", 3, "8d75e4a8d5f64d4688aac61b0b407b67"),
                createCatalogueItem("成长历程", 4, "0b8fd895731c40e18c4b6e7ab26cdc73"),
                createCatalogueItem("全球分支", 5, "6a39015b726e4c5eb4d27770b52517cb,d7a8ae717fcf443abe45eb95ee72760b")
        )));
        catalogueCategories.add(createCatalogue("示例服务", Arrays.asList(
                createCatalogueItem("整体服务内容", 6, "13632f985ee14fca8ecb0c71c177b9e5"),
                createCatalogueItem("示例留学", 7, "39541e1bd28d4775a654bb3c48a5a079"),
                createCatalogueItem("示例考培", 8, "d144e053c2024ab9bf9221d0cb18d50f"),
                createCatalogueItem("示例学游", 9, "45391644e598435082dc1af0cef880e7"),
                createCatalogueItem("示例学府", 10, "603e349ff586443893bba1edf5a92c73"),
                createCatalogueItem("示例新高考凌云计划", 11, "be8a1ff4fcf84d6c9fe16809c342c338"),
                createCatalogueItem("示例星学社国际课程中心", 12, "85b5b4b7890f4985910f94040a113d06"),
                createCatalogueItem("示例来华留学", 13, "4c2dab4f33074c028ccde1c44fbf4f5b")
        )));
        catalogueCategories.add(createCatalogue("原创内容、系统、工具", Arrays.asList(
                createCatalogueItem("报告矩阵", 14, "a52b5b06e00143218e9c7797cfcd619c"),
                createCatalogueItem("人才能力测评系统", 15, "57c6b3cbfd5b4558b49b33480b1d2e44"),
                createCatalogueItem("工具内容", 16, "3aca49685bda40de9b67b8e04921b727")
        )));
        catalogueCategories.add(createCatalogue("官方合作", Arrays.asList(
                createCatalogueItem("商务合作", 17, "0fac9817f60f4849bb94ed871e3147f2"),
                createCatalogueItem("院校合作", 18, "75d74bd18ec74a64843c162b13b30e3d")
        )));

        catalogueItems = new ArrayList<>();
        for (CatalogueCategoryBean bean : catalogueCategories) {
            catalogueItems.addAll(bean.getItems());
        }
    }

    public CatalogueCategoryBean createCatalogue(String title, List<CatalogueCategoryBean.CatalogueItem> items) {
        CatalogueCategoryBean bean = new CatalogueCategoryBean();
        bean.setTitle(title);
        bean.setItems(items);

        return bean;
    }

    private CatalogueCategoryBean.CatalogueItem createCatalogueItem(String title, int customSortNum, String imageList) {
        CatalogueCategoryBean.CatalogueItem item = new CatalogueCategoryBean.CatalogueItem();
        item.setTitle(title);
        item.setImageList(imageList);
        item.setCustomSortNum(customSortNum);

        return item;
    }

    /**
     * Five items per row; the click callback only defers to the superclass.
     */
    public void setupDomesticList(RecyclerView recyclerView, List<DomesticBean> list) {
        DomesticAdapter adapter = new DomesticAdapter(g);
        recyclerView.setLayoutManager(new GridLayoutManager(g, 5));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<DomesticBean, DomesticAdapter.ViewHolder>() {
            @Override
            public void a(int position, DomesticBean model, int tag, DomesticAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
            }
        });
    }

    /**
     * One item per row in a vertical list; the click callback only defers to the superclass.
     */
    private void setupForeignList(RecyclerView recyclerView, List<ForeignBean> list) {
        ForeignAdapter adapter = new ForeignAdapter(g);
        recyclerView.setLayoutManager(new LinearLayoutManager(g));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ForeignBean, ForeignAdapter.ViewHolder>() {
            @Override
            public void a(int position, ForeignBean model, int tag, ForeignAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
            }
        });
    }

    /**
     * Any value other than 1, 2 or 3 is stored but changes neither the background nor the center
     * button. The center button is visible only in step 1, where it pages backwards.
     */
    private void setStep(int step) {
        this.step = step;
        if (step == 1) {
            tv_center.setVisibility(View.VISIBLE);
            cn.droidlover.xdroidmvp.e.b.a().c(iv_bg_bottom, "https://images.example/img/4db180d65f4e4a25b5835b3c4390b06d?x-oss-process=image/format,webp", null);
        } else if (step == 2) {
            tv_center.setVisibility(View.GONE);
            cn.droidlover.xdroidmvp.e.b.a().c(iv_bg_bottom, "https://images.example/img/0bdb47302deb4447bdb42bd52fd790a2?x-oss-process=image/format,webp", null);
        } else if (step == 3) {
            tv_center.setVisibility(View.GONE);
            cn.droidlover.xdroidmvp.e.b.a().c(iv_bg_bottom, "https://images.example/img/9571fbf473414f20a3924538db02c338?x-oss-process=image/format,webp", null);

        }
    }

    /**
     * initCatalogue must run before refreshContent, which searches catalogueItems. currentSortNum
     * is not reset, so a later refresh keeps the current page but goes back to step 1.
     */
    @Override
    public void refresh() {
        title = "示例教育";
        initCatalogue();

        loadLocalLists();

        cn.droidlover.xdroidmvp.e.b.a().c(iv_bg_top, "https://images.example/img/c954f75257444b6289061027ce0527df?x-oss-process=image/format,webp", null);

        setStep(1);
        refreshContent();
    }

    private void refreshContent() {
        // Jumps to the top so a new page starts at its beginning.
        nsv_content.scrollTo(0,0);
        // Entry 5 holds two comma-separated image ids, shown one above the other
        if (currentSortNum == 5) {
            iv_icon.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Text before the first comma goes to the upper view and the rest to the lower one:
            // ids "A,B" give A above and B below. Relies on the stored ids containing a comma.
            loadRatioImage(iv_content, buildImageUrl(getCurrentImageIds().substring(0, getCurrentImageIds().indexOf(","))));
            loadRatioImage(iv_content_bottom, buildImageUrl(getCurrentImageIds().substring(getCurrentImageIds().indexOf(",") + 1)));
        } else {
            iv_icon.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            // Single-image pages use the one view; the two-image container is hidden.
            loadRatioImage(iv_icon, getCurrentImageUrl());
        }
    }

    private void loadLocalLists() {
        // Both files are read from the app's assets and parsed with Gson; the TypeToken keeps the
        // element type of the generic list.
        String domesticJson = AppUtils.readAssetText(this, "domesticList.json");
        String foreignJson = AppUtils.readAssetText(this, "foreignList.json");
        List<DomesticBean> domesticList = new Gson().fromJson(domesticJson, new TypeToken<List<DomesticBean>>() {
        }.getType());
        List<ForeignBean> foreignList = new Gson().fromJson(foreignJson, new TypeToken<List<ForeignBean>>() {
        }.getType());
        setupDomesticList(rv_content, domesticList);
        setupForeignList(rv_content_bottom, foreignList);
    }

    /**
     * Linear search by sort number; when no entry matches it returns an empty string, which
     * loadRatioImage then receives as the URL.
     */
    private String getCurrentImageUrl() {
        for (CatalogueCategoryBean.CatalogueItem item : catalogueItems) {
            if (item.getCustomSortNum() == currentSortNum) {
                return buildImageUrl(item.getImageList());
            }
        }

        return "";
    }

    /**
     * Same lookup as getCurrentImageUrl but returns the raw stored ids, so refreshContent can
     * split a two-id entry before building URLs.
     */
    private String getCurrentImageIds() {
        for (CatalogueCategoryBean.CatalogueItem item : catalogueItems) {
            if (item.getCustomSortNum() == currentSortNum) {
                return item.getImageList();
            }
        }

        return "";
    }

    private String buildImageUrl(String currentImageId) {
        // Wraps one id in the image host's path and asks for webp format.
        return "https://images.example/img/" + currentImageId + "?x-oss-process=image/format,webp";
    }

    @Override
    public void initListener() {
        super.initListener();

        // throttleFirst lets the first click through and drops others for one second, so a double
        // tap cannot page twice.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRightClick);
        RxView.clicks(tv_center).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCenterClick);
    }

    /**
     * In step 1 opens the catalogue dialog; in any other step returns to step 1.
     */
    private void onBackClicked(Unit event) {
        if (step == 1) {
            showCatalogueDialog();
        } else {
            setStep(1);
        }
    }

    /**
     * In step 1 moves one page back; on page 1 it stays at 1 but still refreshes, which scrolls to
     * the top. Outside step 1 it switches to step 2.
     */
    private void onCenterClick(Unit event) {
        if (step == 1) {
            if (currentSortNum > 1) {
                currentSortNum--;
            }
            refreshContent();
        } else {
            setStep(2);
        }
    }

    /**
     * In step 1 moves one page forward; on page 18 it stays at 18. Outside step 1 it returns to
     * step 1.
     */
    private void onRightClick(Unit event) {
        if (step == 1) {
            if (currentSortNum < catalogueItems.size()) {
                currentSortNum++;
            }
            refreshContent();
        } else {
            setStep(1);
        }
    }

    /**
     * The callback casts its data to int and uses it as the new sort number, so the dialog must
     * deliver an Integer or the cast throws. The page refreshes before the dialog is dismissed.
     */
    private void showCatalogueDialog() {
        BrandSelectDialog dialog = new BrandSelectDialog(g, catalogueCategories);
        dialog.setSelectListener(new DataCallback() {
            @Override
            public void onData(Object data) {
                currentSortNum = (int) data;
                refreshContent();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The ratio is set on the view before the bitmap is shown, so the bitmap is assigned with the
     * matching ratio already in place.
     */
    public void loadRatioImage(MyRatImageView imageView, String faceUrl) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(g).asBitmap();
        requestBuilder.load(faceUrl);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Height over width: a 1080 by 540 bitmap gives 0.5.
                double rat = 1.0 * resource.getHeight() / (resource.getWidth() * 1.0);
                imageView.setRat((float) rat);
                imageView.setImageBitmap(resource);
            }
        });
    }

}
