/*
 * Wires all nine view fields of a DomesticDetailChildAdapter$ViewHolder and clears them again. The
 * constructor keeps the holder, then sets each field from a.d with the source view, a numeric id,
 * a label naming the field and the class the field is declared as; iv_header is the only
 * ImageView. unbind nulls the stored holder first and then every field, and throws if called again
 * after that.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * ViewHolder 内部管理绑定，包括绑定，以及解绑
 *
 * @PackageName: com.qd.eic.applets.adapter
 */
public class DomesticDetailChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DomesticDetailChildAdapter$ViewHolder target;

    public DomesticDetailChildAdapter$ViewHolder_ViewBinding(DomesticDetailChildAdapter$ViewHolder holder, View source) {
        this.target = holder;

        // Each id here is used once. A view added to the holder needs both a line here and a
        // matching null in unbind, or it would stay unset or stay held after unbinding.
        holder.tv_header = a.d(source, 2131363039, "field 'tv_header'", TextView.class);
        holder.tv_header_en = a.d(source, 2131363042, "field 'tv_header_en'", TextView.class);
        holder.tv_header_address = a.d(source, 2131363040, "field 'tv_header_address'", TextView.class);
        holder.tv_header_address_en = a.d(source, 2131363041, "field 'tv_header_address_en'", TextView.class);
        holder.tv_header_tel = a.d(source, 2131363043, "field 'tv_header_tel'", TextView.class);
        holder.tv_header_tel_en = a.d(source, 2131363044, "field 'tv_header_tel_en'", TextView.class);
        holder.iv_header = a.d(source, 2131362224, "field 'iv_header'", ImageView.class);
        holder.iv_header_map = a.d(source, 2131362225, "field 'iv_header_map'", TextView.class);
        holder.iv_header_map_en = a.d(source, 2131362226, "field 'iv_header_map_en'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DomesticDetailChildAdapter$ViewHolder target2 = target;
        // target is nulled before the fields, so a second call fails this check and throws.
        if (target2 != null) {
            target = null;
            target2.tv_header = null;
            target2.tv_header_en = null;
            target2.tv_header_address = null;
            target2.tv_header_address_en = null;
            target2.tv_header_tel = null;
            target2.tv_header_tel_en = null;
            target2.iv_header = null;
            target2.iv_header_map = null;
            target2.iv_header_map_en = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
