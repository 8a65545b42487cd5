package com.torrorio.alexa.talk;

import java.io.UnsupportedEncodingException;

import base.common.util.AppUtils;

import app.codec.xor.XorUtil;

public final class StringFog {
    public static String ﺏ(String encryptedString) {
        try {
            byte[] data = AppUtils.decodeBytes(encryptedString, 2);
            XorUtil.xor(data, "STRINGFOG_KEY_PLACEHOLDER");
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // falls back to the platform charset below
        }
        byte[] fallbackData = AppUtils.decodeBytes(encryptedString, 2);
        XorUtil.xor(fallbackData, "STRINGFOG_KEY_PLACEHOLDER");
        return new String(fallbackData);
    }

    public static String decodeString(String encryptedString) {
        return ﺏ(encryptedString);
    }

    public static String decrypt(String encryptedString) {
        return ﺏ(encryptedString);
    }
}
