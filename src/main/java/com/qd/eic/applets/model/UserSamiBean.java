/*
 * User account record whose fields mirror snake_case JSON keys. It also serves as an IModel for
 * the XDroidMvp network layer. Its four IModel methods return fixed values, so every instance
 * reports itself as present and free of business and auth errors, with no message, whatever its
 * fields hold.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

public class UserSamiBean implements Serializable, IModel {

    public int id;
    public String wangxiao_student_id;
    public Object wangxiao_teacher_id;
    public boolean confirmed;
    public int external_id;
    public String authentication_token;
    public String display_name;
    public String phone_number;
    public String created_at;
    public String updated_at;
    public Object highschool;
    public Object dream_college;
    public Object intended_major;
    public Object last_toefl_score;
    public Object last_ielts_score;
    public Object email;
    public Object current_grade;
    public Object birthday;
    public String language;
    public Object first_name;
    public Object last_name;
    public Object gender;
    public boolean details_submitted;
    public boolean md_other;
    public boolean md_iphone;
    public boolean md_android_phone;
    public boolean md_none;
    public boolean md_ipad;
    public boolean md_android_tablet;
    public String paike_student_code;
    public String paike_teacher_code;
    public String paike_counselor_code;
    public String paike_counselor_manager_code;
    public int default_course;
    public int exam_sessions_count;
    public int homework_group_assignments_count;
    /**
     * Java serialization of this object also serializes this list, which works because RolesBean
     * is Serializable, provided the runtime List implementation is serializable as well.
     */
    public List<RolesBean> roles;
    public List<String> all_permissions;

    @Override
    public boolean isNull() {
        // Always false, so emptiness is never signalled here, even when every field is null.
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        // Returns null, in line with the other three methods reporting no error.
        return null;
    }

    public static class RolesBean implements Serializable {

        public int id;
        public String name;
        public String created_at;
        public String updated_at;
    }
}
