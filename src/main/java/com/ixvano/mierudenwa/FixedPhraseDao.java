/*
 * Stores a list of fixed phrases in FixedPhraseTable through ActiveAndroid, encrypting each phrase
 * with CryptoUtil on write and decrypting it on read. Each row carries a displayOrder. insertAtTop
 * and deleteAndShift renumber the other rows by one around the row they add or remove, while
 * insertOne, saveAll and update write whatever order the caller supplies. Writes run inside an
 * ActiveAndroid transaction that is begun first and ended in finally, so an exception before
 * setTransactionSuccessful leaves nothing committed. Integer.parseInt("0") is zero, so every check
 * on it takes the branch that does the real work.
 */
package com.ixvano.mierudenwa;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.FixedPhraseTable;

import java.util.ArrayList;
import java.util.List;

public class FixedPhraseDao {
    /**
     * Preset phrases filled by the static initializer below and read only by insertPresets.
     */
    private static List<String> PRESET_PHRASES;

    /**
     * Saves one item as a new row with its given display order and encrypted phrase, then copies
     * the id that save assigned back into the item. Other rows are not renumbered, so an order
     * that is already in use is stored a second time.
     */
    public void insertOne(DraftSettingItem item) {
        ActiveAndroid.beginTransaction();
        try {
            FixedPhraseTable table = new FixedPhraseTable();
            int step;
            // parseInt("0") is 0, so the else runs and step becomes 3, which makes the step != 0
            // guard true. The same pattern recurs in every method below.
            if (Integer.parseInt("0") != 0) {
                step = 6;
                table = null;
            } else {
                table.displayOrder = item.getDisplayOrder();
                step = 3;
            }
            if (step != 0) {
                table.phrase = CryptoUtil.encrypt(item.getPhrase());
            }
            table.save();
            ActiveAndroid.setTransactionSuccessful();
            // The id is read only after save, which is the call that assigns it.
            item.setId(table.getId());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Inserts every item as a new row in one transaction and writes each generated id back into
     * its item. If anything throws, the exception is logged instead of rethrown and the
     * transaction ends unmarked, so no row of the batch commits. Items handled before the failure
     * still keep the ids they were given.
     */
    public void saveAll(List<DraftSettingItem> items) {
        ActiveAndroid.beginTransaction();
        try {
            // Entries are cast from Object, so an entry that is not a DraftSettingItem throws
            // ClassCastException, and the catch below logs it.
            for (Object entry : items) {
                int flag = Integer.parseInt("0");
                DraftSettingItem item = null;
                FixedPhraseTable table;
                if (flag != 0) {
                    table = null;
                } else {
                    item = (DraftSettingItem) entry;
                    table = new FixedPhraseTable();
                }
                table.displayOrder = item.getDisplayOrder();
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 5;
                } else {
                    table.phrase = CryptoUtil.encrypt(item.getPhrase());
                    step = 15;
                }
                if (step != 0) {
                    table.save();
                }
                item.setId(table.getId());
            }
            // The transaction is marked only after the whole loop, so the batch commits
            // all-or-nothing.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    // Inserts the phrase at the top and pushes all existing phrases down by one.
    public void insertAtTop(String phrase) {
        ActiveAndroid.beginTransaction();
        try {
            // Loads every row with no filter, ordered by the clause text from StringHelper, and
            // raises each displayOrder before the new row is added.
            Select select = new Select();
            int key;
            From from;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                from = null;
            } else {
                from = select.from(FixedPhraseTable.class);
                key = StringHelper.substring();
            }
            // orderKey is either an empty string or a StringHelper lookup, depending on the key
            // arithmetic, and it is then passed with index 4 to get the ordering text. A key of 0
            // would make the modulo throw ArithmeticException.
            String orderKey = key * 3 % key == 0 ? ""
                    : StringHelper.substring("", 116);
            List rows = (Integer.parseInt("0") == 0 ? from.orderBy(StringHelper.substring(orderKey, 4)) : from).execute();
            // With an empty table the loop is skipped and the new phrase is simply saved at order
            // 0.
            if (rows.size() > 0) {
                for (Object row : rows) {
                    FixedPhraseTable table;
                    if (Integer.parseInt("0") != 0) {
                        table = null;
                    } else {
                        table = (FixedPhraseTable) row;
                        // Example: rows at orders 1, 2 and 3 become 2, 3 and 4, which leaves order
                        // 0 free for the new phrase.
                        table.displayOrder += 1L;
                    }
                    table.save();
                }
            }
            FixedPhraseTable table = new FixedPhraseTable();
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 15;
                table = null;
            } else {
                // Every existing order was just raised by one, and the new phrase takes 0.
                table.displayOrder = 0L;
                step = 7;
            }
            if (step != 0) {
                table.phrase = CryptoUtil.encrypt(phrase);
            }
            table.save();
            // The transaction is marked only after all shifted rows and the new row are saved, so
            // a failure also rolls back the renumbering.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Deletes the rows that match the clause, with id as the one bound value. The display orders
     * of the remaining rows are not changed.
     */
    public void deleteById(long id) {
        ActiveAndroid.beginTransaction();
        try {
            Delete delete = new Delete();
            int flag = Integer.parseInt("0");
            Object[] args = null;
            int step;
            int offset;
            From from;
            if (flag != 0) {
                step = 12;
                offset = 0;
                from = null;
            } else {
                from = delete.from(FixedPhraseTable.class);
                offset = 124;
                step = 2;
            }
            int index;
            int key;
            if (step != 0) {
                // offset is 124 here, so index is 90 when it is passed to the StringTable lookup
                // for the clause text.
                index = offset - 34;
                key = StringTable.subSequence();
            } else {
                index = 1;
                key = 1;
            }
            String whereClause = StringTable.subSequence(index,
                    key * 4 % key == 0 ? ""
                    : StringTable.subSequence(110,
                    ""));
            int argsStep;
            if (Integer.parseInt("0") != 0) {
                argsStep = 10;
            } else {
                // args carries a single value, the id, which is passed to where alongside the
                // clause text.
                args = new Object[1];
                argsStep = 15;
            }
            if (argsStep != 0) {
                args[0] = id;
            }
            from.where(whereClause, args).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Builds one DraftSettingItem per preset phrase, numbered 1, 2, 3 and so on in list order, and
     * saves them through saveAll in one transaction. Existing rows are not cleared, so a second
     * call adds the presets again.
     */
    public void insertPresets() {
        List<DraftSettingItem> items = new ArrayList<>();
        long order = 1L;
        for (Object entry : FixedPhraseDao.PRESET_PHRASES) {
            String flagText = "";
            int step;
            String emptyText;
            DraftSettingItem item;
            String phrase;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                emptyText = "";
                item = null;
                phrase = null;
            } else {
                phrase = (String) entry;
                item = new DraftSettingItem();
                emptyText = "";
                step = 2;
            }
            // step is 2 here, so the phrase is set and step is reset to 0. The next else then adds
            // 4, which makes the add guard true.
            if (step != 0) {
                item.setPhrase(phrase);
                step = 0;
            } else {
                step += 8;
                item = null;
                flagText = emptyText;
            }
            if (Integer.parseInt("0") != 0) {
                step += 13;
            } else {
                item.setDisplayOrder(order);
                step += 4;
            }
            if (step != 0) {
                items.add(item);
            }
            // order advances once per preset, so the seventh preset gets order 7.
            order += 1L;
        }
        saveAll(items);
    }

    /**
     * Reads every row in the order given by the StringHelper clause and rebuilds one
     * DraftSettingItem per row with its id, display order and decrypted phrase. An empty table
     * yields an empty list, not null.
     */
    public List<DraftSettingItem> loadAll() {
        Select select = new Select();
        int key;
        From from;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            from = null;
        } else {
            from = select.from(FixedPhraseTable.class);
            key = StringHelper.substring();
        }
        String orderKey = key * 4 % key == 0 ? ""
                : StringHelper.substring("",
                20);
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            // The From returned by orderBy is reassigned, and it is the object that execute runs
            // on.
            from = from.orderBy(StringHelper.substring(orderKey, 3));
            step = 10;
        }
        List rows;
        List<DraftSettingItem> items;
        if (step != 0) {
            rows = from.execute();
            items = new ArrayList<>();
        } else {
            rows = null;
            items = null;
        }
        for (Object row : rows) {
            int rowStep;
            String flagText;
            DraftSettingItem item;
            FixedPhraseTable table;
            if (Integer.parseInt("0") != 0) {
                rowStep = 7;
                flagText = "";
                item = null;
                table = null;
            } else {
                table = (FixedPhraseTable) row;
                item = new DraftSettingItem();
                flagText = "";
                rowStep = 3;
            }
            // Trace: rowStep goes 3, then 0, then 8, so the decrypt guard below is true.
            if (rowStep != 0) {
                item.setId(table.getId());
                rowStep = 0;
                flagText = "";
            } else {
                rowStep += 12;
                item = null;
            }
            if (Integer.parseInt("0") != 0) {
                rowStep += 9;
            } else {
                item.setDisplayOrder(table.displayOrder);
                rowStep += 8;
            }
            if (rowStep != 0) {
                item.setPhrase(CryptoUtil.decrypt(table.phrase));
            }
            items.add(item);
        }
        return items;
    }

    // Deletes the phrase and moves every phrase ordered after it up by one.
    public void deleteAndShift(DraftSettingItem item) {
        // The delete and the renumbering share one transaction, so either both commit or neither
        // does.
        ActiveAndroid.beginTransaction();
        try {
            Delete delete = new Delete();
            int flag = Integer.parseInt("0");
            int shiftStep = 12;
            int orderIndex = 0;
            int deleteStep;
            int deleteKeyIndex;
            From from;
            if (flag != 0) {
                deleteStep = 12;
                deleteKeyIndex = 0;
                from = null;
            } else {
                from = delete.from(FixedPhraseTable.class);
                deleteKeyIndex = -9;
                deleteStep = 3;
            }
            int deleteKey;
            if (deleteStep != 0) {
                // deleteKeyIndex is -9 - 61 = -70 when it reaches the StringTable lookup for the
                // delete clause.
                deleteKeyIndex -= 61;
                deleteKey = StringTable.subSequence();
            } else {
                deleteKeyIndex = 1;
                deleteKey = 1;
            }
            String deleteWhere = StringTable.subSequence(deleteKeyIndex,
                    deleteKey * 3 % deleteKey == 0 ? ""
                    : StringHelper.substring("", 23));
            int argsFlag = Integer.parseInt("0");
            String selectFlagText = "";
            int argsStep;
            String flagText;
            Object[] deleteArgs;
            Object[] deleteArgsRef;
            if (argsFlag != 0) {
                argsStep = 9;
                flagText = "";
                deleteArgs = null;
                deleteArgsRef = null;
            } else {
                deleteArgs = new Object[1];
                deleteArgsRef = deleteArgs;
                argsStep = 7;
                flagText = "";
            }
            int idIndex;
            Long id;
            if (argsStep != 0) {
                // The item's id is the only bound value of the delete. idIndex stays 0, which is
                // the only slot in deleteArgs.
                id = item.getId();
                flagText = "";
                idIndex = 0;
                argsStep = 0;
            } else {
                argsStep += 6;
                id = null;
                idIndex = 1;
            }
            int deleteFlag = Integer.parseInt("0");
            int orderArgsStep = 15;
            if (deleteFlag != 0) {
                argsStep += 8;
            } else {
                deleteArgs[idIndex] = id;
                // The row is removed before the shift query runs, so it cannot be among the rows
                // that query returns.
                from.where(deleteWhere, deleteArgsRef).execute();
                argsStep += 15;
                flagText = "";
            }
            int orderFactor = 4;
            Select select;
            int selectStep;
            if (argsStep != 0) {
                select = new Select();
                flagText = "";
                selectStep = 0;
            } else {
                selectStep = argsStep + 4;
                select = null;
            }
            int fromStep;
            int orderSeed;
            From selectFrom;
            if (Integer.parseInt("0") != 0) {
                fromStep = selectStep + 5;
                orderSeed = 256;
                selectFrom = null;
            } else {
                selectFrom = select.from(FixedPhraseTable.class);
                fromStep = selectStep + 5;
                orderSeed = 1655;
            }
            int orderKeyIndex;
            int orderKey;
            if (fromStep != 0) {
                // 1655 / 245 is 6 in integer division, and 6 is the index handed to StringTable
                // for the order clause.
                orderKeyIndex = orderSeed / 245;
                orderKey = StringTable.subSequence();
            } else {
                orderKeyIndex = 1;
                orderKey = 1;
            }
            From ordered = selectFrom.orderBy(StringTable.subSequence(orderKeyIndex,
                    orderKey * 3 % orderKey != 0 ? StringHelper.substring("", 81) : ""));
            int whereIndex;
            if (Integer.parseInt("0") != 0) {
                whereIndex = 1;
            } else {
                // whereIndex is -2, and it goes to the StringTable lookup for the shift filter
                // text.
                whereIndex = -2;
                shiftStep = 2;
            }
            int whereKey;
            if (shiftStep != 0) {
                whereKey = StringTable.subSequence();
            } else {
                orderFactor = 1;
                whereKey = 1;
            }
            String shiftWhere = StringTable.subSequence(whereIndex,
                    whereKey * orderFactor % whereKey == 0 ? ""
                    : StringHelper.substring("", 114));
            Object[] shiftArgs;
            Object[] shiftArgsRef;
            if (Integer.parseInt("0") != 0) {
                selectFlagText = "";
                shiftArgs = null;
                shiftArgsRef = null;
            } else {
                shiftArgs = new Object[1];
                shiftArgsRef = shiftArgs;
                orderArgsStep = 5;
            }
            Long displayOrder;
            if (orderArgsStep != 0) {
                // The deleted item's displayOrder becomes the single bound value of the shift
                // query.
                displayOrder = item.getDisplayOrder();
                selectFlagText = "";
            } else {
                orderIndex = 1;
                displayOrder = null;
            }
            List rows;
            if (Integer.parseInt("0") != 0) {
                rows = null;
            } else {
                shiftArgs[orderIndex] = displayOrder;
                rows = ordered.where(shiftWhere, shiftArgsRef).execute();
            }
            if (rows.size() > 0) {
                for (Object row : rows) {
                    FixedPhraseTable table;
                    if (Integer.parseInt("0") != 0) {
                        table = null;
                    } else {
                        table = (FixedPhraseTable) row;
                        // Each row the filter returned drops one place, for example from order 3
                        // to order 2.
                        table.displayOrder -= 1L;
                    }
                    table.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Runs one Delete query per id, each with its own From, all inside a single transaction. If
     * any query throws, none of the ids is removed. Other rows keep their display orders, and an
     * empty list commits an empty transaction.
     */
    public void deleteByIds(List<Long> ids) {
        ActiveAndroid.beginTransaction();
        try {
            for (Object entry : ids) {
                int flag = Integer.parseInt("0");
                Object[] args = null;
                int step;
                Delete delete;
                Long id;
                if (flag != 0) {
                    step = 5;
                    delete = null;
                    id = null;
                } else {
                    id = (Long) entry;
                    delete = new Delete();
                    step = 15;
                }
                From from;
                int key;
                if (step != 0) {
                    from = delete.from(FixedPhraseTable.class);
                    key = StringHelper.substring();
                } else {
                    from = null;
                    key = 1;
                }
                String whereClause;
                if (key * 4 % key != 0) {
                    whereClause = StringHelper.substring("", 44);
                } else {
                    whereClause = "";
                }
                int argsStep;
                String flagText;
                if (Integer.parseInt("0") != 0) {
                    argsStep = 14;
                    flagText = "";
                } else {
                    // The clause text comes from StringHelper.substring with index 305, applied to
                    // whichever base string was chosen above.
                    whereClause = StringHelper.substring(whereClause, 305);
                    argsStep = 3;
                    flagText = "";
                }
                if (argsStep != 0) {
                    args = new Object[1];
                    flagText = "";
                }
                if (Integer.parseInt("0") == 0) {
                    args[0] = id;
                }
                from.where(whereClause, args).execute();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Loads the row by the item's id, overwrites its display order and encrypted phrase, and saves
     * it. item.getId() is unboxed to a long, so an item with a null id throws NullPointerException
     * inside the try before any row is touched.
     */
    public void update(DraftSettingItem item) {
        String flagText = "";
        ActiveAndroid.beginTransaction();
        try {
            long id = item.getId();
            int step;
            FixedPhraseTable table;
            String emptyText;
            if (Integer.parseInt("0") != 0) {
                step = 5;
                table = null;
                emptyText = "";
            } else {
                table = FixedPhraseTable.load(FixedPhraseTable.class, id);
                step = 2;
                emptyText = "";
            }
            if (step != 0) {
                table.displayOrder = item.getDisplayOrder();
            } else {
                flagText = emptyText;
            }
            if (Integer.parseInt("0") == 0) {
                table.phrase = CryptoUtil.encrypt(item.getPhrase());
            }
            table.save();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Queries with the encrypted form of phrase as the single argument and reports whether any row
     * came back. found is always true, so the result is simply whether the result list is
     * non-empty.
     */
    public boolean containsPhrase(String phrase) {
        Select select = new Select();
        int flag = Integer.parseInt("0");
        boolean found = true;
        From from;
        int key;
        if (flag != 0) {
            from = null;
            key = 1;
        } else {
            from = select.from(FixedPhraseTable.class);
            key = StringHelper.substring();
        }
        String whereClause;
        if (key * 5 % key != 0) {
            whereClause = StringTable.subSequence(15, "");
        } else {
            whereClause = "";
        }
        int argCount;
        if (Integer.parseInt("0") != 0) {
            argCount = 0;
        } else {
            whereClause = StringHelper.substring(whereClause, -8);
            argCount = 1;
        }
        // argCount is 1 at this point, which sizes args for the one encrypted value set below.
        Object[] args = new Object[argCount];
        if (Integer.parseInt("0") == 0) {
            args[0] = CryptoUtil.encrypt(phrase);
        }
        return from.where(whereClause, args).execute().size() == 0 ? false : found;
    }

    static {
        // Builds the list in an anonymous ArrayList initializer with one StringTable lookup per
        // add, seven entries in all. insertPresets numbers them in this add order. If
        // LookupException2 escapes a lookup, the field keeps its default null.
        try {
            PRESET_PHRASES = new ArrayList<String>() {{
                int firstKey = StringTable.subSequence();
                this.add(StringTable.subSequence(107, firstKey * 4 % firstKey != 0 ? StringHelper.substring("", 85) : ""));
                int secondKey = StringTable.subSequence();
                this.add(StringTable.subSequence(2337, secondKey * 3 % secondKey != 0 ? StringTable.subSequence(23, "") : ""));
                int thirdKey = StringTable.subSequence();
                this.add(StringTable.subSequence(35, thirdKey * 2 % thirdKey != 0 ? StringHelper.substring("", 88) : ""));
                int fourthKey = StringTable.subSequence();
                this.add(StringTable.subSequence(5, fourthKey * 5 % fourthKey != 0 ? StringHelper.substring("", 5) : ""));
                int fifthKey = StringTable.subSequence();
                this.add(StringTable.subSequence(13, fifthKey * 3 % fifthKey != 0 ? StringHelper.substring("", 87) : ""));
                int sixthKey = StringTable.subSequence();
                this.add(StringTable.subSequence(193, sixthKey * 2 % sixthKey != 0 ? StringTable.subSequence(54, "") : ""));
                int seventhKey = StringTable.subSequence();
                this.add(StringTable.subSequence(3, seventhKey * 2 % seventhKey != 0 ? StringHelper.substring("", 101) : ""));
            }};
        } catch (LookupException2 ignored) {
        }
    }
}
