package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Fixed phrases go through FixedPhraseDao into SQLite and come back as the list shows them. */
@RunWith(RobolectricTestRunner.class)
public class FixedPhraseDaoTest {

    @Test
    public void aNewInstallHoldsThePresetPhrases() {
        // the app's start set up the database of a new install
        assertFalse(new FixedPhraseDao().loadAll().isEmpty());
    }

    @Test
    public void addsUpdatesAndListsPhrases() {
        FixedPhraseDao dao = new FixedPhraseDao();
        int presets = dao.loadAll().size();
        dao.insertAtTop("Hello");
        dao.insertAtTop("Please speak slowly");

        List<DraftSettingItem> phrases = dao.loadAll();
        assertEquals(presets + 2, phrases.size());
        assertEquals("Hello", phrases.get(presets).getPhrase());
        assertEquals(1, phrases.get(presets).getDisplayOrder());
        assertEquals("Please speak slowly", phrases.get(presets + 1).getPhrase());
        assertEquals(0, phrases.get(presets + 1).getDisplayOrder());

        DraftSettingItem changed = phrases.get(presets + 1);
        changed.setPhrase("Thank you");
        dao.update(changed);
        assertEquals("Thank you", dao.loadAll().get(presets + 1).getPhrase());
    }

    @Test
    public void eachInstallEncryptsUnderAKeyOfItsOwn() {
        String stored = CryptoUtil.encrypt("Hello");
        assertEquals("Hello", CryptoUtil.decrypt(stored));

        // another install: no key kept yet
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("store_key", Context.MODE_PRIVATE).edit().clear().commit();
        CryptoUtil.initialize(app);
        assertNotEquals(stored, CryptoUtil.encrypt("Hello"));
    }
}
