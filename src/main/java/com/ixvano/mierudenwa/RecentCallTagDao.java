/*
 * Reads, inserts and deletes rows of RecentCallTagsTable through ActiveAndroid, converting each
 * row to and from ContentInfo. recentCallId travels in startTime, key in description and value in
 * title. The row id is placed in endTime on reads only. Each write or delete runs inside its own
 * transaction, and the transaction commits only when every step succeeds.
 */
package com.ixvano.mierudenwa;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.RecentCallTagsTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 通話タグ用のDAOクラス
 */
public class RecentCallTagDao {

	/**
	 * 通達電話IDに対して紐付くTagデータの一覧を取得する
	 *
	 * @param recentCallId
	 *            通達電話ID
	 * @return Tagのリスト
	 */
	public List<ContentInfo> loadTagsByCallId(long recentCallId) {
		From from = new Select().from(RecentCallTagsTable.class);
		// 難読化された検索条件の文字列を復号する
		int seed = TextDecoder.seed();
		String where = TextDecoder.decode(96,
				seed * 2 % seed != 0 ? StringDecoder.decode("", 124) : "");
		// recentCallId is passed as the argument for the decoded where condition, and when nothing
		// matches the result is an empty list.
		List<RecentCallTagsTable> tags = from
				.where(where, recentCallId).execute();
		List<ContentInfo> result = new ArrayList<ContentInfo>();
		for (RecentCallTagsTable tag : tags) {
			ContentInfo data = new ContentInfo();
			// The row id goes into endTime, and saveAll never reads it back.
			data.setEndTime(tag.getId());
			data.setStartTime(tag.recentCallId);
			data.setDescription(tag.key);
			data.setTitle(tag.value);
			result.add(data);
		}
		return result;
	}

	/**
	 * 永続化されたTagデータを全件削除する
	 *
	 */
	public void clearAll() {
		// If the delete throws, endTransaction runs without setTransactionSuccessful, so no rows
		// are removed.
		ActiveAndroid.beginTransaction();
		try {
			new Delete().from(RecentCallTagsTable.class).execute();
			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	/**
	 * Tagデータの一覧を受け取り、渡された一覧をINSERTする
	 *
	 * @param tags
	 *            Tagのリスト
	 */
	public void saveAll(List<ContentInfo> tags) {
		ActiveAndroid.beginTransaction();
		try {
			// Each ContentInfo becomes a new row because no id is copied. An exception from any
			// save, or a null list, ends the transaction without committing, and an empty list
			// commits nothing.
			for (ContentInfo tag : tags) {
				RecentCallTagsTable target = new RecentCallTagsTable();
				target.recentCallId = tag.getStartTime();
				target.key = tag.getDescription();
				target.value = tag.getTitle();
				target.save();
			}
			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}
	}
}
