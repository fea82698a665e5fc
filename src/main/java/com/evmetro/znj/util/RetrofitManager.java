/*
 * On the first getInstance call, builds one OkHttp client and one Retrofit for the server and
 * creates the three service interfaces from them; callers get these through the getters. Cookies
 * are held in one synchronized list shared by the client's cookie jar, the preference store and
 * clearCookies. Any change to that list is written back to preferences, and the constructor
 * reloads it.
 */
package com.evmetro.znj.util;

import android.text.TextUtils;

import com.evmetro.lib.utils.PreferenceUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One Retrofit for the app's server, whose address is the string resource server_base_url. The
 * session cookie the server sets at login is kept, and sent while LoginManager says to attach it.
 */
public class RetrofitManager {

    private static final String KEY_COOKIES = "session_cookies";
    private static RetrofitManager sInstance;

    private final ApiService mApiService;
    private final UserService mUserService;
    private final LocalLifeService mLocalLifeService;
    private final List<Cookie> mCookies = Collections.synchronizedList(new ArrayList<>());

    private RetrofitManager() {
        // The base address is parsed once, and each stored line is read against it; a line that
        // doesn't parse gives null and is skipped.
        HttpUrl server = HttpUrl.get(Util.getString(R.string.server_base_url));
        for (String kept : PreferenceUtils.getString(KEY_COOKIES, "", ZNJApplication.getInstance()).split("\n")) {
            Cookie cookie = Cookie.parse(server, kept);
            if (cookie != null) {
                mCookies.add(cookie);
            }
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        for (Cookie cookie : cookies) {
                            // Cookies are matched by name alone, so if the server sets a cookie
                            // with the same name twice, the list keeps only the newer one.
                            mCookies.removeIf(old -> old.name().equals(cookie.name()));
                            mCookies.add(cookie);
                        }
                        // The stored copy is rewritten after every response that sets cookies, so
                        // a crash loses none of them.
                        keepCookies();
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Returns a copy, so the list can change while a request is using it. When
                        // LoginManager says not to attach, no cookie is sent, but the list is
                        // kept.
                        return LoginManager.isNeedAttachCookie() ? new ArrayList<>(mCookies) : Collections.emptyList();
                    }
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Util.getString(R.string.server_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
        mUserService = retrofit.create(UserService.class);
        mLocalLifeService = retrofit.create(LocalLifeService.class);
    }

    public static synchronized RetrofitManager getInstance() {
        // Synchronized so two threads can't build two clients. The first call needs the
        // application instance ready, because the constructor reads resources and preferences.
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return mApiService;
    }

    public UserService getUserService() {
        return mUserService;
    }

    public LocalLifeService getLocalLifeService() {
        return mLocalLifeService;
    }

    public void clearCookies() {
        // The stored copy is cleared too, so the next start also begins without a session.
        mCookies.clear();
        keepCookies();
    }

    /** Kept on disk too, so a restart resumes the session. */
    private void keepCookies() {
        // Each cookie is joined in its Set-Cookie form, one per line, which is the form
        // Cookie.parse reads back in the constructor.
        PreferenceUtils.putString(KEY_COOKIES, TextUtils.join("\n", mCookies), ZNJApplication.getInstance());
    }
}
