package app.codec.xor;

public final class XorUtil {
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
