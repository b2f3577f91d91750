/*
 * Builds a user guide screen with two header images, a grid of group tabs, and a list of groups
 * where each group row holds its own inner list of image items. refresh loads the header images,
 * fills guideList with four fixed groups, and hands that same list to both the outer list adapter
 * and the tab grid. Tapping a tab opens a popup with that group's items. Picking an item splits
 * its "group-item" id into zero-based indexes, scrolls the outer list and then the inner list with
 * 50 ms waits, and finally smooth-scrolls the enclosing NestedScrollView to the item.
 */
package com.qd.eic.applets.ui.activity;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.UserGuideAdapter;
import com.qd.eic.applets.adapter.UserGuideChildAdapter;
import com.qd.eic.applets.adapter.UserGuideTabAdapter;
import com.qd.eic.applets.adapter.UserGuideTabPopChildAdapter;
import com.qd.eic.applets.model.UserGuideBean;
import com.qd.eic.applets.widget.MyRatImageView;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends BaseActivity {

    @BindView
    NestedScrollView scrollView;
    @BindView
    MyRatImageView rat_image;

    @BindView
    MyRatImageView rat_image2;

    UserGuideAdapter guideAdapter;
    UserGuideTabAdapter tabAdapter;
    @BindView
    RecyclerView rv_guide;
    @BindView
    RecyclerView rc_tab;

    /**
     * Group list shared by the outer guide adapter and the tab grid; loadGuideData replaces it on
     * each refresh. A group's position in it is the first number of its item ids minus one.
     */
    List<UserGuideBean> guideList;


    /**
     * Appends the new item to the last group in data, so a group must be added to the list before
     * its items. On an empty list, data.size() - 1 is -1 and the get throws
     * IndexOutOfBoundsException.
     */
    public void addImageItem(String id, String imgName, String imgUrl, List<UserGuideBean> data) {
        UserGuideBean.ImgListBean model = new UserGuideBean.ImgListBean(id, imgName, imgUrl);
        data.get(data.size() - 1).imgList.add(model);
    }

    /**
     * 滚动到内层指定 child
     * @param groupPos 外层组位置
     * @param childPos 内层 child 位置
     * @param callback 滚动完成后回调（拿到内层 view）
     */
    public void scrollToGuideItem(int groupPos, int childPos, ScrollCallback callback) {
        // The cast needs the outer list to use a LinearLayoutManager, which refresh sets before
        // any scroll can be requested.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_guide.getLayoutManager();

        // 第一步：滚动到外层位置
        layoutManager.scrollToPositionWithOffset(groupPos, 0);

        // 第二步：延迟获取外层 ViewHolder，获取内层 child ViewHolder
        rv_guide.postDelayed(() -> {
            scrollToChildItem(groupPos, callback, childPos);
        }, 50);
    }

    /**
     * 滚动到内层 RecyclerView 的某个 child，并回调 ViewHolder
     * @param groupPos 外层组位置
     * @param callback 回调
     * @param childPos 内层 child 位置
     */
    private void scrollToChildItem(int groupPos, ScrollCallback callback, int childPos) {
        // This is null when the row is not laid out yet; instanceof is false for null, so that
        // case also reaches onError.
        RecyclerView.ViewHolder parentVh = rv_guide.findViewHolderForAdapterPosition(groupPos);
        if (!(parentVh instanceof UserGuideAdapter.ViewHolder)) {
            callback.onError("外层 ViewHolder 获取失败");
            return;
        }

        UserGuideAdapter.ViewHolder parent = (UserGuideAdapter.ViewHolder) parentVh;
        // Each outer row carries its own inner RecyclerView in the holder's rv_guide field, and
        // the child position is resolved against that list.
        RecyclerView childRv = parent.rv_guide;
        LinearLayoutManager childManager = (LinearLayoutManager) childRv.getLayoutManager();
        childManager.scrollToPositionWithOffset(childPos, 0);

        // The second 50 ms wait gives the inner list time to lay out the row at childPos before it
        // is looked up, so a successful pick takes at least about 100 ms in total.
        childRv.postDelayed(() -> {
            RecyclerView.ViewHolder childVh = childRv.findViewHolderForAdapterPosition(childPos);
            if (!(childVh instanceof UserGuideChildAdapter.ViewHolder)) {
                callback.onError("内层 ViewHolder 获取失败");
                return;
            }

            // Both holders are attached at this point, so the caller can read their itemView
            // offsets to compute a scroll target.
            callback.onItemsReady(parentVh, childVh, parent.rv_guide);
        }, 50);
    }

    /**
     * 滚动回调接口，拿到外层和内层的 ViewHolder
     */
    public interface ScrollCallback {
        /**
         * Called only after both the outer and the inner holder were found with the expected
         * adapter types.
         */
        void onItemsReady(RecyclerView.ViewHolder parentVh, RecyclerView.ViewHolder childVh, RecyclerView rvGuide);

        /**
         * Receives a short message text from whichever of the two lookups failed first;
         * onItemsReady is not called in that case.
         */
        void onError(String msg);
    }


    /**
     * Id of the last item picked in a popup, empty until the first pick; every new popup adapter
     * receives it through setSelectedId.
     */
    String selectedId = "";

    public UserGuideBean createGuideGroup(String groupName, int groupId, List<UserGuideBean.ImgListBean> imgList) {
        return new UserGuideBean(groupName, groupId, imgList);
    }

    /**
     * Holds the popup built most recently by showImagePopup; the item click handler and
     * showPopupWindow both read this field, so it must be assigned before either of them runs.
     */
    PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    public void refresh() {
        // Both header images load asynchronously, and each view gets its height-to-width ratio
        // only when its bitmap arrives.
        loadRatImage(rat_image, "https://images.example/img/f94cde333269412e9b7ad148b67b279b");
        loadRatImage(rat_image2, "https://images.example/img/34443854fd014387998bf21d83826f30");

        // Must run before setData and initTabs, because both of them receive guideList.
        loadGuideData();

        // This vertical LinearLayoutManager is the one scrollToGuideItem casts to and scrolls.
        rv_guide.setLayoutManager(new LinearLayoutManager(context));
        guideAdapter = new UserGuideAdapter(context);
        rv_guide.setAdapter(guideAdapter);
        guideAdapter.setData(guideList);

        // The tab grid gets the same list object as guideAdapter, so tab positions and outer list
        // positions match one to one.
        initTabs(guideList);

    }


    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * Groups are added one at a time, each followed by its items, because addImageItem always
     * appends to the last group. Item ids have the form "group-position", both counted from 1,
     * matching the group's index in guideList and the item's index in its imgList. The second
     * argument of createGuideGroup equals each group's item count here: 17, 3, 4 and 2.
     */
    private void loadGuideData() {
        // ==================== 子功能分组数据 ====================
        guideList = new ArrayList<>();

        UserGuideBean guide1 = createGuideGroup("留学资讯", 17, new ArrayList<>());
        guideList.add(guide1);
        addImageItem("1-1", "大学排名", "010d663e94764dd480d4921325341e29", guideList);
        addImageItem("1-2", "院校库", "13b752285c0f43c5b5c30afa202a9675", guideList);
        addImageItem("1-3", "专业库", "8a4ca75232804fb1bca50dd0cec6d03d", guideList);
        addImageItem("1-4", "离境全知道", "8b3c6def5c32483880973ae80f2f3fae", guideList);
        addImageItem("1-5", "全方位测评", "523f723e0f3d4cd5bd95d89b9a321b24", guideList);
        addImageItem("1-6", "热点资讯", "585a2d668dd04939bd4b3b0df33377b1", guideList);
        addImageItem("1-7", "学长攻略", "327ac7e3153a499a801ce462b72e67e7", guideList);
        addImageItem("1-8", "排名解读", "15b19d4718574076a4ba83b2346abc37", guideList);
        addImageItem("1-9", "专业解析", "d5b70a51830c435899812291550f33ac", guideList);
        addImageItem("1-10", "留学报告", "e59bb9cdf8ce449181be89534ed72eaa", guideList);
        addImageItem("1-11", "机经回顾", "dbb51fc17568416c8bb406e60b36f448", guideList);
        addImageItem("1-12", "留学小白", "49270055becd4243b029be4ee1e337df", guideList);
        addImageItem("1-13", "系列专题", "382ffd40b95f44ec9c7ad49d09eaf1bd", guideList);
        addImageItem("1-14", "离境指南", "f8953228662640a68462849ab16564f6", guideList);
        addImageItem("1-15", "热门直播", "ef829de46d4043998cbe94ed96ffb899", guideList);
        addImageItem("1-16", "院校面对面", "faaa6753f2ff4815a96673c951bbbcbd", guideList);
        addImageItem("1-17", "留学目的地", "9b34ac2c0b4d4c1b9b44e260a834e487", guideList);

        // Items in this group, such as "2-3", resolve to outer index 1 and inner indexes 0 to 2
        // when picked.
        UserGuideBean guide2 = createGuideGroup("签约服务", 3, new ArrayList<>());
        guideList.add(guide2);
        addImageItem("2-1", "在线签署", "2fe498950d4c48bdbc2b4757d553cbc4", guideList);
        addImageItem("2-2", "在线支付", "7189765ec8554a4f9638b3fe54285de1", guideList);
        addImageItem("2-3", "在线签署", "09f9316a3f554416bb458f05b013ee13", guideList);

        UserGuideBean guide3 = createGuideGroup("在办服务", 4, new ArrayList<>());
        guideList.add(guide3);
        addImageItem("3-1", "我的合同", "9d5db00cd7924843be80f8264b0789d8", guideList);
        addImageItem("3-2", "待办事项", "cf510c7e1754475b873649b0e9692fb8", guideList);
        addImageItem("3-3", "服务资料", "faea11a815674f04b53b4a50e1b4a23b", guideList);
        addImageItem("3-4", "服务评价", "a470bc55c7464898b0dc69fee46554b6", guideList);

        UserGuideBean guide4 = createGuideGroup("会员礼遇", 2, new ArrayList<>());
        guideList.add(guide4);
        addImageItem("4-1", "积分商城", "58d562eccd194ee0b4c584b985ebf6b2", guideList);
        addImageItem("4-2", "礼品展示", "eba040a23499422085e674ce8ae5480d", guideList);
    }

    public void initTabs(List<UserGuideBean> exampleList) {
        // Four columns, so the four groups fit on a single row of tabs.
        rc_tab.setLayoutManager(new GridLayoutManager(context, 4));
        tabAdapter = new UserGuideTabAdapter(context);
        tabAdapter.setData(exampleList);
        rc_tab.setAdapter(tabAdapter);

        tabAdapter.setRecItemClick(new RecyclerItemCallback<UserGuideBean, UserGuideTabAdapter.ViewHolder>() {
            @Override
            public void a(final int position, UserGuideBean model, int tag, UserGuideTabAdapter.ViewHolder viewHolder) {
                super.a(position, model, tag, viewHolder);

                // A group with no items opens no popup.
                if (!model.imgList.isEmpty())
                    showImagePopup(model.imgList,viewHolder);
            }
        });
    }


    /**
     * Builds a new popup and adapter on every call, showing the tapped group's items with
     * selectedId marked. The click handler reads the popupWindow field, which is assigned below
     * before the window is shown. Showing the window is posted to the tab view's queue rather than
     * done inline.
     */
    private void showImagePopup(List<UserGuideBean.ImgListBean> imgList,  UserGuideTabAdapter.ViewHolder viewHolder) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_image_list, null);
        RecyclerView popRv = contentView.findViewById(R.id.popRv);
        popRv.setLayoutManager(new LinearLayoutManager(context));

        UserGuideTabPopChildAdapter popChildAdapter = new UserGuideTabPopChildAdapter(context,R.layout.item_rec_user_guide_pop_child);
        popRv.setAdapter(popChildAdapter);
        popChildAdapter.setSelectedId(selectedId);
        popChildAdapter.setData(imgList);
        popChildAdapter.setRecItemClick(new RecyclerItemCallback<UserGuideBean.ImgListBean, UserGuideTabPopChildAdapter.ViewHolder>() {
            @Override
            public void a(int position, UserGuideBean.ImgListBean model, int tag, UserGuideTabPopChildAdapter.ViewHolder viewHolder) {
                super.a(position, model, tag, viewHolder);

                // The popup closes first, then the selection is stored and the scroll chain
                // starts.
                popupWindow.dismiss();
                // 更新选中状态
                selectedId = model.getId();
                // For id "1-17", the group part gives index 0 and the item part gives childindex
                // 16; both are zero-based positions for the outer and inner lists.
                int index = Integer.parseInt(model.getId().split("-")[0]) - 1;
                int childindex = Integer.parseInt(model.getId().split("-")[1]) - 1;
                // On success, the target y adds the group row's top, the item's top inside that
                // row, and the heights of both header images.
                scrollToGuideItem(index, childindex, new ScrollCallback() {
                    @Override
                    public void onItemsReady(RecyclerView.ViewHolder parentVh, RecyclerView.ViewHolder childVh, RecyclerView rvGuide) {
                        // parentVh 和 childVh 已滚动到目标位置

                        scrollView.smoothScrollTo(0, parentVh.itemView.getTop() + childVh.itemView.getTop()+rat_image.getHeight()+rat_image2.getHeight());
                    }

                    // Lookup failures are ignored, so the NestedScrollView stays where it is even
                    // though the outer list has already jumped.
                    @Override
                    public void onError(String msg) {
                        // 获取失败时忽略
                    }
                });
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the window dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        viewHolder.itemView.post(() -> {
            showPopupWindow(viewHolder);
        });
    }


    private void showPopupWindow(  UserGuideTabAdapter.ViewHolder viewHolder) {
        // Filled with the tab's left x and top y on screen.
        int[] location = new int[2];
        viewHolder.itemView.getLocationOnScreen(location);

        // popup高度
        popupWindow.getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A WRAP_CONTENT popup has no size before it is shown, so the content is measured with
        // UNSPECIFIED specs to get its natural height.
        int popupHeight = popupWindow.getContentView().getMeasuredHeight();

        // Places the popup above the tab with a 60 px gap. A tab at y 500 with a 300 px popup
        // gives y 140. A tab at y 200 gives -160, so the popup goes just below the tab instead, at
        // 200 plus the tab height.
        int y = location[1] - popupHeight - 60;
        if (y < 0) {
            // 空间不够，改成显示在 item 下方
            y = location[1] + viewHolder.itemView.getHeight();
        }

        // With NO_GRAVITY, x and y are absolute screen coordinates, so the popup's left edge lines
        // up with the tab's left edge.
        popupWindow.showAtLocation(viewHolder.itemView, Gravity.NO_GRAVITY, location[0], y);
    }

    /**
     * Loads the url as a Bitmap and, when it is ready, sets the view's ratio before setting the
     * image.
     */
    private void loadRatImage(MyRatImageView imageView, String imgUrl) {
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap();
        bitmapRequest.load(imgUrl);

        bitmapRequest.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The ratio is height over width; a 1080 by 540 bitmap gives 0.5.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                imageView.setRat(rat);
                imageView.setImageBitmap(resource);
            }
        });
    }
}
