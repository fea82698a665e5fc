package com.evmetro.znj.util;

import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.main.model.ShareEnum;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat, to a chat (session) or to the timeline, through WeChat's open SDK.
 */
public class ShareUtil {

    private static final ShareUtil sInstance = new ShareUtil();

    /** WeChat's client; made on first use, as the SDK needs the application. */
    static IWXAPI sApi;

    public static ShareUtil getInstance() {
        return sInstance;
    }

    /** The web address of what is shared, e.g. .../share/post?id=12. */
    public static String getShareUrl2(ShareEnum type, String id) {
        return Util.getString(R.string.server_base_url) + type.getPath() + "?id=" + id;
    }

    public boolean shareToWeChatSession(String url, String title, String description, String imageUrl) {
        return share(url, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    public boolean shareToWeChatTimeline(String url, String title, String description, String imageUrl) {
        return share(url, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    // The image is not sent: WeChat shows the app's icon for a page without a thumbnail.
    private boolean share(String url, String title, String description, int scene) {
        if (sApi == null) {
            String appId = Util.getString(R.string.wechat_app_id);
            sApi = WXAPIFactory.createWXAPI(ZNJApplication.getInstance().getContext(), appId, true);
            sApi.registerApp(appId);
        }
        if (!sApi.isWXAppInstalled()) {
            ToastUtil.showShortToast(Util.getString(R.string.share_wechat_not_installed));
            return false;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return sApi.sendReq(req);
    }
}
