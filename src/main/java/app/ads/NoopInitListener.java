package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Google 移动广告初始化完成监听器
 */
public final class NoopInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus unused) {
    }
    public static final NoopInitListener INSTANCE = new NoopInitListener();
}
