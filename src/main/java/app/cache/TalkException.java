package app.cache;

/**
 * 将请求过程中的各类异常统一成TalkException，包含错误码code和对应的详细消息。
 */
public class TalkException extends Exception {

    public final int code;

    public TalkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
