/*
 * Shows one exam case per row: a title, an optional exam date, the product bought and, for subject
 * types 44 to 49, a three-row score table. onBindViewHolder builds the table from three parallel
 * string arrays. subjectHeaders gives the column labels, and afterTrainingScores and
 * beforeTrainingScores give the matching scores, each row starting with a row label. The header
 * and before rows use CaseKpChild1Adapter; the after row uses CaseKpChild2Adapter, which colors
 * its text by subject type. A click opens CaseDetails2Activity with the item's id.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CaseKpBean;
import com.qd.eic.applets.ui.activity.details.CaseDetails2Activity;

import java.util.concurrent.TimeUnit;

public class CaseKpAdapter extends c_2<CaseKpBean, CaseKpAdapter.ViewHolder> {
    public CaseKpAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558640;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CaseKpBean listBean = data.get(position);

        // Icon and table are hidden first because holders are recycled: a row whose type is
        // outside 44–49 must not keep a table bound for an earlier item.
        viewHolder.iv_icon.setVisibility(View.GONE);
        viewHolder.ll_content.setVisibility(View.GONE);
        viewHolder.tv_title.setText(listBean.title);

        // Only these six types get a table. Each helper returns a non-empty array for them, so
        // every span count below is at least four.
        if (listBean.subjectType == 44
                || listBean.subjectType == 45
                || listBean.subjectType == 46
                || listBean.subjectType == 47
                || listBean.subjectType == 48
                || listBean.subjectType == 49) {
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
            viewHolder.ll_content.setVisibility(View.VISIBLE);

            // New child adapters are built on each bind, so the grids show this item and not a
            // recycled one.
            CaseKpChild1Adapter caseKpChild1 = new CaseKpChild1Adapter(context);
            caseKpChild1.setData(subjectHeaders(listBean.subjectType));
            // The span count equals the number of cells, so the whole array lays out in one row;
            // for type 47, seven cells give seven columns.
            viewHolder.rv_1.setLayoutManager(new GridLayoutManager(context, subjectHeaders(listBean.subjectType).length));
            viewHolder.rv_1.setAdapter(caseKpChild1);

            // The after-training row gets the subject type so its text color matches the type.
            CaseKpChild2Adapter caseKpChild2 = new CaseKpChild2Adapter(context, listBean.subjectType);
            caseKpChild2.setData(afterTrainingScores(listBean, listBean.subjectType));
            viewHolder.rv_2.setLayoutManager(new GridLayoutManager(context, afterTrainingScores(listBean, listBean.subjectType).length));
            viewHolder.rv_2.setAdapter(caseKpChild2);

            // Each type sets its own background drawable on the after row and passes the icon view
            // with a fixed per-type image string to the call.
            if (listBean.subjectType == 44) {
                viewHolder.rv_2.setBackground(getDrawable(2131230892));
                cn.droidlover.xdroidmvp.e.b.a().c(viewHolder.iv_icon, "https://images.example/img/49e317d3151c47a4900fdd69d556fef0", null);
            } else if (listBean.subjectType == 45) {
                viewHolder.rv_2.setBackground(getDrawable(2131230893));
                cn.droidlover.xdroidmvp.e.b.a().c(viewHolder.iv_icon, "https://images.example/img/08ddc394f32c40d998c1730291f47119", null);
            } else if (listBean.subjectType == 46) {
                viewHolder.rv_2.setBackground(getDrawable(2131230895));
                cn.droidlover.xdroidmvp.e.b.a().c(viewHolder.iv_icon, "https://images.example/img/559d7c4452b043b4acfdd739c9ccc471", null);
            } else if (listBean.subjectType == 47) {
                viewHolder.rv_2.setBackground(getDrawable(2131230896));
                cn.droidlover.xdroidmvp.e.b.a().c(viewHolder.iv_icon, "https://images.example/img/9012abcee28a4cf6a57b1069cc5f8410", null);
            } else if (listBean.subjectType == 48) {
                viewHolder.rv_2.setBackground(getDrawable(2131230897));
                cn.droidlover.xdroidmvp.e.b.a().c(viewHolder.iv_icon, "https://images.example/img/d714d7a15dfc43eb8e81206d92e78582", null);
            } else if (listBean.subjectType == 49) {
                viewHolder.rv_2.setBackground(getDrawable(2131230898));
                cn.droidlover.xdroidmvp.e.b.a().c(viewHolder.iv_icon, "https://images.example/img/c65afb4f589e4294aa402da2b1a99080", null);
            }

            // The before-training row reuses CaseKpChild1Adapter, so its cells keep the plain
            // style of the header row, with the divider hidden only on the label cell.
            CaseKpChild1Adapter caseKpChild3 = new CaseKpChild1Adapter(context);
            caseKpChild3.setData(beforeTrainingScores(listBean, listBean.subjectType));
            viewHolder.rv_3.setLayoutManager(new GridLayoutManager(context, beforeTrainingScores(listBean, listBean.subjectType).length));
            viewHolder.rv_3.setAdapter(caseKpChild3);
        }

        // A null or empty examDate hides the time line. An examDate without a 'T' is shown whole.
        if (!TextUtils.isEmpty(listBean.examDate)) {
            // date part before 'T'
            String t = listBean.examDate;
            if (t.contains("T")) {
                t = t.substring(0, t.indexOf("T"));
            }
            // Unlike Case2Adapter, the dashes stay: YYYY-MM-DDThh:mm is shown after the prefix as
            // YYYY-MM-DD.
            viewHolder.tv_time.setText("考试时间: " + t);
            viewHolder.tv_time.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_time.setVisibility(View.GONE);
        }
        // The product text is set on every bind, so a recycled row never keeps an older item's
        // text.
        viewHolder.tv_info.setText(listBean.buyProduct);

        // Each bind subscribes to row clicks, and throttleFirst lets one click per second through,
        // so fast taps open a single detail screen. The cast needs the context to be an Activity.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe($ -> {
            Router router = Router.newIntent((Activity) context);
            router.to(CaseDetails2Activity.class);
            router.putString("id", "" + listBean.id);
            router.launch();
            // The optional listener is told after the launch, with the bound position and item and
            // 0 as the third argument.
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, listBean, 0, viewHolder);
            }
        });
    }

    /**
     * Column labels for a subject type. The first cell heads the row-label column and the last
     * heads the total. The cells between name the subjects, in the order both score helpers must
     * follow. Types 48 and 49 share the same labels.
     */
    private String[] subjectHeaders(int subjectType) {
        if (subjectType == 44) {
            return new String[]{"科目", "听力", "阅读", "写作", "口语", "总分"};
        } else if (subjectType == 45) {
            return new String[]{"科目", "阅读", "听力", "口语", "写作", "总分"};
        } else if (subjectType == 46) {
            return new String[]{"科目", "语文", "数学", "总分"};
        } else if (subjectType == 47) {
            return new String[]{"科目", "阅读", "写作", "英语", "数学", "科学推理", "总分"};
        } else if (subjectType == 48) {
            return new String[]{"科目", "语文", "数学", "作文", "总分"};
        } else if (subjectType == 49) {
            return new String[]{"科目", "语文", "数学", "作文", "总分"};
        }

        // Types outside 44–49 fall through to an empty array, but onBindViewHolder never calls
        // these helpers for such types.
        return new String[]{};
    }

    /**
     * Builds the after-training row: a row label, then each score turned into text by
     * concatenating an empty string, in the header order of subjectHeaders. For example, type 45
     * gives label, read, listen, languageScore, write and total: six cells under six headers.
     * Reordering a column here without the same change in subjectHeaders and beforeTrainingScores
     * misaligns the table.
     */
    private String[] afterTrainingScores(CaseKpBean listBean, int subjectType) {
        if (subjectType == 44) {
            return new String[]{"培训后", listBean.listenScore_After + "", listBean.readScore_After + "", listBean.writeScore_After + "", listBean.languageScore_After + "", listBean.totalScore_After + ""};
        } else if (subjectType == 45) {
            return new String[]{"培训后", listBean.readScore_After + "", listBean.listenScore_After + "", listBean.languageScore_After + "", listBean.writeScore_After + "", listBean.totalScore_After + ""};
        } else if (subjectType == 46) {
            return new String[]{"培训后", listBean.readScore_After + "", listBean.mathScore_After + "", listBean.totalScore_After + ""};
        } else if (subjectType == 47) {
            return new String[]{"培训后", listBean.readScore_After + "", listBean.writeScore_After + "", listBean.englishScore_After + "", listBean.mathScore_After + "", listBean.scienceReasonScore_After + "", listBean.totalScore_After + ""};
        } else if (subjectType == 48) {
            return new String[]{"培训后", listBean.chineseScore_After + "", listBean.mathScore_After + "", listBean.writeScore_After + "", listBean.totalScore_After + ""};
        } else if (subjectType == 49) {
            return new String[]{"培训后", listBean.chineseScore_After + "", listBean.mathScore_After + "", listBean.writeScore_After + "", listBean.totalScore_After + ""};
        }

        return new String[]{};
    }

    /**
     * Mirrors afterTrainingScores, using the fields without the _After suffix and a different row
     * label. Both methods must keep the same length and order for each type, because the three
     * grids are drawn as aligned columns.
     */
    private String[] beforeTrainingScores(CaseKpBean listBean, int subjectType) {
        if (subjectType == 44) {
            return new String[]{"培训前", listBean.listenScore + "", listBean.readScore + "", listBean.writeScore + "", listBean.languageScore + "", listBean.totalScore + ""};
        } else if (subjectType == 45) {
            return new String[]{"培训前", listBean.readScore + "", listBean.listenScore + "", listBean.languageScore + "", listBean.writeScore + "", listBean.totalScore + ""};
        } else if (subjectType == 46) {
            return new String[]{"培训前", listBean.readScore + "", listBean.mathScore + "", listBean.totalScore + ""};
        } else if (subjectType == 47) {
            return new String[]{"培训前", listBean.readScore + "", listBean.writeScore + "", listBean.englishScore + "", listBean.mathScore + "", listBean.scienceReasonScore + "", listBean.totalScore + ""};
        } else if (subjectType == 48) {
            return new String[]{"培训前", listBean.chineseScore + "", listBean.mathScore + "", listBean.writeScore + "", listBean.totalScore + ""};
        } else if (subjectType == 49) {
            return new String[]{"培训前", listBean.chineseScore + "", listBean.mathScore + "", listBean.writeScore + "", listBean.totalScore + ""};
        }

        return new String[]{};
    }


    /**
     * Row views for one case: the three RecyclerViews hold the header, after and before grids, and
     * ll_content is shown and hidden together with the icon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_time;
        @BindView
        ImageView iv_icon;
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_info;
        @BindView
        RecyclerView rv_1;
        @BindView
        RecyclerView rv_2;
        @BindView
        RecyclerView rv_3;
        @BindView
        RelativeLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
