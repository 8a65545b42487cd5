package com.torrorio.alexa.talk.internal.model;

public final class TalkResponse {
	public String[] audioFiles;
	public String contentType;
}
