/*
 * Sets up the FL ad SDK for one app id and remembers that id in shared preferences under "fl_id"
 * so later calls can reuse it. preInit passes an empty id and other callers pass a real one; both
 * go through init, which picks the id to use and decides whether setup must run. Setup copies
 * privacy and device settings from DeviceUtil into FLConfig and then starts it. The static flAppId
 * and isInit are shared by all callers without locking.
 */
package com.fl.saas.fl.config;

import android.content.Context;
import android.text.TextUtils;

import com.fl.saas.adx.api.FLConfig;
import com.fl.saas.adx.api.FLParamConfig;
import com.fl.saas.adx.base.bean.CustomLocation;
import com.fl.saas.base.adapter.AdapterPreInitialize;
import com.fl.saas.config.utils.DeviceUtil;
import com.fl.saas.config.utils.LogcatUtil;
import com.fl.saas.config.utils.SPUtil;
import com.fl.spi.SPI;

@SPI(AdapterPreInitialize.class)
public class FlAdManagerHolder implements AdapterPreInitialize {

    /**
     * Id in use; overwritten from preferences at the start of every init call.
     */
    private static String flAppId = "";
    private static boolean isInit = false;

    @Override
    public void preInit(Context context) {
        init(context,"");
    }

    public static void init(Context context, String appId) {
        try {
            flAppId = SPUtil.getInstance().getString("fl_id", "");
            if (TextUtils.isEmpty(flAppId) && TextUtils.isEmpty(appId)) {
                //appId为空
                return;
            }
            // A given id that differs from a stored one (stored "a", given "b") replaces it and
            // forces setup. The same id leaves isInit as it is, so setup is skipped. With nothing
            // stored, the given id is simply adopted.
            if (!TextUtils.isEmpty(appId)) {
                if (!TextUtils.isEmpty(flAppId)) {
                    if (!flAppId.equals(appId)) {
                        flAppId = appId;
                        isInit = false;
                    }
                } else {
                    //平台未配置appId
                    flAppId = appId;
                }
            } else {
                // An empty appId with a stored id, as from preInit, always reruns setup with the
                // stored id.
                isInit = false;
            }
            if (!isInit) {
                //预加载
                LogcatUtil.d("preInit" + flAppId);
                // Stored before setup so the next empty-id call finds this id.
                SPUtil.getInstance().putString("fl_id", flAppId);
                //录入个性化信息
                FLConfig.getInstance().setCustomMap(DeviceUtil.customMap);
                FLConfig.getInstance().setPersonalizedState(DeviceUtil.personalizedState);
                FLConfig.getInstance().setEnableCollectAppInstallStatus(DeviceUtil.enableCollectAppInstallStatus);
                CustomLocation customLocation = null;
                if (DeviceUtil.customLocation != null) {
                    customLocation = new CustomLocation(DeviceUtil.customLocation.getLat(), DeviceUtil.customLocation.getLng());
                }
                FLConfig.getInstance().init(context, flAppId, DeviceUtil.channelId, new FLParamConfig.Builder()
                        .setCustomLocation(customLocation)
                        .setCanUseAndroid(DeviceUtil.isCanUseAndroid)//允许获取安卓id
                        .setCustomAndroidId(DeviceUtil.getAndroidID())//自定义安卓id
                        .setCanUseMac(DeviceUtil.isCanUseMac)//允许获取mac地址
                        .setCustomMac(DeviceUtil.getMacAddress())//自定义Mac地址
                        .setCanUseIMEI(DeviceUtil.isCanUseIMEI)//允许获取IMEI
                        .setCustomIMEI(DeviceUtil.getImei())//自定义IMEI
                        .setCanUseIMSI(DeviceUtil.isCanUseIMSI)//允许获取IMSI
                        .setCanUseBootID(DeviceUtil.isCanUseBootID)//允许获取bootid
                        .setCanUseLocation(DeviceUtil.isCanUseLocation)//允许获取gps
                        .build(), LogcatUtil.isDebug);
                // Reached only if FLConfig.init returns; an exception is caught below and leaves
                // isInit false, so the next call tries again.
                isInit = true;
                LogcatUtil.d("YdSDK-FL","init");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
