package com.torrorio.alexa.talk.internal.model;

import android.content.Context;
import android.os.Build;

import com.torrorio.alexa.talk.StringFog;

import app.ui.VersionInfo;

public class MonitorRecord {
	private static MonitorRecord sTemplate;
	
	private MonitorRecord(int code) {
		this.code = code;
		this.timestamp = System.currentTimeMillis();
	}
	
	public String pkg;
	public String version;
	public String model;
	public String os;
	public String source;
	public int type;
	public int code;
	public long timestamp;
	
	public static MonitorRecord create(int code) {
		MonitorRecord record = new MonitorRecord(code);
		if (sTemplate != null) {
			record.type = sTemplate.type;
			record.pkg = sTemplate.pkg;
			record.version = sTemplate.version;
			record.model = sTemplate.model;
			record.os = sTemplate.os;
			record.source = sTemplate.source;
		}
		return record;
	}

	public static void init(Context context) {
		sTemplate = new MonitorRecord(-1);
		sTemplate.type = 1;
		sTemplate.pkg = context.getPackageName();
		sTemplate.version = VersionInfo.getVersionName(context);
		sTemplate.model = Build.BRAND + " " + Build.MODEL;
		sTemplate.os = Build.VERSION.RELEASE;
		sTemplate.source = StringFog.decodeString("BTJf");
	}
}
