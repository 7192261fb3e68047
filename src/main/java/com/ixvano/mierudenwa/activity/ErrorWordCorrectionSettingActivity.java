package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.ErrorWordCorrectionDao;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.LifecycleException2;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.ViewEventListener;
import com.ixvano.mierudenwa.ErrorWord;
import com.ixvano.mierudenwa.WordListAdapter;
import com.ixvano.mierudenwa.activity.view.NonScrollRecyclerView;

import java.util.List;

/**
 * Error word correction setting activity.
 * 間違いやすい言葉設定画面
 */
public class ErrorWordCorrectionSettingActivity extends LaunchRouterActivity {

	/**
	 * List of error word corrections
	 * 間違いやすい言葉一覧画面
	 */
	private NonScrollRecyclerView wordList;
	/**
	 * Entry count text
	 * 登録件数の文言
	 * */
	private TextView errorCountText;
	/**
	 * Adapter of word list.
	 * 間違い言葉リスト用アダプタ
	 */
	private WordListAdapter adapter;
	/**
	 * Layout when list entry is empty.
	 * 0件登録画面のレイアウト
	 */
	private ViewGroup emptyLayout;
	/**
	 * Add word entry button.
	 * 間違い言葉登録ボタン
	 * */
	private View addButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.trace(getClass().getName() + "#" + Thread.currentThread().getStackTrace()[2]
				.getMethodName());
		super.onCreate(savedInstanceState);
		logTag = getClass().getSimpleName();
		setContentView(R.layout.activity_error_word_correction_setting);
		errorCountText = findViewById(R.id.error_word_correction_number_Text);
		wordList = findViewById(R.id.list_error_word_correction);
		emptyLayout = findViewById(R.id.layout_no_error_word_correction);
		addButton = findViewById(R.id.button_error_word_correction_add);
		addButton.setOnClickListener(view -> onAddClick(view));
		findViewById(R.id.layout_icon_info).setOnClickListener(view -> onHelpClick(view));
		// アダプターの設定
		adapter = new WordListAdapter();
		wordList.setAdapter(adapter);
		// レイアウトの設定
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		wordList.setLayoutManager(layoutManager);
		// リスト項目タップ時に編集画面へ遷移
		adapter.setListener(new ViewEventListener() {
			@Override
			public void onItemLongClick(View view, int position) {
			}

			@Override
			public void onItemClick(View view, int position) {
				// Item taps arrive through onItemClick with the adapter position. The entry is
				// read from the adapter, so position must be within the current entries.
				openEditorWithEntry(ErrorWordCorrectionSettingActivity.this, getAdapter(
						ErrorWordCorrectionSettingActivity.this).getItem(position));
				Analytics.sendEvent(R.string.ga_category_word_correct_setting,
						R.string.ga_action_list_item,
						R.string.ga_label_word_correct_setting, 1L);
			}
		});
		// ListViewの並べ替え定義(スワイプは無効)
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
				new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP |
						ItemTouchHelper.DOWN, 0) {
					@Override
					public boolean onMove(RecyclerView recyclerView,
					                      RecyclerView.ViewHolder viewHolder,
					                      RecyclerView.ViewHolder target) {
						// Absolute positions are read at the time of the move, so they match the
						// adapter's current order after earlier drags.
						final int fromPos = viewHolder.getAbsoluteAdapterPosition();
						final int toPos = target.getAbsoluteAdapterPosition();
						// move entry in list
						getAdapter(ErrorWordCorrectionSettingActivity.this).moveItem(fromPos,
								toPos);
						Analytics.sendEvent(R.string.ga_category_word_correct_setting,
								R.string.ga_action_change_setting,
								R.string.ga_label_sort, 1L);
						// Returning true tells ItemTouchHelper the move is done, so the dragged
						// view follows the entry to its new place.
						return true;
					}

					@Override
					public void onSwiped(RecyclerView.ViewHolder viewHolder,
					                     int direction) {
					}
				});
		itemTouchHelper.attachToRecyclerView(wordList);
		// Back ボタンのイベントハンドラ
		findViewById(R.id.error_word_correction_setting_back)
				.setOnClickListener(view -> onBackClick(view));
	}

	@Override
	public void onResume() {
		// LifecycleException2 is caught and ignored here. If super.onResume throws it, the list
		// refresh is skipped for this resume.
		try {
			super.onResume();
			reloadWordList();
		} catch (LifecycleException2 e) {
		}
	}

	@Override
	public void onStart() {
		try {
			// If super.onStart throws LifecycleException2, no screen view is sent.
			super.onStart();
			Analytics.sendScreenView(Analytics.Screen.ERROR_WORD_CORRECTION_SETTING);
		} catch (LifecycleException2 e) {
		}
	}

	/**
	 * Run process when activity resumes.
	 * 復帰(resume)時に実行する処理
	 */
	private void reloadWordList() {
		//リスト項目書き換え
		ErrorWordCorrectionDao dao = new ErrorWordCorrectionDao();
		// The list is reloaded from the DAO on every resume, so entries added or edited in the
		// editor show up on return.
		final List<ErrorWord> list = dao.findAll();
		updateCount(list.size());
		// 個数に応じた表示切り替え
		if (list.size() == 0) {
			// 0個の場合: リストを非表示，登録ボタンだけがある画面を表示
			emptyLayout.setVisibility(View.VISIBLE);
			findViewById(R.id.list_error_word_correction).setVisibility(View.GONE);
			findViewById(R.id.final_placeholder).setVisibility(View.GONE);
		} else {
			// 1個以上の場合: リストを表示，登録ボタンだけがある画面を非表示
			emptyLayout.setVisibility(View.GONE);
			findViewById(R.id.list_error_word_correction).setVisibility(View.VISIBLE);
			findViewById(R.id.final_placeholder).setVisibility(View.VISIBLE);
			// With zero entries the adapter keeps its previous entries, but the list is hidden, so
			// they are not shown.
			adapter.setItems(list);
			// リスト更新
			adapter.notifyDataSetChanged();
		}
		// Runs after updateCount, so this 20-entry limit decides the final enabled state of the
		// add button.
		if (list.size() >= 20) {
			addButton.setEnabled(false);
		} else {
			addButton.setEnabled(true);
		}
	}

	/**
	 * Update entry count and add entry button state.
	 * 登録件数更新時の文言変更
	 * @param count エントリ数
	 */
	private void updateCount(final int count) {
		String label;
		// 表示メッセージの作成
		label = String.format(
				getString(R.string.error_word_correction_number),
				count,
				20);
		errorCountText.setText(label);
		// Any enabled state set here is overwritten by reloadWordList right after this
		// call.
		if (count == 30) {
			addButton.setEnabled(false);
		} else {
			addButton.setEnabled(true);
		}
	}

	/**
	 * Click event of entry add button.
	 * 間違い言葉登録ボタン押下時のイベント
	 * @param view 間違い言葉登録ボタン
	 */
	private void onAddClick(View view) {
		startWordEditor(null);
		Analytics.sendEvent(R.string.ga_category_word_correct_setting,
				R.string.ga_action_button_tap,
				R.string.ga_label_add, 1L);
	}

	/**
	 * Click event of help info button
	 * ヘルプアイコン押下時のイベント
	 * @param view ヘルプアイコン
	 */
	private void onHelpClick(View view) {
		Intent intent = new Intent(this, HelpInfoActivity.class);
		int mask = StringHelper.subSequence();
		intent.putExtra(StringHelper.subSequence(1643,
				mask * 2 % mask == 0 ? "(# `!$%6<7:;8v43>.(::nvc-mkrbf}$xcx|lu?q\u007fufe"
						: StringHelper.subSequence(29, ",'}4160e(0d1>'?;56\"( q&9w'.-{x\u007f*$-zu")),
				getString(R.string.error_word_correction_setting_title));
		startActivity(intent);
		Analytics.sendEvent(R.string.ga_category_word_correct_setting,
				R.string.ga_action_button_tap,
				R.string.ga_label_help, 1L);
	}

	/**
	 * Click event of back button.
	 * Back ボタン押下時のイベント
	 * @param view Back button
	 */
	private void onBackClick(View view) {
		Analytics.sendEvent(R.string.ga_category_word_correct_setting,
				R.string.ga_action_button_tap,
				R.string.ga_label_back, 1L);
		// The analytics event is sent before finish, so it is recorded even though the activity
		// closes.
		finish();
	}

	/**
	 * Launch error word correction editor activity.
	 * 間違い言葉編集画面に遷移する
	 * @param entry リスト押下された場合は、編集対象の ErrorWord，新規作成の場合はNULL
	 */
	private void startWordEditor(ErrorWord entry) {
		Intent intent = new Intent(this, ErrorWordAddModActivity.class);
		// With no extra added, the editor gets no entry. A null entry means a new word is being
		// added.
		if (entry != null) {
			int mask = StringHelper.subSequence();
			intent.putExtra(StringHelper.subSequence(-48,
					mask * 3 % mask != 0 ? StringTable.substring(")4hjifbefb`iimgjgf38b40?=k>?<6=9kq+w#! ", 111)
							: "3>?}:!\"37:563s36%37'!+1&f+?%(!+a68*60{&?*8)>r9?+a"), entry);
		}
		startActivity(intent);
		// This call is placed after startActivity, so the slide-in-from-right animation is used
		// for the editor.
		this.overridePendingTransition(R.anim.start_activity_enter_right, R.anim
				.start_activity_exit_left);
	}

	@Override
	public void finish() {
		try {
			super.finish();
			// The exit animation is set only when super.finish completes without
			// LifecycleException2.
			overridePendingTransition(R.anim.finish_activity_enter_right, R.anim
					.finish_activity_exit_left);
		} catch (LifecycleException2 e) {
		}
	}

	/**
	 * Return adapter of word list.
	 * リストのアダプターを返す
	 * @param self 呼び出し元Activity
	 * @return リストのアダプター
	 */
	public static WordListAdapter getAdapter(ErrorWordCorrectionSettingActivity self) {
		// The static accessors let the anonymous listeners reach the adapter and editor through
		// the activity passed in.
		return self.adapter;
	}

	/**
	 * Opens the editor for the given entry.
	 * @param self Caller activity instance.
	 * @param wordEntry ErrorWord to edit.
	 */
	public static void openEditorWithEntry(
			final ErrorWordCorrectionSettingActivity self,
			final ErrorWord wordEntry) {
		try {
			self.startWordEditor(wordEntry);
		} catch (LifecycleException2 e) {
		}
	}
}
