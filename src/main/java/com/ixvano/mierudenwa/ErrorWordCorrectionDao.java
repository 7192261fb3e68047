/*
 * Stores pairs of error-word corrections in ErrorWordCorrectionTable through ActiveAndroid,
 * converting between ErrorWord objects and table rows. Words go through CryptoUtil.encrypt before
 * they are written or searched for, and through CryptoUtil.decrypt when findAll reads them back,
 * so the word columns written here hold the encrypted form. Each row carries a displayOrder.
 * insert moves every existing row one place later and puts the new row at 0, and deleteAndReorder
 * moves the selected rows one place earlier after a delete. saveAll and update take the order from
 * the item as given. Each write runs in one transaction that is marked successful only after all
 * its statements have run, and finally always ends it, so a thrown exception leaves the
 * transaction unmarked.
 */
package com.ixvano.mierudenwa;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.ErrorWordCorrectionTable;

import java.util.ArrayList;
import java.util.List;

public class ErrorWordCorrectionDao {
    /**
     * 複数件削除
     *
     * @param ids id値のリスト
     */
    public void deleteByIds(List<Long> ids) {
        // One transaction covers the whole list, so the deletes are committed together or not at
        // all. An empty list commits nothing.
        ActiveAndroid.beginTransaction();
        try {
            // Each element is cast to Long. Integer.parseInt("0") yields 0, so the else branch
            // sets id and a fresh Delete, and step becomes 7.
            for (Object o : ids) {
                int flag = Integer.parseInt("0");
                int state = 11;
                Object[] args = null;
                int step;
                Long id;
                Delete delete;
                if (flag != 0) {
                    step = 11;
                    id = null;
                    delete = null;
                } else {
                    id = (Long) o;
                    delete = new Delete();
                    step = 7;
                }
                int argCount = 1;
                From from;
                int seed;
                // step is 7, so the query is built on ErrorWordCorrectionTable and seed comes from
                // StringHelper.seed(). seed * 4 % seed then chooses the text passed to decode, and
                // a seed of 0 would throw ArithmeticException.
                if (step != 0) {
                    from = delete.from(ErrorWordCorrectionTable.class);
                    seed = StringHelper.seed();
                } else {
                    from = null;
                    seed = 1;
                }
                String clause;
                if (seed * 4 % seed != 0) {
                    clause = StringTable.decode(112, "");
                } else {
                    clause = "";
                }
                if (Integer.parseInt("0") != 0) {
                    state = 12;
                    argCount = 0;
                } else {
                    clause = StringHelper.decode(clause, 180);
                }
                // state is still 11 and argCount is 1, so a one-slot array is made for the id, and
                // the decoded clause is paired with that single argument.
                if (state != 0) {
                    args = new Object[argCount];
                }
                args[0] = id;
                // Runs one delete per id. An id that matches no row is not an error and simply
                // removes nothing.
                from.where(clause, args).execute();
            }
            // Reached only after every delete has run. An exception in the loop skips this line,
            // and endTransaction in finally then ends the batch without committing it.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * 一件削除
     *
     * @param id id値
     */
    public void deleteById(long id) {
        String digits = "";
        // The same single-argument delete as deleteByIds, in its own transaction, for one
        // primitive id.
        ActiveAndroid.beginTransaction();
        try {
            Delete delete = new Delete();
            int flag = Integer.parseInt("0");
            Object[] args = null;
            int seed;
            From from;
            if (flag != 0) {
                seed = 1;
                from = null;
            } else {
                from = delete.from(ErrorWordCorrectionTable.class);
                seed = StringHelper.seed();
            }
            String clause;
            if (seed * 4 % seed == 0) {
                clause = "";
            } else {
                clause = StringTable.decode(101, "");
            }
            int step;
            String nextDigits;
            int argCount;
            if (Integer.parseInt("0") != 0) {
                step = 6;
                nextDigits = "";
                argCount = 0;
            } else {
                // Produces the where clause. This branch sets argCount to 1 and step to 7, so the
                // next block allocates a one-element array and passes that same array as
                // whereArgs.
                clause = StringHelper.decode(clause, -82);
                nextDigits = "";
                argCount = 1;
                step = 7;
            }
            Object[] whereArgs;
            if (step != 0) {
                args = new Object[argCount];
                whereArgs = args;
            } else {
                whereArgs = null;
                digits = nextDigits;
            }
            // The boxed id goes into the only slot before execute. execute reads it through
            // whereArgs, because both names refer to the same array.
            if (Integer.parseInt("0") == 0) {
                args[0] = id;
            }
            from.where(clause, whereArgs).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * 先頭に登録(既存データのdisplayOrderを1つずつ後ろにずらす)
     */
    public void insert(ErrorWord item) {
        String digits = "";
        // The shifting and the insert share one transaction. A failure while saving therefore
        // commits neither the shifted orders nor the new row.
        ActiveAndroid.beginTransaction();
        try {
            Select select = new Select();
            int flag = Integer.parseInt("0");
            ErrorWordCorrectionTable row = null;
            int seed;
            From from;
            if (flag != 0) {
                seed = 1;
                from = null;
            } else {
                from = select.from(ErrorWordCorrectionTable.class);
                seed = StringHelper.seed();
            }
            String order = seed * 2 % seed == 0 ? "" : StringHelper.decode("", 79);
            // Loads every row sorted by the decoded order string. parseInt("0") is 0, so orderBy
            // is applied before execute.
            List list = (Integer.parseInt("0") == 0 ? from.orderBy(StringHelper.decode(order, 3)) : from).execute();
            // With an empty table the shift is skipped, and the new row still gets order 0.
            if (list.size() > 0) {
                for (Object o : list) {
                    ErrorWordCorrectionTable entity;
                    if (Integer.parseInt("0") != 0) {
                        entity = null;
                    } else {
                        entity = (ErrorWordCorrectionTable) o;
                        // Each existing row moves one place later to free slot 0: rows at 0, 1 and
                        // 2 become 1, 2 and 3.
                        entity.displayOrder += 1L;
                    }
                    // Each shifted row is saved on its own, so the number of saves grows with the
                    // size of the table.
                    entity.save();
                }
            }
            ErrorWordCorrectionTable newRow = new ErrorWordCorrectionTable();
            int step;
            String nextDigits;
            if (Integer.parseInt("0") != 0) {
                step = 11;
                nextDigits = "";
            } else {
                // The new row takes slot 0, which the shift has freed. step becomes 12, so the
                // next block encrypts wordBefore.
                newRow.displayOrder = 0L;
                row = newRow;
                step = 12;
                nextDigits = "";
            }
            if (step != 0) {
                row.wordBefore = CryptoUtil.encrypt(item.getWordBefore());
            } else {
                digits = nextDigits;
            }
            if (Integer.parseInt("0") == 0) {
                row.wordAfter = CryptoUtil.encrypt(item.getWordAfter());
            }
            // save assigns the row's id, which is why getId is read only after this call.
            row.save();

            ActiveAndroid.setTransactionSuccessful();
            // The generated id is copied back into the caller's item, so the same object can later
            // be passed to update or deleteAndReorder.
            item.setId(row.getId());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    /**
     * list登録
     */
    public void saveAll(List<ErrorWord> list) {
        ActiveAndroid.beginTransaction();
        try {
            // Unlike insert, this shifts no existing row. Each item becomes a new row with its own
            // displayOrder, so orders that clash with existing rows are stored as they are.
            for (Object o : list) {
                int flag = Integer.parseInt("0");
                String digits = "";
                int n;
                String nextDigits;
                ErrorWordCorrectionTable row;
                ErrorWord item;
                if (flag != 0) {
                    n = 4;
                    nextDigits = "";
                    row = null;
                    item = null;
                } else {
                    item = (ErrorWord) o;
                    row = new ErrorWordCorrectionTable();
                    nextDigits = "";
                    n = 3;
                }
                if (n != 0) {
                    // n starts at 3, so this branch copies the order and then resets n to 0. The
                    // next block raises n to 3, which lets wordAfter be set.
                    row.displayOrder = item.getDisplayOrder();
                    n = 0;
                    nextDigits = "";
                } else {
                    n += 6;
                    row = null;
                }
                if (Integer.parseInt("0") != 0) {
                    n += 10;
                    digits = nextDigits;
                } else {
                    row.wordBefore = CryptoUtil.encrypt(item.getWordBefore());
                    n += 3;
                }
                if (n != 0) {
                    row.wordAfter = CryptoUtil.encrypt(item.getWordAfter());
                    digits = "";
                }
                if (Integer.parseInt("0") == 0) {
                    // Writes one new row per item. An item saved twice produces two rows, because
                    // nothing here checks for an existing id.
                    row.save();
                }
                // The id assigned by save is written back into each item.
                item.setId(row.getId());
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    /**
     * update
     */
    public void update(ErrorWord item) {
        String digits = "";
        ActiveAndroid.beginTransaction();
        try {
            long listId = item.getId();
            int n;
            ErrorWordCorrectionTable row;
            String nextDigits;
            if (Integer.parseInt("0") != 0) {
                n = 9;
                row = null;
                nextDigits = "";
            } else {
                // Loads the row by the item's id. If no row has that id and load gives null, the
                // next assignment throws NullPointerException, and the transaction ends without
                // being marked successful.
                row = ErrorWordCorrectionTable.load(ErrorWordCorrectionTable.class, listId);
                n = 5;
                nextDigits = "";
            }
            if (n != 0) {
                // n is 5 here, so the order is copied and n is reset. The next block raises n to
                // 12, which lets wordAfter be encrypted.
                row.displayOrder = item.getDisplayOrder();
                n = 0;
            } else {
                n += 15;
                digits = nextDigits;
            }
            if (Integer.parseInt("0") != 0) {
                n += 11;
            } else {
                row.wordBefore = CryptoUtil.encrypt(item.getWordBefore());
                n += 12;
            }
            if (n != 0) {
                row.wordAfter = CryptoUtil.encrypt(item.getWordAfter());
            }

            // Every column is overwritten, including displayOrder, while other rows keep their
            // orders. Moving an item therefore does not shift its neighbours.
            row.save();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    /**
     * IDをもとに削除。その後残ったデータのdisplayOrderを再取得して付与し直しす。
     */
    public void deleteAndReorder(ErrorWord item) {
        // The delete and the reorder share one transaction, so the remaining orders are committed
        // only together with the removal.
        ActiveAndroid.beginTransaction();
        try {
            Delete delete = new Delete();
            int seed;
            From from;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                from = null;
            } else {
                from = delete.from(ErrorWordCorrectionTable.class);
                seed = StringHelper.seed();
            }
            String clause;
            if (seed * 2 % seed != 0) {
                clause = StringTable.decode(78, "");
            } else {
                clause = "";
            }
            int flag = Integer.parseInt("0");
            int step = 3;
            String selectDigits = "";
            int selectIndex = 0;
            int argCount;
            String digits;
            if (flag != 0) {
                step = 9;
                digits = "";
                argCount = 0;
            } else {
                // Produces the delete condition, which is bound below to the item's id as its
                // single argument.
                clause = StringHelper.decode(clause, 3);
                argCount = 1;
                digits = "";
            }
            Object[] args;
            Object[] whereArgs;
            int state;
            // step starts at 3 and stays there, so a one-element array is made and state is set to
            // 0. state is raised to 2 before the delete runs.
            if (step != 0) {
                args = new Object[argCount];
                digits = "";
                whereArgs = args;
                state = 0;
            } else {
                state = step + 12;
                args = null;
                whereArgs = null;
            }
            int index;
            Long id;
            if (Integer.parseInt("0") != 0) {
                state += 6;
                index = 1;
                id = null;
            } else {
                id = item.getId();
                state += 2;
                digits = "";
                index = 0;
            }
            int selectState;
            if (state != 0) {
                args[index] = id;
                // Removes the row with the item's id. If no row matches, nothing is deleted, but
                // the reorder below still runs with the item's displayOrder.
                from.where(clause, whereArgs).execute();
                digits = "";
                selectState = 0;
            } else {
                selectState = state + 10;
            }
            int selectFlag = Integer.parseInt("0");
            int selectStep = 14;
            Select select;
            if (selectFlag != 0) {
                selectState += 10;
                select = null;
            } else {
                // selectState is 0 after the delete and becomes 14 here, so the next block builds
                // the select on the table.
                select = new Select();
                selectState += 14;
            }
            From selectFrom;
            int orderSeed;
            if (selectState != 0) {
                selectFrom = select.from(ErrorWordCorrectionTable.class);
                orderSeed = StringHelper.seed();
            } else {
                orderSeed = 1;
                selectFrom = null;
            }
            String order = orderSeed * 5 % orderSeed != 0 ? StringTable.decode(91, "") : "";
            if (Integer.parseInt("0") == 0) {
                selectFrom = selectFrom.orderBy(StringHelper.decode(order, 4));
            }
            int clauseSeed = StringHelper.seed();
            String selectClause;
            if (clauseSeed * 5 % clauseSeed == 0) {
                selectClause = "";
            } else {
                selectClause = StringTable.decode(4, "");
            }
            int selectArgCount;
            if (Integer.parseInt("0") != 0) {
                selectDigits = "";
                selectArgCount = 0;
            } else {
                // Produces the selection condition. selectStep becomes 6, which gives a
                // one-element array that receives the displayOrder.
                selectClause = StringHelper.decode(selectClause, 2365);
                selectArgCount = 1;
                selectStep = 6;
            }
            Object[] selectArgs;
            Object[] selectWhereArgs;
            int resultState;
            if (selectStep != 0) {
                selectArgs = new Object[selectArgCount];
                selectDigits = "";
                selectWhereArgs = selectArgs;
                resultState = 0;
            } else {
                resultState = selectStep + 13;
                selectArgs = null;
                selectWhereArgs = null;
            }
            Long displayOrder;
            if (Integer.parseInt("0") != 0) {
                resultState += 13;
                selectIndex = 1;
                displayOrder = null;
            } else {
                // The order is taken from the item that was passed in, not from the deleted row. A
                // stale displayOrder on the item therefore changes which rows the clause selects.
                displayOrder = item.getDisplayOrder();
                resultState += 5;
            }
            List list;
            if (resultState != 0) {
                selectArgs[selectIndex] = displayOrder;
                list = selectFrom.where(selectClause, selectWhereArgs).execute();
            } else {
                list = null;
            }

            if (list.size() > 0) {
                for (Object o : list) {
                    ErrorWordCorrectionTable entity;
                    if (Integer.parseInt("0") != 0) {
                        entity = null;
                    } else {
                        entity = (ErrorWordCorrectionTable) o;
                        // Each selected row moves one place earlier, for example 4 becomes 3, and
                        // is saved on its own. When nothing is selected, no order changes.
                        entity.displayOrder -= 1L;
                    }
                    entity.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    /**
     * 単語の存在チェック
     */
    public boolean exists(String word) {
        // A read-only lookup with no transaction. The word is encrypted before the comparison
        // because the column stores encrypted text.
        Select select = new Select();
        String digits = "";
        int flag = Integer.parseInt("0");
        boolean found = true;
        Object[] args = null;
        int seed;
        From from;
        if (flag != 0) {
            seed = 1;
            from = null;
        } else {
            from = select.from(ErrorWordCorrectionTable.class);
            seed = StringHelper.seed();
        }
        String clause;
        if (seed * 3 % seed == 0) {
            clause = "";
        } else {
            clause = StringHelper.decode("", 47);
        }
        int step;
        String nextDigits;
        int argCount;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            nextDigits = "";
            argCount = 0;
        } else {
            // Produces the where clause. step becomes 13 and argCount 1, so a one-slot array is
            // made for the encrypted word.
            clause = StringHelper.decode(clause, 1023);
            step = 13;
            nextDigits = "";
            argCount = 1;
        }
        Object[] whereArgs;
        if (step != 0) {
            args = new Object[argCount];
            whereArgs = args;
        } else {
            whereArgs = null;
            digits = nextDigits;
        }
        if (Integer.parseInt("0") == 0) {
            // A match can only occur if CryptoUtil.encrypt returns the same text for the same word
            // on each call.
            args[0] = CryptoUtil.encrypt(word);
        }
        // found is never changed from true, so the method returns true when one or more rows match
        // and false when none do.
        return from.where(clause, whereArgs).execute().size() == 0 ? false : found;
    }


    /**
     * 全検索
     */
    public List<ErrorWord> findAll() {
        Select select = new Select();
        int seed;
        From from;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            from = null;
        } else {
            from = select.from(ErrorWordCorrectionTable.class);
            seed = StringHelper.seed();
        }
        // seed * 2 % seed chooses the text passed to decode for the sort order. orderBy applies it
        // because parseInt("0") is 0, and step stays 4.
        String order = seed * 2 % seed != 0 ? StringTable.decode(83, "") : "";
        int flag = Integer.parseInt("0");
        int step = 4;
        if (flag != 0) {
            step = 12;
        } else {
            from = from.orderBy(StringHelper.decode(order, 4));
        }
        List list;
        List<ErrorWord> ret;
        if (step != 0) {
            list = from.execute();
            // ret starts as a new empty ArrayList, so when no rows come back the caller gets an
            // empty list.
            ret = new ArrayList<>();
        } else {
            list = null;
            ret = null;
        }

        for (Object o : list) {
            int itemFlag = Integer.parseInt("0");
            String digits = "";
            int n;
            String nextDigits;
            ErrorWord obj;
            ErrorWordCorrectionTable e;
            if (itemFlag != 0) {
                n = 7;
                nextDigits = "";
                obj = null;
                e = null;
            } else {
                // n is 9, so the id is copied. n is then reset to 0 and raised to 13, which lets
                // wordBefore be decrypted.
                e = (ErrorWordCorrectionTable) o;
                obj = new ErrorWord();
                nextDigits = "";
                n = 9;
            }
            if (n != 0) {
                obj.setId(e.getId());
                n = 0;
                nextDigits = "";
            } else {
                n += 6;
                obj = null;
            }
            if (Integer.parseInt("0") != 0) {
                n += 9;
                digits = nextDigits;
            } else {
                obj.setDisplayOrder(e.displayOrder);
                n += 13;
            }
            if (n != 0) {
                // Both words are decrypted back to plain text, reversing what insert, saveAll and
                // update store.
                obj.setWordBefore(CryptoUtil.decrypt(e.wordBefore));
                digits = "";
            }
            if (Integer.parseInt("0") == 0) {
                obj.setWordAfter(CryptoUtil.decrypt(e.wordAfter));
            }

            ret.add(obj);
        }

        // Entries follow the row order chosen by orderBy above.
        return ret;
    }
}
