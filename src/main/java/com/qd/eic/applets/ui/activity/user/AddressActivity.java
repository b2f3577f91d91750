/*
 * Shows the user's saved addresses and lets them add, edit or delete one; in pick mode it sends a
 * chosen address back. q() reads the "type" extra into pickMode, subscribes to IntEvent on the
 * bus, wires the adapter's item clicks and calls loadAddresses(). loadAddresses() fetches the list
 * with the user's token and switches between the empty layout and the list layout. Deletion goes
 * through a ConfirmDialog into deleteAddress(), which reloads the list on success. A bus IntEvent
 * with value -1 also reloads the list.
 */
package com.qd.eic.applets.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.adapter.AddressAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.ConfirmDialog;
import com.qd.eic.applets.event.IntEvent;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.AddressBean;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.OKDataResponse;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressActivity extends XActivity {

  @BindView
  ImageView iv_back;
  @BindView
  TextView tv_header_title;
  @BindView
  TextView tv_btn;
  @BindView
  TextView tv_btn_add;
  @BindView
  LinearLayout ll_empty;
  @BindView
  LinearLayout ll_list;
  @BindView
  RecyclerView recycler_view;
  AddressAdapter adapter;

  /**
   * Set from the "type" intent extra, default 0; only the value 1 changes behaviour, making a row
   * tap return that address.
   */
  int pickMode;

  @Override
  public boolean x() {
    return true;
  }

  @Override
  public void q(Bundle bundle) {
    tv_header_title.setText("常用地址管理");
    pickMode = getIntent().getIntExtra("type", 0);
    // Any IntEvent whose value is -1 triggers a full reload; every other value is ignored by this
    // subscription.
    BusProvider.getBus().subscribe(this, new RxBus.Callback<IntEvent>() {

      @Override
      public void onEvent(IntEvent event) {
        if (event.getValue() == -1) {
          loadAddresses();
        }
      }
    });
    tv_btn.setSelected(true);
    adapter = new AddressAdapter(g);

    recycler_view.setLayoutManager(new LinearLayoutManager(g));
    recycler_view.setAdapter(adapter);
    adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<AddressBean, AddressAdapter.ViewHolder>() {

      @Override
      public void a(int position, AddressBean data, int childViewType, AddressAdapter.ViewHolder holder) {
        super.a(position, data, childViewType, holder);
        // Child view type 1 opens the editor with the bean under "address", and 0 is a plain row
        // tap. Every other type, for example 2, asks for delete confirmation.
        if (childViewType == 1) {
          Router router = Router.newIntent(AddressActivity.this.g);
          router.to(AddressEditActivity.class);
          router.putSerializable("address", data);

          router.launch();
        } else if (childViewType == 0) {
          // In pick mode the chosen address id is posted back and the screen closes
          if (pickMode == 1) {
            IntEvent event = new IntEvent(data.id);
            BusProvider.getBus().post(event);
            finish();
          }
        } else {
          confirmDelete(data.id);
        }
      }
    });
    loadAddresses();
  }

  private void deleteAddress(int id) {
    // On success the whole list is fetched again rather than removing the row locally; on failure
    // only a toast is shown and the list stays as it was.
    ApiClient.getApi().deleteAddress(UserManager.getInstance().getToken(), id).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {

      @Override
      public void onNext(BaseModel baseModel) {
        loadAddresses();
      }

      @Override
      protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
        Toast.makeText(g, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void loadAddresses() {
    ApiClient.getApi().getAddressList(UserManager.getInstance().getToken()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<AddressBean>>>() {

      @Override
      public void onNext(OKDataResponse<List<AddressBean>> listOKDataResponse) {
        // The list layout is shown only when succ is true and data holds at least one item. For
        // example, succ true with 0 items, or data null, falls through to the empty layout, and
        // the early return keeps the list case from reaching it.
        if (listOKDataResponse.succ) {
          if (listOKDataResponse.data != null && listOKDataResponse.data.size() != 0) {
            adapter.setData(listOKDataResponse.data);
            ll_empty.setVisibility(View.GONE);
            ll_list.setVisibility(View.VISIBLE);
            return;
          }
        }

        ll_empty.setVisibility(View.VISIBLE);
        ll_list.setVisibility(View.GONE);
      }

      @Override
      protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
        // A failed request changes neither layout's visibility, so whatever was shown before stays
        // on screen.
        Toast.makeText(g, "地址加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public Object h() {
    return null;
  }

  private void onBackClick(Unit click) {
    finish();
  }

  /**
   * Opens the editor without an "address" extra, the same as onAddClick, unlike the item-type-1
   * path, which passes the selected bean.
   */
  private void onManageClick(Unit click) {
    Router router = Router.newIntent(g);
    router.to(AddressEditActivity.class);
    router.launch();
  }

  private void onAddClick(Unit click) {
    Router router = Router.newIntent(g);
    router.to(AddressEditActivity.class);
    router.launch();
  }

  /**
   * The delete request is sent only from the dialog's action callback; the id is captured here
   * when the dialog is created.
   */
  private void confirmDelete(int id) {
    ConfirmDialog dialog = new ConfirmDialog(g);
    dialog.setListener(new ConfirmDialog.OnActionListener() {

      @Override
      public void onAction() {
        deleteAddress(id);
      }
    });
    dialog.show();
  }

  @Override
  public int d() {
    return 2131558435;
  }

  @Override
  public void k() {
    // throttleFirst keeps only the first click in each one-second window, so a double tap cannot
    // finish twice or launch the editor twice.
    RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onBackClick(click));
    RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onManageClick(click));
    RxView.clicks(tv_btn_add).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onAddClick(click));
  }
}
