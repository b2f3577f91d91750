/*
 * Hosts a single MineOutFragment. onCreateView inflates fragment_mine_host and keeps the Unbinder
 * it gets back, q places the child into R.id.mine_container through the child fragment manager,
 * and onDestroyView releases the Unbinder.
 */
package com.qd.eic.applets.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.qd.eic.applets.R;

public class MineHostFragment extends XFragment {


    /**
     * Stays null until onCreateView runs, which is why onDestroyView checks it before calling
     * unbind.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_host, container, false);
        unbinder = ButterKnife.f(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int d() {
        return R.layout.fragment_mine_host;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {

    }

    @Override
    public void q(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Puts MineOutFragment into the host container
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Uses replace rather than add, so a repeated call leaves one MineOutFragment in the
            // container instead of stacking a second one.
            transaction.replace(R.id.mine_container, new MineOutFragment());
            transaction.commit();
        }
    }
}
