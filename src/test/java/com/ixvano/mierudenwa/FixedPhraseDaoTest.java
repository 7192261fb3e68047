package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Fixed phrases go through FixedPhraseDao into SQLite and come back as the list shows them. */
@RunWith(RobolectricTestRunner.class)
public class FixedPhraseDaoTest {

    @Test
    public void addsUpdatesAndListsPhrases() {
        FixedPhraseDao dao = new FixedPhraseDao();
        dao.insertAtTop("Hello");
        dao.insertAtTop("Please speak slowly");

        List<DraftSettingItem> phrases = dao.loadAll();
        assertEquals(2, phrases.size());
        assertEquals("Hello", phrases.get(0).getPhrase());
        assertEquals(1, phrases.get(0).getDisplayOrder());
        assertEquals("Please speak slowly", phrases.get(1).getPhrase());
        assertEquals(0, phrases.get(1).getDisplayOrder());

        DraftSettingItem changed = phrases.get(1);
        changed.setPhrase("Thank you");
        dao.update(changed);
        assertEquals("Thank you", dao.loadAll().get(1).getPhrase());
    }
}
