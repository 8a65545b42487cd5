package app.codec.payload;

public abstract class EncodedPayload {
    public int length;
    public byte[] data;
}
