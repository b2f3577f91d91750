/*
 * Fills a PerfectCaseActivity's view fields from its inflated layout and clears them again. The
 * constructor lets the base binding run first and keeps the activity. It then looks up each view
 * by resource id inside the given root view and casts it to the widget type the field declares.
 * unbind clears the same fields in the same order and then hands off to the base unbind. Each
 * instance supports one unbind: afterwards the stored target is null and a second call throws.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class PerfectCaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind; its null state marks that the
   * bindings were already cleared.
   */
  private PerfectCaseActivity target;

  public PerfectCaseActivity_ViewBinding(PerfectCaseActivity target, View source) {
    // The base binding runs first, so the fields it owns are set before these; unbind mirrors this
    // by calling the base last.
    super(target, source);

    this.target = target;

    // Every lookup here is required. If the id is absent from source, or the view is not of the
    // given class, the call throws IllegalStateException with the quoted field description in its
    // message. A layout missing, say, tv_update therefore fails at bind time rather than later
    // when the field is used.
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.T_CustomerId = Utils.findRequiredViewAsType(source, R.id.T_CustomerId, "field 'T_CustomerId'", TextView.class);
    target.T_AdmissionId = Utils.findRequiredViewAsType(source, R.id.T_AdmissionId, "field 'T_AdmissionId'", TextView.class);
    target.T_ContractNo = Utils.findRequiredViewAsType(source, R.id.T_ContractNo, "field 'T_ContractNo'", TextView.class);
    target.T_LableText = Utils.findRequiredViewAsType(source, R.id.T_LableText, "field 'T_LableText'", TextView.class);
    target.T_StudentName = Utils.findRequiredViewAsType(source, R.id.T_StudentName, "field 'T_StudentName'", TextView.class);
    target.T_StudentNameCN = Utils.findRequiredViewAsType(source, R.id.T_StudentNameCN, "field 'T_StudentNameCN'", TextView.class);
    target.T_ProductLineName = Utils.findRequiredViewAsType(source, R.id.T_ProductLineName, "field 'T_ProductLineName'", TextView.class);
    target.T_DeptName = Utils.findRequiredViewAsType(source, R.id.T_DeptName, "field 'T_DeptName'", TextView.class);
    target.T_CountryName = Utils.findRequiredViewAsType(source, R.id.T_CountryName, "field 'T_CountryName'", TextView.class);
    target.T_SchoolName = Utils.findRequiredViewAsType(source, R.id.T_SchoolName, "field 'T_SchoolName'", TextView.class);
    target.T_EnrollMajor = Utils.findRequiredViewAsType(source, R.id.T_EnrollMajor, "field 'T_EnrollMajor'", TextView.class);
    target.T_EnrollTime = Utils.findRequiredViewAsType(source, R.id.T_EnrollTime, "field 'T_EnrollTime'", TextView.class);
    target.T_SubjectLargName = Utils.findRequiredViewAsType(source, R.id.T_SubjectLargName, "field 'T_SubjectLargName'", TextView.class);
    target.T_SubjectSmallName = Utils.findRequiredViewAsType(source, R.id.T_SubjectSmallName, "field 'T_SubjectSmallName'", TextView.class);
    target.T_StudyStageName = Utils.findRequiredViewAsType(source, R.id.T_StudyStageName, "field 'T_StudyStageName'", TextView.class);
    target.T_ProductName = Utils.findRequiredViewAsType(source, R.id.T_ProductName, "field 'T_ProductName'", TextView.class);
    target.T_EducationCounselor = Utils.findRequiredViewAsType(source, R.id.T_EducationCounselor, "field 'T_EducationCounselor'", TextView.class);
    target.T_EducationCounselorEmail = Utils.findRequiredViewAsType(source, R.id.T_EducationCounselorEmail, "field 'T_EducationCounselorEmail'", TextView.class);
    target.CounselorName = Utils.findRequiredViewAsType(source, R.id.CounselorName, "field 'CounselorName'", TextView.class);
    target.T_ServerCounselor = Utils.findRequiredViewAsType(source, R.id.T_ServerCounselor, "field 'T_ServerCounselor'", TextView.class);
    target.T_LanguageType3 = Utils.findRequiredViewAsType(source, R.id.T_LanguageType3, "field 'T_LanguageType3'", TextView.class);
    target.T_LanguageType2 = Utils.findRequiredViewAsType(source, R.id.T_LanguageType2, "field 'T_LanguageType2'", TextView.class);
    target.T_LanguageType1 = Utils.findRequiredViewAsType(source, R.id.T_LanguageType1, "field 'T_LanguageType1'", TextView.class);
    target.T_AverageType = Utils.findRequiredViewAsType(source, R.id.T_AverageType, "field 'T_AverageType'", TextView.class);
    // From this field on, the form inputs are bound as EditText rather than TextView, so the
    // activity can read typed text from them. If the layout used a plain TextView for one of these
    // ids, this lookup would throw.
    target.T_IsScholarship = Utils.findRequiredViewAsType(source, R.id.T_IsScholarship, "field 'T_IsScholarship'", EditText.class);
    target.T_Scholarship = Utils.findRequiredViewAsType(source, R.id.T_Scholarship, "field 'T_Scholarship'", EditText.class);
    target.T_OldSchoolName = Utils.findRequiredViewAsType(source, R.id.T_OldSchoolName, "field 'T_OldSchoolName'", EditText.class);
    target.T_OldMajorName = Utils.findRequiredViewAsType(source, R.id.T_OldMajorName, "field 'T_OldMajorName'", EditText.class);
    target.T_AverageScore = Utils.findRequiredViewAsType(source, R.id.T_AverageScore, "field 'T_AverageScore'", EditText.class);
    target.T_LanguageValue = Utils.findRequiredViewAsType(source, R.id.T_LanguageValue, "field 'T_LanguageValue'", EditText.class);
    target.T_LanguageValue2 = Utils.findRequiredViewAsType(source, R.id.T_LanguageValue2, "field 'T_LanguageValue2'", EditText.class);
    target.T_LanguageValue3 = Utils.findRequiredViewAsType(source, R.id.T_LanguageValue3, "field 'T_LanguageValue3'", EditText.class);
    target.T_BackgroundAnalyisText = Utils.findRequiredViewAsType(source, R.id.T_BackgroundAnalyisText, "field 'T_BackgroundAnalyisText'", EditText.class);
    target.T_ConsultantEvaluationText = Utils.findRequiredViewAsType(source, R.id.T_ConsultantEvaluationText, "field 'T_ConsultantEvaluationText'", EditText.class);
    target.T_Title = Utils.findRequiredViewAsType(source, R.id.T_Title, "field 'T_Title'", EditText.class);
    // Row containers are bound as RelativeLayout, so the layout must declare these ids with that
    // type or a subclass of it.
    target.rl_T_LanguageType1 = Utils.findRequiredViewAsType(source, R.id.rl_T_LanguageType1, "field 'rl_T_LanguageType1'", RelativeLayout.class);
    target.rl_T_LanguageType2 = Utils.findRequiredViewAsType(source, R.id.rl_T_LanguageType2, "field 'rl_T_LanguageType2'", RelativeLayout.class);
    target.rl_T_LanguageType3 = Utils.findRequiredViewAsType(source, R.id.rl_T_LanguageType3, "field 'rl_T_LanguageType3'", RelativeLayout.class);
    target.rl_T_AverageType = Utils.findRequiredViewAsType(source, R.id.rl_T_AverageType, "field 'rl_T_AverageType'", RelativeLayout.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    // The two sections and the two image views below are bound with the same rule: the type named
    // here must match the layout.
    target.ll_up = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'll_up'", LinearLayout.class);
    target.ll_down = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is set to null.
    PerfectCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any repeated unbind hits the guard above instead
    // of clearing the fields twice.
    this.target = null;

    // Setting each view field to null drops the activity's references into the layout, so the
    // views are not kept reachable through it after unbinding.
    target.tv_update = null;
    target.T_CustomerId = null;
    target.T_AdmissionId = null;
    target.T_ContractNo = null;
    target.T_LableText = null;
    target.T_StudentName = null;
    target.T_StudentNameCN = null;
    target.T_ProductLineName = null;
    target.T_DeptName = null;
    target.T_CountryName = null;
    target.T_SchoolName = null;
    target.T_EnrollMajor = null;
    target.T_EnrollTime = null;
    target.T_SubjectLargName = null;
    target.T_SubjectSmallName = null;
    target.T_StudyStageName = null;
    target.T_ProductName = null;
    target.T_EducationCounselor = null;
    target.T_EducationCounselorEmail = null;
    target.CounselorName = null;
    target.T_ServerCounselor = null;
    target.T_LanguageType3 = null;
    target.T_LanguageType2 = null;
    target.T_LanguageType1 = null;
    target.T_AverageType = null;
    target.T_IsScholarship = null;
    target.T_Scholarship = null;
    target.T_OldSchoolName = null;
    target.T_OldMajorName = null;
    target.T_AverageScore = null;
    target.T_LanguageValue = null;
    target.T_LanguageValue2 = null;
    target.T_LanguageValue3 = null;
    target.T_BackgroundAnalyisText = null;
    target.T_ConsultantEvaluationText = null;
    target.T_Title = null;
    target.rl_T_LanguageType1 = null;
    target.rl_T_LanguageType2 = null;
    target.rl_T_LanguageType3 = null;
    target.rl_T_AverageType = null;
    target.rl_img = null;
    target.ll_up = null;
    target.ll_down = null;
    target.iv_del = null;
    target.iv_icon = null;

    // The base unbind runs last, after this class's own fields are cleared, which reverses the
    // order used in the constructor.
    super.unbind();
  }
}
