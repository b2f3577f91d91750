/*
 * Runs a five-step selection wizard. On start it requests the option data for all steps in one
 * call, then shows one fragment per step inside the fragment container, reusing fragments through
 * a tag equal to the step number. setSelection receives a choice for a step, stores it, updates
 * the matching summary row and, for the step 0 and step 1 choices, picks one of four icons through
 * updateIconByIds and switchIconType. The next and previous buttons move currentStep between 1 and
 * 5 and redraw through showStepFragment; once lastStep is set, next opens ProductPackageActivity
 * with the icon type and the chosen names instead.
 */
package com.qd.eic.applets.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.SelectInfoAllBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.fragment.serve.SelectInfoFragment;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectInfoActivity extends XActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_step)
    RelativeLayout rl_step;
    @BindView(R.id.seek_bar)
    ProgressBar seek_bar;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.ll_previous)
    LinearLayout ll_previous;

    @BindView(R.id.ll_show_select_1)
    LinearLayout ll_show_select_1;
    @BindView(R.id.ll_show_select_2)
    LinearLayout ll_show_select_2;
    @BindView(R.id.ll_show_select_3)
    LinearLayout ll_show_select_3;
    @BindView(R.id.ll_show_select_4)
    LinearLayout ll_show_select_4;
    @BindView(R.id.ll_show_select_5)
    LinearLayout ll_show_select_5;
    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R.id.tv_select_4)
    TextView tv_select_4;
    @BindView(R.id.tv_select_5)
    TextView tv_select_5;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    //当前步骤
    int currentStep = 1;
    //图片类型
    int iconType = 1;
    /**
     * Set by setSelection for steps 1 to 5. The first three are read without a null check when the
     * wizard finishes, while the fourth and fifth fall back to an empty string.
     */
    public SelectInfoBean firstSelection, secondSelection, thirdSelection, fourthSelection, fifthSelection;
    //第一步选项id
    long firstId = 0;
    /**
     * Holds the id of the step 0 choice. Both ids are cached so a change to one recomputes the
     * icon with the other's last value; both start at 0, so before any step 1 choice firstId
     * counts as 1147 or below.
     */
    long secondId = 0;
    /**
     * True when the next button should finish instead of advancing: set on reaching step 5, or at
     * step 3 when the third choice's id is 39 or 40.
     */
    private boolean lastStep;
    //全部数据
    private SelectInfoAllBean allBean;

    List<SelectInfoFragment> fragments;
    /**
     * Shared by animateSelectText and switchIconType; each call replaces it with a new animation
     * object.
     */
    TranslateAnimation animation;

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int d() {
        return R.layout.activity_selectinfo;
    }

    @Override
    public Object h() {
        return null;
    }

    /**
     * Each click stream is throttled with throttleFirst: the first tap passes and further taps on
     * the same view are dropped for one second, so a double tap cannot advance or go back two
     * steps.
     */
    @Override
    public void k() {
        //返回
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
        //去
        RxView.clicks(tv_go)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::showStepPanel);
        //下一步
        RxView.clicks(ll_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onNextClick);
        //上一步
        RxView.clicks(ll_previous)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPreviousClick);
    }

    /**
     * Icon type 1 is drawn at start, matching iconType's initial value, so switchIconType's early
     * return agrees with what is on screen.
     */
    @Override
    public void q(Bundle savedInstanceState) {
        loadSelectInfo();
        setIconForType(1);
    }

    private void onBackClick(Unit clickEvent) {
        finish();
    }

    /**
     * Only swaps the intro panel for the step panel; the step fragment is added by the load
     * callback, not here.
     */
    private void showStepPanel(Unit clickEvent) {
        rl_home.setVisibility(View.GONE);
        rl_step.setVisibility(View.VISIBLE);
    }

    private void onNextClick(Unit clickEvent) {
        // Finishing path: the icon type and choice names go out under imageType and info1 to
        // info5. When step 3 sets lastStep, steps 4 and 5 can be skipped, so their selections may
        // still be null and are sent as empty strings.
        if (lastStep) {
            //完成
            Router router = Router.newIntent(g);
            router.to(ProductPackageActivity.class);
            router.putInt("imageType", iconType);
            router.putString("info1", firstSelection.name);
            router.putString("info2", secondSelection.name);
            router.putString("info3", thirdSelection.name);
            router.putString("info4", fourthSelection != null ? fourthSelection.name : "");
            router.putString("info5", fifthSelection != null ? fifthSelection.name : "");
            router.launch();
        } else if (currentStep < 5) {
            // Example: from step 4 this becomes 5, the button shows the finish label, and the next
            // tap takes the finishing branch above.
            currentStep++;
            if (currentStep == 5) {
                lastStep = true;
                tv_next.setText("完成");
            } else {
                lastStep = false;
                tv_next.setText("下一步");
            }
            showStepFragment();
        }
    }

    private void onPreviousClick(Unit clickEvent) {
        // Step 1 is the floor; a tap there changes nothing.
        if (currentStep > 1) {
            currentStep--;

            // After the decrement currentStep is at most 4, so the else branch runs: lastStep is
            // cleared and the button goes back to the next label, which also cancels a finish
            // state set by a step 3 choice.
            if (currentStep == 5) {
                lastStep = true;
                tv_next.setText("完成");
            } else {
                lastStep = false;
                tv_next.setText("下一步");
            }
            showStepFragment();
        }
    }

    /**
     * The fragment shown most recently; the next transaction hides it when another step's fragment
     * is shown.
     */
    SelectInfoFragment currentFragment;

    /**
     * 加载Fragment
     */
    private void showStepFragment() {
        // Progress bar, step number and summary rows are redrawn from the already changed
        // currentStep before the fragment switch.
        updateStepViews();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        if (mFragmentManager == null) {
            return;
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();//开启一个事务
        // Fragments are tagged with the step number as text, e.g. step 3 uses tag "3", so
        // returning to a step finds and reuses its fragment instead of adding another.
        SelectInfoFragment newFragment = (SelectInfoFragment) mFragmentManager.findFragmentByTag(currentStep + "");
        if (newFragment == null) {
            newFragment = SelectInfoFragment.newInstance(currentStep, allBean);
            transaction.add(R.id.fragment, newFragment, currentStep + "");
        } else {
            // A found fragment is shown and setupStep is called on it; a new one instead gets the
            // step and allBean through newInstance.
            transaction.show(newFragment);
            newFragment.setupStep();
        }
        // The previous step's fragment is hidden in the same transaction, so only one step is
        // visible in the container.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        currentFragment = newFragment;
        transaction.commit();
    }

    /**
     * Maps the two ids to an icon type: firstId up to 1147 gives type 1 or 3, 1148 and above gives
     * 2 or 4, and secondId 0 or 1 chooses between each pair. Example: firstId 1200 with secondId 1
     * gives type 4. A secondId other than 0 or 1 leaves the icon unchanged, though both ids are
     * still stored.
     */
    public void updateIconByIds(long firstId, long secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
        if (firstId <= 1147 && secondId == 0) {
            switchIconType(1);
        } else if (firstId >= 1148 && secondId == 0) {
            switchIconType(2);
        } else if (firstId <= 1147 && secondId == 1) {
            switchIconType(3);
        } else if (firstId >= 1148 && secondId == 1) {
            switchIconType(4);
        }
    }

    /**
     * 加载选项数据
     */
    public void loadSelectInfo() {
        // The data for all five steps arrives in one response, and every step fragment is built
        // from that same object.
        ApiClient.getApiService().getSelectInfoAll()
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<SelectInfoAllBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {
                        // On failure only a toast appears; no fragment is added, so the step panel
                        // has nothing to show.
                        Toast.makeText(SelectInfoActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKDataResponse<SelectInfoAllBean> data) {
                        // A response with succ false is ignored without any message.
                        if (data.succ) {
                            allBean = data.data;
                            fragments = new ArrayList<>();
                            fragments.add(SelectInfoFragment.newInstance(1, allBean));
                            fragments.add(SelectInfoFragment.newInstance(2, allBean));
                            fragments.add(SelectInfoFragment.newInstance(3, allBean));
                            fragments.add(SelectInfoFragment.newInstance(4, allBean));
                            fragments.add(SelectInfoFragment.newInstance(5, allBean));
                            // Shows the fragment for the current step, tagged with its number.
                            showStepFragment();
                        }
                    }
                });
    }

    /**
     * Values outside 1 to 4 leave the current image in place.
     */
    public void setIconForType(int type) {
        switch (type) {
            case 1:
                iv_icon.setImageResource(R.mipmap.img_cash_01900);
                break;
            case 2:
                iv_icon.setImageResource(R.mipmap.img_eur_01900);
                break;
            case 3:
                iv_icon.setImageResource(R.mipmap.img_iron_01900);
                break;
            case 4:
                iv_icon.setImageResource(R.mipmap.img_plasticbox_01900);
                break;
        }
    }

    /**
     * Step 0 stores nothing and only feeds the chosen id into the icon as secondId. Step 1 stores
     * the choice, recomputes the icon from its id and sets the summary text directly, while steps
     * 2 to 5 change their summary text through a slide animation. Other step values are ignored.
     */
    public void setSelection(SelectInfoBean selected, int step) {
        switch (step) {
            case 0:
                updateIconByIds(firstId, selected.id);
                break;
            case 1:
                firstSelection = selected;
                updateIconByIds(firstSelection.id, secondId);
                tv_select_1.setText(firstSelection.name);
                break;
            case 2:
                secondSelection = selected;
                animateSelectText(ll_show_select_2, tv_select_2, selected.name);
                break;
            case 3:
                thirdSelection = selected;
                animateSelectText(ll_show_select_3, tv_select_3, selected.name);
                // Choosing id 39 or 40 lets the wizard finish from step 3; any other id restores
                // the next label.
                if (thirdSelection.id == 39 || thirdSelection.id == 40) {
                    lastStep = true;
                    tv_next.setText("完成");
                } else {
                    lastStep = false;
                    tv_next.setText("下一步");
                }
                break;
            case 4:
                fourthSelection = selected;
                animateSelectText(ll_show_select_4, tv_select_4, selected.name);
                break;
            case 5:
                fifthSelection = selected;
                animateSelectText(ll_show_select_5, tv_select_5, selected.name);
                break;
        }
    }

    /**
     * 更新步骤视图
     */
    public void updateStepViews() {
        // The progress bar receives the raw step number, so it is full at step 5 only when its
        // maximum is 5.
        seek_bar.setProgress(currentStep);
        tv_step.setText(currentStep + "");
        // Step 1 hides every summary row; from step 2 on, rows 1 to currentStep are visible, e.g.
        // step 3 shows rows 1 to 3 and hides 4 and 5. Other values leave the rows as they were.
        switch (currentStep) {
            case 1:
                ll_show_select_1.setVisibility(View.GONE);
                ll_show_select_2.setVisibility(View.GONE);
                ll_show_select_3.setVisibility(View.GONE);
                ll_show_select_4.setVisibility(View.GONE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 2:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.GONE);
                ll_show_select_4.setVisibility(View.GONE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 3:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.VISIBLE);
                ll_show_select_4.setVisibility(View.GONE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 4:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.VISIBLE);
                ll_show_select_4.setVisibility(View.VISIBLE);
                ll_show_select_5.setVisibility(View.GONE);
                break;
            case 5:
                ll_show_select_1.setVisibility(View.VISIBLE);
                ll_show_select_2.setVisibility(View.VISIBLE);
                ll_show_select_3.setVisibility(View.VISIBLE);
                ll_show_select_4.setVisibility(View.VISIBLE);
                ll_show_select_5.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Slides the row right by its own width over 500 ms, then back over another 500 ms because of
     * the single reversed repeat. The text is replaced when the repeat starts, while the row sits
     * fully shifted, so the new value appears on the way back.
     */
    public void animateSelectText(LinearLayout textView, TextView textView1, String text) {
        animation = new TranslateAnimation(0, textView.getWidth(), 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                textView1.setText(text);
            }
        });
        textView.startAnimation(animation);
    }

    /**
     * Returns at once when the type is already current. iconType is updated immediately although
     * the image only changes at the repeat, so a second call with the same type during the slide
     * returns early.
     */
    public void switchIconType(int type) {
        if (type == iconType) {
            return;
        }
        animation = new TranslateAnimation(0, iv_icon.getWidth(), 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        iv_icon.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                setIconForType(type);
            }
        });
        animation.startNow();
        iconType = type;
    }
}
