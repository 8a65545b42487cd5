package app.codec;

public abstract class AbstractCodec {
}
