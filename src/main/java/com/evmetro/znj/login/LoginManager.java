/*
 * Keeps process-wide login state in static fields: the cached uid, the user info, whether requests
 * should carry the cookie, and one pending ICallBack. Password, SMS-code and one-tap carrier
 * logins each build a parameter map and go through the private getUserInfo(Map). That method
 * clears cookies, logs in, fetches the profile and passes it to saveUserInfo, which writes it to
 * shared preferences and Realm. Readers fall back from memory to preferences or the database, and
 * clear/clearAll remove the persisted state on logout.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.broadcast.vdetail.ButeUtil;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.jpush.JPushMangaer;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.shanyan.CMCCParams;
import com.njgdmm.lib.shanyan.CMCCSdk;
import com.njgdmm.lib.tools.MMTools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {
    private static UserInfo userInfo;
    /**
     * -1 means not yet known. Any value of zero or below makes getUid reread preferences.
     */
    private static int uid = -1;
    private static boolean needAttachCookie = true;
    private static ICallBack callBack;

    public static boolean checkLoginState() {
        // Only a uid above zero counts as logged in.
        return getUid() > 0;
    }

    public static int getUid() {
        // Reloads lazily: while the cached uid is not positive, each call asks preferences again.
        // Once it is positive, the cached value is returned without reading preferences.
        if (uid <= 0) {
            uid = SharedPreferenceManager.instance().getUid();
        }
        return uid;
    }

    public static boolean hasSetPayPassword() {
        return SharedPreferenceManager.instance().getHasPayPassword();
    }

    /**
     * Logs out the current account. It removes the stored auth data, pay-password flag and uid,
     * deletes the Realm user record, resets the memory cache and stops attaching cookies. The
     * stored phone and pattern hash are kept; clearAll removes those as well.
     */
    public static void clear() {
         JPushMangaer.clearAlias();
        SharedPreferenceManager.instance().removeRemainUnlockCount();
        SharedPreferenceManager.instance().removeRealNameAuthorityState();
        SharedPreferenceManager.instance().removeAuthInfo();
        SharedPreferenceManager.instance().removeHasPayPassword();
        SharedPreferenceManager.instance().removeUid();
        RealmHelper.deleteUserInfo();
        clearUid();
        clearUserInfo();
        setNeedAttachCookie(false);
    }

    public static void clearAll() {
        clear();
        RetrofitManager.getInstance().clearCookies();
        SharedPreferenceManager.instance().removePatternSha1();
        SharedPreferenceManager.instance().removePhone();
    }

    private static void clearUid() {
        LoginManager.uid = -1;
    }

    private static void clearUserInfo() {
        userInfo = null;
    }

    public static boolean isNeedAttachCookie() {
        return needAttachCookie;
    }

    public static void setNeedAttachCookie(boolean needAttachCookie) {
        LoginManager.needAttachCookie = needAttachCookie;
    }

    public static Observable<UserInfo> getUserInfoByToken(CMCCSdk sdk){
        // The progress bar is inflated with no parent and serves as the loading view on the SDK's
        // authorization page.
        ProgressBar pb = (ProgressBar) LayoutInflater.from(ZNJApplication.getInstance()).inflate(R.layout.layout_progress_1, null);
        CMCCParams mPortraitConfig = new CMCCParams.Builder()
                .context(ZNJApplication.getInstance().getApplicationContext())
                .logoDrawable(Util.getDrawable(R.drawable.jpush_notification_icon))
                .loadingView(pb)
                .otherLoginListener(v -> {
                    // Choosing another login way releases the SDK, then opens the phone, SMS or
                    // password login screen.
                    sdk.release();
                    NavigationUtil.toPhoneSmsPwdLogin(null);
                })
                .userProtocolUrl(Constants.Agreement.USER_AGREEMENT)
                .build();
        // The authorization page yields a token. queryPhone exchanges that token for the mobile
        // number, which then drives a carrier login through getUserInfo(Map). The page starts on
        // the main thread and both network steps subscribe on io before applySchedulers is
        // composed.
        return sdk.startAuthorityPage(mPortraitConfig)
                .subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .flatMap(token -> RetrofitManager.getInstance().getUserService().queryPhone("chuangLan", "getMobile", token, 2)
                        .map(RxUtil.transformerJson())
                        .subscribeOn(Schedulers.io()))
                .flatMap(info -> getUserInfo(LoginManager.makeCMCCLoginParams(info.getMobile())).subscribeOn(Schedulers.io()))
                .compose(RxUtil.applySchedulers());

    }

    public static Observable<UserInfo> getUserInfo(String loginName, String password) {
        return getUserInfo(makePwdLoginParams(loginName, password));
    }

    public static Observable<UserInfo> getUserInfo(String loginName, String vcode, String invitationCode) {
        return getUserInfo(makeSmsLoginParams(loginName, vcode, invitationCode));
    }

    private static Observable<UserInfo> getUserInfo(Map<String, Object> params) {
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // 要在登录之前清空cookie
        retrofitManager.clearCookies();
        final UserService mApiService = retrofitManager.getUserService();
        // The profile is requested only after the login step emits, and subscribers receive the
        // saved profile, not the login flag.
        return mApiService.login(Constants.Url.LOGIN, params)
                .map(RxUtil.transformerBaseJson())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 成功登录之后，应该携带cookie请求接口
                        LoginManager.setNeedAttachCookie(true);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<UserInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<UserInfo>> apply(Boolean aBoolean) throws Exception {
                        return mApiService.getUserInfo();
                    }
                })
                .map(RxUtil.transformerJson())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveUserInfo(userInfo);
                    }
                });
    }

    public static Map<String, Object> makePwdLoginParams(String loginName, String password) {
        Map<String, Object> params = new HashMap<>();
        // logintype 1 marks a password login. SMS login uses 2, and the carrier route uses the
        // string "chuangLan".
        params.put("logintype", 1);
        params.put("loginname", loginName);
        params.put("password", password);
        return params;
    }

    public static Map<String, Object> makeSmsLoginParams(String loginName, String vcode, String invitationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 2);
        params.put("loginname", loginName);
        params.put("vcode", vcode);
        // invitationCode is added only when it is non-empty, so the server never gets an empty
        // one.
        if (!StringUtils.isEmpty(invitationCode)) {
            params.put("invitationCode", invitationCode);
        }
        params.put("appType", 530);
        params.put("deviceType", 2);
        return params;
    }

    public static Map<String, Object> makeCMCCLoginParams(String loginName) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype","chuangLan");
        params.put("deviceType",2);
        params.put("loginname", loginName);
        // The token sent is MMTools.encryption of the phone number, upper-cased.
        params.put("token", MMTools.encryption(loginName).toUpperCase());
        return params;
    }

    public static Observable<UserInfo> getUserInfoFromServer() {
        // Refetches the profile for the current session and saves it. It subscribes on io and
        // leaves the observing thread to the caller.
        return RetrofitManager.getInstance().getUserService().getUserInfo()
                .map(RxUtil.transformerJson())
                .doOnNext(userInfo -> saveUserInfo(userInfo))
                .subscribeOn(Schedulers.io());
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // With a null argument, the cached userInfo is kept and persisted again. The lines below
        // read the static field, so in that case it must already hold a value.
        if (userInfo != null) {
            LoginManager.userInfo = userInfo;
        }
        SharedPreferenceManager.instance().setUid(LoginManager.userInfo.getUid());
        SharedPreferenceManager.instance().setPhone(LoginManager.userInfo.getPhone());
        // Only the lowest bit of getHasSetPaypassword decides the flag: for example, 3 gives true
        // and 2 gives false.
        SharedPreferenceManager.instance().setHasPaypassword((LoginManager.userInfo.getHasSetPaypassword()&1) == 1);
        SharedPreferenceManager.instance().setHeadImgUrl(LoginManager.userInfo.getHeadImg());
        SharedPreferenceManager.instance().setNickname(LoginManager.userInfo.getNickName());
        JPushMangaer.setAlias();

        // The profile is also mirrored into Realm, so getUserInfo() can rebuild it when the memory
        // cache is empty.
        DbUserInfo db = new DbUserInfo();
        db.cloneUserInfo(LoginManager.userInfo);
        RealmHelper.insertUserInfo(db);

    }

    public static Observable<UserInfo> getUserInfo() {
        // flatMap defers the lookup until subscription. The lookup prefers the memory cache,
        // otherwise wraps the Realm record in a new UserInfo, and then whatever is emitted becomes
        // the cache.
        return Observable.just(1)
                .flatMap(integer -> {
                    if (userInfo != null) {
                        return Observable.just(userInfo);
                    } else {
                        //  从数据库里取
                        return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .doOnNext(userInfo -> LoginManager.userInfo = userInfo);
    }

    /**
     * Emits sqId when the user's sq forum list contains it, and 0 otherwise. For example, with the
     * list [3, 7], sqId 7 emits 7 and sqId 5 emits 0. This means an sqId of 0 cannot be told apart
     * from having no permission.
     */
    public static Observable<Integer> checkSqPermission(int sqId) {
        return getUserInfo()
                .flatMap(userInfo -> Observable.just(userInfo.getSqForumIdList()))
                .flatMap(sqIdList -> {
                    if (!ListUtils.isEmpty(sqIdList)) {
                        for (Integer sq : sqIdList) {
                            if (sq == sqId) {
                                return Observable.just(sq);
                            }
                        }
                    }
                    return Observable.just(0);
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Does the same match against getForumIdList and emits the matching id or 0, without the extra
     * observeOn steps.
     */
    public static Observable<Integer> checkFmPermission(int sqId) {
        return getUserInfo()
                .flatMap(new Function<UserInfo, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(UserInfo userInfo) throws Exception {
                        List<Integer> forumIds = userInfo.getForumIdList();
                        if (!ListUtils.isEmpty(forumIds)) {
                            for (Integer f : forumIds) {
                                if (f == sqId) {
                                    return Observable.just(f);
                                }
                            }
                        }
                        return Observable.just(0);
                    }
                });
    }

    public static void onLoginSuccessCallback() {
        // Runs the success side effects: clears the remaining unlock count, shows a toast,
        // broadcasts LOGIN_ACTION, posts an EventBean on the event bus and calls
        // reloginButelTopic.
        Util.remvoeRemainUnlockCount();
        ToastUtil.showShortToast(R.string.login_success);
        ZNJApplication.getInstance().sendBroadcast(new Intent(Constants.Action.LOGIN_ACTION));
        EventBusUtil.postEvent(new EventBean<>(5));
        ButeUtil.reloginButelTopic();
    }

    public static ICallBack getCallBack() {
        return callBack;
    }

    /**
     * There is a single slot, so a new callback replaces any earlier one. BaseLoginActivity sets
     * it to null after a successful login.
     */
    public static void setCallBack(ICallBack callBack) {
        LoginManager.callBack = callBack;
    }
}
