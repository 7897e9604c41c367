/*
 * Tests the real-name screen, which loads the user's identity record by user id and shows a state
 * image and a submit button according to its status. answerUploads wraps the server's dispatcher
 * so that every PUT is recorded and answered with an ETag, and restore puts the earlier dispatcher
 * back after each test. With a record, submitting resends the stored image URLs without uploading.
 * With no record, two picked photos must be uploaded before the form is posted. One case closes
 * the screen before the record arrives.
 */
package org.nortetia.digfenrun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nortetia.digfenrun.network.NetManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RealNameActivityTest extends AppTest {
    /**
     * The dispatcher that was in place before this class wrapped it; non-PUT requests are passed
     * to it and restore reinstates it.
     */
    private Dispatcher base;

    /** The OSS upload is a PUT to /<bucket>/<random key>, which exact-path routes cannot name. */
    @Before
    public void answerUploads() {
        base = SERVER.getDispatcher();
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!request.getMethod().equals("PUT")) {
                    return base.dispatch(request);
                }
                // Recording the PUT lets tests read the uploaded bodies and paths from REQUESTS.
                REQUESTS.add(request);
                return new MockResponse().addHeader("ETag", "\"5B3C1A2E\"").addHeader("x-oss-request-id", "R1");
            }
        });
    }

    @After
    public void restore() {
        SERVER.setDispatcher(base);
    }

    private static RealNameActivity openWith(String record) {
        signIn("13800138000", "张三", "N");
        // The record is spliced in raw, so passing null makes data null, which is the no-record
        // case.
        route("/idCardInfo/selectOne", "{'data':" + record + "}");
        route("/idCardInfo/insert", "{'success':true}");
        RealNameActivity activity = open(RealNameActivity.class, new Intent());
        assertEquals("13800138000", awaitRequest("/idCardInfo/selectOne").getRequestUrl().queryParameter("userId"));
        return activity;
    }

    /**
     * Compares the resource the state background was created from, so it stays false until the
     * status has been applied.
     */
    private static boolean state(RealNameActivity a, int drawable) {
        return a._binding.stateIv.getBackground() != null
                && shadowOf(a._binding.stateIv.getBackground()).getCreatedFromResId() == drawable;
    }

    private static void pick(RealNameActivity a, String path) {
        // Answers the picker the screen just started with RESULT_OK and a one-element selectItems
        // list holding the path.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(List.of(path))));
    }

    @Test
    public void recordStatusShowsItsImageAndButton() {
        String img = SERVER.url("/digfenrun/realname/old1.jpg").toString();
        // Pairs of status and expected image: 0 gives real_state2, 2 gives real_state4, -1 gives
        // real_state1 and 1 gives real_state3. Labels follow the same index, and null means the
        // button is hidden for status 1.
        int[][] cases = {{0, R.drawable.real_state2}, {2, R.drawable.real_state4}, {-1, R.drawable.real_state1}, {1, R.drawable.real_state3}};
        String[] labels = {"修改", "重新提交", "提交", null};
        for (int i = 0; i < 4; i++) {
            int drawable = cases[i][1];
            RealNameActivity a = openWith("{'name':'张三','idCard':'110101199003070011','img1':'" + img + "','img2':'" + img
                    + "','status':" + cases[i][0] + "}");
            // Uses the loop-local drawable because the lambda cannot capture cases[i][1] while i
            // changes.
            await(() -> state(a, drawable));
            assertEquals("110101199003070011", a._binding.etId.getText().toString());
            assertEquals(labels[i] == null ? View.GONE : View.VISIBLE, a._binding.btnSubmit.getVisibility());
            if (labels[i] != null) {
                assertEquals(labels[i], a._binding.btnSubmit.getText().toString());
            }
            if (i == 0) {
                a._binding.btnSubmit.performClick();
                String form = awaitRequest("/idCardInfo/insert").getBody().readUtf8();
                // Parses the form as a query string so that the image URLs are compared decoded;
                // for status 0 both must equal the stored URL.
                assertEquals(img + img, HttpUrl.get("http://x/?" + form).queryParameter("img1") + HttpUrl.get("http://x/?" + form).queryParameter("img2"));
                // Resubmitting an existing record reuses its images, so no upload may take place.
                assertTrue(REQUESTS.stream().noneMatch(r -> r.getMethod().equals("PUT")));
            }
        }
        // After these openings, the stored user must carry isReal Y.
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("Y", DataManager.getInstance().getUserInfo().getData().getIsReal());
    }

    @Test
    public void leavingBeforeTheRecordArrivesIsSafe() {
        // The latch holds every answer until the activity has been torn down, so the record
        // arrives only after destroy.
        CountDownLatch left = new CountDownLatch(1);
        Dispatcher answers = SERVER.getDispatcher();
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                left.await();
                return answers.dispatch(request);
            }
        });
        signIn("13800138000", "张三", "N");
        route("/idCardInfo/selectOne", "{'data':{'img1':'" + SERVER.url("/a.jpg") + "','status':0}}");
        // Runs the full lifecycle through destroy while the request is still held; the test passes
        // if no exception escapes once the answer lands.
        Robolectric.buildActivity(RealNameActivity.class).setup().pause().stop().destroy();
        left.countDown();
        awaitRequest("/idCardInfo/selectOne");
    }

    @Test
    public void withNoRecordTwoPickedPhotosAreUploadedAndSubmitted() throws Exception {
        RealNameActivity a = openWith("null");
        await(() -> state(a, R.drawable.real_state1));
        a._binding.etName.setText("李四");
        a._binding.etId.setText("110101199003070011");
        a._binding.btnSubmit.performClick();
        // Without both photos, submitting stops at the completeness toast.
        assertEquals("请完善信息后提交", ShadowToast.getTextOfLatestToast());

        File front = new File(a.getCacheDir(), "front.jpg");
        File back = new File(a.getCacheDir(), "back.png");
        // Small files with known bodies let the upload checks match FRONT and BACK exactly.
        Files.write(front.toPath(), "FRONT".getBytes());
        Files.write(back.toPath(), "BACK".getBytes());
        a._binding.tab1.performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // The first tab asks for permissions; answering with zeros, the granted value, lets the
        // picker open.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, 0});
        pick(a, front.getPath());
        // For the second tab the permissions are already granted, which covers the path that skips
        // the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(a.permissions);
        a._binding.tab2.performClick();
        pick(a, back.getPath());

        // Points the storage endpoint at port 1 on the loopback address so the first attempt
        // fails; clearing it right after the click lets the second attempt reach the test server.
        System.setProperty("digfenrun.oss.endpoint", "http://127.0.0.1:1");
        a._binding.btnSubmit.performClick();
        System.clearProperty("digfenrun.oss.endpoint");
        assertEquals("图片上传失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        settle();
        // A failed upload must stop before the record is inserted.
        assertTrue(REQUESTS.stream().noneMatch(r -> r.getPath().startsWith("/idCardInfo/insert")));

        a._binding.btnSubmit.performClick();
        String form = awaitRequest("/idCardInfo/insert").getBody().readUtf8();
        List<RecordedRequest> puts = REQUESTS.stream().filter(r -> r.getMethod().equals("PUT")).collect(Collectors.toList());
        // Uploads go out in tab order, with the front photo first.
        assertEquals("FRONT|BACK", puts.get(0).getBody().readUtf8() + "|" + puts.get(1).getBody().readUtf8());
        HttpUrl sent = HttpUrl.get("http://x/?" + form);
        String root = NetManager.HTTP_SERVER_ROOT_URL;
        // Each image URL is the server root plus the PUT path, followed by the typed name and ID
        // number.
        assertEquals(Arrays.asList(root + puts.get(0).getPath(), root + puts.get(1).getPath(), "李四", "110101199003070011"),
                Arrays.asList(sent.queryParameter("img1"), sent.queryParameter("img2"), sent.queryParameter("name"), sent.queryParameter("idCard")));
        // Keys are made of hex digits and dashes under /digfenrun/realname/, and each keeps its
        // file's extension.
        assertTrue(puts.get(0).getPath().matches("/digfenrun/realname/[-0-9a-f]+\\.jpg") && puts.get(1).getPath().endsWith(".png"));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
