/*
 * Builds a floating support menu as a separate application window over the activity, anchored to
 * its bottom-end corner, and starts it hidden. The layout is inflated into this view, which is
 * then added to the window manager. The main button toggles the menu: it grows the window and
 * slides three buttons out, or shrinks it and slides them back. The three buttons open a
 * save-image dialog, a chat page in WebViewActivity, or a phone call after the CALL_PHONE
 * permission is granted. windowManager, layoutParams and the expanded flag are shared between
 * setup, the toggle, and dismiss.
 */
package com.qd.eic.applets.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.ToastUtil;
import com.qd.eic.applets.ui.activity.WebViewActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class FloatingMenuView extends RelativeLayout {

  private WindowManager windowManager;
  private WindowManager.LayoutParams layoutParams;
  /**
   * True means the menu is collapsed and the next toggle will expand it. animateMenu flips the
   * flag on each toggle.
   */
  private boolean expanded = true;
  private Activity activity;
  /**
   * Used for all three slide animations in both directions.
   */
  private int animDuration = 200;

  public FloatingMenuView(Activity activity) {
    super(activity);
    this.activity = activity;
    setupViews(activity);
  }

  private int dpToPx(float dp) {
    float scale = activity.getResources().getDisplayMetrics().density;
    // Adding 0.5f rounds to the nearest pixel. At density 3, 56dp gives 168.5, which truncates to
    // 168px.
    return (int) (dp * scale + 0.5f);
  }

  private void setupViews(Activity activity) {
    if (windowManager == null) {
      windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

      // Because a parent is passed, inflate attaches the layout to this view and returns this
      // view. mView is therefore the same object that dismiss later removes.
      View mView = LayoutInflater.from(activity).inflate(R.layout.app_layout_float_menu, this);

      final FloatingActionButton mainFab = mView.findViewById(R.id.main_fab);
      FloatingActionButton fab1 = mView.findViewById(R.id.call_fab);
      FloatingActionButton fab2 = mView.findViewById(R.id.chat_fab);
      FloatingActionButton fab3 = mView.findViewById(R.id.save_fab);

      DisplayMetrics point = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(point);

      // The view has not been laid out yet, so getHeight() returns 0 and position comes from the
      // 50dp alone, for example 150px at density 3.
      int position = mView.getHeight() + dpToPx(50);

      layoutParams = new WindowManager.LayoutParams();
      layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
      layoutParams.format = PixelFormat.RGBA_8888;
      // With END|BOTTOM gravity, x and y are offsets from the right and bottom edges, so the
      // window sits 15dp in from the right and 75dp up from the bottom.
      layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
      // The window never takes key focus, and touches outside its bounds pass to the windows
      // behind it.
      layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
      layoutParams.width = dpToPx(56);
      layoutParams.height = dpToPx(56);
      layoutParams.x = dpToPx(15);
      layoutParams.y = dpToPx(75);

      windowManager.addView(mView, layoutParams);

      // Callers must call show2 before the menu appears.
      hide();  // be GONE during initialisation

      // fab2 moves position along both x and y, which is a diagonal distance of about
      // position×1.41. Giving fab1 and fab3 position×1.41 places all three buttons about the same
      // distance from the main button, for example 211px each when position is 150. throttleFirst
      // drops repeat clicks within one second, longer than the 200ms animation.
      RxView.clicks(mainFab).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> toggleMenu(
          mView, mainFab, fab1, (int) (position * 1.41), fab2, position, fab3, clickEvent));

      RxView.clicks(fab3).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
        new SaveImageDialog(activity).show();
      });
      RxView.clicks(fab2).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
        // The chat page address is passed to WebViewActivity under the key "id".
        Router router = Router.newIntent(activity);
        router.to(WebViewActivity.class);
        router.putString("id",
            "https://live800.support.example/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&enterurl=kaopei%26medium%3Dkp_app_live800");
        router.launch();

      });
      RxView.clicks(fab1).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        // The explanation dialog is anchored to fab1 and shown only while the permission is
        // missing. The request below runs in both cases and always dismisses the dialog.
        if (!rxPermissions.isGranted(android.Manifest.permission.CALL_PHONE)) {
          PermissionDialogHelper.getInstance()
              .show(activity, fab1, "电话权限使用说明：", "用于客户电话咨询操作");
        }
        rxPermissions.request(android.Manifest.permission.CALL_PHONE).subscribe(granted -> {
          PermissionDialogHelper.getInstance().dismiss();
          if (granted) {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // CALL_PHONE has to be granted first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + "4000000000");
            intent.setData(data);
            activity.startActivity(intent);
          } else {
            ToastUtil.show(activity, "请开启权限！");
          }
        });
      });
    }
  }

  /**
   * Expanding grows the window to 156dp square before the buttons animate, so the moved buttons
   * stay inside the window. Collapsing shrinks the window at once while the buttons animate back.
   * All offsets are negative, meaning up and to the left of the anchored corner: fab1 moves up,
   * fab2 moves diagonally, and fab3 moves left.
   */
  private void animateMenu(View mView, FloatingActionButton mainFab, FloatingActionButton fab1,
      int fab1ShiftDist, FloatingActionButton fab2, int fab2ShiftDist, FloatingActionButton fab3,
      Unit result) {
    if (expanded) {
      layoutParams.width = dpToPx(56 * 2 + 44);
      layoutParams.height = dpToPx(56 * 2 + 44);
      windowManager.updateViewLayout(mView, layoutParams);
      expanded = false;

      mainFab.setImageResource(R.drawable.ic_support);

      ObjectAnimator rotateObjectAnimator =
          ObjectAnimator.ofFloat(fab1, "translationY", 0, -fab1ShiftDist);
      rotateObjectAnimator.setDuration(animDuration);
      rotateObjectAnimator.start();

      PropertyValuesHolder translationY_2 = PropertyValuesHolder.ofFloat("translationY", 0, -fab2ShiftDist);
      PropertyValuesHolder translationX_2 = PropertyValuesHolder.ofFloat("translationX", 0, -fab2ShiftDist);
      ObjectAnimator rotateObjectAnimator2 =
          ObjectAnimator.ofPropertyValuesHolder(fab2, translationY_2,translationX_2);
      rotateObjectAnimator2.setDuration(animDuration);
      rotateObjectAnimator2.start();

      ObjectAnimator rotateObjectAnimator3 =
          ObjectAnimator.ofFloat(fab3, "translationX",  0, -fab1ShiftDist);
      rotateObjectAnimator3.setDuration(animDuration);
      rotateObjectAnimator3.start();
    } else {
      layoutParams.width = dpToPx(56);
      layoutParams.height = dpToPx(56);
      windowManager.updateViewLayout(mView, layoutParams);
      expanded = true;
      mainFab.setImageResource(R.drawable.ic_add_white_24px);
      ObjectAnimator rotateObjectAnimator =
          ObjectAnimator.ofFloat(fab1, "translationY", -fab1ShiftDist, 0);
      rotateObjectAnimator.setDuration(animDuration);
      rotateObjectAnimator.start();

      PropertyValuesHolder translationY_2 = PropertyValuesHolder.ofFloat("translationY", -fab2ShiftDist, 0);
      PropertyValuesHolder translationX_2 = PropertyValuesHolder.ofFloat("translationX", -fab2ShiftDist, 0);
      ObjectAnimator rotateObjectAnimator2 =
          ObjectAnimator.ofPropertyValuesHolder(fab2, translationY_2,translationX_2);
      rotateObjectAnimator2.setDuration(animDuration);
      rotateObjectAnimator2.start();

      ObjectAnimator rotateObjectAnimator3 =
          ObjectAnimator.ofFloat(fab3, "translationX", -fab1ShiftDist, 0);
      rotateObjectAnimator3.setDuration(animDuration);
      rotateObjectAnimator3.start();
    }
  }

  /**
   * removeViewImmediate detaches this view from the window synchronously. No method here adds it
   * back.
   */
  public void dismiss() {
    hide();
    windowManager.removeViewImmediate(this);
  }

  public void hide() {
    setVisibility(GONE);
  }

  public void show2() {
    // isShown also needs every ancestor to be visible and the view to be attached, so this returns
    // early only when the menu is actually on screen.
    if (isShown()) {
      return;
    }

    setVisibility(VISIBLE);
  }

  @Override public boolean onInterceptHoverEvent(MotionEvent event) {
    return super.onInterceptHoverEvent(event);
  }

  /**
   * Public entry that the main button's click handler calls; it hands every argument straight to
   * animateMenu.
   */
  public void toggleMenu(View decorView, FloatingActionButton mainFab, FloatingActionButton fab1,
      int fab1ShiftDist, FloatingActionButton fab2, int fab2ShiftDist, FloatingActionButton fab3,
      Unit result) {
    animateMenu(decorView, mainFab, fab1, fab1ShiftDist, fab2, fab2ShiftDist, fab3, result);
  }
}
