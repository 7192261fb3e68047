/*
 * Stores and reads notices in MessageTable through ActiveAndroid queries. Saving copies each
 * Notice's fields into a new row, passing title and text through PhoneNumberConverter.encrypt, and
 * getAllMessages reverses this with decrypt. The other reads return only message ids or a yes/no
 * check. Where clauses and sort orders come from StringHelper and TextHelper, and the value passed
 * with each clause is bound by ActiveAndroid. Most writes run in their own transaction, but
 * deleteExpiredMessages runs without one.
 */
package com.ixvano.mierudenwa;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.MessageTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageRepository {

	public MessageRepository() {
	}

	/**
	 * Passes false as the query's bound value. A StorageException gives null, not an empty list,
	 * so callers must check for null.
	 */
	public List<String> getMessageIds() {
		try {
			return queryMessageIds(false);
		} catch (StorageException e) {
			return null;
		}
	}

	public List<String> getNewMessageIds() {
		try {
			return queryMessageIds(true);
		} catch (StorageException e) {
			return null;
		}
	}

	public List<String> getUnreadList() {
		// Gives the same result as getNewMessageIds, including null on a StorageException.
		return getNewMessageIds();
	}

	public List<Notice> getAllMessages() {
		List<Notice> result = new ArrayList<>();
		Select select = new Select();
		final From from = select.from(MessageTable.class);
		int key = StringHelper.substring();
		final String orderBy = StringHelper.substring(key * 2 % key == 0 ? "" : TextHelper.subSequence(113, ""), 1209);
		final List<MessageTable> tables = from.orderBy(orderBy).execute();
		for (MessageTable table : tables) {
			Notice message = new Notice();
			message.setMessageId(table.messageId);
			message.setMessageFormat(table.messageFormat);
			message.setTitle(PhoneNumberConverter.decrypt(table.title));
			message.setText(PhoneNumberConverter.decrypt(table.text));
			message.setStartTime(table.start);
			message.setEndTime(table.end);
			message.setNew(table.newFlag);
			result.add(message);
		}
		return result;
	}

	public boolean hasNewMessage() {
		final Select select = new Select();
		final From from = select.from(MessageTable.class);
		int key = TextHelper.subSequence();
		final String where = TextHelper.subSequence(19, key * 4 % key != 0 ? TextHelper.subSequence(111, "") : "");
		// executeSingle returns one matching row or null, so any row that matches the clause with
		// true bound counts as a new message.
		MessageTable table = from.where(where, true).executeSingle();
		return table != null;
	}

	/**
	 * Each message gets its own transaction, so an exception while saving one row ends only that
	 * transaction and leaves earlier saves committed. The exception still leaves the loop. The
	 * count covers only rows saved in this call: three notices with one already stored return 2.
	 */
	public int saveMessages(List<Notice> messages) {
		int successCount = 0;
		for (Notice message : messages) {
			// Messages that are already stored are skipped
			if (hasMessage(message.getMessageId())) {
				continue;
			}
			ActiveAndroid.beginTransaction();
			try {
				final MessageTable messageTable = new MessageTable();
				messageTable.messageId = message.getMessageId();
				messageTable.messageFormat = message.getMessageFormat();
				messageTable.title = PhoneNumberConverter.encrypt(message.getTitle());
				messageTable.text = PhoneNumberConverter.encrypt(message.getText());
				messageTable.start = message.getStartTime();
				messageTable.end = message.getEndTime();
				messageTable.newFlag = message.isNew();
				messageTable.save();
				ActiveAndroid.setTransactionSuccessful();
				successCount++;
			} finally {
				ActiveAndroid.endTransaction();
			}
		}
		return successCount;
	}

	public void deleteAllMessages() {
		ActiveAndroid.beginTransaction();
		try {
			new Delete().from(MessageTable.class).execute();
			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	public void deleteExpiredMessages() {
		final Date now = new Date();
		// The current time in milliseconds since the epoch is the value bound to the delete
		// filter.
		final long timestamp = now.getTime();
		final From from = new Delete()
			.from(MessageTable.class);
		int key = StringHelper.substring();
		final String where = StringHelper.substring(key * 4 % key == 0 ? "" : StringHelper.substring("", 95), -90);
		from.where(where, timestamp)
			.execute();
	}

	public void updateNewFlag(String messageId, boolean newFlag) {
		ActiveAndroid.beginTransaction();
		try {
			final Select select = new Select();
			final From from = select.from(MessageTable.class);
			int key = TextHelper.subSequence();
			final String where = TextHelper.subSequence(-64, key * 3 % key == 0 ? "" : TextHelper.subSequence(2, ""));
			final MessageTable table = from.where(where, messageId).executeSingle();
			// When no row has this id, the transaction ends without being marked successful, so
			// nothing is committed.
			if (table != null) {
				table.newFlag = newFlag;
				table.save();
				ActiveAndroid.setTransactionSuccessful();
			}
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	private List<String> queryMessageIds(boolean isUnread) {
		List<String> result = new ArrayList<>();
		Select select = new Select();
		From from = select
				.from(MessageTable.class);
		int key = StringHelper.substring();
		final String where = StringHelper.substring(key * 4 % key != 0 ? TextHelper.subSequence(1, "") : "", 969);
		// Both public id lookups share this clause; only the bound boolean differs between them.
		from = from.where(where, isUnread);
		int orderKey = StringHelper.substring();
		final String orderBy = StringHelper.substring(orderKey * 2 % orderKey == 0 ? "" : StringHelper.substring("", 49), 216);
		final List<MessageTable> tables = from.orderBy(orderBy).execute();
		for (MessageTable table : tables) {
			result.add(table.messageId);
		}
		return result;
	}

	/**
	 * saveMessages uses this to skip duplicates. A message counts as present when the id lookup
	 * returns any row.
	 */
	private boolean hasMessage(String messageId) {
		final Select select = new Select();
		final From from = select.from(MessageTable.class);
		int key = StringHelper.substring();
		final String where = StringHelper.substring(key * 3 % key == 0 ? "" : TextHelper.subSequence(113, ""), 6);
		MessageTable table = from.where(where, messageId).executeSingle();
		return table != null;
	}
}
