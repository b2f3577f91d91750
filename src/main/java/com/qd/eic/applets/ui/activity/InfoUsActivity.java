package com.qd.eic.applets.ui.activity;

import android.text.TextUtils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.InfoUsDetailsAdapter;
import com.qd.eic.applets.model.InfoUsDetailsBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息收集清单: what personal information the app keeps, what for and where, with how many of
 * the items it now holds for the signed-in user (none when signed out). A tap on 基本资料 opens
 * the profile editor.
 */
public class InfoUsActivity extends BaseListActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_us;
    }

    @Override
    public String getMessage() {
        return "个人信息收集清单";
    }

    @Override
    public void showLoading() {
        adapter = new InfoUsDetailsAdapter(context);
        setupRecyclerView();
    }

    @Override
    public void hideLoading() {
        UserInfo user = UserManager.getInstance().getUserInfo();
        List<InfoUsDetailsBean> list = new ArrayList<>();
        list.add(new InfoUsDetailsBean("基本资料", "基本资料（昵称、头像、手机号、邮箱、生日、地区、简介）",
                "注册登录账号，展示和完善个人资料", "登录、编辑资料",
                count(user == null ? null : new String[]{user.nickName, user.headImage, user.mobile, user.email,
                        user.birthDate, user.region, user.introduction})));
        list.add(new InfoUsDetailsBean("留学意向", "留学意向（意向国家、意向阶段、学历）",
                "推荐合适的院校、专业和课程", "完善资料、留学评估",
                count(user == null ? null : new String[]{user.targetCountry, user.targetStage, user.degree})));
        renderList(list);
    }

    /** How many of the values are filled in, as text; "0" for none. */
    static String count(String[] values) {
        int n = 0;
        if (values != null) {
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) n++;
            }
        }
        return String.valueOf(n);
    }
}
