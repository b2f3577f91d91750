/*
 * Runs the app's API path against an HttpServer on a free loopback port. ApiClient is pointed at
 * it through a system property, and each redirected request carries its original host in a header
 * that the handler records. call() composes getUserInfo with XApi's transformers and an
 * ApiSubscriber, then idles the main looper until onNext or onFail stores a result. The tests
 * check a good answer, four failure kinds by NetError type, and that without the property a
 * request keeps its host.
 */
package com.qd.eic.applets.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.UserInfo;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The path every screen's call takes: ApiService through ApiClient, composed with XApi's
 * transformers and subscribed with an ApiSubscriber, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;
    /**
     * Each test sets status and body before call(); the handler reads them at request time, so one
     * test can change them between calls.
     */
    private int status;
    private String body;
    /**
     * Each entry is the original-host header joined with the request path, in the order the
     * requests arrived.
     */
    private final List<String> hosts = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hosts.add(exchange.getRequestHeaders().getFirst(ApiClient.ORIGINAL_HOST) + exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // While this property is set, ApiClient sends requests to the local server instead of
        // their own host.
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so that later tests in the same JVM reach ApiClient without the redirect.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
    }

    /** Calls getUserInfo the way the screens do; returns the model reached, or the error. */
    private Object call() throws InterruptedException {
        // A one-element array lets the anonymous subscriber hand its result back to this method.
        final Object[] result = new Object[1];
        ApiClient.getApi().getUserInfo()
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UserInfo>>() {
                    @Override
                    public void onNext(OKDataResponse<UserInfo> response) {
                        result[0] = response;
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        result[0] = error;
                    }
                });
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // time so callbacks posted to it run; the method returns null if neither hook fired.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void aGoodAnswerReachesOnNext() throws Exception {
        status = 200;
        body = "{\"code\":200,\"succ\":true,\"data\":{\"NickName\":\"Lin\",\"EicPassId\":\"p1\"}}";
        @SuppressWarnings("unchecked")
        OKDataResponse<UserInfo> response = (OKDataResponse<UserInfo>) call();
        assertEquals("Lin", response.data.nickName);
        assertEquals("p1", response.data.eicPassId);
        // the relative path goes to the base URL's host, named in the header
        assertEquals("kpappapi.portal.example/api/UserInfo", hosts.get(0));
    }

    @Test
    public void failuresReachTheErrorHookWithTheirTypes() throws Exception {
        status = 200;
        body = "{\"code\":4001,\"succ\":false,\"msg\":\"login\"}";
        // An HTTP 200 body with succ false and a business code still fails, as NetError type 2.
        assertEquals(2, ((cn.droidlover.xdroidmvp.net.NetError) call()).getType());

        body = "not json";
        // A body that is not JSON gives type 0.
        assertEquals(0, ((cn.droidlover.xdroidmvp.net.NetError) call()).getType());

        status = 500;
        body = "{}";
        // An HTTP 500 gives type 5, whatever the body.
        assertEquals(5, ((cn.droidlover.xdroidmvp.net.NetError) call()).getType());

        // The socket reserves a free port and is closed at the end of the block, so the call below
        // meets a refused connection and gives type 1.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        assertEquals(1, ((cn.droidlover.xdroidmvp.net.NetError) call()).getType());
    }

    @Test
    public void withoutTheSettingRequestsKeepTheirHost() {
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://api-word.portal.example/api/words").build();
        // With no property set, redirect returns the request with its host unchanged and without
        // the original-host header.
        okhttp3.Request same = ApiClient.redirect(request);
        assertEquals("api-word.portal.example", same.url().host());
        assertNull(same.header(ApiClient.ORIGINAL_HOST));
    }
}
