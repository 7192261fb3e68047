package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.FontSizeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The font-size screen stores the chosen size, and the screen shows it again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeSettingTest {

    @Test
    public void chosenSizeIsShownOnReopening() {
        FontSizeSettingActivity screen = Robolectric.buildActivity(FontSizeSettingActivity.class).setup().get();
        screen.findViewById(R.id.font_size_large_layout).performClick();
        screen.finish();

        FontSizeSettingActivity reopened = Robolectric.buildActivity(FontSizeSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.font_size_large_check).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.font_size_medium_check).getVisibility());
        TextView sample = reopened.findViewById(R.id.font_size_sample1_text);
        float largeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, reopened.getResources().getDisplayMetrics());
        assertEquals(largeSize, sample.getTextSize(), 0.01f);
    }
}
