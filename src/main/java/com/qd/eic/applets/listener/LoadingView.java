/*
 * Contract for showing and hiding a loading indicator that carries a message text.
 */
package com.qd.eic.applets.listener;

public interface LoadingView {
    void showLoading();

    /**
     * 获取加载中信息
     *
     * @return 提示信息
     */
    String getMessage();

    void hideLoading();
}
