package app.codec.payload;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import base.common.util.AppUtils;

public final class XorStrings {

    /**
     * @param src plain text.
     * @param key xor key.
     * @return the xored text, Base64-encoded.
     */
    public static String encode(String src, String key) {
        String result;
        byte[] bytes;

        try {
            bytes = src.getBytes("UTF-8");
            bytes = xor(bytes, key);
            bytes = AppUtils.encode(bytes, Base64.NO_WRAP);
            result = new String(bytes);
        } catch (UnsupportedEncodingException e) {
            bytes = src.getBytes(); // default platform charset
            bytes = xor(bytes, key);
            bytes = AppUtils.encode(bytes, Base64.NO_WRAP);
            result = new String(bytes);
        }
        return result;
    }


    public static byte[] xor(byte[] bytes, String salt) {
        int bl = bytes.length;
        int kl = salt.length();

        int i = 0, j = 0;
        while(i < bl) {
            if (j >= kl) j = 0; // loop xor key if necessary.
            bytes[i] ^= salt.charAt(j);
            i ++;
            j ++;
        }
        return bytes;
    }
}
