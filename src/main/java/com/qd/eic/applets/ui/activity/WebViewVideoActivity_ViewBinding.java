/*
 * Butter Knife binding for WebViewVideoActivity: after the base bindings, the constructor requires
 * R.id.webView to be a WebView and stores it in the activity's webView field. unbind clears that
 * field before the base unbind and throws on a second call.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class WebViewVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewVideoActivity target;

  public WebViewVideoActivity_ViewBinding(WebViewVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
