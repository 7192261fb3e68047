/*
 * Shared int codes and string keys that let senders and receivers of intents, broadcasts and
 * bundles agree on the same names. The string values are namespaced under the package name,
 * followed by a segment of intent, broadcast.action, broadcast or bundle. Both sides of an
 * exchange must read the same constant. Changing a value breaks any component still using the old
 * string.
 */
package com.ixvano.mierudenwa;

public class IntentConstants {
    /**
     * value1 and value2 differ from each other. The A and B pairs below, however, share their
     * numbers.
     */
    public static final int value1 = 1;
    public static final int value2 = 2;
    public static final int value100A = 100;
    public static final int value200A = 200;
    /**
     * These hold the same numbers as value100A and value200A, so a comparison against one constant
     * of a pair also matches the other. A single switch cannot list both as case labels, because
     * Java rejects duplicate case values.
     */
    public static final int value100B = 100;
    public static final int value200B = 200;

    /**
     * Extra keys use the intent segment. A value put under one of these keys can only be read back
     * with the identical string.
     */
    public static final String fcmDataIntent = "com.ixvano.mierudenwa.intent.fcm.data";
    public static final String errorListIntent = "com.ixvano.mierudenwa.intent.error.list";
    public static final String permissionListIntent = "com.ixvano.mierudenwa.intent.permission.list";
    public static final String isFirstStartIntent = "com.ixvano.mierudenwa.intent.is.first.start";
    public static final String webSocketMessageIntent = "com.ixvano.mierudenwa.intent.web.socket.message";
    public static final String nextClassIntent = "com.ixvano.mierudenwa.intent.next.class";
    public static final String sourceClassIntent = "com.ixvano.mierudenwa.intent.source.class";
    public static final String noticeDataIntent = "com.ixvano.mierudenwa.intent.notice.data";
    public static final String termDetailUrlIntent = "com.ixvano.mierudenwa.intent.term.detail.url";
    public static final String notificationTypeIntent = "com.ixvano.mierudenwa.intent.notification.type";
    public static final String notificationTimestampIntent = "com.ixvano.mierudenwa.intent.notification.timestamp";
    public static final String notificationInfoBundleIntent = "com.ixvano.mierudenwa.intent.info.bundle.to.notification";
    public static final String overlayCallerIntent = "com.ixvano.mierudenwa.intent.overlay.caller";
    public static final String callSessionDataIntent = "com.ixvano.mierudenwa.intent.call.session.data";
    /**
     * Action strings use the broadcast.action segment. A receiver gets a broadcast only if its
     * filter lists this exact string.
     */
    public static final String callStateOffHookAction = "com.ixvano.mierudenwa.broadcast.action.call.state.off.hook";
    public static final String callStateIdleAction = "com.ixvano.mierudenwa.broadcast.action.call.state.idle";
    public static final String callStateChangedActivityAction = "com.ixvano.mierudenwa.broadcast.action.call.state.changed.activity";
    public static final String finishActivityAction = "com.ixvano.mierudenwa.broadcast.action.finish.activity";
    public static final String launchActivityCloseAction = "com.ixvano.mierudenwa.broadcast.action.launch.activity.close";
    public static final String showSpeechMessageDisplayActivityAction = "com.ixvano.mierudenwa.broadcast.action.show.speech.message.display.activity";
    public static final String startedSpeechMessageActivityAction = "com.ixvano.mierudenwa.broadcast.action.started.speech.message.activity";
    public static final String speechMessageDisplayActivityDestroyAction = "com.ixvano.mierudenwa.broadcast.action.speech.message.display.activity.destroy";
    public static final String webSocketResultRetryOutAction = "com.ixvano.mierudenwa.broadcast.action.web.socket.result.retry.out";
    /**
     * The value sits under broadcast.action like its neighbours, although the name has no Action
     * suffix.
     */
    public static final String webSocketConnectionRetryOut = "com.ixvano.mierudenwa.broadcast.action.web.socket.connection.retry.out";
    public static final String webSocketSessionCloseAction = "com.ixvano.mierudenwa.broadcast.action.web.socket.session.close";
    public static final String allWebSocketDisconnectAction = "com.ixvano.mierudenwa.broadcast.action.all.web.socket.disconnect";
    public static final String pendingNotificationStartAction = "com.ixvano.mierudenwa.broadcast.action.pending.notification.start";
    public static final String webSocketReconnectErrorAction = "com.ixvano.mierudenwa.broadcast.action.web.socket.reconnect.error";
    public static final String notificationDisableAction = "com.ixvano.mierudenwa.broadcast.action.notification.disable";
    public static final String webSocketSessionConnectAction = "com.ixvano.mierudenwa.broadcast.action.web.socket.session.connect";
    public static final String roamingDialogShowAction = "com.ixvano.mierudenwa.broadcast.action.roaming.dialog.show";
    public static final String onWebSocketSessionReconnectAction = "com.ixvano.mierudenwa.broadcast.action.on.web.socket.session.reconnect";
    public static final String onWebSocketSessionCloseAction = "com.ixvano.mierudenwa.broadcast.action.on.web.socket.session.close";
    public static final String sendWebSocketMessageAction = "com.ixvano.mierudenwa.broadcast.action.send.web.socket.message";
    public static final String receiveWebSocketMessageAction = "com.ixvano.mierudenwa.broadcast.action.receive.web.socket.message";
    public static final String sendWebSocketMessageErrorAction = "com.ixvano.mierudenwa.broadcast.action.send.web.socket.message.error";
    /**
     * The Broadcast-named values use a plain broadcast segment without action. These values alone
     * do not say whether they serve as actions or as extra keys.
     */
    public static final String wentNextScreenFlagBroadcast = "com.ixvano.mierudenwa.broadcast.went.next.screen.flag";
    /**
     * Intent keys placed among the broadcast strings keep the intent segment in their values.
     */
    public static final String tabNameIntent = "com.ixvano.mierudenwa.intent.tab.name";
    public static final String historyItemIntent = "com.ixvano.mierudenwa.intent.history.item";
    public static final String webSocketMessageBroadcast = "com.ixvano.mierudenwa.broadcast.web.socket.message";
    public static final String resultWaitActionListBroadcast = "com.ixvano.mierudenwa.broadcast.result.wait.action.list";
    public static final String errorListBroadcast = "com.ixvano.mierudenwa.broadcast.error.list";
    public static final String recentPatternBroadcast = "com.ixvano.mierudenwa.broadcast.recent.pattern";
    public static final String askPhoneCallStartTimeBroadcast = "com.ixvano.mierudenwa.broadcast.ask.phone.call.start.time";
    public static final String startPhoneCallTimeBroadcast = "com.ixvano.mierudenwa.broadcast.start.phone.call.time";
    public static final String answerPhoneCallStartTimeBroadcast = "com.ixvano.mierudenwa.broadcast.answer.phone.call.start.time";
    public static final String oneTimeIdBroadcast = "com.ixvano.mierudenwa.broadcast.one.time.id";
    /**
     * Differs from oneTimeIdBroadcast only in its middle segment, so the two strings never match
     * each other.
     */
    public static final String oneTimeIdIntent = "com.ixvano.mierudenwa.intent.one.time.id";
    public static final String oneTimeIdListBroadcast = "com.ixvano.mierudenwa.broadcast.one.time.id.list";
    public static final String sincePhoneCallStartTimeBroadcast = "com.ixvano.mierudenwa.broadcast.since.phone.call.start.time";

    /**
     * Four consecutive, distinct request codes, which let a result callback tell which of these
     * requests produced a result.
     */
    public static final int requestCode1220 = 1220;
    public static final int requestCode1221 = 1221;
    public static final int requestCode1222 = 1222;
    public static final int requestCode1223 = 1223;

    /**
     * Bundle key, namespaced with its own bundle segment.
     */
    public static final String fixedPhraseDataBundle = "com.ixvano.mierudenwa.bundle.fixed.phrase.data";
}
