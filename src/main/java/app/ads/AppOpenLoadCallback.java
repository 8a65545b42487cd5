package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.PremiumChecker;

/**
 * App 展开时候自动展示的广告加载监听器
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdController controller;
    public final Activity activity;

    public AppOpenLoadCallback(AppOpenAdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdController.runPending(controller);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {

        //广告已加载，取消尚未执行的超时任务
        controller.handler.removeCallbacks(controller.timeoutTask);

        //如果付费用户，那么不显示广告！
        if (!PremiumChecker.isPremium(activity)) {
            appOpenAd.show(activity);
            appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
        } else {
            AppOpenAdController.runPending(controller);
        }
    }
}
