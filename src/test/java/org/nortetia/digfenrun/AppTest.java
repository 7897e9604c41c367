package org.nortetia.digfenrun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.nortetia.digfenrun.bean.UserInfo;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: the server setting points NetManager at a MockWebServer on 127.0.0.1 that answers each
 * path with the JSON a test put in {@link #ROUTES}; every request is kept in {@link #REQUESTS}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final Map<String, String> ROUTES = new ConcurrentHashMap<>();
    protected static final List<RecordedRequest> REQUESTS = new CopyOnWriteArrayList<>();
    protected static final MockWebServer SERVER = new MockWebServer();
    /** A route answer that drops the connection, as a failed network does. */
    protected static final String DROP = "DROP";

    static {
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                REQUESTS.add(request);
                String body = ROUTES.get(request.getRequestUrl().encodedPath());
                if (DROP.equals(body)) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        try {
            SERVER.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String url = SERVER.url("/").toString();
        System.setProperty("digfenrun.server", url.substring(0, url.length() - 1));
    }

    @Before
    public void resetServer() {
        ROUTES.clear();
        REQUESTS.clear();
        GlobalConstant.BALANCE = null;
    }

    /** Answers GET/POST of /path with the given JSON (single quotes stand for double quotes). */
    protected static void route(String path, String json) {
        ROUTES.put(path, json.replace('\'', '"'));
    }

    /** Signs in the given user as LoginActivity does after appLogin. */
    protected static void signIn(String userId, String name, String isReal) {
        UserInfo user = JSON.parseObject(("{'success':true,'data':{'disUserId':'" + userId + "','disUserName':'" + name
                + "','isReal':'" + isReal + "','address':'','invitationCode':'DF8K2Q'}}").replace('\'', '"'), UserInfo.class);
        DataManager.getInstance().set_userInfo(user);
        DataManager.getInstance().saveUserInfo(RuntimeEnvironment.getApplication());
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on other threads). */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Waits until the server got a request for the path, then lets the answer reach the main looper. */
    protected static RecordedRequest awaitRequest(String path) {
        await(() -> REQUESTS.stream().anyMatch(r -> r.getRequestUrl().encodedPath().equals(path)));
        RecordedRequest request = REQUESTS.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).reduce((a, b) -> b).get();
        settle();
        return request;
    }

    /** Lets answers already on their way reach the main looper. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * A load-more that fails on the network ends its footer, and the next load-more asks for the same page again. The
     * list must have more to load.
     */
    protected static void failedLoadMoreIsAskedAgain(SmartRefreshLayout layout, String path) {
        String answer = ROUTES.get(path);
        ROUTES.put(path, DROP);
        String failed = loadMore(layout, path);
        ROUTES.put(path, answer);
        assertEquals(failed, loadMore(layout, path));
    }

    private static String loadMore(SmartRefreshLayout layout, String path) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        REQUESTS.clear();
        assertTrue(layout.autoLoadMore());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String page = awaitRequest(path).getRequestUrl().queryParameter("pageIndex");
        await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return layout.getState() == RefreshState.None;
        });
        return page;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All texts shown under the view, one string. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
