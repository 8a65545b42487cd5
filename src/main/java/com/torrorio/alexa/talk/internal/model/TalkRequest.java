package com.torrorio.alexa.talk.internal.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torrorio.alexa.talk.StringFog;


public final class TalkRequest {
	private final String text;
	private final TalkOption option;
	private final String appInfo;

	public TalkRequest(Context context, String text) {
		this.text = text;
		this.option = TalkOption.build();
		this.appInfo = generateAppInfo(context);
	}

	private String generateAppInfo(Context context) {
		StringBuilder sb = new StringBuilder();

		PackageInfo info = null;
		sb.append(StringFog.decodeString("")).append(context.getPackageName()).append(StringFog.decodeString("aQ=="));

		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		}

		return sb.append(info == null ? 0xffffffff : info.versionCode).toString();
	}
}
