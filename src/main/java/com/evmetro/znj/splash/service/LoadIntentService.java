/*
 * Background worker that refreshes cached data when the splash screen starts it. onHandleIntent
 * starts the app-upgrade request, then the sensitive-word sync. Each is an Rx chain that unwraps
 * the JSON reply, saves results through RealmHelper and SharedPreferenceManager in side-effect
 * steps, applies RxUtil's retry transformer, and handles failures in its observer. The region
 * methods follow the same pattern: they compare a stored last-modify time with the server's and,
 * when the two differ, download the address list.
 */
package com.evmetro.znj.splash.service;

import android.app.IntentService;
import android.content.Intent;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.lib.utils.PackageUtils;
import com.evmetro.lib.utils.PreferenceUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.mine.address.manager.AddressDictManager;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.splash.SensitiveWord;
import com.evmetro.znj.splash.SensitiveWordBean;
import com.evmetro.znj.upgrade.UpgradeInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.HelpParam;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoadIntentService extends IntentService {

    /**
     * Also passed to super, where IntentService uses it to name its worker thread.
     */
    public static final String TAG="LoadIntentService";

    CompositeDisposable mCompositeDisposable;
    private SharedPreferenceManager spManager;


    public LoadIntentService() {
        super(TAG);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance and cleared in onDestroy.
        if(mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
        // The shared preference manager keeps the sensitive-word max id between runs.
        spManager = SharedPreferenceManager.instance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Delegates to IntentService, which queues the intent for onHandleIntent on its worker
        // thread.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mCompositeDisposable != null){
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both calls only build and subscribe their chains, in this order.
        getAppVersionFromServer();
        getSensitiveWord();
    }

    private void getRegionUpdateTime() {

        RetrofitManager.getInstance().getApiService().getRegionUpdateTime("gdmmRegion", "lastModifyTime")
                .compose(RxUtil.transformerRetryWhen())
                .flatMap(new Function<JsonCallback<String>, ObservableSource<List<AdressBean>>>() {
                    @Override
                    public ObservableSource<List<AdressBean>> apply(JsonCallback<String> callback) throws Exception {
                        // The server time sent with the reply serves as the region data's version
                        // stamp.
                        long serverTime = callback.getServerTime();
                        String lastModifyTime = PreferenceUtils.getString("pref_key_region_last_modifytime", "", getApplicationContext());
                        // When the stored string equals the server time, for example "1500" and
                        // 1500, the chain ends with an ApiException coded 304. The empty onError
                        // below ignores it, so no download happens. With no stored value, the
                        // default never matches a number, so the list is fetched.
                        if (lastModifyTime.equals(serverTime+"")) {
                            return Observable.error(new ApiException(new Throwable(), 304));
                        }
                        // The new time is saved before the list request is made.
                        PreferenceUtils.putString("pref_key_region_last_modifytime",serverTime+"",getApplicationContext());
                        return getRegionList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new SimpleDisposableObserver<List<AdressBean>>() {
                    @Override
                    public void onNext(List<AdressBean> value) {
                        // Runs on an io thread, because observeOn places onNext there.
                        AddressDictManager manager = new AddressDictManager();
                        manager.insertAddress(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    private Observable<List<AdressBean>> getRegionList() {
        // The region list reply is unwrapped and then passed through the retry transformer.
        return RetrofitManager.getInstance().getApiService().getRegionList("gdmmRegion")
                .map(RxUtil.transformerJson()).compose(RxUtil.<List<AdressBean>>transformerRetryWhen());
    }

    private void getSensitiveWord() {
        // First asks the server whether the local sensitive-word list must be cleared.
        RetrofitManager.getInstance().getUserService().getHelpInfo("gdmmParams", HelpParam.SENSITIVEWORD.getModule(), HelpParam.SENSITIVEWORD.getCode())
                .map(RxUtil.<HelpInfo>transformerJson())
                .flatMap(data -> {
                    String value = data.getValue();
                    // Only the exact value "1" means clear; null, empty or any other value gives
                    // false.
                    return Observable.just(!StringUtils.isEmpty(value) && value.equals("1"));
                })
                .onErrorResumeNext(e -> {
                    // A ServerException coded 200 resumes as clear = true, which forces a full
                    // reload. Any other error continues down the chain.
                    if (e instanceof ServerException && ((ServerException) e).getCode() == 200)
                        return Observable.just(true);
                    return Observable.error(e);
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean needClear) throws Exception {
                        // Old words are deleted before the full list is fetched, so the new list
                        // replaces them instead of being merged into them.
                        if(needClear){
                            RealmHelper.deleteSensitiveWordList();
                        }
                    }
                })
                .flatMap(needClear -> RetrofitManager.getInstance().getLocalLifeService().getSensitiveWord(
                        "gdmmSpecialWord",
                        "listByMaxId",
                        needClear ? 0 : spManager.getSensitiveWordMaxId()
                ).map(RxUtil.<SensitiveWordBean>transformerJson()))
                .doOnNext(bean -> {
                    // The returned max id is saved before the words are inserted.
                    spManager.setSensitiveWordMaxId(bean.getMaxId());
                    if(!StringUtils.isEmpty(bean.getNames())){
                        // String.split keeps inner empty entries and drops trailing ones, so
                        // "a,,b" gives three words (one empty) and "a,b," gives two.
                        String[] sensitiveWords = bean.getNames().split(",");
                        if(sensitiveWords != null && sensitiveWords.length > 0){
                            List<SensitiveWord> words = tolist(sensitiveWords);
                            RealmHelper.insertSensitiveWordList(words);
                        }
                    }
                })
                .compose(RxUtil.<SensitiveWordBean>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<SensitiveWordBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Maps each name to a new SensitiveWord in the same order, keeping duplicates and empty
     * strings.
     */
    private List<SensitiveWord> tolist(String[] names) {
        List<SensitiveWord> datalist = new ArrayList<>();
        for (String s : names) {
            SensitiveWord sensitiveWord = new SensitiveWord();
            sensitiveWord.setName(s);
            datalist.add(sensitiveWord);
        }
        return datalist;
    }


    private void getAppVersionFromServer() {
        RetrofitManager.getInstance().getApiService().getAppVersion(Constants.Url.UPGRADE, "530")
                .map(RxUtil.<UpgradeInfo>transformerJson())
                .doOnNext(new Consumer<UpgradeInfo>() {
                    @Override
                    public void accept(UpgradeInfo info) throws Exception {
                        // The current package name is stamped on the info before it is saved.
                        String currentPkgName = PackageUtils.getPackageName(ZNJApplication.getInstance().getContext());
                        info.setPackageName(currentPkgName);
                        RealmHelper.saveAppVersionInfo(info);
                    }
                })
                .compose(RxUtil.<UpgradeInfo>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<UpgradeInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException coded 200 causes the saved version info to be
                        // deleted; every other error is ignored.
                        if(e == null) return;
                        if(e instanceof ApiException){
                            try {
                                if(((ApiException) e).getCode() == 200){
                                    RealmHelper.deleteAppVersionInfo();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }

                        }
                    }
                });
    }
}
