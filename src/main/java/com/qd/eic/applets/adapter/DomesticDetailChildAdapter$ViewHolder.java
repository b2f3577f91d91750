/*
 * Holds nine views of one row: eight TextViews for header, address, telephone and map text, each
 * paired with an _en field, plus the iv_header ImageView. The constructor binds nothing;
 * DomesticDetailChildAdapter$ViewHolder_ViewBinding fills the fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class DomesticDetailChildAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView tv_header;
    @BindView
    TextView tv_header_en;
    @BindView
    TextView tv_header_address;
    @BindView
    TextView tv_header_address_en;
    @BindView
    TextView tv_header_tel;
    @BindView
    TextView tv_header_tel_en;
    @BindView
    ImageView iv_header;
    @BindView
    TextView iv_header_map;
    @BindView
    TextView iv_header_map_en;

    protected DomesticDetailChildAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
