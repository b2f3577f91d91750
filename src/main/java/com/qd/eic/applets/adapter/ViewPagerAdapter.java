/*
 * Serves a fixed list of ready-made Views to a ViewPager, one page per entry. instantiateItem adds
 * the view for a position to the container and returns that same view as the page key, which lets
 * isViewFromObject compare by identity. destroyItem removes that view again, so pages are detached
 * and reattached rather than rebuilt. The list is stored without copying, so getCount follows
 * later changes to it.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * 存放View
     */
    private List<View> views;

    /**
     * 构造函数
     *
     * @param views 該ViewPager用于展示的View的List
     */
    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    /**
     * 移除一个给定位置的页面。适配器有责任从容器中删除这个视图。
     * 这是为了确保在finishUpdate(viewGroup)返回时视图能够被移除
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    /**
     * 返回页面的个数
     *
     * @return 页面的个数
     */
    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * 为给定的位置创建页面。适配器有责任将这个页面添加到容器中
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    /**
     * 判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是 同一个。
     * 在这个例子中就是返回的object的对象是否是view对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
