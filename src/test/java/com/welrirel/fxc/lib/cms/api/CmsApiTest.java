/*
 * Robolectric tests of the CMS client against a local MockWebServer. Each test queues canned
 * answers, fires one call and waits until the recorder sees onFinally, then checks the request the
 * server got and the order of the callbacks. A fresh server per test is handed to TestSupport in
 * setUp. The last two tests use the older ImpCallback-based LotteryApi and wait on a latch
 * instead.
 */
package com.welrirel.fxc.lib.cms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber.PlayNumberInfo;
import com.welrirel.fxc.lottery.TestSupport;
import com.welrirel.fxc.lottery.api.LotteryApi;
import com.zentaria.lib.receiver.ImpCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CmsApiTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The server's base url, without its trailing slash, is handed to TestSupport before any
        // api object is built.
        TestSupport.useServer(base(server));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static String base(MockWebServer server) {
        String url = server.url("").toString();
        return url.substring(0, url.length() - 1);
    }

    private static RequestBody body(String json) {
        // The JSON text is sent as given; the first test checks that it reaches the server
        // unchanged.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /** Records the callbacks in order, with the result of onSuccess. */
    static class Recorder<T extends ResultCheck> implements ApiResponse<T> {
        /**
         * Callback names in call order; a callback that a route never calls does not appear.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set only by onSuccess; stays null on every other route.
         */
        T result;

        public void onStart() { calls.add("start"); }
        public void onSuccess(T result) { this.result = result; calls.add("success"); }
        public void onError(Throwable e) { calls.add("error"); }
        public void onParamError() { calls.add("paramError"); }
        public void onBusy() { calls.add("busy"); }
        public void onNoResult() { calls.add("noResult"); }
        public void onFinally() { calls.add("finally"); }
        public void onComplete() { calls.add("complete"); }
        public void onLoading() { calls.add("loading"); }
    }

    @Test
    public void playNumberIsPostedAndParsed() throws Exception {
        // One Success answer whose Data list has a first entry with PlayNumber 3 and a nested
        // UpdateInfo.
        server.enqueue(new MockResponse().setBody("{\"Status\":\"Success\",\"Message\":\"OK\",\"Data\":[{\"GameId\":\"25\","
                + "\"PlayNumber\":3,\"UpdateInfo\":{\"VersionName\":\"lotteryplugin_38\",\"UpdateMD5\":\"abc\"}}]}"));
        final Recorder<PlayNumberInfo> recorder = new Recorder<>();
        new LotteryRxApi().getDrawCardPlayNumber(recorder, body("{\"GameID\":\"25\"}"));
        // On success the checks below expect onComplete right after onFinally.
        TestSupport.runUntil(() -> recorder.calls.contains("finally"));

        // takeRequest returns the first request the server received, so its method, path and body
        // can be checked.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/fsk_activity_api/GetDrawCardPlayNumber", request.getPath());
        assertEquals("{\"GameID\":\"25\"}", request.getBody().readUtf8());
        assertEquals("[start, success, finally, complete]", recorder.calls.toString());
        assertEquals("Success", recorder.result.getStatus());
        assertEquals(3, recorder.result.getData().get(0).getPlayNumber());
        assertEquals("lotteryplugin_38", recorder.result.getData().get(0).getUpdateInfo().getVersionName());
    }

    @Test
    public void statusIsRoutedToItsCallback() throws Exception {
        // Each row pairs a Status with the callback expected right after onStart: Error goes to
        // onParamError, and an unknown Status reaches only onFinally.
        String[][] cases = {{"Error", "paramError"}, {"NoResult", "noResult"}, {"Busy", "busy"}, {"Other", "finally"}};
        for (String[] c : cases) {
            server.enqueue(new MockResponse().setBody("{\"Status\":\"" + c[0] + "\",\"Message\":\"m\"}"));
            final Recorder<ResultCheck> recorder = new Recorder<>();
            // The raw cast lets one Recorder<ResultCheck> serve for the call's own result type.
            new LotteryRxApi().getDrawAward((ApiResponse) recorder, body("{}"));
            TestSupport.runUntil(() -> recorder.calls.contains("finally"));
            // The row's Status is the assertion message, so a failure names the case.
            assertEquals(c[0], "start", recorder.calls.get(0));
            assertEquals(c[0], c[1], recorder.calls.get(1));
            assertTrue(c[0], !recorder.calls.contains("success"));
        }
    }

    @Test
    public void failedCallIsRetriedThenReachesOnError() throws Exception {
        // Four 500 answers, one for the first try and one for each of three retries, so the server
        // sees exactly 4 requests.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        final Recorder<ResultCheck> recorder = new Recorder<>();
        new LotteryRxApi().rollingDice((ApiResponse) recorder, body("{}"));
        TestSupport.runUntil(() -> recorder.calls.contains("finally"));
        // An error route ends with onFinally, and no onComplete follows.
        assertEquals("[start, error, finally]", recorder.calls.toString());
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        // Shutting the server down first makes the call fail at connect time.
        server.shutdown();
        final Recorder<ResultCheck> recorder = new Recorder<>();
        new LotteryRxApi().queryDailySign((ApiResponse) recorder, body("{}"));
        TestSupport.runUntil(() -> recorder.calls.contains("finally"));
        assertEquals("[start, error, finally]", recorder.calls.toString());
    }

    @Test
    public void cancelApiStopsTheCallbacks() throws Exception {
        // The 300 ms body delay keeps the call in flight while cancelApi runs.
        server.enqueue(new MockResponse().setBody("{\"Status\":\"Success\"}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        Recorder<ResultCheck> recorder = new Recorder<>();
        LotteryRxApi api = new LotteryRxApi();
        api.getGuessTopic((ApiResponse) recorder, body("{}"));
        api.cancelApi();
        // Waiting for the request shows the call reached the server; sleeping past the delay and
        // idling the main looper then deliver any late callback.
        server.takeRequest(5, TimeUnit.SECONDS);
        Thread.sleep(600);
        ShadowLooper.idleMainLooper();
        // Only onStart, which came before cancelApi, is expected.
        assertEquals("[start]", recorder.calls.toString());
    }

    static class Callback implements ImpCallback {
        /**
         * Either callback counts the latch down, so await returns on success and on error alike.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String body;
        int code;

        public void onSuccess(String result) { body = result; done.countDown(); }
        public void onError(int code, String message) { this.code = code; done.countDown(); }
    }

    @Test
    public void legacyPlayNumberHandsOnTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"Status\":\"Success\"}"));
        Callback callback = new Callback();
        LotteryApi api = LotteryApi.getInstance(null);
        api.LotteryPlayNumber("25", "1", LotteryApi.ALI_SITE, callback);
        assertTrue(callback.done.await(10, TimeUnit.SECONDS));
        assertEquals("{\"Status\":\"Success\"}", callback.body);
        RecordedRequest request = server.takeRequest();
        assertEquals("/fsk_activity_api/GetDrawCardPlayNumber", request.getPath());
        // The test expects ALI_SITE to appear as this Site value and the IsVIP argument "1" to be
        // sent as a string.
        assertEquals("{\"GameID\":\"25\",\"IsVIP\":\"1\",\"Site\":\"YOUKU\"}", request.getBody().readUtf8());
    }

    @Test
    public void legacyRefusedConnectionReachesOnError() throws Exception {
        server.shutdown();
        Callback callback = new Callback();
        LotteryApi.getInstance(null).LotteryData("25", "token", "IQIYI", callback);
        assertTrue(callback.done.await(10, TimeUnit.SECONDS));
        // A refused connection is expected to reach onError with code 1.
        assertEquals(1, callback.code);
    }
}
