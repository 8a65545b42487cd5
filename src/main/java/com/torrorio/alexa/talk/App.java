package com.torrorio.alexa.talk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.torrorio.alexa.talk.internal.model.MonitorRecord;

import app.cache.TalkClient;
import app.cache.TalkService;
import app.cache.net.DefaultHttpSender;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because PrefsProvider.getInstance reads App.instance.
        instance = this;

        // The shared TalkService is filled here, before any activity or service runs.
        TalkService service = TalkService.InstanceHolder.INSTANCE;
        service.application = this;
        service.client = new TalkClient(this);
        service.httpClient = new DefaultHttpSender();
        service.gson = new Gson();
        service.handler = new Handler(Looper.getMainLooper());
        MonitorRecord.init(this);
    }
}
