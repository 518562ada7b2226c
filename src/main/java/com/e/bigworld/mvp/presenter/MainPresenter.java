/*
 * Runs the signed-in main screen. It listens for online status, incoming messages and incoming
 * calls, and turns on notification push. When a status means no automatic re-login, kickoff clears
 * local data off the main thread, opens the login screen and closes this one. subcribeIMEvent,
 * driven by an event-bus tag, subscribes to other users' events. initIMEvent publishes this user's
 * own event, then looks up a fixed signalling channel and joins it or creates it first, chaining
 * each step through SDK callbacks. Injected fields are written only after the constructor returns,
 * so constructor code cannot use them.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.e.bigworld.R;
import com.e.bigworld.app.GlobalHttpHandlerImpl;
import com.e.bigworld.app.UserPreferences;
import com.e.bigworld.app.service.MessageHandlerService;
import com.e.bigworld.app.utils.ACache;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.Handlers;
import com.e.bigworld.mvp.contract.MainContract;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.activity.CallinComeActivity;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	Application mApplication;
	@Inject
	MessageHandlerService messageHandlerService;
	@Inject
	Cache<String, Object> cache;

	/**
	 * Each status for which wontAutoLogin() is true leads to kickoff; every other status is
	 * ignored.
	 */
	private Observer<StatusCode> userStatusObserver = code -> {
		if (code.wontAutoLogin()) {
			kickoff();
		}
	};

	/**
	 * Handles a batch in list order: team-session messages go to dispatchGroupMsg and every other
	 * session type goes to dispatchMsg. Needs messageHandlerService injected before the first
	 * batch arrives.
	 */
	private Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
		@Override
		public void onEvent(List<IMMessage> imMessages) {
			for (IMMessage message : imMessages) {
				Timber.e("test");
				if (SessionTypeEnum.Team.equals(message.getSessionType())) {
					messageHandlerService.dispatchGroupMsg(message);
				} else {
					messageHandlerService.dispatchMsg(message);
				}
			}
		}
	};

	/**
	 * An incoming video call opens the call-in screen with the call's data.
	 */
	private Observer<AVChatData> incomingCallObserver = data -> AppManager.getAppManager().startActivity(
		new Intent(mApplication, CallinComeActivity.class).putExtra(CallinComePresenter.EXTRA_AVCHATDATA, data));

	/**
	 * The three observers are registered with true here, and onDestroy passes the same instances
	 * with false to undo the registration. Replacing an observer field between the two calls would
	 * leave the original one registered.
	 */
	@Inject
	public MainPresenter(MainContract.Model model, MainContract.View rootView) {
		super(model, rootView);
		NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);
		NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
		AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, true);

		// 设置当前用户的推送选项: 选择开启通知栏消息推送
		NIMClient.getService(MixPushService.class)
			.enable(true)
			.setCallback(new RequestCallback<Void>() {

				// Only a successful enable saves the notification preference and switches the
				// SDK's notification toggle on; failure and exception are just logged and change
				// neither.
				@Override
				public void onSuccess(Void param) {
					UserPreferences.setNotificationToggle(true);
					NIMClient.toggleNotification(true);
					Timber.d("debug push : open success ");
				}

				@Override
				public void onFailed(int code) {
					Timber.d("debug push : open failed : " + code);
				}

				@Override
				public void onException(Throwable exception) {
					Timber.d("debug push : open onException ");
				}
			});
	}

	/**
	 * Unregistration has to come before the observer fields are nulled below, because it must pass
	 * the very instances that were registered.
	 */
	@Override
	public void onDestroy() {
		NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, false);
		NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
		AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, false);
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
		this.userStatusObserver = null;
		this.incomingMessageObserver = null;
		this.messageHandlerService = null;
		this.cache = null;
	}

	private void launchActivityTimeout() {
		Handlers.sharedHandler(AVChatKit.getContext());
	}

	public void kickoff() {
		// Shows the tip first, then clears the disk cache through ACache.rx1. The clearing runs on
		// the io scheduler, while the later subscribeOn(mainThread) makes doOnSubscribe show the
		// loading indicator on the main thread.
		String tips = mApplication.getString(R.string.main_kick_off_tips);
		mRootView.showMessage(tips);
		ACache.rx1(mApplication, aCache -> {
			aCache.clear();
			// The shared static request token is dropped in the same step as the cached data, so
			// both are gone before the login screen opens.
			GlobalHttpHandlerImpl.REQUEST_TOKEN = null;
		})
			.subscribeOn(Schedulers.io())
			.doOnSubscribe((disposable -> mRootView.showLoading()))
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			.doFinally(() -> mRootView.hideLoading())
			.subscribe(new ErrorHandleSubscriber<ACache>(mErrorHandler) {
				@Override
				public void onNext(ACache aCache) {
					// Reached only when clearing completes; an error goes to mErrorHandler and
					// leaves the user here. doFinally still hides loading, and the lifecycle
					// binding drops the result if the view is destroyed first.
					AppManager.getAppManager().startActivity(LoginActivity.class);
					mRootView.killMyself();
				}
			});
	}

	/**
	 * Runs on a background thread for events posted with this tag and edits the caller's list in
	 * place. The current user's accid is removed so they do not subscribe to themselves; with no
	 * cached user or an empty accid, the list is sent unchanged.
	 */
	@Subscriber(mode = ThreadMode.ASYNC, tag = "im_subcribe_event")
	public void subcribeIMEvent(ArrayList<String> publishers) {
		User user = (User) cache.get(ConstStrs.KEY_USER);
		if (user != null && !TextUtils.isEmpty(user.getAccid())) {
			publishers.remove(user.getAccid());
		}

		EventSubscribeRequest eventSubscribeRequest = new EventSubscribeRequest();
		eventSubscribeRequest.setExpiry(86400);
		// Event type 1 matches the type initIMEvent unsubscribes and publishes with, so these
		// subscriptions receive the events other users publish there.
		eventSubscribeRequest.setEventType(1);
		eventSubscribeRequest.setSyncCurrentValue(true);// true:subscribe后立即收到value
		eventSubscribeRequest.setPublishers(publishers);
		NIMClient.getService(EventSubscribeService.class)
			.subscribeEvent(eventSubscribeRequest)
			.setCallback(new RequestCallback<List<String>>() {
				@Override
				public void onSuccess(List<String> param) {
					Timber.d("--param=" + param);
				}

				@Override
				public void onFailed(int code) {
					Timber.d("--code=" + code);
				}

				@Override
				public void onException(Throwable exception) {
					Timber.d("--exception=" + exception);
				}
			});
	}

	/**
	 * Clears all existing type-1 subscriptions, then publishes this user's type-1 event carrying
	 * ConstStrs.IM_EVENT_TYPE_FREE, then looks up the channel. These three requests do not wait
	 * for one another; only the lookup is chained into join or create.
	 */
	public void initIMEvent() {
		final EventSubscribeRequest req = new EventSubscribeRequest();
		req.setEventType(1);
		NIMClient.getService(EventSubscribeService.class).batchUnSubscribeEvent(req);

		// 定义事件
		final Event customEvent = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 604800);
		NIMClient.getService(EventSubscribeService.class)
			.publishEvent(customEvent)
			.setCallback(new RequestCallback<Event>() {
				@Override
				public void onSuccess(Event param) {
					Timber.d("param=" + param);
				}

				@Override
				public void onFailed(int code) {
					Timber.d("code=" + code);
				}

				@Override
				public void onException(Throwable exception) {
					Timber.d("exception=" + exception);
				}
			});

		// 异步查询频道详细信息(包括频道属性)
		final String channelName = "CHANNEL_NAME_ONLINE";
		NIMClient.getService(SignallingService.class)
			.queryChannelInfo(channelName)
			.setCallback(new RequestCallbackWrapper<ChannelBaseInfo>() {
				@Override
				public void onResult(int code, ChannelBaseInfo channelBaseInfo, Throwable throwable) {
					// Only code 200 counts as found, and the channel is then joined directly. Any
					// other code, including one reported with a throwable, leads to creating a
					// channel under the same name.
					if (code == 200) {
						Timber.d("查询成功");
						joinRoom(channelBaseInfo);
					} else {
						// 查询失败，则创建频道
						createRoom(channelName);
					}
				}
			});
	}

	/**
	 * The channel name is also used as the created channel's id, with empty custom attributes. A
	 * successful create passes the returned info straight to joinRoom, so it always ends in a join
	 * attempt.
	 */
	private void createRoom(String channelName) {
		// 频道自定义属性
		final String extra = "";
		// 创建自定义频道
		final String roomId = channelName;
		NIMClient.getService(SignallingService.class)
			.create(ChannelType.CUSTOM, roomId, extra)
			.setCallback(new RequestCallbackWrapper<ChannelBaseInfo>() {

				@Override
				public void onResult(int code, ChannelBaseInfo channelBaseInfo, Throwable throwable) {
					if (code == 200) {
						joinRoom(channelBaseInfo);
						Timber.d("创建成功");
					} else {
						Timber.d("创建失败， code = " + code + (throwable == null ? "" : ", throwable = " + throwable.getMessage()));
					}
				}
			});
	}

	private void joinRoom(ChannelBaseInfo channelBaseInfo) {
		// Stays empty when no user or accid is cached, and that empty string is still passed to
		// join.
		String accid = "";
		User user = (User) cache.get(ConstStrs.KEY_USER);
		if (user != null && !TextUtils.isEmpty(user.getAccid())) {
			accid = user.getAccid();
		}
		// Only the outcome is logged: 200 as joined, 10407 as already in the channel, anything
		// else as a failure with its code. Nothing is retried.
		NIMClient.getService(SignallingService.class)
			.join(channelBaseInfo.getChannelId(), 0L, accid, false)
			.setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {

				@Override
				public void onResult(int code, ChannelFullInfo channelFullInfo, Throwable throwable) {
					if (code == 200) {
						Timber.d("加入房间成功");
					} else if (code == 10407) {
						Timber.d("已经在房间中");
					} else {
						Timber.d("加入房间失败 code=" + code);
					}
				}
			});
	}
}
