package app.codec.payload;

public class Codec {
}
