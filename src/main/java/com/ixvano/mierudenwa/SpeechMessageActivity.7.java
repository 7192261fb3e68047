/*
 * Shows conversation messages in a list keyed by entry key, and polls a status check on a timer.
 * updateMessage looks up the key in entries, replaces any row already shown for it with a new text
 * row at the end, and keeps displayedItems in step with the adapter. StatusPoller runs a PollTask
 * on a Timer that calls StateChecker.isActive with its context and passes the result to its
 * Callback. start and stop are synchronized and guarded, so a second call of either while already
 * in that state does nothing.
 */
package com.ixvano.mierudenwa;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SpeechMessageActivity extends BaseActivity {
    public LinearLayout speechArea;
    public View clearButton;
    public SpeechManager speechManager;
    /* 表示用アダプタ */
    public MessageAdapter adapter;
    public View playImage;
    public View recordButton;
    /* 表示項目のリスト */
    public ListView listView;
    public ViewGroup contentView;
    /* 経過秒数 */
    public long elapsedSeconds;
    public View callButton;
    public View resumeButton;
    public TextView statusText;
    /* 経過時間表示用TextView */
    public TextView elapsedTimeText;
    /* エントリ・キーのハッシュマップ */
    public HashMap<String, ConversationEntry> entries;
    /* 表示中項目のハッシュマップ */
    public Map<String, MessageItem> displayedItems;

    /**
     * 指定キーの表示項目を追加または置き換え、リスト末尾までスクロールする。
     *
     * @param name   エントリ・キー
     * @param data_2 表示文字列
     * @param time   時間
     */
    public void updateMessage(String name, String data_2, int time) {
        // Keys not present in entries are ignored, so no row is ever shown without a
        // ConversationEntry behind it.
        ConversationEntry r = entries.get(name);
        if (r == null) {
            return;
        }
        // Dropping the old row first keeps at most one row per key, and an updated key moves to
        // the end: with A and B shown, updating A gives B then A.
        MessageItem oldVisibleRecord = displayedItems.get(name);
        if (oldVisibleRecord != null) {
            adapter.remove(oldVisibleRecord);
            displayedItems.remove(name);
            adapter.notifyDataSetChanged();
        }
        MessageItem visibleRecord = new MessageItem();
        visibleRecord.setKind(MessageItem.Kind.TEXT);
        visibleRecord.setKey(name);
        visibleRecord.setText(data_2);
        visibleRecord.setTime(time);
        visibleRecord.setEntry(r);
        visibleRecord.setItems(r.getItems());
        // Inserting at getCount() appends the row after all existing ones.
        adapter.insert(visibleRecord, adapter.getCount());
        adapter.notifyDataSetChanged();
        listView.smoothScrollToPosition(adapter.getCount());
        // マップを更新する。
        displayedItems.put(name, visibleRecord);
    }

    /**
     * 状態確認の結果を通知するコールバック
     */
    public interface Callback {

        /**
         * 状態確認の結果を通知する.
         *
         * @param success 成功したらtrue
         */
        void onResult(boolean success);
    }

    /**
     * 一定間隔で状態を確認するクラス
     */
    public class StatusPoller {
        /**
         * タイマー
         */
        private Timer timer = null;

        /**
         * タイマータスク
         */
        private PollTask task = null;

        /**
         * 確認間隔
         */
        private long interval = 0L;

        /**
         * Passed to StateChecker.isActive on each poll.
         */
        private Context context;
        /**
         * Called from the Timer's background thread, not the UI thread.
         */
        private Callback callback;

        /**
         * コンストラクタ
         *
         * @param context  コンテキスト
         * @param callback コールバック
         * @param interval 確認間隔(ミリ秒)
         */
        public StatusPoller(Context context, Callback callback, long interval) {
            this.context = context;
            this.callback = callback;
            this.interval = interval;
        }

        public static Context contextOf(StatusPoller poller) {
            return poller.context;
        }

        public static Callback callbackOf(StatusPoller poller) {
            return poller.callback;
        }

        /**
         * 状態確認を開始する.
         */
        public synchronized void start() {
            // The first check runs at once, then every interval milliseconds; Timer.schedule
            // rejects a period of zero or less, so interval must be positive.
            if (timer == null) {
                timer = new Timer();
                task = new PollTask();
                timer.schedule(task, 0L, interval);
            }
        }

        /**
         * 状態確認を終了する.
         */
        public synchronized void stop() {
            if (timer != null) {
                // A cancelled Timer cannot be scheduled again, so both are cleared and start
                // builds a fresh pair.
                timer.cancel();
                task.cancel();
                timer = null;
                task = null;
            }
        }

        /**
         * 定期的に状態を確認するタスク
         */
        class PollTask extends TimerTask {
            public PollTask() {}

            @Override
            public void run() {
                // Any exception from the check or the callback is reported as false, which can
                // call the callback a second time in the same run.
                try {
                    StatusPoller.callbackOf(StatusPoller.this)
                            .onResult(StateChecker.isActive(StatusPoller.contextOf(StatusPoller.this)));
                } catch (Exception e) {
                    StatusPoller.callbackOf(StatusPoller.this).onResult(false);
                }
            }
        }
    }
}//end class SpeechMessageActivity

/*EOF*/
