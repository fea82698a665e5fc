/*
 * Drives the register screen by running network chains and reporting each result back to the view.
 * Getting a code sends the code request and then looks up the phone's inviter. On success it
 * starts the view's countdown and shows the inviter. Registering first checks the code, then
 * registers, then fetches user info through LoginManager with the same phone and password. Every
 * chain is passed to addSubscribe and uses RxUtil's scheduler, error and JSON transformers.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

	private final UserService mApiService;
	private RegisterContract.View mRegisterView;

	/**
	 * Passing itself to the view's setPresenter means constructing the presenter is all it takes
	 * to connect the pair.
	 */
	public RegisterPresenter(RegisterContract.View view) {
		mRegisterView = view;
		mApiService = RetrofitManager.getInstance().getUserService();
		view.setPresenter(this);
	}

	/**
	 * No request runs here; every call starts from obtainVerifyCode, queryInviter or register.
	 */
	@Override
	public void getData() {

	}

	@Override
	public void obtainVerifyCode(final String phone) {
		// The phone is sent with this fixed action string and the constant 530.
		final String action = "sendcode";
		Observable<Boolean> obVerifyCodeFlag = RetrofitManager.getInstance().getApiService().obtainVerifyCode(Constants.Url
				.OBTAIN_VERIFY_CODE, phone, action, 530)
				.map(RxUtil.<Boolean>transformerBaseJson());
		// The inviter lookup starts only after the code request emits, and its boolean is ignored.
		// The loading indicator covers both requests.
		addSubscribe(obVerifyCodeFlag.flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
			@Override
			public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean aBoolean) throws Exception {
				return mApiService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
						.subscribeOn(Schedulers.io());
			}
		}).map(RxUtil.<InviteInfo>transformerJson()).onErrorResumeNext(RxUtil.<InviteInfo>transformError())
				.compose(RxUtil.<InviteInfo>applySchedulers())
				.compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
				.subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
					@Override
					public void onNext(InviteInfo inviteInfo) {
						// The countdown starts here, after the inviter result arrives, not as soon
						// as the code request returns.
						mRegisterView.execCountDown();
						mRegisterView.showInviter(inviteInfo);
					}
				}));
	}

	/**
	 * This is the same inviter lookup as the second step of obtainVerifyCode, but it runs without
	 * the loading indicator or the countdown.
	 */
	@Override public void queryInviter(final String phone) {
		addSubscribe(mApiService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone) //
				.map(RxUtil.<InviteInfo>transformerJson()).onErrorResumeNext(RxUtil.<InviteInfo>transformError()) //
				.compose(RxUtil.<InviteInfo>applySchedulers())
				.subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
					@Override public void onNext(InviteInfo info) {
						mRegisterView.showInviter(info);
					}
				}));
	}

	@Override
	public void register(final String phone, final String verifyCode, final int inviterType, final String inviterPhone,
						 final String password) {
		// 注册时校验验证码是否正确 actionType = register
		Observable<Boolean> obRegister = RetrofitManager.getInstance().getApiService().checkVerifyCode(Constants.Url
				.CHECK_VERIFY_CODE, "register", phone, verifyCode).map(RxUtil.<Boolean>transformerBaseJson())
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					// Registration is sent only after the code check emits, and the check's
					// boolean is not inspected. The type is always 0, and 2 and 530 are passed as
					// fixed values.
					@Override
					public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
						int type = 0;
						return mApiService.register(Constants.Url.REGISTER, type, phone, verifyCode, inviterType,
								inviterPhone, password, 2, 530).map(RxUtil.<Boolean>transformerBaseJson())
								.subscribeOn(Schedulers.io());
					}
				});
		// After registering, the user info is fetched with the same phone and password.
		// registerSuccess runs from onNext, so it fires when a UserInfo value arrives, not when
		// registration alone completes.
		addSubscribe(obRegister.flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
			@Override public ObservableSource<UserInfo> apply(Boolean aBoolean) throws Exception {
					return LoginManager.getUserInfo(phone, password);
			}
		}).onErrorResumeNext(RxUtil.<UserInfo>transformError()).compose(RxUtil.<UserInfo>applySchedulers())
				.compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
				.subscribeWith(new SimpleDisposableObserver<UserInfo>() {
					@Override
					public void onNext(UserInfo user) {
						mRegisterView.registerSuccess();
					}
				}));
	}
}
