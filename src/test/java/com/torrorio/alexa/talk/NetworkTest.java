package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.torrorio.alexa.talk.internal.model.TalkRequest;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.TalkCallback;
import app.cache.TalkClient;
import app.cache.TalkException;
import app.cache.TalkService;
import app.cache.net.ResultCallback;
import app.storage.PrefsProvider;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.playAnyMedia();
    }

    @Test
    public void emptyTextAndNoNetworkPostNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Whitespace only counts as empty: a tip toast appears and no progress dialog opens.
        main.inputField.setText("   ");
        main.findViewById(R.id.send).performClick();
        assertEquals(context.getString(R.string.text_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.progressDialog.isShowing());

        // With no active network, the send is refused before any call is made.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SpeakTest.speak(main, "Hello");
        assertEquals(context.getString(R.string.error_network_disconnect), ShadowToast.getTextOfLatestToast());
        // A null id means no call was ever started.
        assertNull(TalkService.InstanceHolder.INSTANCE.client.activeCallId);
    }

    @Test
    public void serverStatusesBecomeTheirErrors() {
        TalkClient client = TalkService.InstanceHolder.INSTANCE.client;
        // A one-slot array lets the anonymous callback hand back the last error.
        TalkException[] error = new TalkException[1];
        TalkCallback callback = new TalkCallback(client, new TalkClient.Callback() {
            @Override
            public void onResult(byte[] data) {
            }

            @Override
            public void onError(TalkException e) {
                error[0] = e;
            }
        });
        // Each row holds the HTTP status, the expected error code and the expected message. A 200
        // whose body is "{}" is also an error.
        Object[][] cases = {{400, 5, R.string.error_invalid_request}, {401, 3, R.string.error_server},
                {406, 4, R.string.error_version}, {302, 6, R.string.error_invalid_request},
                {500, 1, R.string.error_server}, {200, 7, R.string.error_unknown}};
        for (Object[] c : cases) {
            callback.onResponse(new Response.Builder().request(new Request.Builder().url("https://localhost/").build())
                    .protocol(Protocol.HTTP_1_1).code((int) c[0]).message("")
                    .body(ResponseBody.create(null, "{}")).build());
            assertEquals(c[1], error[0].code);
            assertEquals(context.getString((int) c[2]), error[0].getMessage());
        }
        // A transport failure maps to code 2.
        callback.onError(new java.io.IOException());
        assertEquals(2, error[0].code);

        // a signature the server hands back is kept for the next request, until a 401 drops it
        String key = StringFog.decodeString("ID01Jy8zMz0i");
        callback.onResponse(new Response.Builder().request(new Request.Builder().url("https://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("").header(StringFog.decodeString("C3kBICkpJzsyLS4="), "s1")
                .body(ResponseBody.create(null, "{}")).build());
        assertEquals("s1", PrefsProvider.getInstance().prefs.getString(key, null));
        callback.onResponse(new Response.Builder().request(new Request.Builder().url("https://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(401).message("").body(ResponseBody.create(null, "{}")).build());
        assertNull(PrefsProvider.getInstance().prefs.getString(key, null));
    }

    @Test
    public void theSameTextIsAnsweredFromTheCache() throws Exception {
        TalkService service = TalkService.InstanceHolder.INSTANCE;
        String[] uri = new String[1];
        service.synthesize(1, "Cached text", new TalkService.SynthesizeListener() {
            @Override
            public void onSuccess(String fileUri) {
                uri[0] = fileUri;
            }

            @Override
            public void onError(TalkException error) {
            }
        });
        // The URL is read while the call is still in flight, so this must come before the wait.
        String url = service.client.httpClient.callManager.calls.get(service.client.activeCallId).request().url().toString();
        TestSupport.idleUntil(() -> uri[0] != null);
        assertNotNull(uri[0]);

        Response[] cached = new Response[1];
        // Same URL and body as the first request, so a cached answer can match.
        service.client.httpClient.postAsync(url, service.client.gson.toJson(new TalkRequest(context, "Cached text")), new ResultCallback() {
            @Override
            public void onResponse(Response response) {
                cached[0] = response;
            }
        });
        TestSupport.idleUntil(() -> cached[0] != null);
        // The cached answer keeps the server's status.
        assertEquals(200, cached[0].code());
        assertNull(cached[0].handshake()); // no TLS: it never reached the server
    }
}
